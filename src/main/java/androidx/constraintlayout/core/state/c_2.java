package androidx.constraintlayout.core.state;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.internal.FeatureManager;
import com.facebook.login.widget.LoginButton;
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
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.cyrezo.ui.cart.fragment.ReviewOrderFragment;
import com.cyrezo.ui.hto2.fragments.HTOFragment;

import deeplink.Deeplink;

import java.util.Map;

/**
 * As in b_2, variant alone picks the branch in each switching method. Methods without a switch
 * behave the same for every instance.
 */
public final class c_2 implements Interpolator, FeatureManager.Callback, ActivityResultCallback, Consumer, ExtractorsFactory, Bundleable.Creator, CacheKeyFactory, LibraryVersionComponent.VersionExtractor, Transformer, SuccessContinuation, FragmentResultListener, Deeplink {
    public final int variant;

    public c_2(int variant) {
        this.variant = variant;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        int classInit = ReviewOrderFragment.classInit;
        // The request key and bundle are ignored, so every result logs the same fixed tag and
        // message at error level.
        Log.e("PrescriptionSelected", "Plano");
    }

    /**
     * This returns 17 for every instance, whatever the variant.
     */
    @Override // deeplink.Deeplink
    public final int getValue() {
        int classInit = HTOFragment.classInit;
        return 17;
    }

    /**
     * Every variant reports keys loaded. The argument must be an EventDispatcher or the cast
     * throws.
     */
    @Override // com.google.android.exoplayer2.util.Consumer
    public final void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
    }

    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object obj) {
        // Anything other than a MessagingClientEventExtension throws ClassCastException before
        // serializing.
        return ((MessagingClientEventExtension) obj).toByteArray();
    }

    @Override // com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
    public final String buildCacheKey(DataSpec dataSpec) {
        return com.google.android.exoplayer2.upstream.cache.a_2.a(dataSpec);
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Every value other than 8 to 11 reaches the TsExtractor default.
        switch (this.variant) {
            case 8:
                return AmrExtractor.a();
            case 9:
                return MatroskaExtractor.a();
            case 10:
                return FragmentedMp4Extractor.a();
            case 11:
                return Ac3Extractor.a();
            default:
                return TsExtractor.a();
        }
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Every branch makes the same call with this, uri and map, so the result does not depend
        // on which case matches.
        switch (this.variant) {
            case 8:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            case 9:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            case 10:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            case 11:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            default:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
        }
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public final String extract(Object obj) {
        return FirebaseCommonRegistrar.c((Context) obj);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // The variant is ignored, so every instance builds a TrackGroupArray from the bundle.
        return TrackGroupArray.a(bundle);
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float fraction) {
        // Only 0 takes the first branch. Any other value takes the second.
        switch (this.variant) {
            case 0:
                return Transition.d(fraction);
            default:
                return Transition.h(fraction);
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The result object must be ActivityResultParameters or the cast throws
        // ClassCastException.
        LoginButton.c((CallbackManager.ActivityResultParameters) obj);
    }

    @Override // com.facebook.internal.FeatureManager.Callback
    public final void onCompleted(boolean enabled) {
        // The enabled flag is forwarded unchanged. Values other than 2, 3 and 4 go to
        // ActivityLifecycleTracker.
        switch (this.variant) {
            case 2:
                FacebookSdk.e(enabled);
                return;
            case 3:
                AppEventsManager$start$1.f(enabled);
                return;
            case 4:
                AppEventsManager$start$1.b(enabled);
                return;
            default:
                ActivityLifecycleTracker.d(enabled);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        // The fetch response cast is unchecked, so any other result type throws
        // ClassCastException.
        return FirebaseRemoteConfig.a((ConfigFetchHandler.FetchResponse) obj);
    }
}
