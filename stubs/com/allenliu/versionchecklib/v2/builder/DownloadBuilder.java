// Stand-in for versionchecklib v2 (com.allenliu.versionchecklib), not served by Maven Central: a mission that shows the
// app's version dialog, downloads the apk with OkHttp (progress and failure dialogs) and opens the package installer.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.allenliu.versionchecklib.R;
import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadFailedListener;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadBuilder {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UIData uiData;
    private ForceUpdateListener forceUpdateListener;
    private OnCancelListener onCancelListener;
    private CustomVersionDialogListener versionDialogListener;
    private CustomDownloadingDialogListener downloadingDialogListener, downloadingUi;
    private CustomDownloadFailedListener downloadFailedListener;
    /**
     * The notification builder and the showNotification flag are stored but never read, so no
     * download notification appears, unlike versionchecklib, which by default shows the download's
     * progress in a notification.
     */
    private NotificationBuilder notificationBuilder;
    private boolean silentDownload, forceRedownload, showDownloadingDialog = true, showNotification = true,
            showDownloadFailDialog = true, downloaded, cancelled;
    private String downloadAPKPath;
    private Context context;
    private Call call;
    private Dialog dialog;
    private File apk;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener l) { forceUpdateListener = l; return this; }

    public DownloadBuilder setOnCancelListener(OnCancelListener l) { onCancelListener = l; return this; }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener l) { versionDialogListener = l; return this; }

    public DownloadBuilder setCustomDownloadingDialogListener(CustomDownloadingDialogListener l) { downloadingDialogListener = l; return this; }

    public DownloadBuilder setCustomDownloadFailedListener(CustomDownloadFailedListener l) { downloadFailedListener = l; return this; }

    public DownloadBuilder setNotificationBuilder(NotificationBuilder b) { notificationBuilder = b; return this; }

    /** Download first without any dialog, then show the version dialog, whose commit installs. */
    public DownloadBuilder setSilentDownload(boolean b) { silentDownload = b; return this; }

    /** When false, an apk already downloaded from the same URL is installed without downloading it again. */
    public DownloadBuilder setForceRedownload(boolean b) { forceRedownload = b; return this; }

    public DownloadBuilder setShowDownloadingDialog(boolean b) { showDownloadingDialog = b; return this; }

    public DownloadBuilder setShowNotification(boolean b) { showNotification = b; return this; }

    public DownloadBuilder setShowDownloadFailDialog(boolean b) { showDownloadFailDialog = b; return this; }

    public DownloadBuilder setDownloadAPKPath(String path) { downloadAPKPath = path; return this; }

    public Context getContext() { return context; }

    public void executeMission(Context context) {
        this.context = context;
        AllenVersionChecker.getInstance().addMission(this);
        File dir = downloadAPKPath == null ? null : new File(downloadAPKPath);
        if (dir == null || !(dir.isDirectory() || dir.mkdirs())) {
            dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        }
        apk = new File(dir, "versionchecklib_" + Integer.toHexString(String.valueOf(uiData.getDownloadUrl()).hashCode()) + ".apk");
        if (silentDownload) download(); else showVersionDialog();
    }

    /** Ends the mission: the download stops and the dialog shown closes (no cancel callback). */
    public void cancel() {
        cancelled = true;
        if (call != null) call.cancel();
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    private void showVersionDialog() {
        if (versionDialogListener == null) {
            commit();
            return;
        }
        show(versionDialogListener.getCustomVersionDialog(context, uiData), this::commit, R.id.versionchecklib_version_dialog_commit,
                R.id.versionchecklib_version_dialog_cancel);
    }

    private void commit() {
        if (downloaded) install(); else download();
    }

    /** Shows d; the view okId dismisses it and runs ok, the view cancelId (or Back) cancels the mission. */
    private void show(Dialog d, Runnable ok, int okId, int cancelId) {
        dialog = d;
        if (ok != null) {
            View b = d.findViewById(okId);
            if (b != null) b.setOnClickListener(v -> { d.dismiss(); ok.run(); });
            View c = d.findViewById(cancelId);
            if (c != null) c.setOnClickListener(v -> d.cancel());
        }
        d.setOnCancelListener(x -> userCancel());
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) d.show();
    }

    private void userCancel() {
        cancelled = true;
        if (call != null) call.cancel();
        if (onCancelListener != null) onCancelListener.onCancel();
        if (forceUpdateListener != null) forceUpdateListener.onShouldForceUpdate();
    }

    private void download() {
        if (!forceRedownload && apk.isFile() && apk.length() > 0) {
            done();
            return;
        }
        if (!silentDownload && showDownloadingDialog) {
            downloadingUi = downloadingDialogListener != null ? downloadingDialogListener : new DefaultDownloadingUi();
            show(downloadingUi.getCustomDownloadingDialog(context, 0, uiData), null, 0, 0);
            progress(0);
        }
        Request request;
        try {
            request = new Request.Builder().url(uiData.getDownloadUrl()).build();
        } catch (RuntimeException e) { // no URL or not an http(s) URL
            main.post(this::failed);
            return;
        }
        call = CLIENT.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                main.post(DownloadBuilder.this::failed);
            }

            @Override
            public void onResponse(Call c, Response response) {
                File tmp = new File(apk.getPath() + ".tmp");
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    long total = body.contentLength(), got = 0;
                    int last = 0;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) != -1; ) {
                            out.write(buf, 0, n);
                            got += n;
                            int p = total > 0 ? (int) (got * 100 / total) : 0;
                            if (p != last) {
                                last = p;
                                main.post(() -> progress(p));
                            }
                        }
                    }
                    apk.delete();
                    if (!tmp.renameTo(apk)) throw new IOException("cannot write " + apk);
                    main.post(DownloadBuilder.this::done);
                } catch (IOException e) {
                    tmp.delete();
                    main.post(DownloadBuilder.this::failed);
                }
            }
        });
    }

    private void progress(int p) {
        if (!cancelled && downloadingUi != null && dialog != null) downloadingUi.updateUI(dialog, p, uiData);
    }

    private void done() {
        if (cancelled) return;
        downloaded = true;
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        if (silentDownload) showVersionDialog(); else install();
    }

    private void failed() {
        if (cancelled) return;
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        if (!showDownloadFailDialog) return;
        Dialog d = downloadFailedListener != null ? downloadFailedListener.getCustomDownloadFailed(context, uiData)
                : new AlertDialog.Builder(context).setMessage(R.string.versionchecklib_download_fail)
                .setPositiveButton(R.string.versionchecklib_retry, (x, w) -> download())
                .setNegativeButton(R.string.versionchecklib_cancel, (x, w) -> x.cancel()).create();
        show(d, this::download, R.id.versionchecklib_failed_dialog_retry, R.id.versionchecklib_failed_dialog_cancel);
    }

    /** Opens the package installer on the apk, through the app's VersionFileProvider when the manifest declares it. */
    private void install() {
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".versionProvider", apk);
        } catch (RuntimeException e) {
            uri = Uri.fromFile(apk);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /** The downloading dialog used when the app gives none: a progress bar under the versionchecklib_progress text. */
    private static class DefaultDownloadingUi implements CustomDownloadingDialogListener {
        private ProgressBar bar;
        private TextView text;

        @Override
        public Dialog getCustomDownloadingDialog(Context c, int progress, UIData ui) {
            LinearLayout box = new LinearLayout(c);
            box.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) (24 * c.getResources().getDisplayMetrics().density);
            box.setPadding(pad, pad, pad, pad);
            text = new TextView(c);
            bar = new ProgressBar(c, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            box.addView(text);
            box.addView(bar);
            return new AlertDialog.Builder(c).setTitle(ui.getTitle()).setView(box).create();
        }

        @Override
        public void updateUI(Dialog d, int progress, UIData ui) {
            bar.setProgress(progress);
            text.setText(d.getContext().getString(R.string.versionchecklib_progress, progress));
        }
    }
}
