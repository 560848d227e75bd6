/*
 * Static helpers that convert between dp, sp and pixels, read screen and system-bar sizes, size
 * images and popups, scroll RecyclerViews and count TextView lines. Most of them read display
 * metrics through BaseApplication.mContext, so that context must be set before they are called.
 * The screen size is read into screenSize on first use and reused by every later call, including
 * checkIsVisible, pixelRatioToScreen and getSignleImgAdaptSize. The public LiveData fields hold
 * bar and safe-area heights for other code to write and observe; nothing in this class writes
 * them.
 */
package com.braravan.store.utils.commonUtils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.braravan.store.base.BaseApplication;

import java.util.HashMap;
import java.util.Map;

public class UiUtil {

    /**
     * Keys of the maps returned by getAdaptSize and getSignleImgAdaptSize.
     */
    public static final String WIDTH = "width";
    public static final String HEIGHT = "height";
    //获取屏幕宽高
    private static Point screenSize;
    //页面尺寸
    public static MutableLiveData<Integer> tabBarHeight=new MutableLiveData<>(0);
    //屏幕宽度的基准值
    private static final float pixelReferenceValue = 375f;
    /**
     * Minimum side in dp used by getAdaptSize; 2.5 times it (200 dp) is the maximum side.
     */
    private static int commomSize = 80;

    //底侧边距离
    public static MutableLiveData<Integer> bottomSafe=new MutableLiveData<>(0);

    //顶侧边距离
    public static MutableLiveData<Integer> topSafe=new MutableLiveData<>(0);

    /**
     * 判断 view 是否可见
     *
     * @param target 目标 view
     * @return 是否可见
     */
    public static Boolean checkIsVisible(View target) {
        // 获取屏幕宽
        int width = getScreenWidth();
        // 获取屏幕高
        int height = getScreenHeight();

        // getLocalVisibleRect fills this rect as an output, and its boolean result (true when any
        // part of target is on screen) is what the method returns.
        Rect currentViewRect = new Rect(0, 0, width, height);

        //获取目标view在屏幕中的位置(左上角x和y)
        int[] location = new int[2];
        target.getLocationInWindow(location);

        return target.getLocalVisibleRect(currentViewRect);
    }

    /**
     * Rounds through the double overload, for example 10 dp at density 2.75 gives floor(27.5 + 0.5)
     * = 28 px.
     */
    public static int dip2Pixel(int dip) {
        return Double.valueOf(dip2Pixel(dip, BaseApplication.mContext.getResources())).intValue();
    }

    /**
     * Treats the argument as sp and rounds to the nearest pixel with the scaled density, which
     * includes the user's font scale.
     */
    public static int spTopx(int dp) {
        return spTopx(dp, BaseApplication.mContext.getResources());
    }



    /**
     * Uses the getColor overload without a theme, so colors resolve against the application
     * context.
     */
    public static int getColor(int ColorId){
        return  BaseApplication.mContext.getResources().getColor(ColorId);
    }



    /**
     * Divides by density and truncates toward zero: 100 px at density 2.75 gives 36.36, returned
     * as 36.
     */
    public static int pixel2Dip(int pixel) {
        float scale = BaseApplication.mContext.getResources().getDisplayMetrics().density;
        return Double.valueOf(pixel / scale).intValue();
    }

    /**
     * Always returns a whole number as a double; the int overload above narrows it.
     */
    public static double dip2Pixel(int dip, Resources resources) {
        float scale = resources.getDisplayMetrics().density;
        // Adds 0.5 away from zero and then truncates toward zero. Example: 10 dp at 1.5 gives
        // floor(15.5) = 15, and -10 dp gives ceil(-15.5) = -15.
        return dip >= 0 ? Math.floor(dip * scale + 0.5f) : Math.ceil(dip * scale - 0.5f);
    }

    /**
     * Adds 0.5 and truncates: 14 sp at scaled density 3.0 gives (int) 42.5 = 42 px.
     */
    public static int spTopx(int dp, Resources resources) {
        float fontScale = resources.getDisplayMetrics().scaledDensity;
        return (int) (dp * fontScale + 0.5f);
    }

