/*
 * Gathers callbacks of many unrelated interfaces behind one int variant fixed at construction.
 * Only createExtractors, the interpolator and the Facebook feature callback branch on it. The
 * other methods each do one fixed thing, such as delegating to a library default (cache keys,
 * TrackGroupArray bundles), turning a messaging event into bytes, reporting the device type or
 * returning a constant. Each switch reads the same variant independently, so variant 8, for
 * instance, selects the AMR factory yet also the spline curve and the codeless branch.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

import com.facebook.FacebookSdk;
import com.facebook.appevents.cloudbridge.AppEventsCAPIManager;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager;
import com.facebook.internal.FeatureManager;
import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import deeplink.Deeplink;

import androidx.constraintlayout.core.motion.utils.Easing;

import java.util.Map;

public final class c_2 implements Interpolator, FeatureManager.Callback, ActivityResultCallback, Consumer, ExtractorsFactory, Bundleable.Creator, CacheKeyFactory, LibraryVersionComponent.VersionExtractor, Transformer, SuccessContinuation, FragmentResultListener, Deeplink {
    /**
     * Never changes after construction, so repeated calls on one instance always take the same
     * branches.
     */
    public final int variant;

    public c_2(int variant) {
        this.variant = variant;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        // Ignores both the request key and the bundle and only writes one fixed line to the error
        // log; no result is passed on.
        Log.e("PrescriptionSelected", "Plano");
    }

    @Override // deeplink.Deeplink
    public final int getValue() {
        // Returns a fixed 17 whatever the variant.
        return 17;
    }

    /**
     * Reports loaded DRM keys and, unlike most methods here, does not switch on variant. The
     * argument must be a DrmSessionEventListener.EventDispatcher or the cast throws
     * ClassCastException.
     */
    @Override // com.google.android.exoplayer2.util.Consumer
    public final void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
    }

    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object obj) {
        // Turns a messaging client event extension into a byte array for the transport; any other
        // argument type fails at the cast.
        return ((MessagingClientEventExtension) obj).toByteArray();
    }

    @Override // com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
    public final String buildCacheKey(DataSpec dataSpec) {
        // Uses the library's default key rule for each DataSpec, so a DataSpec keyed through this
        // factory gets the same key the default would give.
        return CacheKeyFactory.DEFAULT.buildCacheKey(dataSpec);
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Variants 8 to 11 pick AMR, Matroska, fragmented MP4 and AC-3. Every other value, 0
        // included, gets MPEG-TS extractors.
        switch (this.variant) {
            case 8:
                return AmrExtractor.FACTORY.createExtractors();
            case 9:
                return MatroskaExtractor.FACTORY.createExtractors();
            case 10:
                return FragmentedMp4Extractor.FACTORY.createExtractors();
            case 11:
                return Ac3Extractor.FACTORY.createExtractors();
            default:
                return TsExtractor.FACTORY.createExtractors();
        }
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Every branch ignores uri and map and gives the same extractors as createExtractors(), so
        // the result does not depend on which case matches.
        switch (this.variant) {
            case 8:
                return createExtractors();
            case 9:
                return createExtractors();
            case 10:
                return createExtractors();
            case 11:
                return createExtractors();
            default:
                return createExtractors();
        }
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public final String extract(Object obj) {
        // The kind of device: "tv", "watch", "auto", "embedded", or "" for any other.
        android.content.pm.PackageManager packageManager = ((Context) obj).getPackageManager();
        // Order matters: the first match returns, so a device reporting both the television and
        // the watch feature is classed "tv". The automotive and embedded checks only run from API
        // 23 and 26, so on API 22 an automotive device falls through to "" unless it matched
        // earlier.
        if (packageManager.hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (packageManager.hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        if (android.os.Build.VERSION.SDK_INT >= 23 && packageManager.hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        if (android.os.Build.VERSION.SDK_INT >= 26 && packageManager.hasSystemFeature("android.hardware.type.embedded")) {
            return "embedded";
        }
        return "";
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Ignores variant; every call restores a TrackGroupArray from the bundle.
        return TrackGroupArray.CREATOR.fromBundle(bundle);
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float fraction) {
        // Variant 0 passes fraction through the linear curve. Any other value uses a spline
        // through ten control values that reaches 1.0 at the sixth value, dips back to 0.8 and
        // settles at 1.0. The double result is then narrowed to float.
        switch (this.variant) {
            case 0:
                return (float) Easing.getInterpolator("linear").get(fraction);
            default:
                return (float) Easing.getInterpolator("spline(0.0, 0.2, 0.4, 0.6, 0.8 ,1.0, 0.8, 1.0, 0.9, 1.0)").get(fraction);
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The login button's own result listener: the login manager's callback manager has already
        // handled the result, so nothing is left to do; the result object must still be
        // ActivityResultParameters or the cast throws ClassCastException.
        com.facebook.CallbackManager.ActivityResultParameters parameters = (com.facebook.CallbackManager.ActivityResultParameters) obj;
    }

    @Override // com.facebook.internal.FeatureManager.Callback
    public final void onCompleted(boolean enabled) {
        // Each variant switches one Facebook feature on once the server reports it enabled.
        // Values other than 2, 3 and 4 switch codeless event setup on or off.
        switch (this.variant) {
            // Variants 2 to 4 only act on true, so a false result leaves any earlier setting in
            // place. 2 sets a static flag in FacebookSdk, while 3 and 4 call their manager's
            // enable.
            case 2:
                if (enabled) {
                    FacebookSdk.ignoreAppSwitchToLoggedOut = true;
                }
                return;
            case 3:
                if (enabled) {
                    AppEventsCAPIManager.enable();
                }
                return;
            case 4:
                if (enabled) {
                    RestrictiveDataManager.enable();
                }
                return;
            default:
                if (enabled) {
                    CodelessManager.enable();
                } else {
                    CodelessManager.disable();
                }
                return;
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        // After a remote config fetch only completion matters, so the response is dropped and the
        // task completes with no value.
        return Tasks.forResult(null);
    }
}
