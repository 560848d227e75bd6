/*
 * Builds the content of a turntable coupon dialog from an HmsTurntable event. Construction fills
 * the description, the tracking tags and a one-item coupon list. play() spins the turntable image
 * and, one second after the spin ends, calls showCoupon(true) to swap the turntable panel for the
 * coupon panel. collectSuccess() then replaces the coupon content with the success panel and the
 * after-collect text. Click handling comes from the host through the two setter methods.
 */
package com.braravan.store.marketing

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import com.zalvedor.spmtrackbase.SPMExposure
import com.braravan.app.ext.gone
import com.braravan.app.ext.visible
import com.braravan.store.databinding.DialogMarketingTurntableBinding
import com.braravan.store.marketing.listitem.MarketingCouponProvider
import com.braravan.store.marketing.listitem.MarketingDialogAdapter
import com.braravan.store.marketing.listitem.MarketingDialogItem
import com.braravan.store.suspendedPendant.hms.HmsTurntable
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM
import com.braravan.store.widgets.Glide.GlideUtil
import kotlin.math.min
import kotlin.random.Random

class MarketingTurnTableDialogView(context: Context, val event: HmsTurntable) : FrameLayout(context) {
    var binding: DialogMarketingTurntableBinding =
        DialogMarketingTurntableBinding.inflate(LayoutInflater.from(context), this, true)
    val adapter = MarketingDialogAdapter()
    var isFinish = false
    var isShowTurntable = true

    init {
        initView()
    }

    /**
     * Switches to the success state. The description is hidden when descAfter is null or blank,
     * and the coupon content gives way to the success panel.
     */
    fun collectSuccess() {
        isFinish = true
        if (event.descAfter.isNullOrBlank()) {
            binding.desc.gone()
        } else {
            binding.desc.visible()
            binding.desc.text = event.descAfter
        }
        binding.llCouponContent.gone()
        binding.llSuccess.visible()
    }

    fun setCollectOnClick(l: OnClickListener) {
        binding.collectBtn.setOnClickListener(l)
    }

    /**
     * One listener serves both the close icon and the OK button, so tapping either runs the same
     * code.
     */
    fun setCloseOnClick(l: OnClickListener) {
        binding.imgClose.setOnClickListener(l)
        binding.okBtn.setOnClickListener(l)
    }

