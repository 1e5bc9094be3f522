/*
 * Shows a product detail form that can be edited and posted back. initData reads an "id" extra.
 * With 0 it shows the empty single-item form. Otherwise it posts the id to Constants.detail, and
 * onsuccessful fills either the single-item form or a list of mixed items, depending on is_mix.
 * Capacity and spec come from two popups whose option lists initListener builds, and the choices
 * come back through onitemClick. The concern button posts the form to Constants.maxdeail using the
 * aid and name kept from the detail reply. A global layout listener scrolls llOneitem so edNote
 * stays above the keyboard, and a text watcher moves slItem up as the note grows.
 */
package com.telvorio.onlian.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.Constants;
import com.telvorio.onlian.R;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.bean.DetailPro;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.popwindow.EntrustPopWin;
import com.telvorio.onlian.popwindow.EntrustPopWinG;
import com.telvorio.onlian.util.SoftKeyBoardListener;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.util.UIUtils;
import com.telvorio.onlian.util.ViewValueUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONObject;

/**
 * Acts as the listener for both popups and for the detail request, so onitemClick, onsuccessful
 * and onFailed here receive those callbacks; the submit request in dosendpost uses its own
 * listener instead.
 */
public class MaxDeailActivity extends XActivity implements EntrustPopWin.OnClickListener, EntrustPopWinG.OnClickListener,Apiserver.OkhttpListener {
    private static final String TAG = "MaxDeailActivity";
    ImageView ivBack;
    EditText evOnepri;

    RelativeLayout rlMMask;
    Button btConcern;
    EditText evNum;
    NestedScrollView slItem;

    RelativeLayout rlSpecification;
    RelativeLayout rlCapacity;
    EditText evName;

    TextView tvSpecification;
    TextView capacity;
    EditText edNote;
    ScrollView slItems;
    LinearLayout llOneitem;
    LinearLayout llTwoitem;
    LinearLayout mGallery;
    TextView tvAllnum;
    TextView tvAllprise;
    TextView tvAllnumlist;
    TextView proname;
    TextView tvCapacity2;
    TextView tvSpec2;
    TextView tvOneprice;
    TextView tvNum;
    TextView tvTt;





    /**
     * Set only by a successful detail reply; until then both stay empty strings, and dosendpost
     * sends them as they are.
     */
    String atitil = "";
    String aid = "";
    EntrustPopWin mEntrustPopWinl;
    EntrustPopWinG mEntrustPopWing;
    private List<String> mListl;
    private List<String> mListg;
    /**
     * Product id from the intent; 0, also the value when the extra is absent, means no detail is
     * fetched and the typed name is submitted.
     */
    int id;
    private LayoutInflater mInflater;
    DetailPro mDetailPro;
    List<DetailPro.ItemBean> itemBeans;
    /**
     * State for the note text watcher: i is the latest measured height of edNote, j the last
     * height seen, l the height recorded on the first call, and k how many height changes have
     * occurred; keyBoardHide resets k to 1.
     */
    int j = 0;
    int i = 0;
    int k = 0;
    int l = 0;

    /**
     * True while the soft keyboard is reported open; onGlobalLayout scrolls the root only when it
     * is set.
     */
    boolean show;
    /**
     * Registered on llOneitem's observer by buttonBeyondKeyboardLayout and set to null once
     * removed, which stops a second removal in onDestroy.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mListener;
    /**
     * Scroll offset that lifts edNote's bottom to 20dp above the bottom of the visible frame.
     */
    private int mButtonHeight;
    private ViewTreeObserver mTreeObserver;

    @Override
    public void initData(Bundle savedInstanceState) {
        domain(false);
         mInflater = LayoutInflater.from(this);
        id=getIntent().getIntExtra("id",0);
        if(id==0){
            slItem.setVisibility(View.VISIBLE);
            slItems.setVisibility(View.GONE);
        }else{
            //数据详情
            dopostMaxDeail(id);
        }

        // initListener must run before the popups are built because it creates mListl and mListg,
        // which are passed to them: the capacity popup gets mListl and the spec popup gets mListg.
        initListener();
        mEntrustPopWinl = new EntrustPopWin(MaxDeailActivity.this, rlMMask, mListl);
        mEntrustPopWinl.setType(MaxDeailActivity.this);
        mEntrustPopWing = new EntrustPopWinG(MaxDeailActivity.this, rlMMask, mListg);
        mEntrustPopWing.setType(MaxDeailActivity.this);

    }



