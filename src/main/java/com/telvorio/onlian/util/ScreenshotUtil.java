/*
 * Renders every child of a ScrollView into one bitmap, including the part scrolled out of view. It
 * stacks a header image from resources above that bitmap and a caller-supplied footer below it. It
 * then writes the result as a PNG to a fixed external-storage path and shows a toast for success
 * or failure. getBitmapByView drives the flow and hands the three pieces to toConformBitmap, which
 * allocates the combined bitmap and recycles all three inputs.
 */
package com.telvorio.onlian.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.widget.ScrollView;
import android.widget.Toast;

import com.telvorio.onlian.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenshotUtil {
	private static final String FILE_SAVEPATH = Environment
			.getExternalStorageDirectory().getAbsolutePath();
	/**
	 * The output path is fixed, so every successful save overwrites the previous screenshot.
	 */
	public static String pathfile = FILE_SAVEPATH + "/PHOTO/ScreenshotUtil.png";// 在根目录下生成图片路径；
	/**
	 * Shared field that getBitmapByView resets and refills with the summed child heights on each
	 * call; it holds the height of the last content drawn.
	 */
	public static int h = 0;

	public static Bitmap getBitmapByView(Context context, ScrollView scrollView,
			Bitmap bottomBitmap) {
		h = 0;
		// Child heights are summed because the ScrollView's own height covers only the visible
		// part; painting each child white gives the saved PNG an opaque background.
		for (int i = 0; i < scrollView.getChildCount(); i++) {
			h += scrollView.getChildAt(i).getHeight();
			scrollView.getChildAt(i).setBackgroundResource(
					android.R.color.white);
		}

		Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(),
				h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		scrollView.draw(canvas);

		Bitmap upBitmap = BitmapFactory.decodeResource(context.getResources(),
				R.mipmap.share_term_table_header);

		// The combined bitmap replaces the drawn one, and toConformBitmap recycles bottomBitmap
		// along with the others, so the caller must not draw bottomBitmap again.
		bitmap = toConformBitmap(upBitmap, bitmap, bottomBitmap);
		File file = new File(pathfile).getParentFile();
		if (!file.exists()) {
			file.mkdirs();
		}
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(pathfile);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
		}
		try {
			if (fos != null) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
				fos.flush();
				fos.close();
				Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
			}
		} catch (IOException e) {
			Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
		}

		return bitmap;
	}

	public static Bitmap toConformBitmap(Bitmap up, Bitmap backgroud,
			Bitmap botttom) {
		if (up == null) {
			return null;
		}
		int upWidth = up.getWidth();

		int footerWidth = botttom.getWidth();
		int upHeight = up.getHeight();

		int width = backgroud.getWidth();
		int height = backgroud.getHeight();

		int footerHeight = botttom.getHeight();

		// The output takes the content's width and the sum of the three heights: a 720x200 header,
		// 1080x3000 content and 1080x150 footer give 1080x3350.
		Bitmap newb = Bitmap.createBitmap(width, height + upHeight
				+ footerHeight, Bitmap.Config.ARGB_8888);
		Canvas cv = new Canvas(newb);
		cv.drawBitmap(up, 0, 0, null);

		// 头部比内容窄时用白色补齐右侧
		if (upWidth < width) {
			System.out.println("绘制头");
			// In the example above the white strip is 360x200 and is drawn at x=720, so the area
			// beside the header is not left transparent.
			Bitmap upbit = Bitmap.createBitmap(width - upWidth, upHeight,
					Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(upbit);
			canvas.drawColor(Color.WHITE);
			cv.drawBitmap(upbit, upWidth, 0, null);

		}

		cv.drawBitmap(backgroud, 0, upHeight, null);
		cv.drawBitmap(botttom, 0, upHeight + height, null);

		// 底部比内容窄时用白色补齐右侧
		if (footerWidth < width) {
			System.out.println("绘制");
			Bitmap footerBitmap = Bitmap.createBitmap(width - footerWidth,
					footerHeight, Bitmap.Config.ARGB_8888);
			Canvas footerCanvas = new Canvas(footerBitmap);
			footerCanvas.drawColor(Color.WHITE);

			cv.drawBitmap(footerBitmap, footerWidth, upHeight + height, null);

		}

		cv.save();

		cv.restore();
		// All three inputs are recycled here, so none of them can be drawn after this returns.
		up.recycle();
		backgroud.recycle();
		botttom.recycle();
		return newb;
	}
}
