/*
 * Shows the detail of one transaction fetched by id and lets the user go back, copy the order
 * number or open the dialer. initData reads the "id" and "is_max" extras; "0" shows the
 * single-product block and fills it through dopostTran, while any other value shows the gallery
 * and fills it through dopostTrans and initScollesye. Both requests post the id to
 * Constants.tranitem through Apiserver.dopost and map the JSON reply with Gson, into TranoneBean
 * or TransBean. The view fields are set by TranDealiActivity_ViewBinding when onCreate calls
 * ButterKnife.bind, and that class also routes clicks to onViewClicked.
 */
package com.telvorio.onlian.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.Constants;
import com.telvorio.onlian.R;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.bean.TranoneBean;
import com.telvorio.onlian.bean.TransBean;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.util.CopyButtonLibrary;
import com.telvorio.onlian.util.GlideUtils;
import com.telvorio.onlian.util.SharedPreferencesUtils;
import com.telvorio.onlian.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONObject;

public class TranDealiActivity extends XActivity {

    /**
     * These package-private fields are assigned and cleared directly by
     * TranDealiActivity_ViewBinding, so they have no private modifier.
     */
    TextView tvBack;
    TextView tvSucessor;
    TextView tvIdnum;
    TextView tvTime;
    LinearLayout llRedbg;
    LinearLayout idGallery;
    ImageView ivPro;
    TextView tvTitle;
    TextView tvCapacity;
    TextView tvSpec;
    LinearLayout llOnepro;
    TextView tvAllnum;
    TextView tvAllprise;
    Button btCall;
    RelativeLayout rlTrandeail;
    /**
     * Created once in initData and reused by initScollesye for every gallery row.
     */
    private LayoutInflater mInflater;
    /**
     * Falls back to 0 when the extra is missing; it is sent as the "id" form field by both
     * requests.
     */
    private int id;
    private String is_max;
    /**
     * Holds the item list from the last multi-item reply.
     */
    List<TransBean.ItemBeam> itemBeans;

    @Override
    public void initData(Bundle savedInstanceState) {
        titleset();
        // The top padding equals the status bar height, because titleset lays the window out full
        // screen behind the status bar.
        rlTrandeail.setPadding(0, Applicationtest.statusbarheight, 0, 0);

        mInflater = LayoutInflater.from(this);
        id = getIntent().getIntExtra("id", 0);
        is_max = getIntent().getStringExtra("is_max");
        // Only the exact string "0" picks the single-product layout; any other value, such as "1",
        // picks the gallery. Exactly one of the two blocks stays visible.
        if (is_max.equals("0")) {
            idGallery.setVisibility(View.GONE);
            llOnepro.setVisibility(View.VISIBLE);
            dopostTran();
        } else {
            idGallery.setVisibility(View.VISIBLE);
            llOnepro.setVisibility(View.GONE);
            dopostTrans();
        }
    }

