/*
 * Runs a request form for a storage item, where the user enters a name, capacity, spec, quantity,
 * unit price and note and attaches up to five photos. Photos picked through ImageSelector are
 * uploaded at once as a multipart request. The server URLs that come back collect in
 * mListphotourl, while the local paths fill imagesall, which backs the grid and ends with an "add"
 * marker entry. The submit button posts the form fields plus every collected URL. initListener
 * must run before the two list popups are built, because it creates the capacity and spec lists
 * they receive.
 */
package com.telvorio.onlian.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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
import com.telvorio.onlian.Constants;
import com.telvorio.onlian.R;
import com.telvorio.onlian.adapter.PhotoAdapter;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.html.ZoomImageViewphoto;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.imageload.ImageLoadphoto;
import com.telvorio.onlian.popwindow.EntrustPopWin;
import com.telvorio.onlian.popwindow.EntrustPopWinG;
import com.telvorio.onlian.popwindow.PhotoPopWin;
import com.telvorio.onlian.util.FileUtils;
import com.telvorio.onlian.util.SoftKeyBoardListener;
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

public class CommissionedActivity extends XActivity implements EntrustPopWin.OnClickListener, EntrustPopWinG.OnClickListener, PhotoAdapter.OnItemClickListener, PhotoPopWin.IOpenCameraOrOpenPhotoAlbumClickListener {

