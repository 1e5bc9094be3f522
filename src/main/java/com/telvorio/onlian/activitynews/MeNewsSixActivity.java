/*
 * Shows the installed version name, asks the server whether a newer version exists, and lets the
 * user start an APK download through AllenVersionChecker. initData fills in the current version
 * and sends a GET request. Its success callback parses a VersionBean into mVersionBean and
 * relabels tvNewcode from the enforce flag. A tap on tvNewcode reaches doupdata3 through
 * onViewClicked, but only once mVersionBean is set, because crateUIData and both custom version
 * dialogs read from it. onDestroy cancels the download missions started with this activity.
 */
package com.telvorio.onlian.activitynews;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadFailedListener;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.R;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.bean.VersionBean;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.updatadialog.BaseDialog;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.util.UIUtils;

import okhttp3.Request;

import org.json.JSONObject;

public class MeNewsSixActivity extends XActivity {

    /**
     * These view fields stay unset until ButterKnife.bind in onCreate runs
     * MeNewsSixActivity_ViewBinding.
     */
    ImageView ivBack;

    TextView  tvCode;
    TextView  tvNewcode;

    LinearLayout rlMenews;


    @Override
    public int getLayoutId() {
        return R.layout.activity_menewssix;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        donewmain(false);
        tvCode.setText(UIUtils.getLocalVersionName(context));
        // Pushes the content down by Applicationtest.statusbarheight so it starts below the status
        // bar area.
        rlMenews.setPadding(0, Applicationtest.statusbarheight, 0, 0);
        doupdata();
    }

    /**
     * Latest version response. It stays null until the request in doupdata succeeds, and while it
     * is null a tap on the update label does nothing.
     */
    VersionBean mVersionBean;

    private void doupdata() {
        // On failure only a toast appears and mVersionBean keeps its previous value. A success
        // with a null object is ignored.
        Apiserver.OkhttpListener okhttpListener = new Apiserver.OkhttpListener() {
            @Override
            public void onFailed(String error) {
                ToastUtils.showshortToast(error);
            }

            @Override
            public void onsuccessful(JSONObject object, String msg) {
                if (object != null) {
                    mVersionBean = JSON.parseObject(object.toString(), VersionBean.class);
                    doupdata2( mVersionBean);
                }
            }
        };
        // The local version name goes in the version query parameter, so the server answers
        // relative to the installed build.
        Request request = new Request.Builder()
                .url("https://www.api-host.example/adios/common/version?version=" + UIUtils.getLocalVersionName(context))
                .get()
                .build();
        Apiserver.dopost(this, request, okhttpListener, false, mMessageDialog);
    }


    /**
     * When enforce is 0 the label says the app is already the latest version and clicks are
     * disabled. Any other value, such as 1, shows the upgrade label and makes it clickable, so
     * onViewClicked can start the download.
     */
    private void doupdata2(VersionBean mVersionBean) {
        int enforce = mVersionBean.getEnforce();
        if (enforce == 0) {
            tvNewcode.setText("已是最新版本");
            tvNewcode.setClickable(false);
        } else {
            tvNewcode.setText("升级到最新版本");
            tvNewcode.setClickable(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding creates MeNewsSixActivity_ViewBinding, which fills the view fields and routes
        // clicks on iv_back and tv_newcode to onViewClicked.
        ButterKnife.bind(this);
    }

    /**
     * Shared click handler for the back icon and the update label, told apart by view id. The null
     * check on mVersionBean is needed because crateUIData dereferences it.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_newcode:
                if (mVersionBean != null) {
                    doupdata3(false);
                }
                break;
        }
    }


    private DownloadBuilder builder;

    /**
     * Builds a download-only mission from the server's UIData. The force-update listener is
     * attached only when isForceUpdate is true.
     */
    private void doupdata3(boolean isForceUpdate) {
        builder = AllenVersionChecker
                .getInstance()
                .downloadOnly(
                        crateUIData(null)
                );
        if (isForceUpdate) {
            builder.setForceUpdateListener(() -> forceUpdate());
        }
        // Silent download, with the library's downloading dialog, notification and failure dialog
        // all turned off. The custom listeners set below supply the dialog views instead.
        builder.setSilentDownload(true);
        builder.setForceRedownload(true);
        builder.setShowDownloadingDialog(false);
        builder.setShowNotification(false);
        builder.setNotificationBuilder(createCustomNotification());
        builder.setShowDownloadFailDialog(false);
        builder.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel() {
                Toast.makeText(MeNewsSixActivity.this, "cancel", Toast.LENGTH_SHORT).show();
            }
        });
        builder.setCustomVersionDialogListener(createCustomDialogTwo());
        builder.setCustomDownloadingDialogListener(createCustomDownloadingDialog());
        builder.setCustomDownloadFailedListener(createCustomDownloadFailedDialog());
        // The APK is saved under a fixed folder at the root of external storage.
        builder.setDownloadAPKPath(Environment.getExternalStorageDirectory() + "/ALLEN/AllenVersionPath/");
        builder.setOnCancelListener(() -> Toast.makeText(this, "Cancel Hanlde", Toast.LENGTH_SHORT).show());
        // Starts the mission bound to this activity. onDestroy cancels it through
        // cancelAllMission.
        builder.executeMission(MeNewsSixActivity.this);

    }

