/*
 * Steps a TextView's background through a list of drawable resources on the main thread, one frame
 * per delay, then clears the background and calls the callback. The constructor starts the chain
 * at once. Each posted frame schedules the next by calling initAnimation with the next position.
 * stop() only sets a flag, which the next scheduled step checks before it ends the chain.
 */
package com.braravan.store.utils.commonUtils;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class LableAnimationHelper {
    private WeakReference<TextView> mImageView;
    // 多少ms切换一张图片
    private int mDuration;
    private int[] mResId;
    /**
     * -1 while running, 0 after stop().
     */
    private int isDestroy=-1;
    private int mLastFrame;
    private Handler handler = new Handler(Looper.getMainLooper());
    private OnSucess onSucess;

    public LableAnimationHelper(WeakReference<TextView> imageView, int[] resId, int duration,OnSucess sucess) {
        //开始轮询的方法
        this.mImageView = imageView;
        this.mResId = resId;
        this.mDuration = duration;
        this.mLastFrame = resId.length - 1;
        onSucess=sucess;
        KLog.e("------>"+mLastFrame);
        initAnimation(0);
    }

    //停止动画的方法
    public void stop() {
        isDestroy = 0;
    }

    private void initAnimation(final int position) {
        // The chain ends before the frame at mLastFrame is shown. With three ids, frames 0 and 1
        // are shown, then position 2 clears the background, drops pending posts and fires the
        // callback. A one-element array ends on the first call.
        if ((isDestroy == 0)||position==mLastFrame) {
            if (mImageView.get()!=null){
                mImageView.get().setBackgroundResource(0);
            }
            handler.removeCallbacksAndMessages(null);
            if (onSucess!=null){
                onSucess.onSucess();
            }
            return;
        }
        // If the view has been collected, the chain stops here without calling the callback.
        if (mImageView.get()==null) return;
        handler.postDelayed(() -> {
            if (mImageView.get()!=null){
                mImageView.get().setBackgroundResource(mResId[position]);
            }
            initAnimation(position + 1);
        }, mDuration);
    }

    public interface OnSucess{
        void onSucess();
    }

}
