/*
 * Shows the service phone number saved under the "ser_phone" preference key, and hands that number
 * to the phone dialer when it is tapped; the back arrow closes the page.
 */
package com.telvorio.onlian.activitynews;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.R;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.util.SharedPreferencesUtils;

/**
 * Contact page: shows the service phone that the Me tab stored, and dials it when tapped.
 */
public class MeNewsTwoActivity extends XActivity {
    ImageView ivBack;
    TextView tvPhone;
    RelativeLayout rlMenews;

    @Override
    public int getLayoutId() {
        return R.layout.activity_menewstwo;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        donewmain(false);
        // Top padding of the status bar height keeps the header clear of the status bar.
        rlMenews.setPadding(0, Applicationtest.statusbarheight, 0, 0);
        tvPhone.setText((String) SharedPreferencesUtils.get(context, "ser_phone", ""));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_phone:
                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // places the call. With an empty field the URI is just "tel:".
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + tvPhone.getText()));
                startActivity(intent);
                break;
        }
    }
}
