/*
 * Plays the video in a full-screen dialog with an ExoPlayer whose life follows the fragment:
 * onViewCreated reads the URI and builds and prepares the first player, onStop and onDismiss
 * release it and clear the field, and onStart builds a new one when none exists and the binding is
 * present. On first show, onStart finds the player onViewCreated already made and skips. Each
 * rebuild reuses the stored videoUri.
 */
package app.ui.hilt

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.VideoPlayerBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.EventLogger
import com.cyrezo.R

/**
 * Full-screen dialog that plays the video passed in the "VIDEO_URI" argument.
 */
open class WatchExperienceVideoFragment2 : DialogFragment(),
    StyledPlayerView.ControllerVisibilityListener {

    /**
     * Null means there is no live player; the null checks in onStart and onViewCreated rely on
     * each release being followed by clearing this field.
     */
    private var player: ExoPlayer? = null
    private val playWhenReady = true
    private var binding: VideoPlayerBinding? = null
    private var videoUri: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = VideoPlayerBinding.inflate(inflater, container, false)
        // Closing through the poster also runs onDismiss, which releases the player.
        binding?.posterImage?.setOnClickListener {
            dismiss()
        }
        return binding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        player?.release()
        player = null
    }

    override fun onStart() {
        super.onStart()
        // buildPlayer dereferences binding with !!, so a rebuild is skipped until the view exists.
        if (player == null && binding != null) {
            buildPlayer()
            player?.prepare()
        }
    }

    override fun onStop() {
        super.onStop()
        player?.release()
        player = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is read before buildPlayer because buildPlayer parses this value into the media
        // item.
        videoUri = arguments?.getString("VIDEO_URI")
        val playerView: StyledPlayerView = binding!!.playerView

        playerView.setControllerVisibilityListener(this)
        playerView.setShowNextButton(false)
        playerView.setShowShuffleButton(false)
        playerView.setShowVrButton(false)
        playerView.setShowMultiWindowTimeBar(false)
        playerView.setShowSubtitleButton(false)
        playerView.setShowPreviousButton(false)
        playerView.requestFocus()


        // A player is built only when none exists; after onStop has released it, onStart builds
        // the next one.
        if (player == null) {
            buildPlayer()
        }
        // When player was null, buildPlayer assigned it just above, so the !! holds on this path.
        player!!.prepare()
    }

    private fun buildPlayer() {
        player = ExoPlayer.Builder(requireContext()).build()
        player?.addAnalyticsListener(EventLogger())
        // Passing true lets the player handle audio focus itself.
        player?.setAudioAttributes(AudioAttributes.DEFAULT, true)
        // A progressive source fetches the URI as a single media file over HTTP.
        val dataSourceFactory = DefaultHttpDataSource.Factory()
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(Uri.parse(videoUri)))
        player?.setMediaSource(mediaSource)
        player?.playWhenReady = playWhenReady
        binding!!.playerView.player = player
    }

    override fun getTheme(): Int {
        return R.style.Theme_FullScreen_FullScreenDialog
    }

    override fun onVisibilityChanged(visibility: Int) {}

    companion object {
        const val DEFAULT_INT = 0
    }


}
