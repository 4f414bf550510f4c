/* STAND-IN: replaces the ImageEngine interface of EasyPhotos (com.huantansheng.easyphotos), which
 * no registry serves. The app's Glide4Engine implements it; the stand-in album loads its
 * thumbnails through loadPhoto. */
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public interface ImageEngine {

    void loadPhoto(Context context, String uri, ImageView imageView);

    void loadGifAsBitmap(Context context, String uri, ImageView imageView);

    void loadGif(Context context, String uri, ImageView imageView);

    Bitmap getCacheBitmap(Context context, String uri, int width, int height) throws Exception;
}
