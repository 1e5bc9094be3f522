/*
 * Shows a card whose title and body text depend on the "type" extra, and closes when the dismiss
 * icon is tapped.
 */
package com.telvorio.onlian.activity;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvorio.onlian.R;
import com.telvorio.onlian.base.XActivity;

public class FinancingActivity extends XActivity {
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.tv_certent)
    TextView tvCertent;
    @BindView(R.id.cardview)
    CardView cardview;
    @BindView(R.id.iv_dismiss)
    ImageView ivDismiss;


    @Override
    public void initData(Bundle savedInstanceState) {
        domain(false);
        // Types 1, 2 and 3 each pick a title and body string pair. Any other value, including the
        // default 0 for a missing extra, leaves the layout's own text.
        Integer type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            tvTittle.setText(R.string.financingadd);
            tvCertent.setText(R.string.financingaddcentent);
        } else if (type == 2) {
            tvTittle.setText(R.string.detectionadd);
            tvCertent.setText(R.string.detectionaddcentent);

        } else if (type == 3) {
            tvTittle.setText(R.string.afteradd);
            tvCertent.setText(R.string.afteraddcentent);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the dismiss click to this activity right after the base
        // onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_financing;

    }

    @OnClick(R.id.iv_dismiss)
    public void onViewClicked() {
        finish();
    }
}
