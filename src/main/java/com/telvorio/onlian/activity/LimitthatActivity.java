/*
 * Shows the pop_limitthat layout as a screen whose view fields are filled by its ButterKnife
 * binding, and closes when the dismiss image is tapped.
 */
package com.telvorio.onlian.activity;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvorio.onlian.R;
import com.telvorio.onlian.base.XActivity;

public class LimitthatActivity extends XActivity {

    TextView tvTittle1;
    TextView tvCertent1;
    TextView tvTittle2;
    TextView tvCertent2;
    TextView tvTittle3;
    TextView tvCertent3;
    CardView cardview;
    ImageView ivDismiss;

    @Override
    public int getLayoutId() {
        return R.layout.pop_limitthat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        domain(false);
    }

    /**
     * Called by the binding's click listener on iv_dismiss; finishing is this screen's only
     * action.
     */
    public void onViewClicked() {
        finish();
    }
}
