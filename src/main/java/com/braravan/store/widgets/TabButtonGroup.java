/*
 * Binds each Tab to a button view found by the tab's resId and keeps at most one of those buttons
 * marked as selected. Clickable tabs route their clicks to onClick, which selects the tapped
 * button, clears the rest and reports the switch through OnTabClick. A tap on the button that is
 * already selected is reported as onSelectedClickAgain instead. setChecked selects by list
 * position without firing callbacks, and showRedTips sets a button's count badge. Buttons are
 * stored in the order of the given tabs, so a list position matches the tab's index.
 */
package com.braravan.store.widgets;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvedor.spmtrackbase.SPMTrack;
import com.braravan.store.R;

import java.util.ArrayList;

public class TabButtonGroup implements View.OnClickListener {
    /**
     * Both methods receive the view id of the tapped content view, which is the tab's resId.
     */
    public static interface OnTabClick{
        void onSelectedClickAgain(int id);

        void onTabClick(int id);
    }

    private OnTabClick callback;

    public TabButtonGroup(View contentView, ArrayList<Tab> tabs, OnTabClick callback) {
        for (Tab tab : tabs) {
            TabButton tabButton = new TabButton(contentView.findViewById(tab.resId));
            tabButton.setIcon(tab.iconId);
            // Tabs with click false get no listener, so tapping them never changes the selection
            // or reaches the callback.
            tabButton.setOnClickListener(tab.click ? this : null);
            // With null text the label keeps whatever text the layout gives it.
            if(tab.text != null)
                tabButton.setTextView(tab.text);
            buttons.add(tabButton);
        }
        this.callback = callback;
    }

    /**
     * Disabled content views deliver no clicks, so this blocks tab switching as a whole.
     */
    public void setTabEnable(boolean enable){
        for (TabButton button : buttons) {
            button.content.setEnabled(enable);
        }
    }

    /**
     * Wraps one tab's content view together with its icon, indicator, label and badge. The content
     * view must contain views with the ids icon, indicator and text, because the constructor uses
     * them straight away; the badge view is only touched by showRedTip and hideRedTip.
     */
    public static class TabButton {
        View content;
        ImageView icon;
        TextView indicator,textView,redTip;

        TabButton(View content) {
            this.content = content;
            icon = (ImageView) content.findViewById(R.id.icon);
            indicator = (TextView) content.findViewById(R.id.indicator);
            icon.setOnTouchListener(null);
            icon.setBackground(null);
            textView =  (TextView) content.findViewById(R.id.text);
            // A color state list lets the label color follow the activated state that select and
            // cancelSelect toggle.
            textView.setTextColor(getTextColor());
            redTip = content.findViewById(R.id.tab_bottom_tip_redcircle);
        }

        /**
         * 选择按钮
         * @param animation 是否播放动画
         */
        void select(boolean animation) {
            // The icon's selected state is also what onClick checks to detect a repeat tap.
            icon.setSelected(true);
            indicator.setBackgroundColor(indicator.getResources().getColor(R.color.THEME_COLOR));
            textView.setActivated(true);
            if(animation) {
                // Scales the icon from 1 to 1.2 and back to 1 on both axes over 300 ms, a short
                // pulse.
                ObjectAnimator animatorX = ObjectAnimator.ofFloat(icon, "scaleX", 1f, 1.2f, 1f);
                ObjectAnimator animatorY = ObjectAnimator.ofFloat(icon, "scaleY", 1f, 1.2f, 1f);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(animatorX, animatorY);
                animatorSet.setDuration(300);
                animatorSet.start();
            }
        }

        void cancelSelect() {
            icon.setSelected(false);
            indicator.setBackgroundColor(Color.TRANSPARENT);
            textView.setActivated(false);
        }

        void setIcon(int resId) {
            icon.setImageResource(resId);
        }

        void setTextView(String text){
            if(textView != null)
            textView.setText(text);
        }

        private ColorStateList getTextColor(){
            Resources resource = (Resources)content.getResources();
            ColorStateList csl = (ColorStateList) resource.getColorStateList(R.color.app_tab);
            return csl;
        }

        /**
         * For example, 5 shows "5", 150 shows "99+", and 0 or a negative count hides the badge.
         */
        void showRedTip(int tips) {
            if (tips <= 0) {
                hideRedTip();
            } else if (tips < 100) {
                redTip.setText(String.valueOf(tips));
                redTip.setVisibility(View.VISIBLE);
            } else {
                redTip.setText("99+");
                redTip.setVisibility(View.VISIBLE);
            }
        }

        void hideRedTip() {
            // INVISIBLE keeps the badge's space in the layout, so the tab does not shift when the
            // badge appears or disappears.
            redTip.setVisibility(View.INVISIBLE);
        }

        void setOnClickListener(View.OnClickListener listener){
            content.setOnClickListener(listener);
        }

    }

    /**
     * setChecked and showRedTips index into this list, so positions follow the order of the tabs
     * passed to the constructor.
     */
    public ArrayList<TabButton> buttons = new ArrayList<>();

    @Override
    public void onClick(View v) {
        Log.d("SPMTrack", "View.onClick hook");
        SPMTrack.sharedInstance().notifyViewClick(v);
        // Stays -1 if the tapped view is not one of this group's buttons, which suppresses the
        // callback.
        int selecteId = -1;
        for (TabButton button : buttons) {
            // Buttons before the match have already been cleared. On a repeat tap the early return
            // leaves the later buttons untouched, which changes nothing as long as only the
            // matched button was selected.
            if(button.content == v) {
                // 判断是否重复点击
                if (button.icon.isSelected()) {
                    callback.onSelectedClickAgain(v.getId());
                    return;
                } else {
                    selecteId = v.getId();
                    // select(false) skips the pulse animation for tap-driven switches.
                    button.select(false);
                }
            } else {
                button.cancelSelect();
            }
        }
        // 回调切换函数
        if (selecteId != -1 && callback != null) {
            callback.onTabClick(selecteId);
        }
    }

    /**
     * Changes only the visuals, with no callback. A position outside the list clears every button.
     */
    public void setChecked(int position) {
        for (int i = 0; i < buttons.size(); i++) {
            if (i == position) {
                buttons.get(i).select(false);
            } else {
                buttons.get(i).cancelSelect();
            }
        }
    }

    // -------- 角标更新 --------
    public void showRedTips(int position, int tips) {
        // position must be a valid index into buttons.
        buttons.get(position).showRedTip(tips);
    }

    public void dispose(){
    }
}