    /**
     * Posts the id as text (id 57 becomes "57") and, on success, copies the TranoneBean fields
     * into the single-product views. On failure the reply text is shown as a short toast.
     */
    private void dopostTran() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", id + "");
        FormBody body = builder.build();
        Apiserver.dopost(this, new Request.Builder().url(Constants.tranitem).post(body).build(), new Apiserver.OkhttpListener() {
            @Override
            public void onFailed(String result) {
                ToastUtils.showshortToast(result);
            }

            @Override
            public void onsuccessful(JSONObject json, String msg) {
                Gson gson = new Gson();
                TranoneBean bean = gson.fromJson(json.toString(), TranoneBean.class);
                tvSucessor.setText(bean.getZhuangtai_text());
                // The order number and the trade time are each shown after a fixed label prefix.
                tvIdnum.setText("订单编号：" + bean.getId_number());
                tvTime.setText("交易时间：" + bean.getCreatetime());
                GlideUtils.loadImageViewThumbnail(TranDealiActivity.this, bean.getImage(), ivPro);
                tvTitle.setText(bean.getTitle());
                tvCapacity.setText(bean.getCapacity());
                tvSpec.setText(bean.getSpec());
                tvAllnum.setText(bean.getNumber());
                // Appending "" turns the total into a String before it is shown.
                tvAllprise.setText(bean.getTotal()+"");
            }
        }, true, mMessageDialog);
    }

    /**
     * Sends the same request as dopostTran but reads the reply as TransBean, whose item list feeds
     * the gallery.
     */
    private void dopostTrans() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", id + "");
        FormBody body = builder.build();
        Apiserver.dopost(this, new Request.Builder().url(Constants.tranitem).post(body).build(), new Apiserver.OkhttpListener() {
            @Override
            public void onFailed(String result) {
                ToastUtils.showshortToast(result);
            }

            @Override
            public void onsuccessful(JSONObject json, String msg) {
                Gson gson = new Gson();
                TransBean bean = gson.fromJson(json.toString(), TransBean.class);
                // The binding's unbind sets tvSucessor to null. If it is null, the method returns
                // before writing to any view.
                if (tvSucessor == null) {
                    return;
                }
                tvSucessor.setText(bean.getZhuangtai_text());
                tvIdnum.setText("订单编号：" + bean.getId_number());
                tvTime.setText("交易时间：" + bean.getCreatetime());
                tvAllnum.setText(bean.getNum()+"");
                tvAllprise.setText(bean.getTotal()+"");
                // The empty list is replaced at once, so itemBeans ends up as the list returned by
                // getHun_list.
                itemBeans = new ArrayList<>();
                itemBeans = bean.getHun_list();
                initScollesye(itemBeans);
            }
        }, true, mMessageDialog);
    }

    /**
     * Rebuilds the gallery with one inflated row per item. Removing the old views first keeps
     * repeated calls from stacking rows. An empty list leaves the gallery blank. The parameter
     * shadows the field of the same name.
     */
    private void initScollesye(List<TransBean.ItemBeam> itemBeans) {
        idGallery.removeAllViews();
        for (int i = 0; i < itemBeans.size(); i++) {
            // Inflating with attachToRoot false applies idGallery's layout params without adding
            // the row. The addView at the end then adds each row exactly once.
            View item = mInflater.inflate(R.layout.activity_index_gallery_items, idGallery, false);
            ImageView image = (ImageView) item.findViewById(R.id.id_index_gallery_item_pro);
            TextView tvTt = (TextView) item.findViewById(R.id.tv_tt);
            // These locals shadow the activity's tvCapacity and tvSpec and point at the row's own
            // views.
            TextView tvCapacity = (TextView) item.findViewById(R.id.tv_capacity);
            TextView tvSpec = (TextView) item.findViewById(R.id.tv_spec);
            TextView tvNum = (TextView) item.findViewById(R.id.tv_num);
            TextView tvPrice = (TextView) item.findViewById(R.id.tv_prices);
            tvTt.setTypeface(Applicationtest.typeface);
            tvCapacity.setTypeface(Applicationtest.typeface);
            tvSpec.setTypeface(Applicationtest.typeface);
            tvNum.setTypeface(Applicationtest.typeface);
            tvPrice.setTypeface(Applicationtest.typeface);
            tvTt.setText(itemBeans.get(i).getTitle());
            tvCapacity.setText("容量：" + itemBeans.get(i).getCapacity());
            tvSpec.setText("规格：" + itemBeans.get(i).getSpec());
            tvNum.setText("数量：" + itemBeans.get(i).getNumber());
            // The supply price follows a yen sign and a space, e.g. "¥ 12.5".
            tvPrice.setText("¥ " + itemBeans.get(i).getSupply_price());
            idGallery.addView(item);
        }
    }

    /**
     * Above API 19 this clears the translucent status flag, lets the content extend behind the
     * status bar, and enables drawing of system bar backgrounds. The colour itself is set only
     * from API 21, where setStatusBarColor exists.
     */
    private void titleset() {
        //获取当前版本号
        int currentVersion = Build.VERSION.SDK_INT;
        if (currentVersion > Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= 21) {
                window.setStatusBarColor(Color.parseColor("#E44544"));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding sets every view field and the three click listeners through
        // TranDealiActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trandeali;
    }


    /**
     * Called by the binding's listeners for tv_back, tv_idnum and bt_call; any other id does
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_idnum:
                // A new CopyButtonLibrary is built for tvIdnum on each click.
                new CopyButtonLibrary(getApplicationContext(), tvIdnum).init();
                break;
            case R.id.bt_call:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                // The number comes from the "mobilekf" preference, defaulting to "", which gives a
                // bare "tel:" URI. ACTION_DIAL opens the dialer with the number filled in and
                // places no call.
                intent.setData(Uri.parse("tel:" + SharedPreferencesUtils.get(context,"mobilekf","")));
                startActivity(intent);
                break;
        }
    }
}
