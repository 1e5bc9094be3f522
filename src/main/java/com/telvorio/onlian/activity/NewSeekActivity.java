/*
 * Collects up to five product entries (name, capacity, spec, quantity, price, remark and up to
 * five photos each) and posts each entry as its own form request to the server. On start it reads
 * "id", "type" and "page" from the launching intent, requests an id number that every post
 * carries, and, when "id" is non-zero, loads a detail record whose values prefill the first entry.
 * Photos flow from a tapped grid slot through PhotoPopWin and ImageSelector to onActivityResult,
 * which uploads the files and stores the returned server paths beside the local paths. The shared
 * field typelist records which entry's grid was last tapped, so every step of the photo flow that
 * follows writes into that entry's lists. Submitting checks the names of all visible entries first
 * and only then sends one request per entry.
 */
package com.telvorio.onlian.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.gson.Gson;
import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.Constants;
import com.telvorio.onlian.R;
import com.telvorio.onlian.adapter.PhotoAdapter;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.bean.DetailPro;
import com.telvorio.onlian.html.ZoomImageViewphoto;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.imageload.ImageLoadphoto;
import com.telvorio.onlian.popwindow.PhotoPopWin;
import com.telvorio.onlian.util.FileUtils;
import com.telvorio.onlian.util.SharedPreferencesUtils;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.util.UIUtils;
import com.telvorio.onlian.util.ViewValueUtils;
import com.telvorio.onlian.view.FullyGridLayoutManager;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for the photo grids, for the camera or album choice in PhotoPopWin, and for
 * the detail request; the other requests use their own anonymous listeners.
 */
