/*
 * Implements a title bar that inflates layout_title into itself and optionally takes the title,
 * left-icon visibility, left icon and right icon from XML attributes. Image taps are forwarded to
 * listeners that are read at click time, so the setters can be called at any point after
 * construction. If no left listener is set, a left tap finishes the hosting activity when that
 * activity is a BaseActivity. The right image has no default action.
 */
package com.braravan.store.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvedor.spmtrackbase.SPMTrack;
import com.braravan.store.R;
import com.braravan.store.base.BaseActivity;

public class TitleLayoutView extends FrameLayout {

    private View.OnClickListener leftClickListener, rightClickListener;
    private ImageView leftImage, rightImage;
    private TextView titleText;
    private String titleStr;
    /**
     * These defaults apply when the view is built without attributes or an attribute is missing.
     */
    private boolean leftShow = true;
    private int leftSrc = R.mipmap.back2;
    private Context context;
    /**
     * Stays 0 when no right icon is given.
     */
    private int rightSrc;

    public TitleLayoutView(Context context) {
        super(context);
        init(context, null);
    }

    public TitleLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TitleLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public TitleLayoutView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        if (attrs != null) {
            // Attributes are read by index: 0 left visibility, 1 left icon, 2 right icon, 3 title.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.title_layout);
            if (ta != null) {
                titleStr = ta.getString(3);
                leftShow = ta.getBoolean(0, true);
                leftSrc = ta.getResourceId(1, R.mipmap.back2);
                rightSrc = ta.getResourceId(2, 0);
                // The TypedArray goes back to the pool, so it must not be read after this call.
                ta.recycle();
            }
        }
        // initView must run first, because every setter below uses the views it looks up.
        initView();
        initListener();
        setTitleText(titleStr);
        setLeftSrc(leftSrc);
        // GONE also frees the left image's space in the layout.
        leftImage.setVisibility(leftShow ? View.VISIBLE : View.GONE);
        setRightSrc(rightSrc);
    }

    private void initView() {
        // With this as root, the inflated children are attached directly to this FrameLayout.
        inflate(getContext(), R.layout.layout_title, this);
        titleText = (TextView) findViewById(R.id.title_text);
        leftImage = (ImageView) findViewById(R.id.left_image);
        rightImage = (ImageView) findViewById(R.id.right_image);
    }

    public void setTitleText(String title) {
        titleText.setText(title);
    }

    public void setTitleTextColor(int color) {
        titleText.setTextColor(color);
    }

    public void setLeftSrc(int src) {
        leftImage.setImageResource(src);
    }

    public void setRightSrc(int src) {
        rightImage.setImageResource((src));
    }

    public void setLeftClickListener(OnClickListener onClickListener) {
        this.leftClickListener = onClickListener;
    }

    public void setRightClickListener(OnClickListener onClickListener) {
        this.rightClickListener = onClickListener;
    }

    private void initListener() {
        leftImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("SPMTrack", "View.onClick hook");
                SPMTrack.sharedInstance().notifyViewClick(v);
                // The default acts as a back button, but only for BaseActivity hosts; other
                // contexts get just the tracking call.
                if (leftClickListener == null) {
                    if (context instanceof BaseActivity) {
                        ((BaseActivity) context).finish();
                    }
                } else {
                    leftClickListener.onClick(v);
                }
            }
        });
        rightImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("SPMTrack", "View.onClick hook");
                SPMTrack.sharedInstance().notifyViewClick(v);
                // Without a listener, a right tap only logs and reports the click.
                if(rightClickListener != null){
                    rightClickListener.onClick(v);
                }
            }
        });
    }
}
