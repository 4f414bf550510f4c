package com.dordavio.library_base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;

/**
 * Pictures of views saved into the phone's gallery (to share a QR code, for example).
 */
public class SharePicUtils {

    /** What the view shows now, drawn on a white bitmap of its size. */
    public static Bitmap getCacheBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /** Adds the bitmap to the gallery under the name and tells the user whether it worked. */
    public static void saveBmp2Gallery(Context context, Bitmap bitmap, String name) {
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                name + "_" + System.currentTimeMillis(), null);
        ToastUtils.showShort(uri != null ? "图片已保存到相册" : "保存失败");
    }
}