public class NewSeekActivity extends XActivity implements PhotoAdapter.OnItemClickListener, PhotoPopWin.IOpenCameraOrOpenPhotoAlbumClickListener, Apiserver.OkhttpListener {
    @BindView(R.id.tv_backtomain)
    TextView tvBacktomain;
    @BindView(R.id.tv_ser)
    TextView tvSer;
    @BindView(R.id.rl_capacity)
    RelativeLayout rlCapacity;
    @BindView(R.id.tv_capacity)
    TextView tvCapacity;
    @BindView(R.id.rl_specification)
    RelativeLayout rlSpecification;
    @BindView(R.id.tv_specification)
    TextView tvSpecification;
    @BindView(R.id.ev_num)
    EditText evNum;
    @BindView(R.id.ev_onepri)
    EditText evOnepri;
    @BindView(R.id.ed_note)
    EditText edNote;
    @BindView(R.id.tv_photott)
    TextView tvPhotott;
    @BindView(R.id.rl_photos)
    RecyclerView rlPhotos;
    @BindView(R.id.rl_tt)
    RelativeLayout rlTt;
    @BindView(R.id.sl_item)
    NestedScrollView slItem;
    @BindView(R.id.proname)
    TextView proname;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.proname2)
    TextView proname2;
    @BindView(R.id.tv_num2)
    TextView tvNum2;
    @BindView(R.id.rl_capacity2)
    RelativeLayout rlCapacity2;
    @BindView(R.id.tv_capacity2)
    TextView tvCapacity2;
    @BindView(R.id.tv_capacity22)
    EditText tvCapacity22;
    @BindView(R.id.rl_specification2)
    RelativeLayout rlSpecification2;
    @BindView(R.id.tv_specification2)
    TextView tvSpecification2;
    @BindView(R.id.ev_num2)
    EditText evNum2;
    @BindView(R.id.ev_onepri2)
    EditText evOnepri2;
    @BindView(R.id.ed_note2)
    EditText edNote2;
    @BindView(R.id.tv_photott2)
    TextView tvPhotott2;
    @BindView(R.id.rl_photos2)
    RecyclerView rlPhotos2;
    @BindView(R.id.ll_twoitem)
    LinearLayout llTwoitem;
    @BindView(R.id.proname3)
    TextView proname3;
    @BindView(R.id.tv_num3)
    TextView tvNum3;
    @BindView(R.id.rl_capacity3)
    RelativeLayout rlCapacity3;
    @BindView(R.id.tv_capacity3)
    TextView tvCapacity3;
    @BindView(R.id.rl_specification3)
    RelativeLayout rlSpecification3;
    @BindView(R.id.tv_specification3)
    TextView tvSpecification3;
    @BindView(R.id.ev_num3)
    EditText evNum3;
    @BindView(R.id.ev_onepri3)
    EditText evOnepri3;
    @BindView(R.id.ed_note3)
    EditText edNote3;
    @BindView(R.id.tv_photott3)
    TextView tvPhotott3;
    @BindView(R.id.rl_photos3)
    RecyclerView rlPhotos3;
    @BindView(R.id.ll_thirditem)
    LinearLayout llThreeitem;
    @BindView(R.id.proname4)
    TextView proname4;
    @BindView(R.id.tv_num4)
    TextView tvNum4;
    @BindView(R.id.rl_capacity4)
    RelativeLayout rlCapacity4;
    @BindView(R.id.tv_capacity4)
    TextView tvCapacity4;
    @BindView(R.id.rl_specification4)
    RelativeLayout rlSpecification4;
    @BindView(R.id.tv_specification4)
    TextView tvSpecification4;
    @BindView(R.id.ev_num4)
    EditText evNum4;
    @BindView(R.id.ev_onepri4)
    EditText evOnepri4;
    @BindView(R.id.ed_note4)
    EditText edNote4;
    @BindView(R.id.tv_photott4)
    TextView tvPhotott4;
    @BindView(R.id.rl_photos4)
    RecyclerView rlPhotos4;
    @BindView(R.id.ll_fouritem)
    LinearLayout llFouritem;
    @BindView(R.id.proname5)
    TextView proname5;
    @BindView(R.id.tv_num5)
    TextView tvNum5;
    @BindView(R.id.rl_capacity5)
    RelativeLayout rlCapacity5;
    @BindView(R.id.tv_capacity5)
    TextView tvCapacity5;
    @BindView(R.id.rl_specification5)
    RelativeLayout rlSpecification5;
    @BindView(R.id.tv_specification5)
    TextView tvSpecification5;
    @BindView(R.id.ev_num5)
    EditText evNum5;
    @BindView(R.id.ev_onepri5)
    EditText evOnepri5;
    @BindView(R.id.ed_note5)
    EditText edNote5;
    @BindView(R.id.tv_photott5)
    TextView tvPhotott5;
    @BindView(R.id.rl_photos5)
    RecyclerView rlPhotos5;
    @BindView(R.id.ll_fiveitem)
    LinearLayout llFiveitem;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.ll_blackbg)
    LinearLayout llBlackbg;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.iv_backg)
    ImageView ivBackg;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.ll_oneitem)
    LinearLayout llOneitem;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_add2)
    TextView tvAdd2;
    @BindView(R.id.tv_add3)
    TextView tvAdd3;
    @BindView(R.id.tv_add4)
    TextView tvAdd4;
    @BindView(R.id.tv_note2)
    TextView tvNote2;
    @BindView(R.id.tv_note3)
    TextView tvNote3;
    @BindView(R.id.tv_note4)
    TextView tvNote4;
    @BindView(R.id.tv_note5)
    TextView tvNote5;
    @BindView(R.id.bt_sure)
    Button btSure;
    @BindView(R.id.activity_newtranrecdeail)
    CoordinatorLayout activityNewtranrecdeail;
    @BindView(R.id.ev_name)
    EditText evName;
    @BindView(R.id.ev_name2)
    EditText evName2;
    @BindView(R.id.ev_name3)
    EditText evName3;
    @BindView(R.id.ev_name4)
    EditText evName4;
    @BindView(R.id.ev_name5)
    EditText evName5;
    @BindView(R.id.ll_sheetsellpop)
    CardView bottomSheetsellpop;
    @BindView(R.id.iv_bottomsellpop)
    ImageView ivBottomsellpop;
    @BindView(R.id.tv_tt)
    TextView tvTt;
    @BindView(R.id.rl_bottomsellpop)
    RelativeLayout rlBottomsellpop;
    @BindView(R.id.rl_sheetsellpop)
    RelativeLayout rlSheetsellpop;
    @BindView(R.id.iv_callser)
    ImageView ivCallser;
    @BindView(R.id.rl_callser)
    RelativeLayout rlCallser;
    @BindView(R.id.bt_callvip)
    Button btCallvip;
    @BindView(R.id.rl_callserbott)
    RelativeLayout rlCallserbott;
    @BindView(R.id.iv_bottomcallser)
    ImageView ivBottomcallser;
    /**
     * Capacity field of entry 1; entries 2 to 5 use tvCapacity22 to tvCapacity25 and tvSpec22 to
     * tvSpec25, while entry 1's spec is tvSpec2, so the numbering is not parallel across entries.
     */
    @BindView(R.id.tv_capacity1_2)
    EditText tvCapacity12;
    @BindView(R.id.tv_spec2)
    EditText tvSpec2;
    @BindView(R.id.tv_spec2_2)
    EditText tvSpec22;
    @BindView(R.id.tv_capacity1_3)
    EditText tvCapacity23;
    @BindView(R.id.tv_spec2_3)
    EditText tvSpec23;
    @BindView(R.id.tv_capacity1_4)
    EditText tvCapacity24;
    @BindView(R.id.tv_spec2_4)
    EditText tvSpec24;
    @BindView(R.id.tv_capacity1_5)
    EditText tvCapacity25;
    @BindView(R.id.tv_spec2_5)
    EditText tvSpec25;
    @BindView(R.id.rl_ttSellpop)
    RelativeLayout rlttSellpop;
    @BindView(R.id.ll_callser)
    CardView bottomCallser;
    @BindView(R.id.tv_oneprice)
    TextView tvOneprice;
    @BindView(R.id.tv_oneprice2)
    TextView tvOneprice2;
    @BindView(R.id.tv_oneprice3)
    TextView tvOneprice3;
    @BindView(R.id.tv_oneprice4)
    TextView tvOneprice4;
    @BindView(R.id.tv_oneprice5)
    TextView tvOneprice5;
    private LayoutInflater mInflater;
    /**
     * Request code for both camera and album launches; onActivityResult tells them apart only
     * through typelist, not through the code.
     */
    private static final int REQUEST_CODE = 17;

    private PhotoAdapter mAdapter;
    private PhotoAdapter mAdapter2;
    private PhotoAdapter mAdapter3;
    private PhotoAdapter mAdapter4;
    private PhotoAdapter mAdapter5;
    /**
     * Request code matched in onRequestPermissionsResult for the storage permission asked in
     * initData.
     */
    private static final int PERMISSION_WRITE_EXTERNAL_REQUEST_CODE = 18;
    private PopupWindow popupWindow;
    /**
     * Created once in initData and reused for every grid, so the slot position passed to it
     * changes per tap.
     */
    PhotoPopWin mPhotoPopWin;
    /**
     * Local image paths of entry 1 plus a trailing "add" marker entry; the photo count shown is
     * its size minus one, and numbers 2 to 5 hold the same for the other entries.
     */
    List<String> imagesall;
    List<String> imagesall2;
    List<String> imagesall3;
    List<String> imagesall4;
    List<String> imagesall5;
    /**
     * Number of visible entries, from 1 to 5; the submit handler validates and posts exactly this
     * many entries, and only the add buttons raise it.
     */
    int ck = 1;
    private ZoomImageViewphoto tecent_chat_image;
    /**
     * Detail record id from the intent; 0 means no prefill request is made.
     */
    int id;
    /**
     * Posting mode from the intent: 0, 1 and 2 pick the title text and the "diyname" form value,
     * and 0 and 1 also send row[aid].
     */
    int type;
    /**
     * Behaviour of the service-call bottom sheet; its state decides whether the backdrop
     * viewBgleftpager is shown.
     */
    BottomSheetBehavior behaviorcallser;
    private static final String TAG = "NewSeekActivity";
    String atitil = "";
    String aid = "";
    /**
     * Parsed detail response; set only in onsuccessful.
     */
    DetailPro mDetailPro;
    /**
     * Index into the detail record's list_hun used for prefill, or -1 (the default when the extra
     * is missing) to prefill from the record's own top-level fields.
     */
    int page;
    /**
     * Backdrop that is visible only while the service sheet is expanded; tapping it collapses the
     * sheet.
     */
    @BindView(R.id.view_bgleftpager)
    View viewBgleftpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seek;
    }

    /**
     * Entry number (1 to 5) of the grid last tapped; set in onItemClicked and read later when the
     * selector opens and again when the upload response arrives.
     */
    int typelist = 0;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Requests fire before the views are set up below, which is why their callbacks only write
        // fields or views already bound by ButterKnife.
        domain(false);
        mInflater = LayoutInflater.from(this);
        // Missing extras default to 0 for "id" and "type" and to -1 for "page", matching the
        // checks in dopostSupply's caller and in onsuccessful.
        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);
        page = getIntent().getIntExtra("page", -1);
        if (id != 0) {
            dopostSupply(id);
        }
        // Always runs, whatever the type; for a type other than 0, 1 or 2 the request goes out
        // without a "diyname" value.
        getIdnum();
        if (type == 0) {
            tvTt.setText("发布供应");

        } else if (type == 1) {
            tvTt.setText("发布求购");
        } else if (type == 2) {
            tvTt.setText("委托寻货");
        }
        // Phone number dialled by bt_callvip; an empty string when nothing was stored under
        // "mobilekf".
        mobile = (String) SharedPreferencesUtils.get(context, "mobilekf", "");
        // Top padding of the status bar height keeps the layout content below the status bar.
        rlBg.setPadding(0, Applicationtest.statusbarheight, 0, 0);
        // Each grid shows three photos per row; nested scrolling is turned off so the outer
        // NestedScrollView scrolls the whole form as one.
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 3);
        rlPhotos.setLayoutManager(layoutManager);
        rlPhotos.setHasFixedSize(true);
        rlPhotos.setNestedScrollingEnabled(false);
        FullyGridLayoutManager layoutManager2 = new FullyGridLayoutManager(this, 3);
        rlPhotos2.setLayoutManager(layoutManager2);
        rlPhotos2.setHasFixedSize(true);
        rlPhotos2.setNestedScrollingEnabled(false);
        FullyGridLayoutManager layoutManager3 = new FullyGridLayoutManager(this, 3);
        rlPhotos3.setLayoutManager(layoutManager3);
        rlPhotos3.setHasFixedSize(true);
        rlPhotos3.setNestedScrollingEnabled(false);
        FullyGridLayoutManager layoutManager4 = new FullyGridLayoutManager(this, 3);
        rlPhotos4.setLayoutManager(layoutManager4);
        rlPhotos4.setHasFixedSize(true);
        rlPhotos4.setNestedScrollingEnabled(false);
        FullyGridLayoutManager layoutManager5 = new FullyGridLayoutManager(this, 3);
        rlPhotos5.setLayoutManager(layoutManager5);
        rlPhotos5.setHasFixedSize(true);
        rlPhotos5.setNestedScrollingEnabled(false);
        imagesall = new ArrayList<>();
        mListphotourl = new ArrayList<>();
        imagesall2 = new ArrayList<>();
        mListphotourl2 = new ArrayList<>();
        imagesall3 = new ArrayList<>();
        mListphotourl3 = new ArrayList<>();
        imagesall4 = new ArrayList<>();
        mListphotourl4 = new ArrayList<>();
        imagesall5 = new ArrayList<>();
        mListphotourl5 = new ArrayList<>();
        // Each image list starts with only the "add" marker, so an empty entry shows a count of 0
        // and the add slot sits at position 0.
        imagesall.add("add");
        // Each adapter is built with its entry number 1 to 5, the same numbers the click callbacks
        // below switch on to choose the list and view.
        mAdapter = new PhotoAdapter(this, 1);
        mAdapter.setOnItemClickListener(this);
        rlPhotos.setAdapter(mAdapter);
        mAdapter.refresh((ArrayList<String>) imagesall);
        imagesall2.add("add");
        mAdapter2 = new PhotoAdapter(this, 2);
        mAdapter2.setOnItemClickListener(this);
        rlPhotos2.setAdapter(mAdapter2);
        mAdapter2.refresh((ArrayList<String>) imagesall2);
        imagesall3.add("add");
        mAdapter3 = new PhotoAdapter(this, 3);
        mAdapter3.setOnItemClickListener(this);
        rlPhotos3.setAdapter(mAdapter3);
        mAdapter3.refresh((ArrayList<String>) imagesall3);
        imagesall4.add("add");
        mAdapter4 = new PhotoAdapter(this, 4);
        mAdapter4.setOnItemClickListener(this);
        rlPhotos4.setAdapter(mAdapter4);
        mAdapter4.refresh((ArrayList<String>) imagesall4);
        imagesall5.add("add");
        mAdapter5 = new PhotoAdapter(this, 5);
        mAdapter5.setOnItemClickListener(this);
        rlPhotos5.setAdapter(mAdapter5);
        mAdapter5.refresh((ArrayList<String>) imagesall5);
        mPhotoPopWin = new PhotoPopWin(this, null);
        mPhotoPopWin.setmIOpenCameraOrOpenPhotoAlbumClickListener(this);


        // ImageSelector.preload runs right away when storage write access is already granted,
        // otherwise only after the user grants it in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            ImageSelector.preload(this);
        } else {
            //进行权限请求
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSION_WRITE_EXTERNAL_REQUEST_CODE);
        }


        // The backdrop follows the sheet state: visible in STATE_EXPANDED and hidden in every
        // other state, including while dragging or settling.
        behaviorcallser = BottomSheetBehavior.from(bottomCallser);
        behaviorcallser.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    viewBgleftpager.setVisibility(View.VISIBLE);
                } else {
                    viewBgleftpager.setVisibility(View.GONE);

                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });


    }

    /**
     * Asks the server for the id number sent as "id_number" with every posted entry; the reply
     * string is kept in idnum, and until it arrives idnum keeps its initial value.
     */
    private void getIdnum() {
        FormBody.Builder params = new FormBody.Builder();
        if (type == 0) {
            params.add("diyname", "message_gong");

        } else if (type == 1) {
            params.add("diyname", "message_kan");
        } else if (type == 2) {
            params.add("diyname", "message_xun");
        }
        FormBody formBody = params.build();
        final Request request = new Request.Builder().url(Constants.getidnumber).post(formBody).build();
        Apiserver.dopostString(this, request, new Apiserver.OkhttpListenerString() {
            @Override
            public void onFailed(String errormsg) {
                ToastUtils.showshortToast(errormsg);
            }

            @Override
            public void onsuccessful(String s, String id) {
                idnum = s;
            }
        }, true, mMessageDialog);
    }

    /**
     * Loads the detail record for prefill; passing this activity as listener routes the reply to
     * onFailed and onsuccessful at the end of the class.
     */
    private void dopostSupply(int id) {
        FormBody.Builder params = new FormBody.Builder();
        params.add("id", id + "");
        FormBody formBody = params.build();
        final Request request = new Request.Builder().url(Constants.detail).post(formBody).build();
        Apiserver.dopost(this, request, (Apiserver.OkhttpListener) this, true, mMessageDialog);
    }

    /**
     * Handles selector results for every entry; resultCode is not checked, so only a null data
     * intent stops the upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (data != null) {
                // Local paths of the chosen images, handed to updateimg along with the intent.
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                try {
                    // Any exception while building or sending the upload, such as a file that
                    // cannot be read, is caught here and only printed.
                    updateimg(images, data);
                    Log.e(TAG, "onActivityResult: " + images.toString());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // On grant, preloads the selector as initData does when access was already present; a
        // denial leaves preload undone.
        if (requestCode == PERMISSION_WRITE_EXTERNAL_REQUEST_CODE) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //同意了请求
                ImageSelector.preload(this);
            }
        }
    }


    /**
     * Position 0 to 4 opens the camera or album choice and remembers the entry; with five photos
     * the add slot sits at position 5, so a sixth image is refused with a toast.
     */
    @Override
    public void onItemClicked(View view, int position, int typelist) {
        if (position < 5) {
            mPhotoPopWin.showPopMessage(slItem, position);
            this.typelist = typelist;
        } else {
            ToastUtils.showshortToast("无法添加更多图片");
        }

    }

    /**
     * Removes the photo at the same position from both the local path list and the server path
     * list; this keeps them aligned only because the "add" marker is last and the server list
     * holds no marker. Example: local [a, b, add] and server [A, B], deleting position 0 leaves
     * [b, add] and [B] and the label shows 1/5.
     */
    @Override
    public void onItemClickedcanle(View view, int position, int type) {

        if (type == 1) {
            imagesall.remove(position);
            mListphotourl.remove(position);
            tvPhotott.setText("上传商品图 " + (imagesall.size() - 1) + "/5");
            mAdapter.refresh((ArrayList<String>) imagesall);
        } else if (type == 2) {
            imagesall2.remove(position);
            mListphotourl2.remove(position);
            tvPhotott2.setText("上传商品图 " + (imagesall2.size() - 1) + "/5");
            mAdapter2.refresh((ArrayList<String>) imagesall2);
        } else if (type == 3) {
            imagesall3.remove(position);
            mListphotourl3.remove(position);
            tvPhotott3.setText("上传商品图 " + (imagesall3.size() - 1) + "/5");
            mAdapter3.refresh((ArrayList<String>) imagesall3);
        } else if (type == 4) {
            imagesall4.remove(position);
            mListphotourl4.remove(position);
            tvPhotott4.setText("上传商品图 " + (imagesall4.size() - 1) + "/5");
            mAdapter4.refresh((ArrayList<String>) imagesall4);
        } else if (type == 5) {
            imagesall5.remove(position);
            mListphotourl5.remove(position);
            tvPhotott5.setText("上传商品图 " + (imagesall5.size() - 1) + "/5");
            mAdapter5.refresh((ArrayList<String>) imagesall5);
        }

    }

    /**
     * Shows the tapped photo full screen in a focusable popup with a semi-transparent black
     * background; tapping outside dismisses it because outside touches are enabled and a
     * background drawable is set.
     */
    @Override
    public void onItemClickedshow(View view, int position, int type1) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_photoshow, null);
        tecent_chat_image = contentView.findViewById(R.id.image_scale_image);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        popupWindow.setBackgroundDrawable(dw);
        this.popupWindow.showAtLocation(tvTt, Gravity.CENTER, 0, 0);

        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

                tecent_chat_image.setImageBitmap(bitmap);
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                tecent_chat_image.setImageDrawable(errorDrawable);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                tecent_chat_image.setImageDrawable(placeHolderDrawable);
            }
        };
        // Picasso keeps only a weak reference to a Target, so storing it as the view's tag keeps
        // it alive until the bitmap arrives.
        tecent_chat_image.setTag(target);
        // The image is fetched from the server path, not the local file, by prefixing the host to
        // the stored path; type1 picks which entry's server list the position indexes.
        if (type1 == 1) {
            ImageLoadphoto.loadPlaceholder(context, "https://images.example" + mListphotourl.get(position), target);
        } else if (type1 == 2) {
            ImageLoadphoto.loadPlaceholder(context, "https://images.example" + mListphotourl2.get(position), target);
        } else if (type1 == 3) {
            ImageLoadphoto.loadPlaceholder(context, "https://images.example" + mListphotourl3.get(position), target);
        } else if (type1 == 4) {
            ImageLoadphoto.loadPlaceholder(context, "https://images.example" + mListphotourl4.get(position), target);
        } else if (type1 == 5) {
            ImageLoadphoto.loadPlaceholder(context, "https://images.example" + mListphotourl5.get(position), target);
        }
    }

    /**
     * Camera-only capture; unlike the album path it sets no maximum count, and the result is
     * routed by the typelist set in onItemClicked.
     */
    @Override
    public void onOpenCamera(int position) {
        ImageSelector.builder().onlyTakePhoto(true).start(this, REQUEST_CODE);
    }

    /**
     * Each entry allows five photos, and its list holds the photos plus the "add" marker, so 6
     * minus the list size is the number still free. Example: two photos give a size of 3, so at
     * most 3 more can be picked.
     */
    @Override
    public void onOpenPhotoAlbum(int position) {
        if (typelist == 1) {
            ImageSelector.builder().useCamera(true) // 设置是否使用拍照
                    .setSingle(false)  //设置是否单选
                    .canPreview(true) //是否可以预览图片
                    .setMaxSelectCount(6 - imagesall.size()) // 图片的最大选择数量
                    .start(this, REQUEST_CODE);
        } else if (typelist == 2) {
            ImageSelector.builder().useCamera(true) // 设置是否使用拍照
                    .setSingle(false)  //设置是否单选
                    .canPreview(true) //是否可以预览图片
                    .setMaxSelectCount(6 - imagesall2.size()) // 图片的最大选择数量
                    .start(this, REQUEST_CODE);
        } else if (typelist == 3) {
            ImageSelector.builder().useCamera(true) // 设置是否使用拍照
                    .setSingle(false)  //设置是否单选
                    .canPreview(true) //是否可以预览图片
                    .setMaxSelectCount(6 - imagesall3.size()) // 图片的最大选择数量
                    .start(this, REQUEST_CODE);
        } else if (typelist == 4) {
            ImageSelector.builder().useCamera(true) // 设置是否使用拍照
                    .setSingle(false)  //设置是否单选
                    .canPreview(true) //是否可以预览图片
                    .setMaxSelectCount(6 - imagesall4.size()) // 图片的最大选择数量
                    .start(this, REQUEST_CODE);
        } else if (typelist == 5) {
            ImageSelector.builder().useCamera(true) // 设置是否使用拍照
                    .setSingle(false)  //设置是否单选
                    .canPreview(true) //是否可以预览图片
                    .setMaxSelectCount(6 - imagesall5.size()) // 图片的最大选择数量
                    .start(this, REQUEST_CODE);
        }
    }

    /**
     * Server paths returned by the upload for each entry, in the same order as the local paths;
     * these, not the local paths, are posted as image[] and used for the preview.
     */
    List<String> mListphotourl;
    List<String> mListphotourl2;
    List<String> mListphotourl3;
    List<String> mListphotourl4;
    List<String> mListphotourl5;

    private void updateimg(final ArrayList<String> images, final Intent data) throws Exception {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < images.size(); i++) {
            File file = FileUtils.getimage(images.get(i));
            // Computes a readable file size only for the log line below.
            String size = FileUtils.toFileSize(FileUtils.getFileSize(FileUtils.getimage(images.get(i))));
            Log.e(TAG, file.getName() + "==" + size);
            if (file != null) {
                builder.addFormDataPart("file[]", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
            }
        }
        RequestBody requestBody = builder.build();
        Apiserver.OkhttpListenerArray okhttpListener = new Apiserver.OkhttpListenerArray() {
            @Override
            public void onsuccessfulArray(JSONArray jsonarray, String msg) throws JSONException {
                ToastUtils.showshortToast(msg);
                if (jsonarray != null) {
                    if (typelist == 1) {
                        for (int i = 0; i < jsonarray.length(); i++) {
                            String url = jsonarray.getString(i);
                            mListphotourl.add(url);
                            Log.e(TAG, "onsuccessfulArray: " + url);
                        }
                        showadapter(images, data);
                    } else if (typelist == 2) {
                        for (int i = 0; i < jsonarray.length(); i++) {
                            String url = jsonarray.getString(i);
                            mListphotourl2.add(url);
                            Log.e(TAG, "onsuccessfulArray: " + url);
                        }
                        showadapter2(images, data);
                    } else if (typelist == 3) {
                        for (int i = 0; i < jsonarray.length(); i++) {
                            String url = jsonarray.getString(i);
                            mListphotourl3.add(url);
                            Log.e(TAG, "onsuccessfulArray: " + url);
                        }
                        showadapter3(images, data);
                    } else if (typelist == 4) {
                        for (int i = 0; i < jsonarray.length(); i++) {
                            String url = jsonarray.getString(i);
                            mListphotourl4.add(url);
                            Log.e(TAG, "onsuccessfulArray: " + url);
                        }
                        showadapter4(images, data);
                    } else if (typelist == 5) {
                        for (int i = 0; i < jsonarray.length(); i++) {
                            String url = jsonarray.getString(i);
                            mListphotourl5.add(url);
                            Log.e(TAG, "onsuccessfulArray: " + url);
                        }
                        showadapter5(images, data);
                    }

                }
            }

            @Override
            public void onFailedArray(String errormsg) {
            }
        };
        Apiserver.dopostArray(this, new Request.Builder().url(Constants.putimge).post(requestBody).build(), okhttpListener, true, mMessageDialog);
    }

    /**
     * Merges new local paths into entry 1 and moves the "add" marker back to the end. Example: [a,
     * add] plus [b, c] becomes [a, add, b, c], then [a, b, c] with label (3/5), then [a, b, c,
     * add].
     */
    private void showadapter(ArrayList<String> images, Intent data) {
        imagesall.addAll(images);
        // Drops the marker, which sits before the new paths after addAll, so the count on the next
        // line covers photos only.
        for (int i = 0; i < imagesall.size(); i++) {
            if (imagesall.get(i).equals("add")) {
                imagesall.remove(i);
            }
        }
        tvPhotott.setText("上传商品图 (" + imagesall.size() + "/5)");
        // Re-appended last so the add slot follows the photos and the position checks in
        // onItemClicked and onItemClickedcanle stay valid.
        imagesall.add("add");
        boolean isCameraImage = data.getBooleanExtra("is_camera_image", false);
        mAdapter.refresh((ArrayList<String>) imagesall);
    }

    /**
     * Same merge as showadapter, for entry 2's list, label and adapter.
     */
    private void showadapter2(ArrayList<String> images, Intent data) {
        imagesall2.addAll(images);
        for (int i = 0; i < imagesall2.size(); i++) {
            if (imagesall2.get(i).equals("add")) {
                imagesall2.remove(i);
            }
        }
        tvPhotott2.setText("上传商品图 (" + imagesall2.size() + "/5)");
        imagesall2.add("add");
        boolean isCameraImage = data.getBooleanExtra("is_camera_image", false);
        mAdapter2.refresh((ArrayList<String>) imagesall2);
    }

    /**
     * Same merge as showadapter, for entry 3's list, label and adapter.
     */
    private void showadapter3(ArrayList<String> images, Intent data) {
        imagesall3.addAll(images);
        for (int i = 0; i < imagesall3.size(); i++) {
            if (imagesall3.get(i).equals("add")) {
                imagesall3.remove(i);
            }
        }
        tvPhotott3.setText("上传商品图 (" + imagesall3.size() + "/5)");
        imagesall3.add("add");
        boolean isCameraImage = data.getBooleanExtra("is_camera_image", false);
        mAdapter3.refresh((ArrayList<String>) imagesall3);
    }

    /**
     * Same merge as showadapter, for entry 4's list, label and adapter.
     */
    private void showadapter4(ArrayList<String> images, Intent data) {
        imagesall4.addAll(images);
        for (int i = 0; i < imagesall4.size(); i++) {
            if (imagesall4.get(i).equals("add")) {
                imagesall4.remove(i);
            }
        }
        tvPhotott4.setText("上传商品图 (" + imagesall4.size() + "/5)");
        imagesall4.add("add");
        boolean isCameraImage = data.getBooleanExtra("is_camera_image", false);
        mAdapter4.refresh((ArrayList<String>) imagesall4);
    }

    /**
     * Same merge as showadapter, for entry 5's list, label and adapter.
     */
    private void showadapter5(ArrayList<String> images, Intent data) {
        imagesall5.addAll(images);
        for (int i = 0; i < imagesall5.size(); i++) {
            if (imagesall5.get(i).equals("add")) {
                imagesall5.remove(i);
            }
        }
        tvPhotott5.setText("上传商品图 (" + imagesall5.size() + "/5)");
        imagesall5.add("add");
        boolean isCameraImage = data.getBooleanExtra("is_camera_image", false);
        mAdapter5.refresh((ArrayList<String>) imagesall5);
    }

    @OnClick({R.id.iv_backg, R.id.tv_add, R.id.tv_add2, R.id.tv_add3, R.id.tv_add4,R.id.bt_sure, R.id.tv_ser
            , R.id.rl_bottomsellpop, R.id.iv_bottomsellpop, R.id.bt_callvip, R.id.view_bgleftpager})
    public void onViewClicked(View view) {
        // Clicks less than MIN_CLICK_DELAY_TIME (2000 ms) after the last accepted click are
        // dropped; lastClickTime starts at 0, so the first click always passes. Example: an
        // accepted click at t and another at t + 1500 ms does nothing.
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
            // Counts accepted clicks for the log line only.
            k++;
            lastClickTime = currentClickTime;
            Log.e(TAG, "onViewClicked: " + k);
            switch (view.getId()) {
                // Dials the stored service number and hides the service sheet.
                case R.id.bt_callvip:
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + mobile));
                    startActivity(intent);
                    behaviorcallser.setState(BottomSheetBehavior.STATE_HIDDEN);
                    break;
                // Hides the keyboard before toggling the service sheet so the sheet is not
                // covered; any state other than expanded, hidden included, is taken to expanded.
                case R.id.tv_ser:
                    hideInput();
                    if (behaviorcallser.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        behaviorcallser.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    } else {
                        behaviorcallser.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                    break;
                case R.id.view_bgleftpager:
                    behaviorcallser.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    break;
                // All visible names are checked first, in entry order, and the first empty one
                // stops everything with a toast, so no entry is sent unless every visible one has
                // a name.
                case R.id.bt_sure:
                    if (ck == 1) {
                        if (ViewValueUtils.value(evName).equals("")) {
                            ToastUtils.showshortToast("请输入商品名称");
                            return;
                        }
                        // Requests go out together and finish in any order; only entry 1's success
                        // shows the top toast and closes the screen, while the others report only
                        // failures.
                        dopostall();
                    } else if (ck == 2) {
                        if (ViewValueUtils.value(evName).equals("")) {
                            ToastUtils.showshortToast("请输入商品名称");
                            return;
                        }
                        if (ViewValueUtils.value(evName2).equals("")) {
                            ToastUtils.showshortToast("请输入商品二名称");
                            return;
                        }
                        dopostall();
                        dopostall2();
                    } else if (ck == 3) {
                        if (ViewValueUtils.value(evName).equals("")) {
                            ToastUtils.showshortToast("请输入商品名称");
                            return;
                        }
                        if (ViewValueUtils.value(evName2).equals("")) {
                            ToastUtils.showshortToast("请输入商品二名称");
                            return;
                        }
                        if (ViewValueUtils.value(evName3).equals("")) {
                            ToastUtils.showshortToast("请输入商品三名称");
                            return;
                        }
                        dopostall();
                        dopostall2();
                        dopostall3();
                    } else if (ck == 4) {
                        if (ViewValueUtils.value(evName).equals("")) {
                            ToastUtils.showshortToast("请输入商品名称");
                            return;
                        }
                        if (ViewValueUtils.value(evName2).equals("")) {
                            ToastUtils.showshortToast("请输入商品二名称");
                            return;
                        }
                        if (ViewValueUtils.value(evName3).equals("")) {
                            ToastUtils.showshortToast("请输入商品三名称");
                            return;
                        }
                        if (ViewValueUtils.value(evName4).equals("")) {
                            ToastUtils.showshortToast("请输入商品四名称");
                            return;
                        }
                        dopostall();
                        dopostall2();
                        dopostall3();
                        dopostall4();
                    } else if (ck == 5) {
                        if (ViewValueUtils.value(evName).equals("")) {
                            ToastUtils.showshortToast("请输入商品名称");
                            return;
                        }
                        if (ViewValueUtils.value(evName2).equals("")) {
                            ToastUtils.showshortToast("请输入商品二名称");
                            return;
                        }
                        if (ViewValueUtils.value(evName3).equals("")) {
                            ToastUtils.showshortToast("请输入商品三名称");
                            return;
                        }
                        if (ViewValueUtils.value(evName4).equals("")) {
                            ToastUtils.showshortToast("请输入商品四名称");
                            return;
                        }if (ViewValueUtils.value(evName5).equals("")) {
                            ToastUtils.showshortToast("请输入商品五名称");
                            return;
                        }
                        dopostall();
                        dopostall2();
                        dopostall3();
                        dopostall4();
                        dopostall5();
                    }
                    break;
                case R.id.iv_backg:
                    finish();
                    break;

                case R.id.iv_bottomsellpop:
                case R.id.rl_bottomsellpop:
                    behaviorcallser.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    break;
                // Entry 1's add button reveals entry 2 and leaves only entry 2's add button
                // visible, so entries are added strictly in order.
                case R.id.tv_add:
                    doaddshow(false, true, false, false, false);
                    ck = 2;
                    llTwoitem.setVisibility(View.VISIBLE);
                    llThreeitem.setVisibility(View.GONE);
                    llFouritem.setVisibility(View.GONE);
                    llFiveitem.setVisibility(View.GONE);
                    // Posting the scroll lets the newly visible entry be laid out first; the
                    // target assumes every entry is as tall as entry 1 plus a 30 dp gap. Example:
                    // a 600 px entry at 2x density gives 2 × 600 + 2 × 60 = 1320 px.
                    llTwoitem.post(new Runnable() {
                        @Override
                        public void run() {
                            slItem.smoothScrollTo(0, llOneitem.getMeasuredHeight() * 2 + UIUtils.dip2Px(NewSeekActivity.this, 30) * 2);

                        }
                    });

                    break;
                case R.id.tv_add2:
                    // Reveals entries 2 and 3; it scrolls to the same offset as tv_add, two entry
                    // heights plus two gaps.
                    doaddshow(false, false, true, false, false);
                    ck = 3;
                    llTwoitem.setVisibility(View.VISIBLE);
                    llThreeitem.setVisibility(View.VISIBLE);
                    llFouritem.setVisibility(View.GONE);
                    llFiveitem.setVisibility(View.GONE);
                    llThreeitem.post(new Runnable() {
                        @Override
                        public void run() {
                            slItem.smoothScrollTo(0, llOneitem.getMeasuredHeight() * 2 + UIUtils.dip2Px(NewSeekActivity.this, 30) * 2);

                        }
                    });
                    break;
                case R.id.tv_add3:
                    // Reveals entries 2 to 4 and scrolls three entry heights plus three 30 dp gaps
                    // down.
                    doaddshow(false, false, false, true, false);
                    ck = 4;
                    llTwoitem.setVisibility(View.VISIBLE);
                    llThreeitem.setVisibility(View.VISIBLE);
                    llFouritem.setVisibility(View.VISIBLE);
                    llFiveitem.setVisibility(View.GONE);
                    llFouritem.post(new Runnable() {
                        @Override
                        public void run() {
                            slItem.smoothScrollTo(0, llOneitem.getMeasuredHeight() * 3 + UIUtils.dip2Px(NewSeekActivity.this, 30) * 3);

                        }
                    });
                    break;
                case R.id.tv_add4:
                    // Shows all five entries; doaddshow hides every add button here because only
                    // four exist.
                    doaddshow(false, false, false, false,true);
                    ck = 5;
                    llTwoitem.setVisibility(View.VISIBLE);
                    llThreeitem.setVisibility(View.VISIBLE);
                    llFouritem.setVisibility(View.VISIBLE);
                    llFiveitem.setVisibility(View.VISIBLE);
                    llFiveitem.post(new Runnable() {
                        @Override
                        public void run() {
                            slItem.smoothScrollTo(0, llOneitem.getMeasuredHeight() *4 + UIUtils.dip2Px(NewSeekActivity.this, 30) * 4);

                        }
                    });
                    break;

            }
        }
    }

    /**
     * Sets the four add buttons to visible or gone from the first four flags; the fifth flag is
     * not read.
     */
    private void doaddshow(boolean ttt, boolean ttt2, boolean ttt3, boolean ttt4,boolean ttt5) {
        if (ttt) {
            tvAdd.setVisibility(View.VISIBLE);
        } else {
            tvAdd.setVisibility(View.GONE);
        }
        if (ttt2) {
            tvAdd2.setVisibility(View.VISIBLE);
        } else {
            tvAdd2.setVisibility(View.GONE);
        }
        if (ttt3) {
            tvAdd3.setVisibility(View.VISIBLE);
        } else {
            tvAdd3.setVisibility(View.GONE);
        }
        if (ttt4) {
            tvAdd4.setVisibility(View.VISIBLE);
        } else {
            tvAdd4.setVisibility(View.GONE);
        }
    }

    /**
     * Posts entry 1 to Constants.maxdeail. Types 0 and 1 also send row[aid], which stays at its
     * initial value unless a detail record was loaded, and type 2 sends no aid.
     */
    private void dopostall() {
        if (ViewValueUtils.value(evName).equals("")) {
            ToastUtils.showshortToast("请输入商品名称");
            return;
        }
        FormBody.Builder params = new FormBody.Builder();
        if (type == 0) {
            params.add("diyname", "message_gong");
            params.add("row[aid]", aid);

        } else if (type == 1) {
            params.add("diyname", "message_kan");
            params.add("row[aid]", aid);
        } else if (type == 2) {
            params.add("diyname", "message_xun");
        }
        // Sent as it stands at click time; if the getIdnum reply has not yet arrived, idnum still
        // holds its initial value.
        params.add("id_number", idnum);
        params.add("row[name]", ViewValueUtils.value(evName) + "");//名称
        params.add("row[capacity]", ViewValueUtils.value(tvCapacity12) + "");//容量
        params.add("row[spec]", ViewValueUtils.value(tvSpec2) + "");//规格
        params.add("row[number]", ViewValueUtils.value(evNum) + "");//数量
        params.add("row[price]", ViewValueUtils.value(evOnepri) + "");//价格
        params.add("row[remark]", ViewValueUtils.value(edNote) + "");//备注
        // Each server path is sent as a repeated image[] field, in upload order.
        if (mListphotourl != null && mListphotourl.size() > 0) {
            for (int i = 0; i < mListphotourl.size(); i++) {
                params.add("image[]", mListphotourl.get(i) + "");
                Log.e(TAG, "dopostall1: " + mListphotourl.get(i));
            }
        }
        FormBody formBody = params.build();
        final Request request = new Request.Builder().url(Constants.maxdeail).post(formBody).build();
        Apiserver.dopost(this, request, new Apiserver.OkhttpListener() {
            @Override
            public void onFailed(String errormsg) {
                ToastUtils.showshortToast(errormsg);
            }

            @Override
            public void onsuccessful(JSONObject jsonObject, String id) {
                // Only this first request's success shows the toast and closes the screen, whether
                // or not the other entries' requests have finished.
                showToasttop();
                finish();
            }
        }, true, mMessageDialog);
    }

    /**
     * Posts entry 2 the same way as dopostall, using entry 2's fields and server paths; success
     * leaves the screen as it is.
     */
    private void dopostall2() {
        if (ViewValueUtils.value(evName2).equals("")) {
            ToastUtils.showshortToast("请输入商品二名称");
            return;
        }
        FormBody.Builder params = new FormBody.Builder();
        if (type == 0) {
            params.add("diyname", "message_gong");
            params.add("row[aid]", aid);

        } else if (type == 1) {
            params.add("diyname", "message_kan");
            params.add("row[aid]", aid);
        } else if (type == 2) {
            params.add("diyname", "message_xun");
        }
        params.add("id_number", idnum);
        params.add("row[name]", ViewValueUtils.value(evName2) + "");//名称
        params.add("row[capacity]", ViewValueUtils.value(tvCapacity22) + "");//容量
        params.add("row[spec]", ViewValueUtils.value(tvSpec22) + "");//规格
        params.add("row[number]", ViewValueUtils.value(evNum2) + "");//数量
        params.add("row[price]", ViewValueUtils.value(evOnepri2) + "");//价格
        params.add("row[remark]", ViewValueUtils.value(edNote2) + "");//备注
        if (mListphotourl2 != null && mListphotourl2.size() > 0) {
            for (int i = 0; i < mListphotourl2.size(); i++) {
                params.add("image[]", mListphotourl2.get(i) + "");
            }
        }
        FormBody formBody = params.build();
        final Request request = new Request.Builder().url(Constants.maxdeail).post(formBody).build();
        Apiserver.dopost(this, request, new Apiserver.OkhttpListener() {
            @Override
            public void onFailed(String errormsg) {
                ToastUtils.showshortToast(errormsg);
            }

            @Override
            public void onsuccessful(JSONObject jsonObject, String id) {
            }
        }, true, mMessageDialog);
    }

    /**
     * Posts entry 3 the same way as dopostall2, using entry 3's fields and photos.
     */
    private void dopostall3() {
        if (ViewValueUtils.value(evName3).equals("")) {
            ToastUtils.showshortToast("请输入商品三名称");
            return;
        }
        FormBody.Builder params = new FormBody.Builder();
        if (type == 0) {
            params.add("diyname", "message_gong");
            params.add("row[aid]", aid);

        } else if (type == 1) {
            params.add("diyname", "message_kan");
            params.add("row[aid]", aid);
        } else if (type == 2) {
            params.add("diyname", "message_xun");
        }
        params.add("id_number", idnum);
        params.add("row[name]", ViewValueUtils.value(evName3) + "");//名称
        params.add("row[capacity]", ViewValueUtils.value(tvCapacity23) + "");//容量
        params.add("row[spec]", ViewValueUtils.value(tvSpec23) + "");//规格
        params.add("row[number]", ViewValueUtils.value(evNum3) + "");//数量
        params.add("row[price]", ViewValueUtils.value(evOnepri3) + "");//价格
        params.add("row[remark]", ViewValueUtils.value(edNote3) + "");//备注
        if (mListphotourl3 != null && mListphotourl3.size() > 0) {
            for (int i = 0; i < mListphotourl3.size(); i++) {
                params.add("image[]", mListphotourl3.get(i) + "");
            }
        }
        FormBody formBody = params.build();
        final Request request = new Request.Builder().url(Constants.maxdeail).post(formBody).build();
        Apiserver.dopost(this, request, new Apiserver.OkhttpListener() {
            @Override
            public void onFailed(String errormsg) {
                ToastUtils.showshortToast(errormsg);
            }

            @Override
            public void onsuccessful(JSONObject jsonObject, String id) {

            }
        }, true, mMessageDialog);
    }

    /**
     * Posts entry 4 the same way as dopostall2, using entry 4's fields and photos.
     */
    private void dopostall4() {
        if (ViewValueUtils.value(evName4).equals("")) {
            ToastUtils.showshortToast("请输入商品四名称");
            return;
        }
        FormBody.Builder params = new FormBody.Builder();
        if (type == 0) {
            params.add("diyname", "message_gong");
            params.add("row[aid]", aid);

        } else if (type == 1) {
            params.add("diyname", "message_kan");
            params.add("row[aid]", aid);
        } else if (type == 2) {
            params.add("diyname", "message_xun");
        }
        params.add("id_number", idnum);
        params.add("row[name]", ViewValueUtils.value(evName4) + "");//名称
        params.add("row[capacity]", ViewValueUtils.value(tvCapacity24) + "");//容量
        params.add("row[spec]", ViewValueUtils.value(tvSpec24) + "");//规格
        params.add("row[number]", ViewValueUtils.value(evNum4) + "");//数量
        params.add("row[price]", ViewValueUtils.value(evOnepri4) + "");//价格
        params.add("row[remark]", ViewValueUtils.value(edNote4) + "");//备注
        if (mListphotourl4 != null && mListphotourl4.size() > 0) {
            for (int i = 0; i < mListphotourl4.size(); i++) {
                params.add("image[]", mListphotourl4.get(i) + "");
            }
        }
        FormBody formBody = params.build();
        final Request request = new Request.Builder().url(Constants.maxdeail).post(formBody).build();
        Apiserver.dopost(this, request, new Apiserver.OkhttpListener() {
            @Override
            public void onFailed(String errormsg) {
                ToastUtils.showshortToast(errormsg);
            }

            @Override
            public void onsuccessful(JSONObject jsonObject, String id) {
            }
        }, true, mMessageDialog);
    }
    /**
     * Posts entry 5 the same way as dopostall2, using entry 5's fields and photos.
     */
    private void dopostall5() {
        if (ViewValueUtils.value(evName5).equals("")) {
            ToastUtils.showshortToast("请输入商品五名称");
            return;
        }
        FormBody.Builder params = new FormBody.Builder();
        if (type == 0) {
            params.add("diyname", "message_gong");
            params.add("row[aid]", aid);

        } else if (type == 1) {
            params.add("diyname", "message_kan");
            params.add("row[aid]", aid);
        } else if (type == 2) {
            params.add("diyname", "message_xun");
        }
        params.add("id_number", idnum);
        params.add("row[name]", ViewValueUtils.value(evName5) + "");//名称
        params.add("row[capacity]", ViewValueUtils.value(tvCapacity25) + "");//容量
        params.add("row[spec]", ViewValueUtils.value(tvSpec25) + "");//规格
        params.add("row[number]", ViewValueUtils.value(evNum5) + "");//数量
        params.add("row[price]", ViewValueUtils.value(evOnepri5) + "");//价格
        params.add("row[remark]", ViewValueUtils.value(edNote5) + "");//备注
        if (mListphotourl5 != null && mListphotourl5.size() > 0) {
            for (int i = 0; i < mListphotourl5.size(); i++) {
                params.add("image[]", mListphotourl5.get(i) + "");
            }
        }
        FormBody formBody = params.build();
        final Request request = new Request.Builder().url(Constants.maxdeail).post(formBody).build();
        Apiserver.dopost(this, request, new Apiserver.OkhttpListener() {
            @Override
            public void onFailed(String errormsg) {
                ToastUtils.showshortToast(errormsg);
            }

            @Override
            public void onsuccessful(JSONObject jsonObject, String id) {

            }
        }, true, mMessageDialog);
    }

    /**
     * Failure callback of the detail request from dopostSupply; the prefill fields stay empty.
     */
    @Override
    public void onFailed(String errormsg) {
        ToastUtils.showshortToast(errormsg);
    }

    /**
     * Maps the detail JSON with Gson and prefills entry 1 only; aid saved here is later sent as
     * row[aid] for types 0 and 1.
     */
    @Override
    public void onsuccessful(JSONObject jsonObject, String id) {
        Gson gson = new Gson();
        mDetailPro = gson.fromJson(jsonObject.toString(), DetailPro.class);
        if (page == -1) {
            evName.setText(mDetailPro.getTitle());
            tvCapacity12.setText(mDetailPro.getCapacity());
            tvSpec2.setText(mDetailPro.getSpec());
            evNum.setText(mDetailPro.getNumber() + "");
            evOnepri.setText(mDetailPro.getSupply_price());
            atitil = mDetailPro.getTitle();
            aid = mDetailPro.getId() + "";
        } else {
            evName.setText(mDetailPro.getTitle());
            tvCapacity12.setText(mDetailPro.getList_hun().get(page).getCapacity());
            tvSpec2.setText(mDetailPro.getList_hun().get(page).getSpec());
            evNum.setText(mDetailPro.getList_hun().get(page).getNumber() + "");
            evOnepri.setText(mDetailPro.getList_hun().get(page).getSupply_price());
            atitil = mDetailPro.getTitle();
            aid = mDetailPro.getId() + "";
        }
    }

    /**
     * Read when bt_callvip builds the tel: URI.
     */
    String mobile;
    int k = 0;
    /**
     * Minimum gap in milliseconds between accepted clicks in onViewClicked.
     */
    private int MIN_CLICK_DELAY_TIME = 2000;
    /**
     * Time of the last accepted click; only accepted clicks move it, so a burst of quick taps lets
     * the first one through and drops the rest.
     */
    private long lastClickTime = 0;
    /**
     * Filled by the getIdnum reply and sent as "id_number" with every entry.
     */
    private String idnum = "";
}