    /**
     * Sends the id as a form field and passes this activity as listener, so the reply arrives in
     * onsuccessful or onFailed below.
     */
    private void dopostMaxDeail(int id) {
        final FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", "" + id);
        FormBody body = builder.build();
        Apiserver.dopost(this, new Request.Builder().url(Constants.detail).post(body).build(), this, true,mMessageDialog);
    }

    private void initListener() {
        //页面点击需要 输入键盘跟内容提一起上移
        buttonBeyondKeyboardLayout(llOneitem, edNote);
        // The popups report a position in these lists back through onitemClick, which reads the
        // chosen text from them by index.
        mListl = new ArrayList<>();
        mListg = new ArrayList<>();
        mListl.add("64GB");
        mListl.add("128GB");
        mListl.add("256GB");
        mListl.add("512GB");
        mListl.add("1TB");
        mListl.add("2TB");
        mListl.add("4TB");
        mListg.add("M.2");
        mListg.add("MSATA");
        mListg.add("PCIE");
        mListg.add("SATA");
        mListg.add("SATA3");

        edNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Height in pixels from edNote's layout bounds, so it reflects the most recent
                // layout pass.
                i = edNote.getBottom()  - edNote.getTop(); //获取伸缩后高度
                // j is 0 only before any height has been recorded, so l keeps the height edNote
                // had on the first text change.
                if (j == 0) {
                     l=i;
                }
                // Any change in height, growing or shrinking, counts as one more step.
                if (i != j) {
                    j = i;   //高度变化时记录新高度并累加行数
                    k++;
                }
                // Moves slItem up by k steps of (first height + 5dp). With l = 60px and 5dp =
                // 15px, the first call gives k = 1 and a shift of -75px; when the note grows to
                // 120px, k becomes 2 and the shift is -150px.
                slItem.animate().translationY(-(l+UIUtils.dip2px(context,5))*k)
                        .setDuration(200).start();
            }
        });
        //软键盘的收起
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                show = true;
                // Forcing a layout on llOneitem makes the global layout listener run again now
                // that show is true, so the scroll can be applied.
                llOneitem.requestLayout();

            }

            @Override
            public void keyBoardHide(int height) {
                show = false;
                // Puts slItem back at its resting position; k is set to 1, not 0, so the next
                // height change gives k = 2.
                slItem.animate().translationY(0)
                        .setDuration(200).start();
                k = 1;
            }
        });


    }

    private void buttonBeyondKeyboardLayout(final View root, final View button) {
        //监听根布局的视图变化
        mListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Log.e("测试","-------统计测量------");
                //获取当前根视图在屏幕上显示的大小
                Rect r = new Rect();
                MaxDeailActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int height = MaxDeailActivity.this.getWindow().getDecorView().getHeight();
                Log.d(TAG, "onGlobalLayout:   -1-1= " + (height - r.bottom));
                // Pixels of the decor view that lie below the visible frame, which is the area the
                // keyboard covers when it is open.
                int heightDifference = height - r.bottom;
                //高度差超过50dp时认为键盘已弹起
                if (heightDifference > UIUtils.dp2pxlogin(MaxDeailActivity.this, 50)) {
                    // Example: a decor height of 1920 and r.bottom of 1100 give a difference of
                    // 820px, above 50dp; if edNote's bottom is at 1200 and 20dp is 60px, the
                    // offset becomes 1200 - 1100 + 60 = 160px.
                    int[] location = new int[2];
                    //获取当前按钮在窗口的位置
                    button.getLocationInWindow(location);
                    //计算出按钮底部Y坐标
                    int mButtonBottom = location[1] + button.getHeight();
                     Log.d(TAG, "onGlobalLayout:   00, rect.bottom=" + r.bottom + ",buttonHeight=" + mButtonBottom);
                    // Once the button is found uncovered with root unscrolled, the listener is
                    // removed for good. After that no later keyboard change moves root.
                    if (r.bottom > mButtonBottom) {
                        //如果键盘高度没有挡住按钮底部，则不移动
                        //移除布局变化监听
                        if (root.getScrollY() == 0) {
                            // A ViewTreeObserver that is no longer alive throws if listeners are
                            // removed from it, hence the isAlive check.
                            if (mListener != null && mTreeObserver.isAlive())   //为了安全考虑
                                mTreeObserver.removeOnGlobalLayoutListener(mListener);
                            mListener = null;
                        }
                        Log.d(TAG, "onGlobalLayout:   11= ");
                    } else {
                        //否则，键盘高度挡住按钮底部，则对根布局利用scrollTo移动高度
                        mButtonHeight = mButtonBottom - r.bottom + UIUtils.dp2pxlogin(MaxDeailActivity.this, 20);
                        Log.d(TAG, "onGlobalLayout:   22= " + mButtonHeight);
                        // While show is false the offset is computed but root is not scrolled.
                        if (show) {
                            root.scrollTo(0, mButtonHeight);
                        }
                    }
                } else {
                    Log.d(TAG, "onGlobalLayout:   33= ");
                    // With no keyboard detected, root goes back to its unscrolled position.
                    root.scrollTo(0, 0);
                }

            }

        };
        // The observer is kept so the instance used to register the listener is the one it is
        // removed from.
        mTreeObserver = root.getViewTreeObserver();
        //设置布局变化监听
        mTreeObserver.addOnGlobalLayoutListener(mListener);
    }

    @Override
    protected void onDestroy() {
        // Removes the listener if it is still registered, so layout passes no longer call into a
        // finished activity.
        if (mListener != null && mTreeObserver != null && mTreeObserver.isAlive())
            mTreeObserver.removeOnGlobalLayoutListener(mListener);
        super.onDestroy();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_maxdeail;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_concern:
                dosendpost();

                break;
            // The row and its text open the same popup, and both popups are anchored at btConcern.
            case R.id.rl_capacity:
            case R.id.tv_capacity:
                mEntrustPopWinl.showPopMessage(btConcern);
                break;
            case R.id.rl_specification:
            case R.id.tv_specification:
                mEntrustPopWing.showPopMessage(btConcern);
                break;
            default:
                break;
        }
    }

    /**
     * Posts the current capacity, spec, number and price under the aid and name taken from the
     * loaded detail, or under the typed name when no detail was loaded. On success the activity
     * closes.
     */
    private void dosendpost() {
        final FormBody.Builder builder = new FormBody.Builder();
        builder.add("diyname", "message_kan");
        // With a nonzero id but no successful detail reply yet, aid and atitil are still empty
        // strings and are sent that way.
        builder.add("row[aid]", aid);
        builder.add("row[name]", id == 0 ? ViewValueUtils.value(evName) : atitil);
        builder.add("row[capacity]", ViewValueUtils.value(tvCapacity2));
        builder.add("row[spec]", ViewValueUtils.value(tvSpec2));
        builder.add("row[number]", ViewValueUtils.value(evNum));
        builder.add("row[price]", ViewValueUtils.value(evOnepri));
        // A separate listener keeps this reply away from the activity's own onsuccessful, which
        // would try to read it as a DetailPro.
        Apiserver.OkhttpListener okhttpListener= new Apiserver.OkhttpListener() {
            @Override
            public void onFailed(String msg) {
                ToastUtils.showshortToast(msg);
            }
            @Override
            public void onsuccessful(JSONObject jsonObject, String msg) {
                showToasttop();
                finish();
            }
        };
        FormBody body = builder.build();
        Apiserver.dopost(this, new Request.Builder().url(Constants.maxdeail).post(body).build(), okhttpListener, true,mMessageDialog);

    }

    @Override
    public void onitemClick(View view, int position, int type) {
        // Type 1 comes from the capacity popup and indexes mListl; any other type is treated as
        // spec and indexes mListg, so position must fall inside the matching list.
        if (type == 1) {
            //容量
            tvCapacity2.setText(mListl.get(position));
        } else {
            //规格
            tvSpec2.setText(mListg.get(position));
        }
    }

    @Override
    public void onFailed(String msg) {
              ToastUtils.showshortToast(msg);
    }

    @Override
    public void onsuccessful(JSONObject jsonObject, String msg) {
            // Gson maps the whole response object onto DetailPro; an is_mix of 1 selects the mixed
            // layout and any other value the single layout.
            mDetailPro = new Gson().fromJson(jsonObject.toString(), DetailPro.class);
        if (mDetailPro.getIs_mix() == 1) {
            //混合
            slItems.setVisibility(View.VISIBLE);
            slItem.setVisibility(View.GONE);
            itemBeans=new ArrayList<>();
            itemBeans = mDetailPro.getList_hun();
            initScollesye(itemBeans, mDetailPro);
            tvAllnumlist.setText("(共"+mDetailPro.getList_hun_count()+"类目)");
            tvAllnum.setText(mDetailPro.getList_hun_number());
            tvAllnum.setTypeface(Applicationtest.typeface);
            tvAllprise.setText("¥ "+mDetailPro.getList_hun_total());
            tvAllprise.setTypeface(Applicationtest.typeface);
            //填充数据
            evName.setText(mDetailPro.getTitle());
            tvCapacity2.setText(mDetailPro.getCapacity());
            tvSpec2.setText(mDetailPro.getSpec());
            evNum.setText(""+mDetailPro.getNumber());
            evOnepri.setText(mDetailPro.getSupply_price());
            // For a mixed product the submitted aid is fu_id and the name is list_hun_name; the
            // single case below uses the product's own id and title.
            atitil= mDetailPro.getList_hun_name();
            aid=""+mDetailPro.getFu_id();
        }else {
            //普通
            slItem.setVisibility(View.VISIBLE);
            slItems.setVisibility(View.GONE);
            //填充数据
            evName.setText(mDetailPro.getTitle());
            tvCapacity2.setText(mDetailPro.getCapacity());
            tvSpec2.setText(mDetailPro.getSpec());
            evNum.setText(""+mDetailPro.getNumber());
            evOnepri.setText(mDetailPro.getSupply_price());

            atitil= mDetailPro.getTitle();
            aid=""+mDetailPro.getId();
        }


    }

    /**
     * 混合商品列表
     *
     */
    private void initScollesye(List<DetailPro.ItemBean> listb, DetailPro listtt) {
        //先移除所有view
        mGallery.removeAllViews();
        // Old rows were removed just above, so a repeated load does not duplicate them; an empty
        // list leaves the gallery empty.
        for (int i = 0; i < listb.size(); i++) {
            // Inflated with mGallery as parent but not attached, so the row gets layout params
            // suited to mGallery and is added explicitly at the end of each pass.
            View view = mInflater.inflate(R.layout.activity_index_gallery_items, mGallery, false);
            ImageView duimage = (ImageView) view.findViewById(R.id.id_index_gallery_item_pro);
            //商品
            TextView tv_tt = view.findViewById(R.id.tv_tt);
            //容量
            TextView tv_capacity = view.findViewById(R.id.tv_capacity);
            //规格
            TextView tv_spec = view.findViewById(R.id.tv_spec);
            //数量
            TextView tv_num = view.findViewById(R.id.tv_num);
            //价格
            TextView tv_prices = view.findViewById(R.id.tv_prices);
            tv_tt.setTypeface(Applicationtest.typeface);
            tv_capacity.setTypeface(Applicationtest.typeface);
            tv_spec.setTypeface(Applicationtest.typeface);
            tv_num.setTypeface(Applicationtest.typeface);
            tv_prices.setTypeface(Applicationtest.typeface);

           //商品名字
            tv_tt.setText(listb.get(i).getTitle());
            //容量
            tv_capacity.setText("容量：" + listb.get(i).getCapacity());
             //规格
            tv_spec.setText("规格：" + listb.get(i).getSpec());
            //数量
            tv_num.setText("数量：" + listb.get(i).getNumber()+"");
            //价格
            tv_prices.setText("¥ " + listb.get(i).getSupply_price());


            mGallery.addView(view);
        }


    }

}
