/*
 * Extends the library's classic refresh header with the view_top_loading layout and keeps the
 * inherited arrow, progress and centre views out of sight. The custom layout is attached to this
 * header once, in init. After that, every state change and every release runs hideOriginView. It
 * looks up the inherited views, caches them in pullView and proccessView, and centres them along
 * with braravanPullTop. It then calls gone() on them and zeroes the progress view's size.
 */
package com.braravan.app.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.braravan.app.ext.gone
import com.braravan.app.ext.height
import com.braravan.app.ext.width
import com.braravan.store.R
import com.braravan.store.databinding.ViewTopLoadingBinding

class MyHeader(context: Context) : ClassicsHeader(context) {
    /**
     * Binding for the layout attached to this header in init; hideOriginView centres its
     * braravanPullTop view.
     */
    var binding: ViewTopLoadingBinding? = null
    var proccessView: View? = null
    var pullView: View? = null
    var custRoot: View? = null
    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_top_loading, this, true
        )

    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // The library's own state handling runs first, and the inherited views are hidden again
        // afterwards.
        super.onStateChanged(refreshLayout, oldState, newState)
        hideOriginView()
    }

    private fun hideOriginView() {
        // Each lookup happens only while the cached field is still null; later calls reuse the
        // stored view.
        if (pullView == null) {
            pullView = this.findViewById(R.id.srl_classics_arrow)
        }
        if (proccessView == null) {
            proccessView = this.findViewById(R.id.srl_classics_progress)
        }
        //复位view
        val pullViewParam =
            pullView?.layoutParams as RelativeLayout.LayoutParams
        // -1 equals RelativeLayout.TRUE, so the rule switches centring on; reassigning
        // layoutParams on the next line makes the view request a new layout.
        pullViewParam.addRule(RelativeLayout.CENTER_IN_PARENT, -1)
        pullView!!.layoutParams = pullViewParam

        val proccessParam = proccessView?.layoutParams as RelativeLayout.LayoutParams
        proccessParam.addRule(RelativeLayout.CENTER_IN_PARENT, -1)
        proccessView!!.layoutParams = proccessParam

        val largeLayoutParams = binding?.braravanPullTop?.layoutParams as RelativeLayout.LayoutParams
        largeLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1)
        binding?.braravanPullTop?.layoutParams=largeLayoutParams

        // srl_classics_arrow is the same view cached as pullView, so the arrow receives gone()
        // twice.
        this.findViewById<View>(R.id.srl_classics_center)?.gone()
        this.findViewById<View>(R.id.srl_classics_arrow)?.gone()
        proccessView?.gone()
        pullView?.gone()


        // The progress view is shrunk to zero width and height as well as passed to gone().
        proccessView?.height(0)
        proccessView?.width(0)
    }

    /**
     * super is not called here, so on release only hideOriginView runs.
     */
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        hideOriginView()
    }


}
