package androidx.constraintlayout.core.state;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsManager$start$1;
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
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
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
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.Map;

/**
 * Each instance serves many one-method interfaces at once, and variant is its only state. Each
 * method reads variant on its own, so one number can mean different things in different methods.
 * For example, variant 20 takes the first extractor branch but falls to the VideoSize default in
 * fromBundle.
 */
public final class b_2 implements Interpolator, FeatureManager.Callback, Bundleable.Creator, ListenerSet.IterationFinishedEvent, Consumer, ExtractorsFactory, TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor {
    /**
     * This is final and set only in the constructor, so the branch each method takes never changes
     * for the life of an instance.
     */
    public final int variant;

    public b_2(int variant) {
        this.variant = variant;
    }

    @Override // com.google.android.exoplayer2.util.Consumer
    public final void accept(Object obj) {
        // Only 18 removes keys. Every other value, including ones never meant for this method,
        // restores them.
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
        return TextInputLayout.a(editable);
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Every value other than 20, 21 and 22 reaches the PsExtractor default.
        switch (this.variant) {
            case 20:
                return com.google.android.exoplayer2.extractor.b_2.b();
            case 21:
                return FlvExtractor.a();
            case 22:
                return OggExtractor.a();
            default:
                return PsExtractor.a();
        }
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Every branch makes the same call with this, uri and map, so the result does not depend
        // on which case matches.
        switch (this.variant) {
            case 20:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            case 21:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            case 22:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            default:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
        }
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public final String extract(Object obj) {
        // The cast is unchecked at compile time, so an argument that is not a Context throws
        // ClassCastException.
        return FirebaseCommonRegistrar.b((Context) obj);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Unlisted values (16, 18 to 23, below 7 or above 26) fall to the VideoSize default. A
        // wrong number therefore builds the wrong type instead of failing.
        switch (this.variant) {
            case 7:
                return DeviceInfo.a(bundle);
            case 8:
                return MediaItem.a(bundle);
            case 9:
                return MediaItem.LiveConfiguration.a(bundle);
            case 10:
                return MediaItem.SubtitleConfiguration.a(bundle);
            case 11:
                return PercentageRating.b(bundle);
            case 12:
                return Player.PositionInfo.a(bundle);
            case 13:
                return StarRating.b(bundle);
            case 14:
                return ThumbRating.b(bundle);
            case 15:
                return Tracks.a(bundle);
            case 17:
                return AudioAttributes.a(bundle);
            case 24:
                return TrackGroup.a(bundle);
            case 25:
                return CueGroup.a(bundle);
            case 26:
                return ColorInfo.a(bundle);
            default:
                return VideoSize.a(bundle);
        }
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float fraction) {
        // Only 0 takes the first branch. Any other value, negatives included, takes the second.
        switch (this.variant) {
            case 0:
                return Transition.c(fraction);
            default:
                return Transition.g(fraction);
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flagSet) {
        // The listener must be an AnalyticsListener or the cast throws ClassCastException.
        DefaultAnalyticsCollector.i0((AnalyticsListener) obj, flagSet);
    }

    @Override // com.facebook.internal.FeatureManager.Callback
    public final void onCompleted(boolean enabled) {
        // The enabled flag is forwarded unchanged. Values outside 2 to 5 all go to
        // InstrumentManager.
        switch (this.variant) {
            case 2:
                FacebookSdk.a(enabled);
                return;
            case 3:
                FacebookSdk.c(enabled);
                return;
            case 4:
                AppEventsManager$start$1.c(enabled);
                return;
            case 5:
                AppEventsManager$start$1.d(enabled);
                return;
            default:
                InstrumentManager.b(enabled);
                return;
        }
    }
}
