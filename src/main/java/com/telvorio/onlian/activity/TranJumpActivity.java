/*
 * A menu screen whose three rows each start another activity and whose back icon closes it.
 * initData runs the inherited domain(false) and pads the root by the status bar height. The view
 * fields and click routing come from TranJumpActivity_ViewBinding when onCreate calls
 * ButterKnife.bind.
 */
package com.telvorio.onlian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.R;
import com.telvorio.onlian.base.XActivity;

public class TranJumpActivity extends XActivity {


    LinearLayout rlRoot;
    TextView tvTt;
    TextView tvOne;
    RelativeLayout rlOne;
    TextView tvTwo;
    RelativeLayout rlTwo;
    TextView tvThree;
    RelativeLayout rlThree;
    ImageView ivBack;

    @Override
    public void initData(Bundle savedInstanceState) {
        domain(false);
        // The top padding equals the status bar height, so the content starts below the status
        // bar.
        rlRoot.setPadding(0, Applicationtest.statusbarheight,0,0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tranjump;
    }

    /**
     * Reached only through the binding's listeners on rl_one, rl_two, rl_three and iv_back.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_one:
                Intent intent = new Intent(this, EntrustSupplyActivity.class);
                // The first two rows both pass "id" as 0.
                intent.putExtra("id",0);
                startActivity(intent);
                break;
            case R.id.rl_two:
                Intent intent1 = new Intent(this, MaxDeailActivity.class);
                intent1.putExtra("id",0);
                startActivity(intent1);
                break;
            case R.id.rl_three:
                // The third row uses XActivity's class-based startActivity and passes no extras.
                startActivity(CommissionedActivity.class);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
