/*
 * Offers a centered choice between camera and photo album and carries an int supplied by the
 * caller back to whichever callback fires. showPopMessage stores that int in mCurrent before
 * showing the window. After a choice, onClick hides the window and passes mCurrent to onOpenCamera
 * or onOpenPhotoAlbum. Cancel and taps on the llAll layout only hide it. With no listener set, the
 * camera and album entries do nothing, and the window does not close either.
 */
package com.telvorio.onlian.popwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvorio.onlian.R;

/**
 *
 * desc   :  选择相机和相册弹出框
 */

public class PhotoPopWin extends BasePopWin implements View.OnClickListener{
    TextView tvOpenCamera;
    TextView tvOpenPhotoAlbum;
    TextView tvCancel;
    LinearLayout llAll;
    Context context;

    /**
     * Holds the value from the most recent showPopMessage call; it is overwritten on each call, so
     * a callback always receives the value from the latest show.
     */
    int mCurrent;

    public   PhotoPopWin(Context context,View view){
        super(context,view);
        this.context=context;
    }

    @Override
    public int getLayoutById() {
        return R.layout.pop_photo;
    }

    @Override
    public void initPopWin() {
        super.initPopWin();
        mPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
    }

    @Override
    public void initView() {
        tvOpenCamera = mPopView.findViewById(R.id.tvOpenCamera);
        tvOpenPhotoAlbum = mPopView.findViewById(R.id.tvOpenPhotoAlbum);
        tvCancel = mPopView.findViewById(R.id.tvCancel);
        llAll = mPopView.findViewById(R.id.llAll);

        tvOpenCamera.setOnClickListener(this);
        tvOpenPhotoAlbum.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        // llAll also gets this click listener, so tapping it dismisses the window the same way
        // Cancel does.
        llAll.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    public void showPopMessage(View view,int i){
        // The value is stored before the window appears, so any choice made once it is visible
        // sees the new value.
        mCurrent=i;
        showAtLocation(view, Gravity.CENTER, 0, 0);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvOpenCamera:
                // The null check wraps hidePopWin as well, so without a listener this tap leaves
                // the window open.
                if (mIOpenCameraOrOpenPhotoAlbumClickListener != null) {
                    hidePopWin();
                    mIOpenCameraOrOpenPhotoAlbumClickListener.onOpenCamera(mCurrent);
                }
                break;
            case R.id.tvOpenPhotoAlbum:
                if (mIOpenCameraOrOpenPhotoAlbumClickListener != null) {
                    hidePopWin();
                    mIOpenCameraOrOpenPhotoAlbumClickListener.onOpenPhotoAlbum(mCurrent);
                }
                break;
            case R.id.tvCancel:
            // Both ids share one branch that hides the window and fires no callback.
            case R.id.llAll:
                hidePopWin();
                break;
        }
    }
    IOpenCameraOrOpenPhotoAlbumClickListener mIOpenCameraOrOpenPhotoAlbumClickListener;
    /**
     * Each method receives the mCurrent value given to showPopMessage; for example,
     * showPopMessage(anchor, 2) followed by a tap on the camera entry calls onOpenCamera(2).
     */
    public interface IOpenCameraOrOpenPhotoAlbumClickListener {
        void onOpenCamera(int i);

        void onOpenPhotoAlbum(int i);
    }

    public void setmIOpenCameraOrOpenPhotoAlbumClickListener(IOpenCameraOrOpenPhotoAlbumClickListener iOpenCameraOrOpenPhotoAlbumClickListener) {
        mIOpenCameraOrOpenPhotoAlbumClickListener = iOpenCameraOrOpenPhotoAlbumClickListener;
    }
}
