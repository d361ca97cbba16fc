/*
 * When the fragment's video finishes playing, logs the completion, rewinds the fragment's
 * VideoView to the start and stops playback. The view is fetched from the fragment twice, once for
 * each call.
 */
package app.ui.hilt;

import android.media.MediaPlayer;
import android.util.Log;
import android.widget.VideoView;

import com.cyrezo.ui.home.fragment.WatchExperienceVideoFragment;

public final class WatchVideoCompletionListener implements MediaPlayer.OnCompletionListener {
  public final WatchExperienceVideoFragment fragment;

  public WatchVideoCompletionListener(WatchExperienceVideoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCompletion(MediaPlayer mediaPlayer) {
    WatchExperienceVideoFragment fragment = this.fragment;
    // The tag is 23 characters, the most Log accepts on older Android releases.
    Log.d("WatchExperienceVideoFra", "initializePlayer: video Completed");
    VideoView videoView = fragment.getVideoView();
    VideoView videoView2 = videoView;
    if (videoView == null) {
      videoView2 = null;
    }

    videoView2.seekTo(0);
    VideoView videoView3 = fragment.getVideoView();
    VideoView videoView4 = videoView3;
    if (videoView3 == null) {
      videoView4 = null;
    }

    videoView4.stopPlayback();
  }
}
