/*
 * Collects a product name, capacity, spec, quantity and unit price and posts them as a form. When
 * started with a nonzero "id" extra, it first posts that id to the detail endpoint, parses the
 * reply with Gson, prefills the fields and keeps the title and item id for the submit. Capacity
 * and spec are chosen from two pop-up lists, and each choice comes back through onitemClick. While
 * the keyboard is up, a global-layout listener scrolls the form and a text watcher slides the
 * lower scroll view so the note field stays in view.
 */
package com.telvorio.onlian.activity;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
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

public class EntrustSupplyActivity extends XActivity implements EntrustPopWin.OnClickListener, EntrustPopWinG.OnClickListener, Apiserver.OkhttpListener {

    @BindView(R.id.proname)
    TextView proname;
    @BindView(R.id.tv_capacity)
    TextView capacity;
    @BindView(R.id.tv_specification)
    TextView tvSpecification;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_oneprice)
    TextView tvOneprice;
    @BindView(R.id.bt_concern)
    Button btConcern;
    @BindView(R.id.ev_num)
    EditText evNum;
    @BindView(R.id.ev_onepri)
    EditText evOnepri;
    @BindView(R.id.ll_oneitem)
    LinearLayout llOneitem;
    @BindView(R.id.tv_name)
    EditText evName;
    @BindView(R.id.ll_twoitem)
    LinearLayout llTwoitem;
    @BindView(R.id.rl_mMask)
    RelativeLayout rlMMask;
    @BindView(R.id.sl_items)
    ScrollView slItems;
    @BindView(R.id.rl_capacity)
    RelativeLayout rlCapacity;
    @BindView(R.id.rl_specification)
    RelativeLayout rlSpecification;
    @BindView(R.id.sl_item)
    NestedScrollView slItem;
    @BindView(R.id.tv_capacity2)
    TextView tvCapacity2;
    @BindView(R.id.tv_spec2)
    TextView tvSpec2;
    @BindView(R.id.ed_note)
    EditText edNote;

    List<DetailPro.ItemBean> itemBeans;
    @BindView(R.id.id_gallery)
    LinearLayout mGallery;
    @BindView(R.id.tv_tt)
    TextView tvTt;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * False while evName has focus and true after it loses focus. It starts false, so the keyboard
     * scroll in buttonBeyondKeyboardLayout only happens once evName has been focused and left.
     */
    boolean show;
    private LayoutInflater mInflater;

    int id;
    DetailPro mDetailPro;
    /**
     * Holds the layout listener while it is registered. It becomes null once the listener removes
     * itself, which tells onDestroy there is nothing left to remove.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mListener;
    private ViewTreeObserver mTreeObserver;
    /**
     * Last scroll offset computed for root: the part of the watched view below the visible frame,
     * plus 20 dp.
     */
    private int mButtonHeight;


    private static final String TAG = "MaxDeailActivity";
    /**
     * Note-field slide state: lastEditNoteHeight is the last measured height, baseEditNoteHeight
     * is the height at the first text change, and slideCount is how many step heights slItem is
     * moved up.
     */
    int lastEditNoteHeight = 0;
    int editNoteHeight = 0;
    int slideCount = 0;
    int baseEditNoteHeight = 0;
    /**
     * Kept from the loaded detail so the submit form can send them; both stay "" until a detail
     * arrives.
     */
    String atitil = "";
    String itemId = "";

    /**
     * Option lists for the two pop-ups; they are filled in initListener and indexed by the
     * position onitemClick receives.
     */
    private List<String> mListl;
    private List<String> mListg;
    EntrustPopWinG mEntrustPopWing;
    EntrustPopWin mEntrustPopWinl;
    @Override
    public void initData(Bundle savedInstanceState) {
        domainEntrus(false);
        mInflater = LayoutInflater.from(this);
        // A missing "id" extra reads as 0. In that case no detail is fetched, the fields start
        // empty, the typed name is sent and itemId is sent as "".
        id = getIntent().getIntExtra("id", 0);
        if (id != 0) {
            dopostEntrustSupply(id);

        }
        // initListener must run before the pop-ups are built, because it creates mListl and
        // mListg; otherwise null would be passed to both constructors.
        initListener();
        initscll();
        mEntrustPopWinl = new EntrustPopWin(EntrustSupplyActivity.this, rlMMask, mListl);
        mEntrustPopWinl.setType(this);
        mEntrustPopWing = new EntrustPopWinG(EntrustSupplyActivity.this, rlMMask, mListg);
        mEntrustPopWing.setType(this);

    }

    /**
     * Only on SDK above 19: it lets the layout extend under the status bar with light status-bar
     * icons. From Lollipop on, it also paints the bar a fixed color.
     */
    private void domainEntrus(boolean change) {
        if (android.os.Build.VERSION.SDK_INT > 19) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //浅色状态栏，内容延伸到状态栏下
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(Color.parseColor("#FEECEB"));
            }
        }
    }

    /**
     * Posts the id as a form to Constants.detail with the activity itself as listener, so the
     * reply lands in this class's onsuccessful or onFailed.
     */
    private void dopostEntrustSupply(int id) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", id + "");
        FormBody body = builder.build();
        Apiserver.dopost(this, new Request.Builder().url(Constants.detail).post(body).build(), this, true, mMessageDialog);

    }

    /**
     * Wires the keyboard-aware scrolling around edNote, the evName focus flag, the two option
     * lists, the note-field slide and the keyboard-hide reset.
     */
    private void initListener() {
        buttonBeyondKeyboardLayout(llOneitem, edNote);
        evName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {//正在输入
                    show = false;
                } else {
                    show = true;
                }
            }
        });
        //容量和规格选项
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
                // The height comes from the last layout pass, so it can lag behind the text just
                // typed until the view is laid out again.
                editNoteHeight = edNote.getBottom() - edNote.getTop();
                // On the first call, the starting height is recorded. Because lastEditNoteHeight
                // is still 0 and the height is not, the check below also raises slideCount to 1 on
                // that first edit.
                if (lastEditNoteHeight == 0) {
                    baseEditNoteHeight = editNoteHeight;
                }
                if (editNoteHeight != lastEditNoteHeight) {
                    lastEditNoteHeight = editNoteHeight;
                    slideCount++;
                }

                // Moves slItem up one step per counted height change. For example, base 120 px,
                // the 5 dp gap as 15 px and slideCount 2 give translationY -270.
                slItem.animate().translationY(-(baseEditNoteHeight + UIUtils.dip2px(context, 5f)) * slideCount).setDuration(200).start();
            }
        });
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                // Undoes the slide, but slideCount becomes 1, not 0, and lastEditNoteHeight is
                // kept. So the next edit with unchanged height slides one step, and one that
                // changes the height slides two.
                slItem.animate().translationY(0).setDuration(200).start();
                slideCount = 1;
            }
        });
    }

    /**
     * Registers a layout listener on root's tree. While the keyboard is judged open, it scrolls
     * root so the bottom of button clears the visible frame; when the keyboard closes, it scrolls
     * root back to 0.
     */
    private void buttonBeyondKeyboardLayout(final View root, final View button) {
        //监听根布局的视图变化
        mListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Log.e("测试", "-------统计测量------");
                //获取当View视图变化时，可见高度（屏幕高度-软键盘高度）
                Rect rect = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // Part of the decor view hidden below the visible frame; with the keyboard open,
                // this is roughly the keyboard's height.
                int rootInvisibleHeight = getWindow().getDecorView().getHeight() - rect.bottom;
                //若rootInvisibleHeight高度大于50dp，则说明当前视图上移了，说明软键盘弹出了
                Log.d(TAG, "onGlobalLayout:   -1-1= " + rootInvisibleHeight);
                if (rootInvisibleHeight > UIUtils.dp2pxlogin(EntrustSupplyActivity.this, 50)) {

                    //获取button在窗体的坐标
                    int[] location = new int[2];
                    button.getLocationInWindow(location);
                    //计算root滚动高度，使button显示在可见区域
                    int buttonHeight = location[1] + button.getHeight();
                    Log.d(TAG, "onGlobalLayout:   00, rect.bottom=" + rect.bottom + ",buttonHeight=" + buttonHeight);
                    // Once button fits unscrolled, the listener removes itself and clears mListener. From
                    // then on it no longer scrolls on keyboard changes, and onDestroy skips the
                    // removal.
                    if (rect.bottom > buttonHeight) {
                        //不需要往上滑动
                        if (root.getScrollY() == 0) {
                            if (mListener != null && mTreeObserver.isAlive()) {
                                mTreeObserver.removeOnGlobalLayoutListener(this);
                            }
                            mListener = null;
                        }
                        Log.d(TAG, "onGlobalLayout:   11= ");
                    } else {
                        // Overflow plus a 20 dp margin. For example, rect.bottom 1200, button
                        // bottom 1350 and 20 dp as 60 px give scrollTo(0, 210).
                        mButtonHeight = buttonHeight - rect.bottom + UIUtils.dp2pxlogin(EntrustSupplyActivity.this, 20);
                        Log.d(TAG, "onGlobalLayout:   22= " + mButtonHeight);
                        // Scrolls only while evName is not focused, so typing in the name field
                        // never moves root here.
                        if (show) {
                            root.scrollTo(0, mButtonHeight);
                        }


                    }
                } else {
                    Log.d(TAG, "onGlobalLayout:   33= ");
                    // Hidden part is at most 50 dp, so the keyboard is treated as closed and any
                    // scroll is undone.
                    root.scrollTo(0, 0);
                }
            }
        };

        mTreeObserver = root.getViewTreeObserver();
        mTreeObserver.addOnGlobalLayoutListener(mListener);
    }

    /**
     * Rebuilds the gallery with three item views. removeAllViews keeps repeated calls from
     * stacking items, and inflating without attaching lets addView attach each one once.
     */
    private void initscll() {

        mGallery.removeAllViews();
        for (int i = 0; i < 3; i++) {
            View view = mInflater.inflate(
                    R.layout.activity_index_gallery_items, mGallery, false);
            ImageView img = (ImageView) view
                    .findViewById(R.id.id_index_gallery_item_pro);

            mGallery.addView(view);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the layout listener only if it has not already removed itself and the captured
        // observer is still alive.
        if (mListener != null && mTreeObserver != null && mTreeObserver.isAlive()) {
            mTreeObserver.removeOnGlobalLayoutListener(mListener);
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_entrust;
    }

    @OnClick({R.id.iv_back, R.id.tv_capacity, R.id.tv_specification, R.id.bt_concern, R.id.rl_capacity, R.id.rl_specification})
    public void onViewClicked(View view) {
        // Capacity and spec each have two triggers, the text view and its row. Both triggers open
        // the same pop-up, anchored at btConcern.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_capacity:
                //容量
                mEntrustPopWinl.showPopMessage(btConcern);
                break;
            case R.id.tv_specification:
                //规格
                mEntrustPopWing.showPopMessage(btConcern);

                break;
            case R.id.bt_concern:
                // row[name] takes the title from the loaded detail, or the text typed in evName
                // when no detail was loaded.
                FormBody.Builder builder = new FormBody.Builder();
                builder.add("diyname", "message_gong");
                builder.add("row[aid]", itemId);
                builder.add("row[name]", id == 0 ? ViewValueUtils.value(evName) : atitil);
                // Capacity and spec are read from tvCapacity2 and tvSpec2, which only onitemClick
                // or the loaded detail fill.
                builder.add("row[capacity]", ViewValueUtils.value(tvCapacity2));
                builder.add("row[spec]", ViewValueUtils.value(tvSpec2));
                builder.add("row[number]", ViewValueUtils.value(evNum));
                builder.add("row[price]", ViewValueUtils.value(evOnepri));
                Apiserver.OkhttpListener okhttpListener = new Apiserver.OkhttpListener() {
                    @Override
                    public void onFailed(String eMsg) {
                        ToastUtils.showshortToast(eMsg);

                    }

                    @Override
                    public void onsuccessful(JSONObject data, String msg) {
                        showToasttop();
                        finish();
                    }
                };
                FormBody body = builder.build();

                Apiserver.dopost(this, new Request.Builder().url(Constants.maxdeail).post(body).build(), okhttpListener, true, mMessageDialog);
                break;
            case R.id.rl_capacity:
                //容量
                mEntrustPopWinl.showPopMessage(btConcern);
                break;
            case R.id.rl_specification:
                //规格
                mEntrustPopWing.showPopMessage(btConcern);

                break;
        }
    }

    @Override
    public void onitemClick(View view, int positiion, int type) {
        if (type == 1) {
            tvCapacity2.setText(mListl.get(positiion));
        } else {
            tvSpec2.setText(mListg.get(positiion));
        }
    }

    @Override
    public void onFailed(String eMsg) {
        ToastUtils.showshortToast(eMsg);
    }

    @Override
    public void onsuccessful(JSONObject data, String msg) {
        // Prefills the form from the detail. Appending "" turns the number into text for setText.
        mDetailPro = new Gson().fromJson(data.toString(), DetailPro.class);
        evName.setText(mDetailPro.getTitle());
        tvCapacity2.setText(mDetailPro.getCapacity());
        tvSpec2.setText(mDetailPro.getSpec());
        evNum.setText(mDetailPro.getNumber() + "");
        evOnepri.setText(mDetailPro.getSupply_price());
        atitil = mDetailPro.getTitle();
        itemId = mDetailPro.getId() + "";
    }

}
