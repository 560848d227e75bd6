/*
 * A FrameLayout that inflates a "tap to enter" label, makes it visible and clickable once init is
 * called, and styles it in one of two sizes. A tap first passes the clicked view to SPMTrack's
 * notifyViewClick and then runs the caller's callback. Each call to init replaces the previous
 * click listener and reapplies the text, padding and font size, so callers can restyle the label
 * by calling it again.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.enter

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zalvedor.spmtrackbase.SPMTrack
import com.zendevia.player.pager.livestreamplayer.R
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerEnterLivestreamBinding

internal class EnterLivestreamView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * FrameLayout during construction; it is public, so callers can reach the label directly.
     */
    val binding = FwLivestreamPlayerEnterLivestreamBinding.inflate(LayoutInflater.from(context), this, true)

    fun init(
        isSmallStoryblockInCompact: Boolean = false,
        onEnterClicked: () -> Unit
    ) {
        binding.tapToEnter.visibility = View.VISIBLE
        // setOnClickListener keeps only one listener, so only the callback from the latest init
        // call runs; the click is reported before onEnterClicked is invoked.
        binding.tapToEnter.setOnClickListener { clickedView ->
            // Click tracking hook
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(clickedView)
            onEnterClicked()
        }

        // Compact variant: the shorter string, drawable padding fw__padding_6 instead of
        // fw__padding_10, the same small padding on all four sides, and a 14 font size instead of
        // 16.
        if (isSmallStoryblockInCompact) {
            binding.tapToEnter.text = context.resources.getString(R.string.fw_livestream_player__tap_to_enter_simple)
            binding.tapToEnter.compoundDrawablePadding = context.resources.getDimensionPixelOffset(com.zendevia.uikit.R.dimen.fw__padding_6)
            binding.tapToEnter.setPadding(
                context.resources.getDimensionPixelOffset(com.zendevia.uikit.R.dimen.fw__space_small),
                context.resources.getDimensionPixelOffset(com.zendevia.uikit.R.dimen.fw__space_small),
                context.resources.getDimensionPixelOffset(com.zendevia.uikit.R.dimen.fw__space_small),
                context.resources.getDimensionPixelOffset(com.zendevia.uikit.R.dimen.fw__space_small),
            )
            // getDimension already returns pixels scaled for the device, so the unit must be
            // COMPLEX_UNIT_PX; passing SP here would scale the size a second time.
            binding.tapToEnter.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(com.zendevia.uikit.R.dimen.fw__font_size_14))
        } else {
            binding.tapToEnter.text = context.resources.getString(R.string.fw_livestream_player__tap_to_enter)
            binding.tapToEnter.compoundDrawablePadding = context.resources.getDimensionPixelOffset(com.zendevia.uikit.R.dimen.fw__padding_10)
            // The regular variant uses wider horizontal padding (fw__padding_14) than vertical
            // padding (fw__padding_12).
            binding.tapToEnter.setPadding(
                context.resources.getDimensionPixelOffset(com.zendevia.uikit.R.dimen.fw__padding_14),
                context.resources.getDimensionPixelOffset(com.zendevia.uikit.R.dimen.fw__padding_12),
                context.resources.getDimensionPixelOffset(com.zendevia.uikit.R.dimen.fw__padding_14),
                context.resources.getDimensionPixelOffset(com.zendevia.uikit.R.dimen.fw__padding_12),
            )
            binding.tapToEnter.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(com.zendevia.uikit.R.dimen.fw__font_size_16))
        }
    }
}
