/*
 * Test screen that inflates activity_test and does no view setup or data loading. It returns no
 * loading wrapper view, and logs every click it handles before forwarding it to SPMTrack.
 */
package com.braravan.store.test;

import android.util.Log;
import android.view.View;

import com.zalvedor.spmtrackbase.SPMTrack;
import com.braravan.store.R;
import com.braravan.store.base.BaseActivity;

public class TestActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int initLayoutRes() {
        return R.layout.activity_test;
    }

    @Override
    public void initView() {
    }

    @Override
    public View getLoadingWrapView() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        Log.d("SPMTrack", "View.onClick hook");
        SPMTrack.sharedInstance().notifyViewClick(v);
    }
}
