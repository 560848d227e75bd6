/*
 * Shows a dialog pinned to the bottom of the screen with take-photo, choose-photo and cancel
 * buttons, each of which dismisses it. The overridden dismiss reports the choice to
 * ClickPositionListener: 0 for take photo, 1 for choose photo, and -1 for cancel or any other way
 * the dialog closes. It then resets the choice. The window spans the full screen width and a third
 * of its height.
 */
package com.braravan.store.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.zalvedor.spmtrackbase.SPMTrack;
import com.braravan.store.R;

public class TakePhotoDialog extends Dialog {
    private Context context;
    ClickPositionListener clickPositionListener;
    private Button btTakePhoto, btChoosePhoto, btCancelTakePhoto;
    /**
     * Stays -1 unless a photo button sets it, and it goes back to -1 after each report.
     */
    private int selectPosition = -1;

    /**
     * dismiss calls clickPositionListener without a check, so a dialog built with this constructor
     * needs a listener before it is dismissed.
     */
    public TakePhotoDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public TakePhotoDialog(Context context, ClickPositionListener clickPositionListener) {
        this(context, R.style.quick_option_dialog);
        this.clickPositionListener = clickPositionListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_take_photo, null);
        // Window features must be requested before setContentView; Android throws if content is
        // already set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);

        btTakePhoto = (Button) findViewById(R.id.btTakePhoto);
        btChoosePhoto = (Button) findViewById(R.id.btChoosePhoto);
        btCancelTakePhoto = (Button) findViewById(R.id.btCancelTakePhoto);
        init();
        initListener();
    }

    private void init() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = getScreenWidth(getContext()); //设置宽度
        // For example, a screen 1920 pixels tall gives a dialog 640 pixels tall.
        lp.height = getScreenHeight(getContext())/3;
        getWindow().setAttributes(lp);
    }

    private void initListener() {
        btCancelTakePhoto.setOnClickListener((View v)->{
            Log.d("SPMTrack", "View.onClick hook");
            SPMTrack.sharedInstance().notifyViewClick(v);
            dismiss();
        });
        btTakePhoto.setOnClickListener((View v)->{
            Log.d("SPMTrack", "View.onClick hook");
            SPMTrack.sharedInstance().notifyViewClick(v);
            // The choice is stored before dismiss, because dismiss reads it and then clears it.
            selectPosition = 0;
            dismiss();
        });
        btChoosePhoto.setOnClickListener((View v)->{
            Log.d("SPMTrack", "View.onClick hook");
            SPMTrack.sharedInstance().notifyViewClick(v);
            selectPosition = 1;
            dismiss();
        });
    }

    public interface ClickPositionListener {
        public void onClickPosition(int position);
    }

    // 获得屏幕宽
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getMetrics(dm);
        return dm.widthPixels;
    }

    // 获得屏幕高度
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getMetrics(dm);
        return dm.heightPixels;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after the window closes. A back press or cancel also ends up here and reports -1.
        clickPositionListener.onClickPosition(selectPosition);
        // The reset keeps a reshown dialog from repeating the previous choice.
        selectPosition = -1;
    }
}
