/*
 * Shows the activity_safe layout and closes when ivDismiss is clicked. initData passes false to
 * the base class's domain method, and onViewClicked, called by the binding's listener, finishes
 * the activity.
 */
package com.telvorio.onlian.activity;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.telvorio.onlian.R;
import com.telvorio.onlian.base.XActivity;

public class SafeActivity extends XActivity {
    ImageView ivDismiss;

    @Override
    public void initData(Bundle savedInstanceState) {
        boolean iscancle = false;
        domain(iscancle);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_safe;
    }

    /**
     * Takes no view, since only one view is wired to it.
     */
    public void onViewClicked() {
        finish();
    }
}
