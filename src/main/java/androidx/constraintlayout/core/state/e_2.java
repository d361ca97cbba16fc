/*
 * Combines many callback interfaces in one class: the int variant fixed at construction picks the
 * branch in the methods that switch, and the rest always do the same thing. The switching methods
 * are the task continuation, extractor factories, the ID3 frame filter, Bundleable creators and
 * Facebook feature callbacks. The others forward to library factories (MediaParser chunk and HLS
 * extractors, the debug view provider), clamp corner sizes, report the target SDK, list a
 * registrar's components or return constants. The two then methods differ by argument type:
 * then(Task) is the Continuation and then(Object) the SuccessContinuation.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceView;

import com.facebook.appevents.AppEventsManager;
import com.facebook.appevents.iap.InAppPurchaseManager;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.util.DebugViewProvider;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import io.sentry.Sentry;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;

import deeplink.Deeplink;

import androidx.constraintlayout.core.motion.utils.Easing;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class e_2 implements Interpolator, FeatureManager.Callback, Continuation, Bundleable.Creator, ExtractorsFactory, Id3Decoder.FramePredicate, ChunkExtractor.Factory, HlsExtractorFactory, DebugViewProvider, ShapeAppearanceModel.CornerSizeUnaryOperator, LibraryVersionComponent.VersionExtractor, ComponentRegistrarProcessor, SuccessContinuation, Deeplink, Sentry.OptionsConfiguration {
    /**
     * One value drives all switches. Variant 4, for example, unpacks a task's list in then(Task),
     * and also gives ADTS extractors, the Cue default in fromBundle and ANR reports in
     * onCompleted.
     */
    public final int variant;

    public e_2(int variant) {
        this.variant = variant;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Only variant 4 unpacks the task here. Every other value stands for the messaging
        // service start that could not be made directly, answered with code 403 whatever the task.
        switch (this.variant) {
            // Worked cases: a failed task becomes a failed task with the same exception, and a
            // list ["a", "b"] gives a task holding "a". An empty list gives a task holding null.
            // The first element is cast to String, so a non-String first element throws
            // ClassCastException.
            case 4:
                if (!task.isSuccessful()) {
                    return Tasks.forException(task.getException());
                }
                List list = (List) task.getResult();
                if (list.isEmpty()) {
                    return Tasks.forResult(null);
                }
                return Tasks.forResult((String) list.get(0));
            default:
                // Returns the boxed Integer 403 without reading the task, so the task's success or
                // failure makes no difference.
                return 403;
        }
    }

    @Override // deeplink.Deeplink
    public final int getValue() {
        // Returns a fixed 17 regardless of variant.
        return 17;
    }

    /**
     * A null corner size fails the instanceof test and is returned as null. Any non-absolute kind
     * is handed back as the same object.
     */
    @Override // com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
    public final CornerSize apply(CornerSize cornerSize) {
        // Absolute corner sizes are clamped to what the shape can hold; relative ones stay.
        return cornerSize instanceof AbsoluteCornerSize ? ClampedCornerSize.createFromCornerSize((AbsoluteCornerSize) cornerSize) : cornerSize;
    }

    @Override // io.sentry.Sentry.OptionsConfiguration
    public final void configure(SentryOptions sentryOptions) {
        // The default configuration leaves the options as the manifest and the SDK set them; they
        // must be SentryAndroidOptions or the cast throws ClassCastException.
        SentryAndroidOptions options = (SentryAndroidOptions) sentryOptions;
    }

    @Override // com.google.android.exoplayer2.source.hls.HlsExtractorFactory
    public final HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId) throws IOException {
        // Ignores variant and forwards all seven arguments to the MediaParser-based HLS factory;
        // an IOException from it propagates to the caller.
        return MediaParserHlsMediaChunkExtractor.FACTORY.createExtractor(uri, format, list, timestampAdjuster, map, extractorInput, playerId);
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Variant 11 gives FLAC extractors; every other value gets ADTS.
        switch (this.variant) {
            case 11:
                return FlacExtractor.FACTORY.createExtractors();
            default:
                return AdtsExtractor.FACTORY.createExtractors();
        }
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Both branches ignore uri and map and give the same extractors as createExtractors(), so
        // the result does not depend on the variant.
        switch (this.variant) {
            case 11:
                return createExtractors();
            default:
                return createExtractors();
        }
    }

    @Override // com.google.android.exoplayer2.source.chunk.ChunkExtractor.Factory
    public final ChunkExtractor createProgressiveMediaExtractor(int primaryTrackType, Format format, boolean enableEventMessageTrack, List list, TrackOutput trackOutput, PlayerId playerId) {
        // Ignores variant and forwards the same six arguments to the MediaParser-based chunk
        // extractor factory.
        return MediaParserChunkExtractor.FACTORY.createProgressiveMediaExtractor(primaryTrackType, format, enableEventMessageTrack, list, trackOutput, playerId);
    }

    @Override // com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Worked cases for variant 12: ID3v2.3 frames "COMM" and "MLLT" pass while "COMR" fails,
        // and under v2.2 any frame beginning "COM" or "MLL" passes whatever its fourth id. Any
        // other variant defers to Id3Decoder.NO_FRAMES_PREDICATE.
        switch (this.variant) {
            case 12:
                // Keeps only the comment frames (COMM) and the MPEG location lookup table (MLLT),
                // which the MP3 extractor needs; ID3v2.2 frame ids have no fourth letter.
                return (id0 == 'C' && id1 == 'O' && id2 == 'M' && (id3 == 'M' || majorVersion == 2))
                        || (id0 == 'M' && id1 == 'L' && id2 == 'L' && (id3 == 'T' || majorVersion == 2));
            default:
                return Id3Decoder.NO_FRAMES_PREDICATE.evaluate(majorVersion, id0, id1, id2, id3);
        }
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public final String extract(Object obj) {
        // The app's target SDK level, or "" when the app info is missing.
        android.content.pm.ApplicationInfo info = ((Context) obj).getApplicationInfo();
        // Unlike minSdkVersion, targetSdkVersion is read on every API level; for example, a target
        // of 33 gives "33".
        return info != null ? String.valueOf(info.targetSdkVersion) : "";
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Variants 5 to 9 restore heart ratings, DRM settings, request metadata, player commands
        // and timeline windows, and 15 restores ad groups. 10 to 14 and any other value fall to
        // Cue.
        switch (this.variant) {
            case 5:
                return HeartRating.CREATOR.fromBundle(bundle);
            case 6:
                return MediaItem.DrmConfiguration.CREATOR.fromBundle(bundle);
            case 7:
                return MediaItem.RequestMetadata.CREATOR.fromBundle(bundle);
            case 8:
                return Player.Commands.CREATOR.fromBundle(bundle);
            case 9:
                return Timeline.Window.CREATOR.fromBundle(bundle);
            case 15:
                return AdPlaybackState.AdGroup.CREATOR.fromBundle(bundle);
            default:
                return Cue.CREATOR.fromBundle(bundle);
        }
    }

    @Override // com.google.android.exoplayer2.util.DebugViewProvider
    public final SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        // Ignores variant and forwards the same width and height to DebugViewProvider.NONE.
        return DebugViewProvider.NONE.getDebugPreviewSurfaceView(width, height);
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float fraction) {
        // The only interpolator in these classes that ignores variant: every instance uses the
        // accelerate curve, narrowed from double to float.
        return (float) Easing.getInterpolator("accelerate").get(fraction);
    }

    @Override // com.facebook.internal.FeatureManager.Callback
    public final void onCompleted(boolean enabled) {
        // Each variant starts one Facebook feature once the server reports it enabled: 1 app
        // events, 2 in-app purchase logging, everything else ANR reports.
        switch (this.variant) {
            // No branch acts on false, so a feature started earlier stays on when a later result
            // is false.
            case 1:
                if (enabled) {
                    AppEventsManager.start();
                }
                return;
            case 2:
                if (enabled) {
                    InAppPurchaseManager.enableAutoLogging();
                }
                return;
            default:
                if (enabled) {
                    ANRHandler.enable();
                }
                return;
        }
    }

    @Override // com.google.firebase.components.ComponentRegistrarProcessor
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's component list as is, with no filtering or wrapping, whatever
        // the variant.
        return componentRegistrar.getComponents();
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        // After a remote config fetch only completion matters, so the response is dropped and the
        // task completes with no value.
        return Tasks.forResult(null);
    }
}