    /**
     * Dismisses only a showing dialog, and any exception from dismiss is printed and swallowed so
     * closing never throws to the caller.
     */
    public static void closeProgress(ProgressDialog progressDialog) {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public static int getScreenWidth() {
        initScreenSize();
        return screenSize.x;
    }

    /**
     * Integer division rounds an odd width down: 1081 gives 540.
     */
    public static int getHalfScreenWidth() {
        initScreenSize();
        return screenSize.x / 2;
    }

    public static int getScreenHeight() {
        initScreenSize();
        return screenSize.y;
    }

    /**
     * Runs the lookup only once; the size from the first call is kept for the life of the process,
     * whatever the orientation is later.
     */
    private static void initScreenSize() {
        if (screenSize == null) {
            screenSize = new Point();
            WindowManager window = (WindowManager) BaseApplication.mContext.getSystemService(Context.WINDOW_SERVICE);
            Display display = window.getDefaultDisplay();
            display.getSize(screenSize);
        }
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // getIdentifier returns 0 when the platform dimen is not found, and then 0 is returned.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    /**
     * 设置 popupWindow 的显示，位于 view 的下方
     *
     * @param popupWindow 弹窗
     * @param anchor      锚点 view
     * @param xoff        横向偏移
     * @param yoff        纵向偏移
     */
    public static void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        // Sizes the popup from the anchor's visible bottom to the bottom of the display before
        // showing it, e.g. heightPixels 2000 and r.bottom 600 give 1400; any failure is silently
        // ignored.
        try {
            Rect r = new Rect();
            anchor.getGlobalVisibleRect(r);
            popupWindow.setHeight(anchor.getResources().getDisplayMetrics().heightPixels - r.bottom);

            popupWindow.showAsDropDown(anchor, xoff, yoff);
        } catch (Exception ex) {

        }

    }

    //获取适应的宽高
    public static Map<String, Integer> getAdaptSize(int size_w, int size_h) {
        // Both limits are 200 dp; 80 * 2.5 is whole, so the int cast drops nothing.
        float dp_w = (int) (commomSize * 2.5);
        float dp_h = (int) (commomSize * 2.5);
        //双图
        Map<String, Integer> result = new HashMap<>();
        float width;
        float height;
        // Square images take the else branch. Example: 1000 x 500 scales by 200/1000 to 200 x 100
        // dp, and at density 3 returns 600 x 300 px.
        if (size_w > size_h) {
            //图片宽比高大

            if (size_w > dp_w) {
                // Scales the short side by the same factor, then raises it to at least 80 dp,
                // which stretches the aspect ratio of very long images.
                float h = size_h * (dp_w / size_w);
                if (h < commomSize) {
                    h = commomSize;
                }
                width = dp_w;
                height = h;
            } else {
                // Images within the limit keep their size, each side raised to at least 80 dp on
                // its own.
                width = size_w;
                height = size_h;
                if (size_w < commomSize) {
                    width = commomSize;
                }
                if (size_h < commomSize) {
                    height = commomSize;
                }
            }

        } else {
            //高比宽大
            if (size_h > dp_h) {
                float w = size_w * (dp_h / size_h);
                if (w < commomSize) {
                    w = commomSize;
                }
                width = w;
                height = dp_h;
            } else {
                width = size_w;
                height = size_h;
                if (size_w < commomSize) {
                    width = commomSize;
                }
                if (size_h < commomSize) {
                    height = commomSize;
                }
            }
        }

        // Converts the dp sizes to pixels, truncating.
        size_h = (int) (height * BaseApplication.mContext.getResources().getDisplayMetrics().density);
        size_w = (int) (width * BaseApplication.mContext.getResources().getDisplayMetrics().density);

        result.put(UiUtil.HEIGHT, Integer.valueOf(size_h));
        result.put(UiUtil.WIDTH, Integer.valueOf(size_w));

        return result;

    }

    //获取适应的宽高
    public static Map<String, Integer> getSignleImgAdaptSize(int size_w, int size_h) {
        float density = BaseApplication.mContext.getResources().getDisplayMetrics().density;
        Map<String, Integer> result = new HashMap<>();
        // Height 0 gives Infinity or NaN, which fails every test below and falls to the last
        // branch. Examples: 600 x 900 gives 200 x 300 dp, 1200 x 600 gives 300 x 150 dp.
        float size_ratio = size_w / (float) size_h;
        float w_dp = 300f;
        float h_dp = 300f;

        if (size_ratio < 0) {
            w_dp = 100;
        } else if (0 <= size_ratio && size_ratio < 1) {
            //0 <= size_ratio < 1
            w_dp = 300 * size_ratio;
        } else if (1 == size_ratio) {
            // size_ratio = 1
            w_dp = 200f;
            h_dp = 200f;
        } else if (1f < size_ratio && size_ratio <= 3f) {
            // size_ratio > 1
            h_dp = 300f / size_ratio;
        } else {
            // size_ratio > 3 图片宽度是整个屏幕减掉左右10dp 的宽度
            w_dp = (getScreenWidth() - dip2Pixel(20)) / density;
            h_dp = w_dp / 3;
        }
        int width = Double.valueOf(w_dp * density).intValue();
        int height = Double.valueOf(h_dp * density).intValue();
        result.put(HEIGHT, height);
        result.put(WIDTH, width);
        return result;
    }

    /**
     * Reads the configured platform dimen, not the live window insets;
     * getBottomSafeAreaHeightLegacy reads the insets instead.
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        //获取NavigationBar的高度
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * Reads the internal dimen id through reflection and resolves it with the application
     * resources; on any failure or a result of 0 it falls back to 25 dp, e.g. 69 px at density
     * 2.75.
     */
    public static int getStatusBarHeight() {
        int statusHeight = 0;
        try {
            Class c = Class.forName("com.android.internal.R$dimen");
            Object object = c.newInstance();
            int height = Integer.parseInt(c.getField("status_bar_height").get(object).toString());
            statusHeight = BaseApplication.mContext.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight > 0 ? statusHeight : dip2Pixel(25);
    }

    /**
     * Logs fontScale and densityDpi on every call and returns fontScale, or 1 when there is no
     * configuration.
     */
    public static float getFontScale() {
        Configuration configuration = BaseApplication.mContext.getResources().getConfiguration(); // 获取设置的配置信息
        if (configuration != null) {
            KLog.e("fontScale: " + configuration.fontScale);
            KLog.e("densityDpi: " + configuration.densityDpi);
            return configuration.fontScale;  //默认是 1
        }
        return 1f;
    }

    /**
     * 滚动使当前更新后的位置完全呈现
     *
     * @param recyclerView view
     * @param curPos       当前位置
     * @param lastPos      老位置
     */
    public static void scrollRecyclerViewByPos(RecyclerView recyclerView, int curPos, int lastPos) {

        // Targets one item beyond curPos in the direction of travel: 3 to 5 scrolls to 6, 5 to 3
        // scrolls to 2, equal positions go back one, and the clamp keeps the target at 0 or above.
        int scroll;
        if (curPos > lastPos) {
            scroll = curPos + 1;
        } else {
            scroll = curPos - 1;
        }
        scroll = Math.max(scroll, 0);
        recyclerView.smoothScrollToPosition(scroll);
    }

    /**
     * Only linear layout managers are handled; any other manager returns without scrolling.
     */
    public static void scrollRecyclerPosInCenter(RecyclerView recyclerView, int scrnToPosition) {
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        LinearSmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    public PointF computeScrollVectorForPosition(int targetPosition) {
                        return ((LinearLayoutManager) layoutManager)
                                .computeScrollVectorForPosition(targetPosition);
                    }

                    @Override
                    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
                                                int snapPreference) {
                        // Aligns the view's midpoint with the box's midpoint and ignores
                        // snapPreference: box 0..1000 and view 100..300 give 500 - 200 = 300.
                        return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
                    }

                    @Override
                    protected int getVerticalSnapPreference() {
                        // Has no effect on the offset, because calculateDtToFit above ignores the
                        // snap preference.
                        return SNAP_TO_START;
                    }
                };
        linearSmoothScroller.setTargetPosition(scrnToPosition);
        layoutManager.startSmoothScroll(linearSmoothScroller);
    }

