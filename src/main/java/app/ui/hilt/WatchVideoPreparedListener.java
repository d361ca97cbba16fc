/*
 * Once the fragment's video is prepared, hides its loader, positions the VideoView and starts
 * playback.
 */
package app.ui.hilt;

import android.media.MediaPlayer;
import android.widget.VideoView;

import com.cyrezo.ui.home.fragment.WatchExperienceVideoFragment;

public final class WatchVideoPreparedListener implements MediaPlayer.OnPreparedListener {
  public final WatchExperienceVideoFragment fragment;

  public WatchVideoPreparedListener(WatchExperienceVideoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onPrepared(MediaPlayer mediaPlayer) {
    WatchExperienceVideoFragment fragment = this.fragment;
    fragment.toggleLoader(false);
    VideoView videoView = fragment.getVideoView();
    VideoView videoView2 = videoView;
    if (videoView == null) {
      videoView2 = null;
    }

    // VideoView.seekTo takes milliseconds, so playback is placed 1 ms in before start plays from
    // there.
    videoView2.seekTo(1);
    VideoView videoView3 = fragment.getVideoView();
    VideoView videoView4 = videoView3;
    if (videoView3 == null) {
      videoView4 = null;
    }

    videoView4.start();
  }
}