    private CustomDownloadFailedListener createCustomDownloadFailedDialog() {
        // Inflates custom_download_failed_dialog as-is and fills no fields from uiData.
        return (context, uiData) -> {
            return new BaseDialog(context, R.style.BaseDialogupdata, R.layout.custom_download_failed_dialog);
        };
    }

    /**
     * Shows a toast, then calls exit on the application object.
     */
    private void forceUpdate() {
        Toast.makeText(this, "force update handle", Toast.LENGTH_SHORT).show();
        ((Applicationtest) MeNewsSixActivity.this.getApplication()).exit();
    }


    /**
     * getCustomDownloadingDialog inflates custom_download_layout. updateUI then looks up
     * tv_progress and pb in that dialog, so both ids must exist in that layout or setProgress hits
     * a null view.
     */
    private CustomDownloadingDialogListener createCustomDownloadingDialog() {
        return new CustomDownloadingDialogListener() {

            @Override
            public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {

                BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialogupdata, R.layout.custom_download_layout);
                return baseDialog;
            }

            @Override
            public void updateUI(Dialog dialog, int progress, com.allenliu.versionchecklib.v2.builder.UIData versionBundle) {
                TextView tvProgress = (TextView) dialog.findViewById(R.id.tv_progress);
                ProgressBar progressBar = (ProgressBar) dialog.findViewById((R.id.pb));
                progressBar.setProgress(progress);
                // The progress value fills the versionchecklib_progress format string; for
                // example, progress 42 is passed as its single argument.
                tvProgress.setText(getString(R.string.versionchecklib_progress, progress));
            }
        };
    }


    /**
     * 使用自定义弹窗
     */
    private CustomVersionDialogListener createCustomDialogOne() {
        // The listener reads mVersionBean when the dialog is built, not when the listener is
        // created, so the message and title come from the latest response.
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialogupdata, R.layout.custom_dialog_one_layout);
            TextView textView = baseDialog.findViewById(R.id.tv_msg);
            TextView tv_title = baseDialog.findViewById(R.id.tv_title);
            textView.setText(mVersionBean.getUpgradetext());
            tv_title.setText(getResources().getString(R.string.app_name) + ":" + mVersionBean.getNewversion() + "震撼来袭");
            return baseDialog;
        };
    }

    /**
     * Same as createCustomDialogOne except for the layout. This is the variant doupdata3 passes to
     * the builder.
     */
    private CustomVersionDialogListener createCustomDialogTwo() {
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialogupdata, R.layout.custom_dialog_two_layout);
            TextView textView = baseDialog.findViewById(R.id.tv_msg);
            TextView tv_title = baseDialog.findViewById(R.id.tv_title);
            textView.setText(mVersionBean.getUpgradetext());
            tv_title.setText(getResources().getString(R.string.app_name) + ":" + mVersionBean.getNewversion() + "震撼来袭");
            return baseDialog;
        };
    }

    /**
     * Ringtone, icon, ticker, title and text for the download notification, set on a builder that
     * also has setShowNotification(false).
     */
    private NotificationBuilder createCustomNotification() {
        return NotificationBuilder.create()
                .setRingtone(true)
                .setIcon(R.mipmap.dialog1)
                .setTicker("custom_ticker")
                .setContentTitle("custom title")
                .setContentText(getString(R.string.custom_content_text));
    }

    /**
     * The versionname argument is not read; everything comes from mVersionBean. For example,
     * newversion "1.2.0" gives the title app_name + ":1.2.0震撼来袭", and the download URL and content
     * come from getDownloadurl and getUpgradetext.
     */
    private UIData crateUIData(String versionname) {
        UIData uiData = UIData.create();
        String newversion = mVersionBean.getNewversion();
        uiData.setTitle(getResources().getString(R.string.app_name) + ":" + newversion + "震撼来袭");
        uiData.setDownloadUrl(mVersionBean.getDownloadurl());
        uiData.setContent(mVersionBean.getUpgradetext());
        return uiData;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any download still running for this activity so the library does not keep
        // working for a destroyed screen.
        AllenVersionChecker.getInstance().cancelAllMission(this);
    }
}
