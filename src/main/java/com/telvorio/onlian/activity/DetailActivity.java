/*
 * Shows one listing fetched by id: initData posts the id from the launching intent, and the reply
 * arrives in onsuccessful, which parses it into mDetailPro and fills the header, price, spec and
 * HTML body, plus a gallery of sub-items when the listing is a mix. The follow controls call
 * doatt, whose success re-runs the detail request so the follow labels are refreshed from the
 * server. The scroll listener set up in initData reads thresholds f and d, which are only computed
 * in onsuccessful, so they stay 0 until the first reply. Views come from the binding class, which
 * also forwards their clicks to onViewClicked.
 */
package com.telvorio.onlian.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.Constants;
import com.telvorio.onlian.R;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.bean.DetailPro;
import com.telvorio.onlian.html.HtmlUtils;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.util.GlideUtils;
import com.telvorio.onlian.util.SharedPreferencesUtils;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own network listener: Apiserver reports the detail request back through onFailed and
 * onsuccessful.
 */
public class DetailActivity extends XActivity implements Apiserver.OkhttpListener {


    // Views are bound by DetailActivity_ViewBinding
    LinearLayout mGallery;
    ImageView ivBack;
    ImageView ivSearchbig;
    ImageView ivimagebig;
    ImageView ivPhone;
    LinearLayout llItems;
    TextView tvPrices;
    Button btConcern;
    Button btEntrust1;
    Button btEntrust2;
    LinearLayout rlBg;
    TextView tvTt;
    TextView tvTtbig;
    ImageView ivSafe;
    TextView tvCapacity;
    TextView tvSpec;
    TextView tvMoq;
    TextView tvDeliveryDate;
    TextView tvIdnum;
    TextView tvContent;
    TextView tvPrositems;
    NestedScrollView scllDetail;
    LinearLayout llChild1;
    RelativeLayout rlChild1;
    ImageView ivAtt;
    Button tvAtt;


    private static final String TAG = "DetailActivity";
    Button btDeatillist;


    private LayoutInflater mInflater;
    /**
     * Listing id read from the intent, 0 when the extra is absent; it is reused for reloads and
     * passed on to both entrust screens.
     */
    int id;

    /**
     * Null until the first successful detail reply; doatt returns early while it is still null.
     */
    DetailPro mDetailPro;
    /**
     * The large and small copies of each icon are separate Drawable objects, so each can carry its
     * own bounds (30 dp and 25 dp).
     */
    Drawable drawableG;
    Drawable drawableGsmall;
    Drawable drawableQ;
    Drawable drawableQsmall;

    // Scroll thresholds for showing the small title and the follow button
    float f;
    float d;

    List<DetailPro.ItemBean> itemBeans;

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        drawableG = ContextCompat.getDrawable(context, R.mipmap.ic_gong);
        drawableGsmall = ContextCompat.getDrawable(context, R.mipmap.ic_gong);
        // setCompoundDrawables draws with the drawable's existing bounds, so these bounds must be
        // set before onsuccessful hands the icons to the titles.
        drawableG.setBounds(0, 0, UIUtils.dip2px(context, 30), UIUtils.dip2px(context, 30));
        drawableGsmall.setBounds(0, 0, UIUtils.dip2px(context, 25), UIUtils.dip2px(context, 25));
        drawableQ = ContextCompat.getDrawable(context, R.mipmap.ic_qiu);
        drawableQsmall = ContextCompat.getDrawable(context, R.mipmap.ic_qiu);
        drawableQ.setBounds(0, 0, UIUtils.dip2px(context, 30), UIUtils.dip2px(context, 30));
        drawableQsmall.setBounds(0, 0, UIUtils.dip2px(context, 25), UIUtils.dip2px(context, 25));

        domain(false);
        mInflater = LayoutInflater.from(this);
        id = getIntent().getIntExtra("id", 0);
        // The request is sent once id is known; its reply lands later in onsuccessful or onFailed.
        dopostdetail(id);

