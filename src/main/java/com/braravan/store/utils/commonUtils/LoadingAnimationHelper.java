/*
 * Holds a lazily created singleton with two separate view animations. startRouterAnimation cancels
 * any current animation on an ImageView and spins it through one 300 ms linear rotation around a
 * pivot at 50% width and 30% height. stopRouterAnimation clears that animation and hides the view.
 * startAnimation swaps a CheckBox background through a list of drawables using the view's own
 * postDelayed. A generation counter makes runnables left over from an earlier start return without
 * acting. On stop() or on reaching the last index, the background is reset to a fixed selector.
 */
package com.braravan.store.utils.commonUtils;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.braravan.store.R;

public class LoadingAnimationHelper {

    private CheckBox mImageView;
    // 多少ms切换一张图片
    private int mDuration;
    private int[] mResId;
    private int isDestroy = -1;
    private int mLastFrame;
    /**
     * Incremented on every startAnimation; each posted frame captures the value and runs only if
     * it still matches.
     */
    private int mGeneration;

    public static LoadingAnimationHelper getInstance() {
        return LoadingAnimationHelper.Holder.loadingAnimationHelper;
    }

    private static class Holder {

        /**
         * Built on the first getInstance call, when the holder class is initialised.
         */
        private static final LoadingAnimationHelper loadingAnimationHelper = new LoadingAnimationHelper();

    }
    public void startRouterAnimation(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        LinearInterpolator lin;
        if (imageView.getAnimation() != null) {
            imageView.getAnimation().cancel();
        }
        //构建动画
        RotateAnimation ra = new RotateAnimation(0, 359, //开始角度，结束角度
                Animation.RELATIVE_TO_SELF, 0.5f, //x轴方向类型，x轴方向位置
                Animation.RELATIVE_TO_SELF, 0.3f);//y轴方向类型，y轴方向位置
        lin = new LinearInterpolator();
        // Keeps the view at its final angle after the single run, since no repeat count is set.
        ra.setFillAfter(true);
        ra.setDuration(300);   //旋转一周的时间
        ra.setInterpolator(lin);   //定义动画速率
        imageView.setAnimation(ra);
        //开始动画
        ra.start();
    }

    public void stopRouterAnimation(ImageView imageView) {
        // A view that is already GONE counts as stopped, so repeated calls do nothing.
        if (imageView == null || imageView.getVisibility() == imageView.GONE) {
            return;
        }
        imageView.clearAnimation();
        imageView.setVisibility(imageView.GONE);
    }
    public void startAnimation(CheckBox imageview, final int[] resId, final int duration) {
        //开始轮询的方法
        this.mImageView = imageview;
        this.mResId = resId;
        this.mDuration = duration;
        this.mLastFrame = resId.length - 1;
        // Clears an earlier stop() so that a new start actually runs.
        isDestroy = -1;
        mGeneration++;
        initAnimation(0);
    }

    //停止动画的方法
    public void stop() {
        isDestroy = 0;
    }
    private void initAnimation(final int position) {
        // As in the label helper, the frame at mLastFrame is never drawn: the selector replaces
        // it.
        if ((isDestroy == 0) || position == mLastFrame) {
            mImageView.setBackgroundResource(R.drawable.main_home_selector);
            return;
        }
        if (mImageView == null) return;
        final int generation = mGeneration;
        mImageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A newer start has taken over this view, so this stale chain stops without
                // drawing or scheduling.
                if (generation != mGeneration) return;
                mImageView.setBackgroundResource(mResId[position]);
                initAnimation(position + 1);
            }
        }, mDuration);

    }
}
