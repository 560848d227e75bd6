/*
 * A LinearLayout paging control with left and right arrows that step a 1-based current page
 * between 1 and totalPageNum. Each arrow click is first reported to SPMTrack, then moves the page
 * through setCurPageNum. setCurPageNum turns an arrow grey at either end and notifies the
 * listener. totalPageNum starts at 0, so the right arrow does nothing until setTotalPageNum gives
 * it a value above 1.
 */
package com.braravan.store.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.zalvedor.spmtrackbase.SPMTrack;
import com.braravan.store.R;
import com.braravan.store.databinding.PageIndicatorBinding;

public class PageIndicator extends LinearLayout {


    PageIndicatorBinding binding;

    OnPageNumChangeListener listener;

    public void setPageNumChangeListener(OnPageNumChangeListener listener) {
        this.listener = listener;
    }

    public interface OnPageNumChangeListener {
        void onPageNumChanged(int pageNum);
    }

    public PageIndicator(Context context) {
        super(context);
        init(context, null);
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    int totalPageNum;
    /**
     * Starts at page 1; the total defaults to 0.
     */
    int curPageNum=1;

    private void init(Context context, AttributeSet attrs) {
        // Attaches the inflated layout to this view, so the arrows become its children.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.page_indicator, this, true);
        binding.ivLeftArrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击埋点
                Log.d("SPMTrack", "View.onClick hook");
                SPMTrack.sharedInstance().notifyViewClick(v);
                // On page 1 a left click only sends the tracking event; the page and listener stay
                // untouched.
                if (curPageNum > 1) {
                    curPageNum--;
                    setCurPageNum(curPageNum);
                }
            }
        });
        binding.ivRightArrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击埋点
                Log.d("SPMTrack", "View.onClick hook");
                SPMTrack.sharedInstance().notifyViewClick(v);
                // With a total of 3 and the current page at 3, a right click changes nothing.
                if (curPageNum < totalPageNum) {
                    curPageNum++;
                    setCurPageNum(curPageNum);
                }
            }
        });
    }

    /**
     * Recolours only the right arrow and decides by the total alone; it neither changes curPageNum
     * nor calls the listener.
     */
    public void setTotalPageNum(int pageNum) {
        this.totalPageNum = pageNum;
        if (pageNum <= 1) {
            binding.ivRightArrow.setImageResource(R.mipmap.arrow_right_grey);
        } else {
            binding.ivRightArrow.setImageResource(R.mipmap.arrow_right_black);
        }

    }

    /**
     * Takes any value without clamping and calls the listener on every call, including repeats and
     * calls made from outside.
     */
    public void setCurPageNum(int pageNum) {
        this.curPageNum = pageNum;
        if (pageNum <= 1) {
            binding.ivLeftArrow.setImageResource(R.mipmap.arrow_left_grey);
        } else {
            binding.ivLeftArrow.setImageResource(R.mipmap.arrow_left_black);
        }
        // With a total of 1 and page 1, both arrows end up grey.
        if (pageNum >= totalPageNum) {
            binding.ivRightArrow.setImageResource(R.mipmap.arrow_right_grey);
        } else {
            binding.ivRightArrow.setImageResource(R.mipmap.arrow_right_black);
        }
        if(listener!=null){
            listener.onPageNumChanged(pageNum);
        }

    }
}