        // Compares the previous vertical offset i3 with f and d: past f the small title appears,
        // past d the small follow button appears, and each hides again below its threshold.
        scllDetail.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {
                if (i3 > f) {
                    tvTt.setVisibility(View.VISIBLE);
                } else {
                    tvTt.setVisibility(View.GONE);
                }
                if (i3 > d) {
                    tvAtt.setVisibility(View.VISIBLE);
                } else {
                    tvAtt.setVisibility(View.GONE);
                }
                Log.d(TAG, "onScrollChange: ScrollY=" + i1 + ",oldScrollY=" + i3);
            }
        });
    }

    /**
     * Posts the id as a form field to the detail endpoint; this activity is the listener, so the
     * result goes to onsuccessful or onFailed.
     */
    private void dopostdetail(int u) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", u + "");
        FormBody formBody = builder.build();
        Request request = new Request.Builder()
                .url(Constants.detail)
                .post(formBody)
                .build();
        Apiserver.dopost(this, request, this, true, mMessageDialog);
    }

    /**
     * Rebuilds the mix gallery from scratch; clearing first keeps a reload after a follow toggle
     * from adding duplicate rows.
     */
    private void initScollesye(List<DetailPro.ItemBean> datas, DetailPro detailPro) {
        mGallery.removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            // Inflated with attachToRoot false so layout params come from mGallery, then added
            // explicitly at the end of the loop.
            View view = mInflater.inflate(R.layout.activity_index_gallery_items, mGallery, false);
            ImageView ivPros = view.findViewById(R.id.id_index_gallery_item_pro);
            TextView tvTt = view.findViewById(R.id.tv_tt);
            TextView tvCapacity = view.findViewById(R.id.tv_capacity);
            TextView tvSpec = view.findViewById(R.id.tv_spec);
            TextView tvNum = view.findViewById(R.id.tv_num);
            TextView tvPrices = view.findViewById(R.id.tv_prices);

            tvTt.setTypeface(Applicationtest.typeface);
            tvCapacity.setTypeface(Applicationtest.typeface);
            tvSpec.setTypeface(Applicationtest.typeface);
            tvNum.setTypeface(Applicationtest.typeface);
            tvPrices.setTypeface(Applicationtest.typeface);

            tvTt.setText(datas.get(i).getTitle());
            tvCapacity.setText("容量：" + datas.get(i).getCapacity());
            tvSpec.setText("规格：" + datas.get(i).getSpec());
            tvNum.setText("数量：" + datas.get(i).getNumber());
            tvPrices.setText("¥ " + datas.get(i).getSupply_price());

            mGallery.addView(view);
        }
    }


    /**
     * Click target for the nine views wired in the binding; it dispatches on the view id, and any
     * other id does nothing.
     */
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_searchbig:
                startActivity(SearchActivity.class);
                break;
            case R.id.iv_phone:
                intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                // ACTION_DIAL only opens the dialer with the number filled in; the number comes
                // from the stored preference, and an unset key gives a bare tel: URI.
                intent.setData(Uri.parse("tel:" + SharedPreferencesUtils.get(context, "mobilekf", "")));
                startActivity(intent);
                break;
            // All three follow controls share the same request.
            case R.id.bt_concern:
            case R.id.iv_att:
            case R.id.tv_att:
                doatt();
                break;
            // Both entrust screens receive the listing id read at start-up.
            case R.id.bt_entrust1:
                intent = new Intent(this, EntrustSupplyActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            case R.id.bt_entrust2:
                intent = new Intent(this, MaxDeailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            case R.id.iv_safe:
                startActivity(SafeActivity.class);
                break;
        }
    }

    /**
     * Toggles follow on the server, then re-fetches the detail so the labels reflect the new
     * state.
     */
    private void doatt() {
        if (mDetailPro == null) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();

        // For a mix listing the request targets fu_id instead of the listing's own id; for example
        // is_mix 1 with fu_id 7 posts aid=7.
        if (mDetailPro.getIs_mix() == 1) {
            builder.add("aid", "" + mDetailPro.getFu_id());
        } else {
            builder.add("aid", "" + mDetailPro.getId());
        }

        FormBody formBody = builder.build();
        Request request = new Request.Builder()
                .url(Constants.follow)
                .post(formBody)
                .build();

        // Uses the array variant of the post call; the returned array is ignored and only the
        // message is shown.
        Apiserver.dopostArray(DetailActivity.this, request, new Apiserver.OkhttpListenerArray() {
            @Override
            public void onFailedArray(String errcode) {
                ToastUtils.showshortToast(errcode);
            }

            @Override
            public void onsuccessfulArray(JSONArray dataarray, String errmsg) throws JSONException {
                ToastUtils.showshortToast(errmsg);
                // Reloading passes through onsuccessful again, which resets the icons, labels,
                // thresholds and gallery.
                dopostdetail(id);
            }
        }, false, mMessageDialog);
    }


    /**
     * Shows the error text supplied by Apiserver and leaves all view state as it was.
     */
    @Override
    public void onFailed(String errcode) {
        ToastUtils.showshortToast(errcode);
    }

    /**
     * Fills every detail view from the parsed reply. It runs for the first load and again after
     * each follow toggle, so each step overwrites rather than appends.
     */
    @Override
    public void onsuccessful(JSONObject datastr, String errmsg) {
        mDetailPro = new Gson().fromJson(datastr.toString(), DetailPro.class);
        // The safe icon is hidden only when yanzheng is exactly "0"; any other value shows it.
        if (mDetailPro.getYanzheng().equals("0")) {
            ivSafe.setVisibility(View.GONE);
        } else {
            ivSafe.setVisibility(View.VISIBLE);
        }

        GlideUtils.loadImageViewThumbnail(this, mDetailPro.getImage(), ivimagebig);
        tvTt.setTypeface(Applicationtest.typeface);
        tvTtbig.setTypeface(Applicationtest.typeface);
        tvPrices.setTypeface(Applicationtest.typeface);
        tvCapacity.setTypeface(Applicationtest.typeface);
        tvSpec.setTypeface(Applicationtest.typeface);

        tvTt.setText(" " + mDetailPro.getTitle());
        tvTtbig.setText("  " + mDetailPro.getTitle());


        // The tag decides both the prefix of the id number and which icon pair the two titles use;
        // any tag other than the first literal gets the second pair.
        if (mDetailPro.getGq_tags().equals("供")) {
            tvIdnum.setText("供货编号:" + mDetailPro.getId_number());
            tvTtbig.setCompoundDrawables(drawableG, null, null, null);
            tvTt.setCompoundDrawables(drawableGsmall, null, null, null);
        } else {
            tvIdnum.setText("求购编号:" + mDetailPro.getId_number());
            tvTtbig.setCompoundDrawables(drawableQ, null, null, null);
            tvTt.setCompoundDrawables(drawableQsmall, null, null, null);
        }

        tvPrices.setText(mDetailPro.getSupply_price());

        // The icon depends on whether the follow text equals one literal, while the label check
        // below tests a different literal.
        if (mDetailPro.getFollow_text().equals("关注")) {
            ivAtt.setImageResource(R.mipmap.ic_attok);
        } else {
            ivAtt.setImageResource(R.mipmap.ic_attno);
        }

        // Only this exact text is replaced by the shorter label on both follow controls; any other
        // value is copied through unchanged.
        if (mDetailPro.getFollow_text().equals("取消关注")) {
            tvAtt.setText("取消");
            btConcern.setText("取消");
        } else {
            tvAtt.setText(mDetailPro.getFollow_text());
            btConcern.setText(mDetailPro.getFollow_text());
        }


        tvCapacity.setText(mDetailPro.getCapacity());
        tvSpec.setText(mDetailPro.getSpec());
        tvMoq.setText("MOQ:" + mDetailPro.getMoq());
        tvDeliveryDate.setText("交货期限:" + mDetailPro.getDelivery_date() + "天");

        // Relative image paths in the HTML content are made absolute
        String content = mDetailPro.getContent().replaceAll("src=\"", "src=\"https://www.shop.example");
        tvContent.setText(HtmlUtils.getHtml(getApplicationContext(), tvContent, content));
        // A mix listing moves both thresholds by 120 dp per sub-item plus 170 dp, so
        // list_hun_count 3 adds 360 dp and 170 dp to each view's top; a plain listing adds 105 dp
        // instead.
        if (mDetailPro.getIs_mix() == 1) {
            f = tvTtbig.getTop() + UIUtils.dip2px(context, mDetailPro.getList_hun_count() * 120.0F) + UIUtils.dip2px(context, 170);
            d = btConcern.getTop() + UIUtils.dip2px(context, mDetailPro.getList_hun_count() * 120.0F) + UIUtils.dip2px(context, 170);
            // The gallery and its count heading are set up only for mix listings; the plain branch
            // never touches llItems' visibility.
            llItems.setVisibility(View.VISIBLE);
            itemBeans = new ArrayList<>();
            itemBeans = mDetailPro.getList_hun();
            initScollesye(itemBeans, mDetailPro);
            tvPrositems.setText("(共" + mDetailPro.getList_hun_count() + "类目)");
        } else {
            f = tvTtbig.getTop() + UIUtils.dip2px(context, 105);
            d = btConcern.getTop() + UIUtils.dip2px(context, 105);
        }


    }
}
