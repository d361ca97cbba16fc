/*
 * Bundles many small callbacks into one class. The int variant fixed at construction picks the
 * branch that most interface methods take, so one instance answers every interface at once, though
 * a caller normally reaches it through just one of them. Consumer events, extractor factories,
 * Bundleable creators, easing curves and Facebook feature callbacks switch on variant. The length
 * counter, the version extractor and the iteration-finished event ignore it. Nothing besides
 * variant is stored, and variant never changes after construction.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;

import com.facebook.FacebookSdk;
import com.facebook.appevents.eventdeactivation.EventDeactivationManager;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import androidx.constraintlayout.core.motion.utils.Easing;

import java.util.Map;

/**
 * Each default branch catches every value not listed before it, so an unexpected variant never
 * fails: it quietly takes the last behaviour. For example, variant 99 gives PS extractors and the
 * overshoot curve.
 */
public final class b_2 implements Interpolator, FeatureManager.Callback, Bundleable.Creator, ListenerSet.IterationFinishedEvent, Consumer, ExtractorsFactory, TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor {
    /**
     * Final and read by every switch, so one instance keeps the same branch in each method for its
     * whole life. The same number can land on unrelated branches: variant 0 selects the decelerate
     * curve but, in fromBundle, the VideoSize default.
     */
    public final int variant;

    public b_2(int variant) {
        this.variant = variant;
    }

    @Override // com.google.android.exoplayer2.util.Consumer
    public final void accept(Object obj) {
        // Variant 18 reports removed DRM keys to the dispatcher, and any other value reports
        // restored keys. The argument must be a DrmSessionEventListener.EventDispatcher or the
        // cast throws ClassCastException.
        switch (this.variant) {
            case 18:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
                return;
            default:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
                return;
        }
    }

    @Override // com.google.android.material.textfield.TextInputLayout.LengthCounter
    public final int countLength(Editable editable) {
        // The default counter: the number of characters, 0 for no text.
        return editable != null ? editable.length() : 0;
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Delegates to the container format's own factory, so each call returns whatever that
        // factory builds. 21 gives FLV and 22 gives Ogg, and every value other than 20, 21 and 22
        // falls to MPEG program stream.
        switch (this.variant) {
            case 20:
                // The empty factory: no container format is recognised.
                return new Extractor[0];
            case 21:
                return FlvExtractor.FACTORY.createExtractors();
            case 22:
                return OggExtractor.FACTORY.createExtractors();
            default:
                return PsExtractor.FACTORY.createExtractors();
        }
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Every branch ignores uri and map and gives the same extractors as createExtractors(), so
        // the result does not depend on which case matches.
        switch (this.variant) {
            case 20:
                return createExtractors();
            case 21:
                return createExtractors();
            case 22:
                return createExtractors();
            default:
                return createExtractors();
        }
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public final String extract(Object obj) {
        // The cast is unchecked at compile time, so an argument that is not a Context throws
        // ClassCastException.
        // The app's minimum SDK level, or "" where the platform does not tell it (below N).
        android.content.pm.ApplicationInfo info = ((Context) obj).getApplicationInfo();
        // Worked cases: on API 24 or later with minSdkVersion 21, the result is "21". On API 23
        // the version check short-circuits and "" is returned without reading minSdkVersion, a
        // field that does not exist before N.
        return info != null && android.os.Build.VERSION.SDK_INT >= 24 ? String.valueOf(info.minSdkVersion) : "";
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Variants 7 to 15, 17 and 24 to 26 each restore one player type from its bundle. 16, 18
        // to 23 and any other value fall to the VideoSize default, so a wrong variant yields a
        // VideoSize rather than an error.
        switch (this.variant) {
            case 7:
                return DeviceInfo.CREATOR.fromBundle(bundle);
            case 8:
                return MediaItem.CREATOR.fromBundle(bundle);
            case 9:
                return MediaItem.LiveConfiguration.CREATOR.fromBundle(bundle);
            case 10:
                return MediaItem.SubtitleConfiguration.CREATOR.fromBundle(bundle);
            case 11:
                return PercentageRating.CREATOR.fromBundle(bundle);
            case 12:
                return Player.PositionInfo.CREATOR.fromBundle(bundle);
            case 13:
                return StarRating.CREATOR.fromBundle(bundle);
            case 14:
                return ThumbRating.CREATOR.fromBundle(bundle);
            case 15:
                return Tracks.CREATOR.fromBundle(bundle);
            case 17:
                return AudioAttributes.CREATOR.fromBundle(bundle);
            case 24:
                return TrackGroup.CREATOR.fromBundle(bundle);
            case 25:
                return CueGroup.CREATOR.fromBundle(bundle);
            case 26:
                return ColorInfo.CREATOR.fromBundle(bundle);
            default:
                return VideoSize.CREATOR.fromBundle(bundle);
        }
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float fraction) {
        // Looks the named curve up in Easing on every call, then narrows its double result to
        // float. Variant 0 decelerates and any other value overshoots. No clamping is done here,
        // so a fraction outside 0 to 1 goes straight to the curve.
        switch (this.variant) {
            case 0:
                return (float) Easing.getInterpolator("decelerate").get(fraction);
            default:
                return (float) Easing.getInterpolator("overshoot").get(fraction);
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flagSet) {
        // Before a player is set there is nothing to report at the end of an iteration; the
        // listener must still be an AnalyticsListener or the cast throws ClassCastException.
        AnalyticsListener listener = (AnalyticsListener) obj;
    }

    @Override // com.facebook.internal.FeatureManager.Callback
    public final void onCompleted(boolean enabled) {
        // Each variant starts one Facebook feature once the server reports it enabled; a disabled
        // feature is left off. Values outside 2 to 5 all start error reporting.
        if (!enabled) {
            // Returning before the switch means a false result never turns anything off in any
            // variant; a feature started earlier stays as it was.
            return;
        }
        // Variant 3 only sets a static flag in FacebookSdk instead of calling a manager, and
        // nothing in this class ever resets that flag to false.
        switch (this.variant) {
            case 2:
                InstrumentManager.start();
                return;
            case 3:
                FacebookSdk.hasCustomTabsPrefetching = true;
                return;
            case 4:
                ModelManager.enable();
                return;
            case 5:
                EventDeactivationManager.enable();
                return;
            default:
                com.facebook.internal.instrument.errorreport.ErrorReportHandler.enable();
                return;
        }
    }
}
