/*
 * Shows three fixed sample videos with poster images and prepares a composite bitmap for sharing:
 * a QR code drawn onto the bottom-right corner of a footer image. Each button click after the
 * first captures the scroll view, together with that composite, into the image view. The bitmaps
 * created here are recycled in onDestroyView, after the view bindings are released.
 */
package com.telvorio.onlian.fragmentnews;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.zxing.WriterException;
import com.telvorio.onlian.R;
import com.telvorio.onlian.base.LazyFragment;
import com.telvorio.onlian.util.QrCodeUtil;
import com.telvorio.onlian.util.ScreenshotUtil;
import com.telvorio.onlian.view.MyJzvdStd;

public class VideoRecommendFragment extends LazyFragment {

    MyJzvdStd myJzvdStd;
    Unbinder unbinder;
    MyJzvdStd myJzvdStd2;
    MyJzvdStd myJzvdStd3;
    ScrollView scll;
    Button bt;
    ImageView iv;
    Bitmap foot, bitmapone, bitmapQrCode, bitmap;
    /**
     * Click counter for onViewClicked; the first click only increments it.
     */
    int i = 0;

    @Override
    public void initData(Bundle savedInstanceState) {
        myJzvdStd.setUp("http://jzvd.nathen.cn/342a5f7ef6124a4a8faf00e738b8bee4/cf6d9db0bd4d41f59d09ea0a81e918fd-5287d2089db37e62345123a1be272f8b.mp4",
                "饺子快长大1");
        Glide.with(this)
                .load("http://jzvd-pic.nathen.cn/jzvd-pic/1bb2ebbe-140d-4e2e-abd2-9e7e564f71ac.png")
                .into(myJzvdStd.posterImageView);
        myJzvdStd2.setUp("http://jzvd.nathen.cn/f55530ba8a59403da0621cbf4faef15e/adae4f2e3ecf4ea780beb057e7bce84c-5287d2089db37e62345123a1be272f8b.mp4",
                "饺子快长大2");
        Glide.with(this)
                .load("http://jzvd.nathen.cn/snapshot/5ecbb98fda1347cd921c0534bbf5d0d300005.jpg")
                .into(myJzvdStd2.posterImageView);

        myJzvdStd3.setUp("http://jzvd.nathen.cn/video/52cb5649-170c261f720-0007-1823-c86-de200.mp4",
                "饺子快长3");
        Glide.with(this)
                .load("http://jzvd-pic.nathen.cn/jzvd-pic/a019ffc1-556c-4a85-b70c-b1b49811d577.jpg")
                .into(myJzvdStd3.posterImageView);
        scll.post(new Runnable() {
            @Override
            public void run() {
            }
        });
        QrCodeUtil qrCodeUtil = new QrCodeUtil();
        try {
            // The QR code encodes a fixed URL. A WriterException here leaves bitmapQrCode, foot
            // and bitmapone null, and the null checks in onDestroyView allow for that.
            bitmapQrCode = qrCodeUtil.createCode("https://www.baidu.com/", BitmapFactory.decodeResource(getResources(), R.mipmap.ic_qiu));
            //加载背景图片  share_term_table_footer
            foot = BitmapFactory.decodeResource(getResources(), R.mipmap.share_term_table_footer);
            // copy with true yields a mutable ARGB_8888 bitmap, which replaces the reference to
            // the decoded original.
            foot = foot.copy(Bitmap.Config.ARGB_8888, true);
            //合成两个图片
            bitmapone = compoundBitmap(foot, bitmapQrCode);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_videorecommend;
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Each bitmap is recycled only if it exists, since initData may have stopped before
        // creating it.
        if (bitmap != null) bitmap.recycle();
        if (bitmapone != null) bitmapone.recycle();
        if (bitmapQrCode != null) bitmapQrCode.recycle();
        if (foot != null) foot.recycle();
    }

    /**
     * The pre-increment brings i to 1 on the first click, which skips the capture; every later
     * click passes scll and bitmapone to ScreenshotUtil and shows the returned bitmap in iv.
     */
    public void onViewClicked() {
        // 第一次点击不截图
        if (++i != 1) {
            //获取scrollview任意位置截屏
            iv.setImageBitmap(ScreenshotUtil.getBitmapByView(getActivity(), scll, bitmapone));
        }
    }

    //合并图片
    private Bitmap compoundBitmap(Bitmap bitmap, Bitmap bitmap1) {
        // Draws the second bitmap onto a bitmap made from the first, 16 pixels in from the right
        // and bottom edges. For example, a 720x300 footer and a 200x200 code put the code's
        // top-left corner at (504, 84).
        Bitmap newBitmap = Bitmap.createBitmap(bitmap);
        //得到画布
        Canvas canvasTemp = new Canvas(newBitmap);
        Paint paint = new Paint();
        //获取背景图片的宽高
        int bitmapHeight = bitmap.getHeight();
        int bitmapWith = bitmap.getWidth();
        //把二维码画在右下角
        canvasTemp.drawBitmap(bitmap1, bitmapWith - bitmap1.getWidth() - 16, bitmapHeight - bitmap1.getHeight() - 16, paint);
        //保存绘图操作
        canvasTemp.save();
        canvasTemp.restore();
        return newBitmap;
    }
}