    fun initView() {
        binding.turntableImage.setSCM(
            Business(
                businessType = listOf("ctl_region"),
                businessId = listOf("APP-CtrlReg-22_1"),
                businessModel = "APP-mod-00341",
                businessCategory = "3",
            )
        )
        SPMExposure.exposureView(binding.turntableImage, true)
        // The tracking content lists every coupon code joined by commas, although only the first
        // coupon is displayed below.
        binding.okBtn.setSCM(
            Business(
                businessType = listOf("ctl_region"),
                businessId = listOf("APP-CtrlReg-22_1"),
                businessContent = listOf(event.coupons.joinToString(",") { e -> e.code }),
                businessModel = "APP-mod-00343",
                businessCategory = "3",
            )
        )
        GlideUtil.loadImage(binding.turntableImage, event.animationImage ?: "")
        if (event.desc.isNullOrBlank()) {
            binding.desc.gone()
        } else {
            binding.desc.visible()
            binding.desc.text = event.desc
        }
        binding.couponRecyclerView.adapter = adapter
        // Only the first coupon is listed, so event.coupons must hold at least one entry when this
        // view is built.
        val list = mutableListOf<MarketingDialogItem>(MarketingCouponProvider.Item(coupon = event.coupons[0]))
        adapter.setList(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * duration is in milliseconds, but the animator runs from 0 to duration/1000 seconds, so every
     * speed below is in degrees per second.
     */
    fun play(duration: Long = 3000) {
        isShowTurntable = false
        val initialAngle = (0..360).random().toFloat()
        val totalSpins = duration / 1000 + 1
        val add = Random.nextFloat() * 20f - 10f
        val turntableImage = binding.turntableImage
        turntableImage.rotation = initialAngle
        // Adds full turns plus the offset that makes the final angle, initialAngle + degrees,
        // equal to add modulo 360, so the wheel stops within 10 degrees of zero. Example:
        // initialAngle 100 and add 5 give 1440 + 265 = 1705, ending at 1805, which is 5 mod 360.
        val degrees = totalSpins * 360f + (add - initialAngle % 360 + 360) % 360

        // The four fractions sum to 1: speed ramps up, holds, eases down to an end speed, then
        // eases to zero. For 3000 ms the phases last 0.6, 0.9, 1.05 and 0.45 s.
        val movePhase = 0.2f
        val rushPhase = 0.3f
        val decelerationPhase = 0.35f
        val halfPhase = 0.15f
        val total = (duration / 1000f)
        val moveTime = movePhase * total
        val rushTime = rushPhase * total
        val decelerationTime = decelerationPhase * total
        val endTime = halfPhase * total

        val maxAvgSpeedDeg = 20f
        // distance covered in the final slow-down phase
        val endDistance = min(maxAvgSpeedDeg, degrees * 0.05f)
        // v3 is the speed entering the last phase; a linear ramp from v3 to zero over endTime
        // covers exactly endDistance.
        var v3 = if (endTime > 0f) endDistance * 2f / endTime else 0f
        val denom = moveTime * 0.5f + rushTime + decelerationTime * 0.5f
        // Solved from degrees = v1*(moveTime/2 + rushTime + decelerationTime/2) +
        // v3*decelerationTime/2 + endDistance. With 3000 ms and degrees 1500 this gives
        // endDistance 20, v3 ≈ 88.9, denom 1.725 and v1 ≈ 830.9.
        var v1 = if (denom > 0f) (degrees - v3 * 0.5f * decelerationTime - endDistance) / denom else 0f
        if (v1 <= 0f || v3 > v1) {
            // fall back to a shorter final phase so the cruise speed stays above the end speed
            val shortEndDistance = min(maxAvgSpeedDeg, degrees * 0.02f)
            v3 = if (endTime > 0f) 2f * shortEndDistance / endTime else 0f
            v1 = if (denom > 0f) (degrees - v3 * 0.5f * decelerationTime - shortEndDistance) / denom else 0f
            if (v1 <= 0f) {
                // Falls back to the average speed over the whole run, so the phase distances may
                // not add up to degrees; onAnimationEnd then sets the exact final angle.
                v1 = degrees / (moveTime + rushTime + decelerationTime + endTime)
            }
        }
        // These are the constant accelerations of the three ramps. Each guard keeps a zero-length
        // phase from dividing by zero.
        val a1 = if (moveTime > 0f) v1 / moveTime else 0f
        val a2 = if (decelerationTime > 0f) (v3 - v1) / decelerationTime else 0f
        val a3 = if (endTime > 0f) -v3 / endTime else 0f

        // Distances at the end of the first three phases are offsets that keep the position
        // continuous across phase boundaries.
        val x1 = 0.5f * v1 * moveTime
        val x2 = v1 * rushTime
        val x3 = 0.5f * (v1 + v3) * decelerationTime

        val animator = ValueAnimator.ofFloat(0f, total)
        animator.duration = duration
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener {
            val time = it.animatedValue as Float
            val relativeAngle: Float
            when {
                time <= moveTime -> {
                    relativeAngle = 0.5f * a1 * time * time
                }

                time <= moveTime + rushTime -> {
                    val rushProgress = time - moveTime
                    relativeAngle = x1 + v1 * rushProgress
                }

                time <= moveTime + rushTime + decelerationTime -> {
                    val decelerationProgress = time - moveTime - rushTime
                    relativeAngle = x1 + x2 + v1 * decelerationProgress + 0.5f * a2 * decelerationProgress * decelerationProgress
                }

                else -> {
                    val endProgress = time - moveTime - rushTime - decelerationTime
                    relativeAngle = x1 + x2 + x3 + v3 * endProgress + 0.5f * a3 * endProgress * endProgress
                }
            }
            turntableImage.rotation = initialAngle + relativeAngle
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                // Snaps to the exact target so float error in the piecewise formulas cannot leave
                // the wheel slightly off. The coupon panel then follows one second later.
                turntableImage.rotation = initialAngle + degrees
                turntableImage.postDelayed({
                    showCoupon(true)
                }, 1000)
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })
        animator.start()
    }

    /**
     * With isPlay false the panels swap at once. With true, the coupon panel also starts
     * transparent, at 80% scale and 30 dp low, then settles over 400 ms with a slight overshoot.
     */
    fun showCoupon(isPlay: Boolean) {
        binding.llTurntable.gone()
        binding.llCoupon.visible()
        if (isPlay) {
            val view = binding.llCoupon
            val density = view.context.resources.displayMetrics.density
            val translationYPx = density * 30f
            view.alpha = 0f
            view.scaleX = 0.8f
            view.scaleY = 0.8f
            view.translationY = translationYPx
            view.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .translationY(0f)
                .setDuration(400)
                .setInterpolator(OvershootInterpolator(1.2f))
                .start()
        }
    }
}
