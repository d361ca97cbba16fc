/*
 * Packs many callback interfaces into one class whose int variant, fixed at construction, picks a
 * branch in the methods that switch: extractor factories, Bundleable creators, easing curves,
 * Facebook feature callbacks and the activity result handler. The remaining methods ignore
 * variant. The Graph POST request builder, the chunk extractor factory and the DRM session
 * reference forward to a library factory or default, and the version extractor reports the
 * installer name. Nothing is stored besides variant, so each call depends only on its arguments,
 * the variant and outside state.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.appevents.aam.MetadataIndexer;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.crashreport.CrashHandler;
import com.facebook.internal.instrument.threadcheck.ThreadCheckHandler;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import androidx.constraintlayout.core.motion.utils.Easing;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class d_2 implements Interpolator, FeatureManager.Callback, FacebookSdk.GraphRequestCreator, Bundleable.Creator, DrmSessionManager.DrmSessionReference, ExtractorsFactory, ChunkExtractor.Factory, LibraryVersionComponent.VersionExtractor, ActivityResultCallback {
    /**
     * Read by every switch in the class. For example, variant 13 yields MP3 extractors, the
     * anticipate curve and, in onCompleted, the crash reporting branch.
     */
    public final int variant;

    public d_2(int variant) {
        this.variant = variant;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Variant 20 expects a Boolean result and any other value an ActivityResult. A result of
        // the wrong type throws ClassCastException at the cast, and nothing read here is passed
        // on.
        switch (this.variant) {
            case 20:
                ((Boolean) obj).booleanValue();
                return;
            default:
                ActivityResult activityResult = (ActivityResult) obj;
                activityResult.getResultCode();
                return;
        }
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Variants 13 to 15 give MP3, MP4 and AC-4. Any other value, including 0 and 16, gets WAV
        // extractors.
        switch (this.variant) {
            case 13:
                return Mp3Extractor.FACTORY.createExtractors();
            case 14:
                return Mp4Extractor.FACTORY.createExtractors();
            case 15:
                return Ac4Extractor.FACTORY.createExtractors();
            default:
                return WavExtractor.FACTORY.createExtractors();
        }
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Every branch ignores uri and map and returns what createExtractors() gives for the same
        // variant, so the URI plays no part in choosing extractors.
        switch (this.variant) {
            case 13:
                return createExtractors();
            case 14:
                return createExtractors();
            case 15:
                return createExtractors();
            default:
                return createExtractors();
        }
    }

    @Override // com.facebook.FacebookSdk.GraphRequestCreator
    public final GraphRequest createPostRequest(AccessToken accessToken, String graphPath, JSONObject graphObject, GraphRequest.Callback callback) {
        // Forwards all four arguments unchanged to GraphRequest.newPostRequest, so a null token or
        // callback is dealt with there, not here.
        return GraphRequest.newPostRequest(accessToken, graphPath, graphObject, callback);
    }

    @Override // com.google.android.exoplayer2.source.chunk.ChunkExtractor.Factory
    public final ChunkExtractor createProgressiveMediaExtractor(int primaryTrackType, Format format, boolean enableEventMessageTrack, List list, TrackOutput trackOutput, PlayerId playerId) {
        // Ignores variant and forwards all six arguments to the bundled chunk extractor factory.
        return BundledChunkExtractor.FACTORY.createProgressiveMediaExtractor(primaryTrackType, format, enableEventMessageTrack, list, trackOutput, playerId);
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public final String extract(Object obj) {
        // The package that installed the app, or "" when unknown.
        Context context = (Context) obj;
        // Worked case: an installer name "a b/c" becomes "a_b_c", because each space and each
        // slash is replaced. A null installer name gives "".
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer != null ? installer.replace(' ', '_').replace('/', '_') : "";
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Variants 6 to 10 restore Format, clipping settings, StreamKey, playback parameters and a
        // Timeline period. 11 and any other value fall to AdPlaybackState. StreamKey is read
        // through its static fromBundle rather than a CREATOR field.
        switch (this.variant) {
            case 6:
                return Format.CREATOR.fromBundle(bundle);
            case 7:
                return MediaItem.ClippingConfiguration.CREATOR.fromBundle(bundle);
            case 8:
                return StreamKey.fromBundle(bundle);
            case 9:
                return PlaybackParameters.CREATOR.fromBundle(bundle);
            case 10:
                return Timeline.Period.CREATOR.fromBundle(bundle);
            default:
                return AdPlaybackState.CREATOR.fromBundle(bundle);
        }
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float fraction) {
        // Variant 0 uses the standard curve and any other value the anticipate curve. The curve is
        // looked up on each call and its double result narrowed to float.
        switch (this.variant) {
            case 0:
                return (float) Easing.getInterpolator("standard").get(fraction);
            default:
                return (float) Easing.getInterpolator("anticipate").get(fraction);
        }
    }

    @Override // com.facebook.internal.FeatureManager.Callback
    public final void onCompleted(boolean enabled) {
        // Variants 2 and 4 act only on true, so false leaves earlier settings alone. Variant 3 and
        // every other value take the crash reporting branch.
        switch (this.variant) {
            case 2:
                if (enabled) {
                    FacebookSdk.bypassAppSwitch = true;
                }
                return;
            case 4:
                if (enabled) {
                    MetadataIndexer.enable();
                }
                return;
            default:
                // Crash reporting, with the crash shield and the thread check where those are on.
                if (enabled) {
                    // The crash handler is enabled first. The crash shield and thread check are
                    // then read from FeatureManager's state at that moment, so they only start
                    // here if it already reports them enabled.
                    CrashHandler.Companion.enable();
                    if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                        ExceptionAnalyzer.enable();
                    }
                    if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                        ThreadCheckHandler.enable();
                    }
                }
                return;
        }
    }

    @Override // com.google.android.exoplayer2.drm.DrmSessionManager.DrmSessionReference
    public final void release() {
        // Nothing is held, so there is nothing to release.
        DrmSessionManager.DrmSessionReference.EMPTY.release();
    }
}