    /**
     * Shared by the camera and album pickers; onActivityResult acts only on results carrying this
     * code.
     */
    private static final int REQUEST_CODE = 17;
    /**
     * Matched in onRequestPermissionsResult so that a storage grant triggers the same preload as
     * an earlier grant.
     */
    private static final int PERMISSION_WRITE_EXTERNAL_REQUEST_CODE = 18;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.proname)
    TextView proname;
    @BindView(R.id.tv_tt)
    TextView tvTt;
    @BindView(R.id.tv_capacity)
    TextView capacity;
    @BindView(R.id.tv_specification)
    TextView tvSpecification;
    @BindView(R.id.rl_capacity)
    RelativeLayout rlCapacity;
    @BindView(R.id.rl_specification)
    RelativeLayout rlSpecification;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_oneprice)
    TextView tvOneprice;
    @BindView(R.id.ev_num)
    EditText evNum;
    @BindView(R.id.ev_onepri)
    EditText evOnepri;
    @BindView(R.id.ll_oneitem)
    LinearLayout llOneitem;
    @BindView(R.id.ev_name)
    EditText evName;
    @BindView(R.id.rl_photos)
    RecyclerView rlPhotos;
    @BindView(R.id.rl_mMask)
    RelativeLayout rlMMask;
    @BindView(R.id.sl_item)
    NestedScrollView slItem;
    @BindView(R.id.bt_concern)
    Button btConcern;
    @BindView(R.id.tv_photott)
    TextView tvPhotott;
    /**
     * Local photo paths plus a trailing "add" marker, so its size is the photo count plus one. The
     * picker limits use this: with 2 photos the size is 3, so the album allows 6 - 3 = 3 more, for
     * 5 in total.
     */
    List<String> imagesall;
    @BindView(R.id.ed_note)
    EditText edNote;
    @BindView(R.id.tv_capacity2)
    TextView tvCapacity2;
    @BindView(R.id.tv_spec2)
    TextView tvSpec2;
    private PhotoAdapter mAdapter;
    private LayoutInflater mInflater;
    private static final String TAG = "CommissionedActivity";
    private List<String> listphoto;
    /**
     * The item picked in these popups comes back through onitemClick as an index into mListl or
     * mListg.
     */
    EntrustPopWin mEntrustPopWinl;
    private List<String> mListl;
    private List<String> mListg;
    EntrustPopWinG mEntrustPopWing;
    /**
     * Overlap of the watched view below the visible area plus 20dp, recomputed on each layout pass
     * while the keyboard is up.
     */
    private int mButtonHeight;

    PhotoPopWin mPhotoPopWin;
    /**
     * True only while evName lacks focus, so the layout listener scrolls for the other fields but
     * not for the name field's keyboard.
     */
    boolean show;
    /**
     * Kept so the listener can be removed either by itself or in onDestroy; null means it is no
     * longer registered.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mListener;
    private ViewTreeObserver mTreeObserver;
    private PopupWindow popupWindow;
    private ZoomImageViewphoto tecent_chat_image;
    /**
     * Server URLs in the order the uploads returned. They are sent as image[] on submit and read
     * by index in the preview, so they must stay aligned with the photo entries of imagesall.
     */
    List<String> mListphotourl;
    /**
     * Note-height state for the text watcher: the base height is captured on the first edit, and
     * the count grows by one each time the measured height changes.
     */
    int previousNoteHeight = 0, currentNoteHeight = 0, heightChangeCount = 0, baseNoteHeight = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        domain(false);
        mInflater = LayoutInflater.from(this);
        // 使用GridLayout做为产品展示
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3);
        rlPhotos.setLayoutManager(manager);
        rlPhotos.setHasFixedSize(true);
        // Nested scrolling is off, so the enclosing NestedScrollView does all of the scrolling.
        rlPhotos.setNestedScrollingEnabled(false);
        imagesall = new ArrayList<>();
        listphoto = new ArrayList<>();
        mListphotourl = new ArrayList<>();
        // Start with only the marker so the grid shows a single add tile.
        imagesall.add("add");
        mAdapter = new PhotoAdapter(this, 0);
        mAdapter.setOnItemClickListener(this);
        rlPhotos.setAdapter(mAdapter);
        mAdapter.refresh((ArrayList<String>) imagesall);
        // Must come before the popup constructors below, since mListl and mListg are still null
        // until initListener assigns them.
        initListener();
        mEntrustPopWinl = new EntrustPopWin(CommissionedActivity.this, rlMMask, mListl);
        mEntrustPopWinl.setType(CommissionedActivity.this);
        mEntrustPopWing = new EntrustPopWinG(CommissionedActivity.this, rlMMask, mListg);
        mEntrustPopWing.setType(CommissionedActivity.this);
        mPhotoPopWin = new PhotoPopWin(CommissionedActivity.this, null);
        mPhotoPopWin.setmIOpenCameraOrOpenPhotoAlbumClickListener(this);

        // Preload the selector only once storage access is granted; otherwise ask for it, and the
        // permission callback preloads on grant.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // 已经申请过权限，做想做的事
            ImageSelector.preload(this);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_EXTERNAL_REQUEST_CODE);
        }

    }

    private void initListener() {
        // Keeps edNote above the keyboard by scrolling llOneitem.
        buttonBeyondKeyboardLayout(llOneitem, edNote);
        evName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    show = false;
                } else {
                    show = true;
                }
            }
        });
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
                // Height comes from the current layout bounds. If the view has not been laid out
                // yet, this is 0, base stays 0 and the count does not move, so the translation is
                // 0.
                currentNoteHeight = edNote.getBottom() - edNote.getTop();

                if (previousNoteHeight == 0) {
                    baseNoteHeight = currentNoteHeight;
                }

                // Each new height counts once: a note that grows from one line to two and then
                // three bumps the count twice.
                if (currentNoteHeight != previousNoteHeight) {
                    previousNoteHeight = currentNoteHeight;
                    heightChangeCount++;
                }

                // Shift the scroll view up by (base + 10dp) for each counted change. For example,
                // with base 100px, 10dp = 30px and a count of 2, the translation is -260px.
                slItem.animate().translationY(-(baseNoteHeight + UIUtils.dip2px(context, 10)) * heightChangeCount).setDuration(200).start();
            }
        });
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                // When the keyboard closes, the shift is undone. The count is set to 1, not 0, so
                // the next edit shifts by one step even if the height stays the same.
                slItem.animate().translationY(0).setDuration(200).start();
                heightChangeCount = 1;
            }
        });
    }

    /**
     * @Description: 解决键盘遮挡的问题
     */
    private void buttonBeyondKeyboardLayout(final View root, final View button) {
        //监听根布局的变化
        mListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The visible frame is recomputed on every layout pass of root. A shortfall of
                // more than 50dp between the decor height and the visible bottom counts as the
                // keyboard being open.
                Log.e("测试", "-------统计测量------");
                //获取当前根视图在屏幕上显示的大小
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                //根视图显示高度变小超过50dp，可以看作软键盘显示了
                int softInputHeight = getWindow().getDecorView().getHeight() - r.bottom;
                Log.d(TAG, "onGlobalLayout:   -1-1= " + softInputHeight);
                if (softInputHeight > UIUtils.dp2pxlogin(CommissionedActivity.this, 50)) {
                    int[] location = new int[2];
                    //获取scrollToView在窗体的坐标
                    button.getLocationInWindow(location);
                    //scrollToView底部在窗体中的纵坐标
                    int buttonBottom = button.getHeight() + location[1];
                    Log.d(TAG, "onGlobalLayout:   00, rect.bottom=" + r.bottom + ",buttonHeight=" + buttonBottom);
                    // The button already ends above the keyboard unscrolled, so this listener
                    // removes itself for good; onDestroy sees mListener null and skips removal.
                    if (r.bottom > buttonBottom) {
                        //根布局获取焦点时会调用onGlobalLayout,移除软键盘弹出时的监听事件
                        if (root.getScrollY() == 0) {
                            if (mListener != null) {
                                if (mTreeObserver.isAlive()) {
                                    // Removing from an observer that is no longer alive throws
                                    // IllegalStateException, which is why it is checked first.
                                    mTreeObserver.removeOnGlobalLayoutListener(this);
                                }
                            }
                            mListener = null;
                        }
                        Log.d(TAG, "onGlobalLayout:   11= ");
                    } else {
                        // Example: visible bottom 1200px, watched view bottom 1350px and 20dp =
                        // 60px give a scroll of 210px.
                        mButtonHeight = buttonBottom - r.bottom + UIUtils.dp2pxlogin(CommissionedActivity.this, 20);
                        Log.d(TAG, "onGlobalLayout:   22= " + mButtonHeight);
                        if (show) {
                            root.scrollTo(0, mButtonHeight);
                        }
                    }
                } else {
                    //键盘隐藏
                    Log.d(TAG, "onGlobalLayout:   33= ");
                    // Keyboard closed: restore root to its unscrolled position.
                    root.scrollTo(0, 0);
                }
            }
        };
        // The observer is captured at registration so that the same instance is used later for
        // removal.
        mTreeObserver = root.getViewTreeObserver();
        mTreeObserver.addOnGlobalLayoutListener(mListener);
    }

    @Override
    protected void onDestroy() {
        // Remove only if the listener still exists; it is skipped when the listener already
        // removed itself.
        if (mListener != null) {
            if (mTreeObserver != null && mTreeObserver.isAlive()) {
                mTreeObserver.removeOnGlobalLayoutListener(mListener);
            }
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.tv_capacity, R.id.tv_specification, R.id.rl_capacity, R.id.rl_specification, R.id.bt_concern})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the label and its row open the same popup, anchored to the submit button.
            case R.id.tv_capacity:
            case R.id.rl_capacity:
                mEntrustPopWinl.showPopMessage(btConcern);
                break;
            case R.id.tv_specification:
            case R.id.rl_specification:
                mEntrustPopWing.showPopMessage(btConcern);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_concern:
                // Builds the form from the current view values. The capacity and spec come from
                // the text views that onitemClick fills, not from the tapped labels.
                FormBody.Builder builder = new FormBody.Builder();
                builder.add("diyname", "message_xun");
                builder.add("row[name]", "" + ViewValueUtils.value(evName));
                builder.add("row[capacity]", "" + ViewValueUtils.value(tvCapacity2));
                builder.add("row[spec]", "" + ViewValueUtils.value(tvSpec2));
                builder.add("row[number]", "" + ViewValueUtils.value(evNum));
                builder.add("row[price]", "" + ViewValueUtils.value(evOnepri));
                if (mListphotourl != null && mListphotourl.size() > 0) {
                    // One image[] field is added per uploaded URL, in upload order; with no
                    // uploads the field is left out entirely.
                    for (int i = 0; i < mListphotourl.size(); i++) {
                        builder.add("image[]", "" + mListphotourl.get(i));
                    }
                }
                RequestBody body = builder.build();
                Apiserver.dopost(this, new Request.Builder().url(Constants.maxdeail).post(body).build(), new Apiserver.OkhttpListener() {
                    @Override
                    public void onFailed(String msg) {
                        ToastUtils.showshortToast(msg);
                    }

                    @Override
                    public void onsuccessful(JSONObject response, String msg) {
                        showToasttop();
                        finish();
                    }
                }, true, mMessageDialog);
                break;

        }
    }

    /**
     * 回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && data != null) {
            // The selected local paths are delivered in the "select_result" extra.
            ArrayList<String> resultimage = data.getStringArrayListExtra("select_result");
            try {
                // Any error while building or sending the upload is printed and shown, and the
                // grid stays as it was.
                updateimg(resultimage, data);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showshortToast("图片上传失败");
            }
        }
    }

    /*********************************************上传图片*****************/
    private void updateimg(final ArrayList<String> resultimage, final Intent data) throws Exception {
        // Form-type multipart body with one file[] part per picked image.
        MultipartBody.Builder multipartbody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < resultimage.size(); i++) {
            File filesss = new File(resultimage.get(i));
            String sizeText = FileUtils.toFileSize(FileUtils.getFileSize(filesss));
            Log.d(TAG, "" + filesss.getName() + "==" + sizeText);
            // Each path goes through FileUtils.getimage, and only a non-null result becomes a
            // part. Sizes before and after are logged for comparison.
            File file = FileUtils.getimage(resultimage.get(i));
            if (file != null) {
                String sizeText2 = FileUtils.toFileSize(FileUtils.getFileSize(file));
                Log.d(TAG, "" + file.getName() + "==" + sizeText2);
                multipartbody.addFormDataPart("file[]", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
            }
        }
        RequestBody body = multipartbody.build();
        Apiserver.OkhttpListenerArray okhttpListener = new Apiserver.OkhttpListenerArray() {
            @Override
            public void onFailedArray(String msg) {
                ToastUtils.showshortToast(msg);
            }

            @Override
            public void onsuccessfulArray(JSONArray response, String msg) throws JSONException {
                ToastUtils.showshortToast(msg);
                if (response != null) {
                    for (int j = 0; j < response.length(); j++) {
                        String url = response.getString(j);
                        mListphotourl.add(url);
                        Log.d(TAG, "onsuccessfulArray: " + url);
                    }
                    showadapter(resultimage, data);
                }
            }
        };
        Apiserver.dopostArray(this, new Request.Builder().url(Constants.putimge).post(body).build(), okhttpListener, true, mMessageDialog);
    }

    private void showadapter(ArrayList<String> resultimage, Intent data) {

        // Trace: ["a","add"] plus ["b","c"] becomes ["a","add","b","c"], then ["a","b","c"] with
        // the label 3/5, then ["a","b","c","add"].
        imagesall.addAll(resultimage);//向商品图片集合中添加已添加的图片
        //去除之前在末尾自动添加的"add"
        for (int i = 0; i < imagesall.size(); i++) {
            if (imagesall.get(i).equals("add"))
                imagesall.remove(i);
        }
        //刷新商品图片个数
        tvPhotott.setText("上传商品图 (" + (imagesall.size()) + "/5)");
        //在商品图片集合末尾重新加"add",一遍在适配器上显示“添加更多”
        imagesall.add("add");
        data.getBooleanExtra("is_camera_image", false);
        mAdapter.refresh((ArrayList<String>) imagesall);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only one permission is requested, so checking the first result is enough.
        if (requestCode == PERMISSION_WRITE_EXTERNAL_REQUEST_CODE && grantResults.length > 0 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //成功申请
            ImageSelector.preload(this);
        }
    }

    /************************************类选择****************/

    @Override
    public void onitemClick(View view, int pos, int type) {
        // Type 1 comes from the capacity popup; any other type is treated as the spec popup.
        if (type == 1) {
            tvCapacity2.setText(mListl.get(pos));
        } else {
            tvSpec2.setText(mListg.get(pos));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commissioned;
    }

    @Override
    public void onItemClicked(View mView, final int pos, int type) {
        // With five photos the add tile sits at index 5, so tapping it shows the limit toast
        // instead of the source picker.
        if (pos < 5) {
            mPhotoPopWin.showPopMessage(slItem, pos);
        } else {
            ToastUtils.showshortToast("无法添加更多图片");
        }
    }

    @Override
    public void onItemClickedcanle(View mView, final int pos, int type) {
        // The same index is removed from paths and URLs to keep them parallel. The label subtracts
        // one for the marker: 3 photos plus the marker gives size 4, which becomes 3 after removal
        // and reads 2/5.
        imagesall.remove(pos);
        mListphotourl.remove(pos);
        tvPhotott.setText("上传商品图 " + (imagesall.size() - 1) + "/5");
        mAdapter.refresh((ArrayList<String>) imagesall);
    }

    @Override
    public void onItemClickedshow(View mView, final int pos, int type) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_photoshow, null);
        tecent_chat_image = (ZoomImageViewphoto) contentView.findViewById(R.id.image_scale_image);
        // Full-screen popup over a translucent backdrop showing the zoomable image; it is centered
        // on tvTt only to get a window to attach to.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);//设置背景色
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(tvTt, Gravity.CENTER, 0, 0);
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
        // Picasso holds targets weakly, so storing the target as the view's tag keeps it reachable
        // until the load calls back.
        tecent_chat_image.setTag(target);
        // The preview loads the uploaded copy, built from a fixed host prefix and the server path
        // at the same index, not the local file.
        ImageLoadphoto.loadPlaceholder(context, "https://img.shop.example" + mListphotourl.get(pos), target);

    }

    @Override
    public void onOpenCamera(int position) {
        // A size below 6 means fewer than five photos, so the camera opens only while a slot is
        // free.
        if (imagesall.size() < 6) {
            ImageSelector.builder()
                    .onlyTakePhoto(true)
                    .start(CommissionedActivity.this, REQUEST_CODE);
        }
    }

    @Override
    public void onOpenPhotoAlbum(int position) {
        ImageSelector.builder()
                .useCamera(true)
                .setSingle(false)
                .canPreview(true)
                .setMaxSelectCount(6 - imagesall.size())
                .start(CommissionedActivity.this, REQUEST_CODE);
    }
}
