/*
 * Turns placement flags into the x and y offsets that PopupWindow.showAsDropDown takes. getOffset
 * finds the popup's size, using its set width and height or else its content's measured size, and
 * measures the content if the size is still unknown. It then applies one horizontal rule and one
 * vertical rule.
 */
package com.braravan.store.widgets;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Where a popup sits relative to its anchor, as flags: one horizontal (ALIGN_LEFT, ALIGN_RIGHT,
 * TO_LEFT, TO_RIGHT, CENTER_HORI) and one vertical (TO_ABOVE, TO_BOTTOM, ALIGN_ABOVE,
 * ALIGN_BOTTOM, CENTER_VERT). getOffset gives the offsets for PopupWindow.showAsDropDown.
 */
public class LayoutGravity {
    public static final int ALIGN_LEFT = 0x1;
    public static final int ALIGN_ABOVE = 0x2;
    public static final int ALIGN_RIGHT = 0x4;
    public static final int ALIGN_BOTTOM = 0x8;
    public static final int TO_LEFT = 0x10;
    public static final int TO_ABOVE = 0x20;
    public static final int TO_RIGHT = 0x40;
    public static final int TO_BOTTOM = 0x80;
    public static final int CENTER_HORI = 0x100;
    public static final int CENTER_VERT = 0x200;

    private int layoutGravity;

    public LayoutGravity(int gravity) {
        layoutGravity = gravity;
    }

    public int getLayoutGravity() {
        return layoutGravity;
    }

    public void setLayoutGravity(int gravity) {
        layoutGravity = gravity;
    }

    /** [x, y] offsets from the anchor's bottom-left corner (showAsDropDown's origin). */
    public int[] getOffset(View anchor, PopupWindow window) {
        int anchorWidth = anchor.getWidth();
        int anchorHeight = anchor.getHeight();
        View content = window.getContentView();
        // Window sizes such as WRAP_CONTENT are negative, so only positive sizes count as real.
        int winWidth = window.getWidth() > 0 ? window.getWidth() : content.getMeasuredWidth();
        int winHeight = window.getHeight() > 0 ? window.getHeight() : content.getMeasuredHeight();
        if (winWidth <= 0 || winHeight <= 0) {
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            winWidth = content.getMeasuredWidth();
            winHeight = content.getMeasuredHeight();
        }
        int x = 0;
        int y = 0;
        // Flags are tested in this order and the first match wins; ALIGN_LEFT and TO_BOTTOM have
        // no branch and keep the default 0. With an anchor 100 px wide and a popup 60 px wide,
        // ALIGN_RIGHT gives 40, TO_LEFT -60 and CENTER_HORI 20.
        if ((layoutGravity & ALIGN_RIGHT) != 0) x = anchorWidth - winWidth;
        else if ((layoutGravity & TO_LEFT) != 0) x = -winWidth;
        else if ((layoutGravity & TO_RIGHT) != 0) x = anchorWidth;
        else if ((layoutGravity & CENTER_HORI) != 0) x = (anchorWidth - winWidth) / 2;

        // With y = 0 the popup's top sits at the anchor's bottom; ALIGN_ABOVE lines up both tops,
        // TO_ABOVE places the popup just above the anchor, and ALIGN_BOTTOM lines up both bottoms.
        if ((layoutGravity & ALIGN_ABOVE) != 0) y = -anchorHeight;
        else if ((layoutGravity & TO_ABOVE) != 0) y = -anchorHeight - winHeight;
        else if ((layoutGravity & ALIGN_BOTTOM) != 0) y = -winHeight;
        else if ((layoutGravity & CENTER_VERT) != 0) y = -(anchorHeight + winHeight) / 2;
        return new int[]{x, y};
    }
}