    /**
     * Returns the navigation-bar bottom inset, or 0 while the view has no root insets, such as
     * before it is attached.
     */
    public static Integer getBottomSafeAreaHeightLegacy(View view){
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        if(insets==null) return 0;
        Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        return systemBarsInsets.bottom;
    }

    // 屏幕自适应
    public static int pixelRatioToScreen(int pixel_ratio) {
        // Scales a value given against a 375-wide reference to the real screen width and
        // truncates: 30 on a 1080 px screen gives 86.
        return (int) (pixel_ratio / pixelReferenceValue * getScreenWidth());
    }

    /**
     * 获取 TextView 可以呈现的行数
     *
     * @param tv      目标 TextView
     * @param width   TextView 的宽度
     * @param content 文本内容
     * @return 行数，不超过最大行数
     */
    public static int getTextViewLines(TextView tv, int width, CharSequence content) {
        // Removes the compound padding (padding plus drawables) so the layout width equals the
        // text area.
        width = width - tv.getCompoundPaddingLeft() - tv.getCompoundPaddingRight();
        StaticLayout staticLayout = getStaticLayout(tv, width, content);
        int line_count = staticLayout.getLineCount();
        int max_line = tv.getMaxLines();
        // A negative maxLines means no limit; otherwise the smaller of the two counts is returned,
        // e.g. 5 lines with maxLines 3 gives 3.
        if (max_line < 0 || max_line > line_count) {
            return line_count;
        }
        return max_line;
    }

    private static StaticLayout getStaticLayout(TextView tv, int width, CharSequence content) {
        CharSequence str = content;

        // Copies the view's paint, spacing, padding, breaking and hyphenation settings so the line
        // count matches what the view lays out; StaticLayout.Builder needs API 23 and
        // setJustificationMode API 26.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(str, 0, str.length(), tv.getPaint(), width);
        builder.setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .setLineSpacing(tv.getLineSpacingExtra(), tv.getLineSpacingMultiplier())
                .setIncludePad(tv.getIncludeFontPadding())
                .setBreakStrategy(tv.getBreakStrategy())
                .setHyphenationFrequency(tv.getHyphenationFrequency())
                .setMaxLines(tv.getMaxLines() == -1 ? Integer.MAX_VALUE : tv.getMaxLines());
        builder.setJustificationMode(tv.getJustificationMode());
        // 省略号的处理
        if (tv.getEllipsize() != null
                && tv.getKeyListener() == null) {
            builder.setEllipsize(tv.getEllipsize())
                    .setEllipsizedWidth(width);
        }
        return builder.build();
    }

    /**
     * Degrees to radians: 180 gives pi.
     */
    public static double change(double x) {
        double pi = 3.141592653589793;
        return x * pi / 180;
    }

    /**
     * Radians to degrees: pi / 2 gives 90.
     */
    public static double changeAngle(double x) {
        double pi = 3.141592653589793;
        return x * 180 / pi;
    }
}
