// Stand-in for ImageSelector (com.donkingliang.imageselector), not served by Maven Central: a screen without UI that opens
// the system image picker (ACTION_GET_CONTENT) or the camera, copies the chosen images into the app's cache and returns
// their paths in ImageSelector.SELECT_RESULT. Declare it with a translucent theme.
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageSelectorActivity extends Activity {
    public static final String EXTRA_ONLY_TAKE_PHOTO = "only_take_photo", EXTRA_MAX_COUNT = "max_select_count";
    private static final int PICK = 1, CAMERA = 2;
    private File photo;

    /** The folder the chosen and taken images are put in. */
    public static File folder(Context context) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, "imageselector");
        dir.mkdirs();
        return dir;
    }

    private File newFile() {
        return new File(folder(this), "IMG_" + System.nanoTime() + ".jpg");
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        if (state != null) { // recreated while the picker was open: its result comes to onActivityResult
            String p = state.getString("photo");
            photo = p == null ? null : new File(p);
            return;
        }
        try {
            if (getIntent().getBooleanExtra(EXTRA_ONLY_TAKE_PHOTO, false)) {
                photo = newFile();
                Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                try {
                    i.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".imageSelectorProvider", photo))
                            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } catch (RuntimeException e) { // no provider declared: the camera gives back a small bitmap instead
                }
                startActivityForResult(i, CAMERA);
            } else {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_MAX_COUNT, 0) != 1), PICK);
            }
        } catch (RuntimeException e) { // no picker or camera app, or the camera permission is missing
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
        if (photo != null) out.putString("photo", photo.getPath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            try {
                if (requestCode == CAMERA) {
                    Bitmap small = data == null ? null : (Bitmap) data.getParcelableExtra("data");
                    if (photo.length() == 0 && small != null) {
                        try (OutputStream out = new FileOutputStream(photo)) {
                            small.compress(Bitmap.CompressFormat.JPEG, 90, out);
                        }
                    }
                    if (photo.length() > 0) paths.add(photo.getPath());
                } else if (data != null) {
                    List<Uri> uris = new ArrayList<>();
                    ClipData clip = data.getClipData();
                    if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
                    else if (data.getData() != null) uris.add(data.getData());
                    int max = getIntent().getIntExtra(EXTRA_MAX_COUNT, 0);
                    for (Uri uri : uris) {
                        // The system picker cannot cap how many images are chosen, so this stub
                        // drops the ones past the maximum after the choice. ImageSelector's own
                        // grid instead stops the user from selecting more than the maximum.
                        if (max > 0 && paths.size() >= max) break;
                        File f = newFile();
                        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(f)) {
                            byte[] buf = new byte[8192];
                            for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
                        }
                        paths.add(f.getPath());
                    }
                }
            } catch (IOException | RuntimeException e) { // keep the images copied so far
            }
        }
        if (paths.isEmpty()) setResult(RESULT_CANCELED);
        else setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths)
                .putExtra(ImageSelector.IS_CAMERA_IMAGE, requestCode == CAMERA));
        finish();
    }
}
