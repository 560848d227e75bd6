/*
 * Full-screen video page that plays the URL passed in the "res_url" argument in a
 * FullScreenPlayerView. initView publishes false under "SHOW_MAIN_TABBAR" on the nav controller,
 * hands the player view to PlayerManager, sets the URL and starts playback, then fits the controls
 * to the window insets. After that the fragment lifecycle drives the view: pause on stop, resume
 * on resume, stop on destroy.
 */
package com.braravan.store.widgets.videoplayer

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.braravan.app.base.EmptyViewModel
import com.braravan.app.ext.dp
import com.braravan.app.ext.margin
import com.braravan.app.ext.setLiveData
import com.braravan.store.R
import com.braravan.store.base.BaseMVVMFragment
import com.braravan.store.databinding.FragmentFullscreenVideoPlayerBinding

class FullScreenPlayerFragment : BaseMVVMFragment<FragmentFullscreenVideoPlayerBinding, EmptyViewModel>() {
    override fun initLayoutRes(): Int {
        return R.layout.fragment_fullscreen_video_player
    }

    override fun initViewModelId(): Int {
        return 2
    }

    override fun loadLazyData() {

    }

    override fun initView() {
        super.initView()
        navController?.setLiveData("SHOW_MAIN_TABBAR",false)

        binding.imgClose.setOnClickListener {

            // Playback is stopped before closePage, and onDestroy calls stop again later.
            binding.playerView.stop()

            closePage()
        }
        PlayerManager.attachPlayerView(binding.playerView)
        // The URL is null when no "res_url" argument was passed.
        binding.playerView.url = arguments?.getString("res_url")
        binding.playerView.play()
        // keep the close button and seek bar clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.playerView) { _, insets ->
            val statusBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The close button's top margin uses the whole system bars top inset, while the seek
            // bar's bottom padding uses only the navigation bar inset, with 5 dp on each side.
            val navigationBarsInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            binding.imgClose.margin(topMargin = statusBarsInsets.top)
            binding.playerView.seekBar().setPadding(dp(5),0,dp(5),navigationBarsInsets.bottom)
            // The insets are returned unchanged rather than consumed.
            insets
        }
    }

    /**
     * Pausing here and resuming in onResume halts playback while the page is hidden and continues
     * it on return; onResume also runs once after the first initView.
     */
    override fun onStop() {
        super.onStop()
        binding.playerView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.playerView.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.playerView.stop()
    }
}
