/*
 * Collects which RecyclerView items have been exposed and reports them in batches. After
 * setRecyclerItemExposeListener, attach and detach callbacks time each item's stay on screen, and
 * an item detached after more than 500 ms joins the pending list mGoods. On scroll idle, on the
 * first layout that has children, or on exposeRecyclerItemIfNeeded, the items now on screen are
 * added too, and the list goes to the listener and is then cleared. Reported positions are layout
 * positions minus headerCount, so header rows are never reported.
 */
package com.braravan.store.utils.sdkUtils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExposeUtils {
    /**
     * Count of leading rows that are skipped and subtracted from every reported position.
     */
    private  Integer headerCount = 0;
    private   OnItemExposeListener mItemOnExposeListener;
    private  RecyclerView mRecyclerView;
    /**
     * Becomes true after the first layout with children, so the initial report runs once and the
     * layout listener then removes itself.
     */
    private  boolean mRecyclerGlobalVisibleExposure = false;
    /**
     * When false, on-screen items are not added by setCallbackForLogicVisibleView, but items from
     * timed detaches still are.
     */
    private  boolean mIsRecyclerViewVisibleInLogic = true;
    /**
     * Pending positions without duplicates; the same list object is passed to the listener and
     * cleared right after, so a listener that keeps it must copy it.
     */
    private  List<Integer> mGoods=new ArrayList<>();

    public ExposeUtils() {
    }
    public ExposeUtils(Integer headCount) {
        headerCount=headCount;
    }

    public ExposeUtils(boolean is_in_visible_screen) {
        mIsRecyclerViewVisibleInLogic = is_in_visible_screen;
    }

    /**
     * Listeners are attached only if the view is visible at this moment; otherwise only the fields
     * are stored and only exposeRecyclerItemIfNeeded can report.
     */
    public void setRecyclerItemExposeListener(RecyclerView recyclerView, OnItemExposeListener onExposeListener) {
        mItemOnExposeListener = onExposeListener;
        mRecyclerView = recyclerView;

        // Start time per reported position, shared by the attach and detach callbacks below.
        Map<Integer, Long> itemExposureTime = new HashMap<>();

        if (recyclerView != null && recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    int position = recyclerView.getChildLayoutPosition(view);
                    if(position<headerCount)return;
                    position=position-headerCount;
                    itemExposureTime.put(position, System.currentTimeMillis());
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                    int position = recyclerView.getChildLayoutPosition(view);
                    if(position<headerCount)return;
                    position=position-headerCount;
                    Long startTime = itemExposureTime.get(position);
                    if (startTime != null) {
                        // Example: attached at t and detached at t + 600 ms adds the position;
                        // detached at t + 400 ms drops the entry without adding it.
                        if ((System.currentTimeMillis() - startTime) > 500) {//曝光时长超过500ms
                            boolean has = mGoods.contains(position);
                            if (!has) {
                                mGoods.add(position);
                            }

                        }
                        itemExposureTime.remove(position);
                    }
                }
            });
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        handleCurrentVisibleItems(recyclerView);
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
            // 监听列表 item 是否有在某一时刻在可视范围内显示
            ViewTreeObserver viewTreeObserver = recyclerView.getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Waits for a layout pass that has children, because earlier passes can run
                    // before the adapter has data.
                    if (mRecyclerView.getChildCount() != 0 && !mRecyclerGlobalVisibleExposure) {
                        // 第一次进入页面触发
                        handleCurrentVisibleItems(recyclerView);
                        mRecyclerGlobalVisibleExposure = true;
                    }
                    if (mRecyclerGlobalVisibleExposure) {
                        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        }
    }

    public void exposeRecyclerItemIfNeeded() {
        handleCurrentVisibleItems(mRecyclerView);
    }

    /**
     * 处理当前可见的 itemView
     *
     * @param recyclerView 列表
     */
    private void handleCurrentVisibleItems(RecyclerView recyclerView) {
        // Nothing is reported, and mGoods is kept, while the list is hidden or entirely off
        // screen.
        if (recyclerView == null || !(recyclerView.getVisibility() == View.VISIBLE && recyclerView.isShown() && recyclerView.getGlobalVisibleRect(new Rect())))
            return;

        try {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int[] range = recyclerVisibleRange(layoutManager);//第一可见，最后可见
            int orientation = recyclerOrientation(layoutManager);//竖向或横向
            // Layout managers that are not handled give null and stop here; an empty linear list
            // gives -1 to -1, which still runs the loop once and calls the listener.
            if (range == null || range.length < 2) {
                return;
            }
            if(headerCount>0){
                // Header rows get negative indices here and a null view below, so they are never
                // added.
                range[0]=range[0]-headerCount;
                range[1]=range[1]-headerCount;
            }
            for (int i = range[0]; i <= range[1]; i++) {
                View field = i < 0 ? null : layoutManager.findViewByPosition(i + headerCount);
                setCallbackForLogicVisibleView(field, i, orientation);
                // The listener is called once per pass, after the last visible position has been
                // handled.
                if (i == range[1]) {
                    mItemOnExposeListener.onItemViewVisible(true, mGoods);
                    mGoods.clear();
                }


            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置记录逻辑可见 view 的回调
     *
     * @param view        item view
     * @param pos         位置
     * @param orientation 排列方向
     */
    private void setCallbackForLogicVisibleView(View view, int pos, int orientation) {
        if (view == null || !(view.getVisibility() == View.VISIBLE && view.isShown() && view.getGlobalVisibleRect(new Rect()))) {
            return;
        }

        Rect rect = new Rect();
        boolean r = view.getGlobalVisibleRect(rect);
        // view 高度取半
        int h = view.getMeasuredHeight() / 2;
        if (orientation == LinearLayoutManager.VERTICAL && rect.height() > h) {
        }
        //横向
        if (orientation == LinearLayoutManager.HORIZONTAL && rect.width() > (view.getMeasuredWidth() / 2)) {
        }


        // Adds each position at most once.
        if (r && mIsRecyclerViewVisibleInLogic) {
            if (!mGoods.contains(pos)) {
                mGoods.add(pos);

            }
        }
    }

    /**
     * 返回 RecyclerView 可见 item 范围
     * [firstVisibleItemPosition, lastVisibleItemPosition]
     *
     * @param layoutManager 布局管理器
     * @return 可见范围，不支持的布局管理器返回 null
     */
    public static int[] recyclerVisibleRange(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return findRangeLinear((LinearLayoutManager) layoutManager);
        } else if (layoutManager instanceof GridLayoutManager) {
            return findRangeGrid((GridLayoutManager) layoutManager);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return findRangeStaggeredGrid((StaggeredGridLayoutManager) layoutManager);
        } else {
            return null;
        }
    }

    /**
     * 返回 Recycler 的排列方向 ——> 横向排列还是纵向排列
     *
     * @param layoutManager 布局管理器
     * @return 排列方向，不支持的布局管理器返回 0
     */
    public static int recyclerOrientation(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).getOrientation();
        } else if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getOrientation();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getOrientation();
        } else {
            return 0;
        }
    }

    /**
     * Uses partly visible positions, not only fully visible ones.
     */
    public static int[] findRangeLinear(LinearLayoutManager layoutManager) {
        int firstVComPletelyItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVComPletelyItemPosition = layoutManager.findLastVisibleItemPosition();
        return new int[]{firstVComPletelyItemPosition, lastVComPletelyItemPosition};
    }

    public static int[] findRangeGrid(GridLayoutManager layoutManager) {
        int firstVComPletelyItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVComPletelyItemPosition = layoutManager.findLastVisibleItemPosition();
        return new int[]{firstVComPletelyItemPosition, lastVComPletelyItemPosition};
    }

    public static int[] findRangeStaggeredGrid(StaggeredGridLayoutManager layoutManager) {
        // One entry per span; findRange merges them into the smallest first and largest last
        // position.
        int[] startPositions = new int[layoutManager.getSpanCount()];
        int[] endPositions = new int[layoutManager.getSpanCount()];
        layoutManager.findFirstVisibleItemPositions(startPositions);
        layoutManager.findLastVisibleItemPositions(endPositions);

        return findRange(startPositions, endPositions);
    }

    /**
     * Expects non-empty arrays: starts {4, 2} and ends {7, 9} give {2, 9}.
     */
    public static int[] findRange(int[] starts, int[] ends) {
        int min = starts[0];
        int max = ends[0];
        for (int i = 1; i < starts.length; i++) {
            if (min > starts[i]) min = starts[i];
        }
        for (int i = 1; i < ends.length; i++) {
            if (max < ends[i]) max = ends[i];
        }
        return new int[]{min, max};
    }

    /**
     * Turns the collection of on-screen items on or off after setup.
     */
    public void setIsRecyclerViewVisibleInLogic(boolean b) {
        mIsRecyclerViewVisibleInLogic = b;
    }
}
