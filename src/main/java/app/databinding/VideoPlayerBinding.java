/*
 * Abstract binding for a video layout holding a container, a poster image, an ExoPlayer
 * StyledPlayerView and a platform VideoView. It declares no bindable variables and observes none,
 * so it only gives typed access to the four views. The static inflate creates it from
 * fragment_watch_experience_video.
 */
package app.databinding;

import com.cyrezo.R;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class VideoPlayerBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  @NonNull
  public final ConstraintLayout playerContainer;

  @NonNull
  public final AppCompatImageView posterImage;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final VideoView videoView;

  public VideoPlayerBinding(Object _bindingComponent, View _root,
      ConstraintLayout playerContainer, AppCompatImageView posterImage, StyledPlayerView playerView,
      VideoView videoView) {
    // Zero local fields, because there is nothing here for ViewDataBinding to observe.
    super(_bindingComponent, _root, 0);
    this.playerContainer = playerContainer;
    this.posterImage = posterImage;
    this.playerView = playerView;
    this.videoView = videoView;
  }

    @NonNull
    public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null if none was registered.
        // attachToRoot decides whether the inflated view is added to root or only takes layout
        // params from it.
        return ViewDataBinding.<VideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_watch_experience_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
