/*
 * Shows a static scrollable page padded below the status bar area, with a back text that closes
 * the activity through onViewClicked.
 */
package com.telvorio.onlian.activitynews;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.R;
import com.telvorio.onlian.base.XActivity;

public class MeNewsThreeActivity extends XActivity {


    TextView  tvBack;
    NestedScrollView  rlMenews;



    @Override
    public int getLayoutId() {
        return R.layout.activity_menewsthree;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Top padding equals Applicationtest.statusbarheight, so the scroll content starts below
        // the status bar area.
        rlMenews.setPadding(0, Applicationtest.statusbarheight, 0, 0);
        donewmain(false);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked() {
        finish();
    }
}
