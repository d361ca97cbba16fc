/*
 * Plays a video whose address arrives in the navigation arguments, using the binding's VideoView
 * with a platform MediaController attached. onViewCreated reads the URL, wires the controller, and
 * makes a poster tap start playback. When a URL is present it loads the URI and registers prepared
 * and completion listeners that are given this fragment; otherwise it shows a toast and leaves the
 * screen. onResume hides the host's bottom navigation when the host is MainActivity.
 */
package com.cyrezo.ui.home.fragment

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.MediaController
import android.widget.VideoView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.VideoPlayerBinding
import app.ui.hilt.HiltWatchExperienceVideoFragment
import app.ui.hilt.WatchExperienceVideoFragmentArgs
import app.ui.hilt.WatchVideoCompletionListener
import app.ui.hilt.WatchVideoPreparedListener
import com.cyrezo.ui.base.activity.MainActivity
import viewmodel.jobs.PlaceholderViewModel

class WatchExperienceVideoFragment : HiltWatchExperienceVideoFragment<VideoPlayerBinding>(com.cyrezo.R.layout.fragment_watch_experience_video) {

    var videoUrl: String = ""
    var videoView: VideoView? = null

    private val viewModel: PlaceholderViewModel by viewModels()

    private val navArgs by navArgs<WatchExperienceVideoFragmentArgs>()

    companion object{
        const val DEFAULT_VALUE=0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onResume() {
        super.onResume()
        // The cast only happens after the type check, so any other host activity is left
        // untouched.
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).setBottomNavVisible(false)
            (requireActivity() as MainActivity).onFragmentResumed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundleData = navArgs.bundleData
        // A missing bundle and a missing URL both become an empty string, which sends the flow to
        // the toast-and-back branch below.
        videoUrl = bundleData?.watchExperienceURL ?: ""
        Log.d("WatchExperienceVideoFra", "onViewCreated: $videoUrl")
        val mediaController = MediaController(requireContext())
        binding.run {
            posterImage.setOnClickListener {
                videoView?.start()
            }
            // Copies the binding's view into the fragment field. The calls after this block go
            // through that field, so without this line it stays null and every later videoView
            // call does nothing.
            this@WatchExperienceVideoFragment.videoView = this.videoView
            mediaController.setMediaPlayer(videoView)
            videoView?.setMediaController(mediaController)
        }
        if (!TextUtils.isEmpty(videoUrl)) {
            toggleLoader(true)
            videoView?.setVideoURI(Uri.parse(videoUrl))
            videoView?.setOnPreparedListener(WatchVideoPreparedListener(this@WatchExperienceVideoFragment))
            videoView?.setOnCompletionListener(WatchVideoCompletionListener(this@WatchExperienceVideoFragment))
        } else {
            showToast("URL not found please try again!")
            requireActivity().onBackPressed()
        }
    }

    override fun onDataReady() {

    }

}
