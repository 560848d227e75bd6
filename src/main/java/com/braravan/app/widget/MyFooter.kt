/*
 * A SmartRefreshLayout footer that shows a progress bar while more items load and a no-more view
 * once loading is complete. The refresh layout drives it: state changes show or hide the progress
 * bar, and setNoMoreData swaps between the progress bar and the no-more view.
 */
package com.braravan.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.braravan.app.ext.gone
import com.braravan.app.ext.visible
import com.braravan.store.R
import com.braravan.store.databinding.ViewBottomLoadingBinding

class MyFooter(context: Context, attrs: AttributeSet?) :
    SimpleComponent(context, attrs, 0), RefreshFooter {

    var binding: ViewBottomLoadingBinding? = null
    private var hasNoMore = false

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_bottom_loading,
            this,
            true
        )
    }

    /**
     * Returning true tells the refresh layout that this footer shows the no-more state itself.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        if (noMoreData) {
            binding?.progressBar1?.gone()
            binding?.noMore?.visible()
        } else {
            binding?.progressBar1?.visible()
            binding?.noMore?.gone()
        }

        hasNoMore = noMoreData

        return true
    }

    /**
     * Returning 0 asks for no extra delay after loading ends.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 0
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Only the progress bar is touched here; the no-more view keeps whatever setNoMoreData
        // last set.
        when (newState) {
            RefreshState.PullUpToLoad -> {
                binding?.progressBar1?.visible()
            }

            RefreshState.None, RefreshState.LoadFinish -> {
                binding?.progressBar1?.gone()
            }

            else -> {

            }
        }
    }
}
