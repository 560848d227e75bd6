/*
 * Sets horizontal spacing for RecyclerView items by adapter position: even positions get 10 dp on
 * both sides, odd positions 10 dp on one side only. When APPUtils.isAraLanguage() is true, odd
 * items keep the left margin; otherwise they keep the right.
 */
package com.braravan.store.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.braravan.store.utils.commonUtils.APPUtils;
import com.braravan.store.utils.commonUtils.UiUtil;

public class PreadProductDetailDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if(APPUtils.isAraLanguage()){
            // Example: position 3 gives 3 % 2 == 1, so left is 10 dp and right is 0. A position of
            // -1, returned when the view has no adapter position, gives -1 and also takes the odd
            // branch.
            if(parent.getChildAdapterPosition(view)%2==0){
                //偶数位置两侧都留边距
                outRect.left = UiUtil.dip2Pixel( 10);
                outRect.right = UiUtil.dip2Pixel( 10);
            }else {
                outRect.right =0;
                outRect.left =  UiUtil.dip2Pixel( 10);
            }
        }else {
            if(parent.getChildAdapterPosition(view)%2==0){
                //偶数位置两侧都留边距
                outRect.right = UiUtil.dip2Pixel( 10);
                outRect.left = UiUtil.dip2Pixel( 10);
            }else {
                outRect.left =0;
                outRect.right =  UiUtil.dip2Pixel( 10);
            }
        }
    }
}
