/*
 * Builds Glide requests with a chosen look and loads them into an ImageView, and saves downloaded
 * images into the public DCIM folder. Each loader creates a fresh RequestOptions (crop,
 * placeholder, error image, cache policy, optional transformations) and passes it with the source
 * to Glide.with(context), which ties the request to that context and fills the view
 * asynchronously. String sources pass through getUrl first, while the resource-id and Uri
 * overloads hand their source to Glide directly. The only shared state is the two color resource
 * ids, and downloadImage works off the main thread with copy.
 */
package com.dordavio.library_base.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.dordavio.library_base.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Glide加载工具类
 */
public class GlideUtils {
    /**
     * Color resource id shown while most string loaders wait for the image.
     */
    public static final int placeholderSoWhite = R.color.textColorHint;
    /**
     * Color resource id shown when a load fails.
     */
    public static final int errorSoWhite = R.color.color_white;

    /**
     * 最普通的加载图片
     *
     * @param context
     * @param imagePath
     * @param targetView
     */
    public static void loadImage(Context context, String imagePath, ImageView targetView) {
        // The fallback drawable is what Glide shows when the model is null, and the error drawable
        // is what it shows when the load fails. DiskCacheStrategy.ALL keeps both the source data
        // and the cropped result on disk.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.mipmap.image_default)
                .fallback(R.mipmap.image_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL);//缓存
        Glide.with(context).load(getUrl(imagePath)).apply(options).into(targetView);
    }

    /**
     * 最普通的加载图片  指定宽高
     *
     * @param context
     * @param imagePath
     * @param targetView
     */
    public static void loadImageSize(Context context, String imagePath, ImageView targetView, int width, int height) {
        // width and height are target pixel sizes passed to override, so Glide decodes and crops
        // to that size instead of measuring the ImageView.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(placeholderSoWhite)
                .error(R.color.color_white)
                .override(width, height)
                .diskCacheStrategy(DiskCacheStrategy.ALL);//缓存
        Glide.with(context).load(getUrl(imagePath)).apply(options).into(targetView);
    }

    /**
     * 最普通的加载图片  不加载内存缓存,不断更新时候
     *
     * @param context
     * @param imagePath
     * @param targetView
     */
    public static void loadImageSkipMemoryCache(Context context, String imagePath, ImageView targetView) {
        // The memory cache is skipped, so each call decodes again from the disk cache or the
        // source, while the disk cache is still written.
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderSoWhite)
                .error(R.color.color_white)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL);//缓存
        Glide.with(context).load(getUrl(imagePath)).apply(options).into(targetView);
    }

    /**
     * 加载圆形图片
     *
     * @param context
     * @param imagePath
     * @param targetView
     */
    public static void loadCircleImage(Context context, String imagePath, ImageView targetView) {
        // Only the circle-crop transform is set here, with no placeholder, error image or explicit
        // disk strategy, so Glide's defaults apply.
        Glide.with(context).load(getUrl(imagePath)).apply(RequestOptions.circleCropTransform()).into(targetView);
    }


    /**
     * 加载本地文件资源
     *
     * @param resourceId
     * @param targetView
     */
    public static void loadCircleImage(Context context, int resourceId, ImageView targetView) {
        // Loads a drawable or mipmap resource id rather than a path.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .placeholder(R.drawable.bg_circle_white)
                .error(R.mipmap.image_default)
                .fallback(R.mipmap.image_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL);//缓存

        Glide.with(context).load(resourceId).apply(options).into(targetView);
    }
    /**
     * 加载圆形图片
     */
    public static void loadCircleImage(Context context, Uri uri, ImageView imageView) {
        // Uses a white circle drawable both while waiting and on error, so a failed load still
        // shows a circle shape.
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .placeholder(R.drawable.bg_circle_white)
                .error(R.drawable.bg_circle_white)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL);//缓存

        Glide.with(context).load(uri).apply(options).into(imageView);
    }


    /**
     * 预加载图片
     *
     * @param context
     * @param url
     */
    public static void preloadImage(Context context, String url) {
        // Fetches the image into Glide's caches without a target view, so a later load of the same
        // string can be served from cache.
        Glide.with(context).load(getUrl(url)).preload();
    }

    /**
     * 更改图片的圆角程度
     *
     * @param context
     * @param imagePath
     * @param targetView
     */
    public static void loadRoundCircleImage(Context context, String imagePath, ImageView targetView) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .placeholder(placeholderSoWhite)
                .error(errorSoWhite);
        // The varargs transform applies its transformations in the order given: crop to the view's
        // size, cut a circle, then round the corners with a 45 px radius and no margin.
        options = options.transform(new CenterCrop(), new CircleCrop(), new RoundedCornersTransformation(45, 0, RoundedCornersTransformation.CornerType.ALL))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(getUrl(imagePath)).apply(options).into(targetView);
    }

    /**
     * 根据可选的圆角进行加载
     *
     * @param context
     * @param imagePath
     * @param targetView
     * @param cornerType
     */
    public static void loadCustRoundCircleImage(Context context, String imagePath, ImageView targetView, RoundedCornersTransformation.CornerType cornerType) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(placeholderSoWhite)
                .error(errorSoWhite);
        // Radius is 45 px and margin is 0. Only the corners chosen by cornerType are rounded.
        options = options.transform(new CenterCrop(), new RoundedCornersTransformation(45, 0, cornerType))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(getUrl(imagePath)).apply(options).into(targetView);
    }

    /**
     * 获取模糊效果图片
     *
     * @param context
     * @param imagePath
     * @param targetView
     * @param radius
     */
    public static void loadBlurImage(Context context, String imagePath, ImageView targetView, int radius) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(placeholderSoWhite)
                .error(errorSoWhite);
        // radius is passed straight to BlurTransformation after the center crop, so a larger value
        // gives a stronger blur.
        options = options.transform(new CenterCrop(), new BlurTransformation(radius))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(getUrl(imagePath)).apply(options).into(targetView);
    }

    /**
     * 加载黑白图效果
     *
     * @param context
     * @param imagePath
     * @param targetView
     */
    public static void loadBlackImage(Context context, String imagePath, ImageView targetView) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(placeholderSoWhite)
                .error(errorSoWhite);
        // Center crop first, then the cropped bitmap is converted to grayscale.
        options = options.transform(new CenterCrop(), new GrayscaleTransformation())
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(getUrl(imagePath)).apply(options).into(targetView);
    }

    /**
     * 加载GIF
     *
     * @param context
     * @param imagePath
     * @param targetView
     */
    private void loadGif(Context context, String imagePath, ImageView targetView) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderSoWhite)
                .error(errorSoWhite);

        // The listener returns false from both callbacks, so Glide still sets the placeholder,
        // error image or result on the view itself.
        Glide.with(context)
                .load(getUrl(imagePath))
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(targetView);
    }

    /**
     * 将dp转换为与之相等的px
     */
    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel; for
        // example, at density 2.75, 10 dp gives 27.5 + 0.5 = 28.0, which becomes 28.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * Every string loader and downloadImage pass their path through here, and the path is returned
     * unchanged.
     */
    public static String getUrl(String imagePath) {
        return imagePath;
    }
    /**
     * 保存图片文件到本地文件夹
     * @param context
     * @param imageUrl
     */
    public static void downloadImage(final Context context, final String imageUrl, final View view) {
        // A new thread is needed because target.get() blocks until Glide has fetched the file, and
        // the main thread must not block.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // asFile() makes Glide hand back its downloaded file instead of a decoded
                    // image.
                    FutureTarget<File> target = Glide.with(context).asFile().load(getUrl(imageUrl)).submit();
                    final File imageFile = target.get();
                    Log.d("logcat", "下载好的图片文件路径=" + imageFile.getPath());
                    File dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsoluteFile();
                    if (!dcimDir.exists()){
                        // mkdir creates only the last directory level.
                        dcimDir.mkdir();
                    }
                    // The name is the current time in milliseconds with a .jpg suffix, whatever
                    // format the downloaded data has.
                    File destFile = new File(dcimDir, System.currentTimeMillis() + ".jpg");
                    copy(imageFile, destFile);

                    Uri uri = Uri.fromFile(new File(destFile.getPath()));
                    // The media scanner broadcast makes the new file visible to gallery apps.
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    // The success toast runs on the view's UI thread one second after the copy.
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort("保存成功");
                        }
                    }, 1000);
                } catch (Exception e) {
                    // A failed download or copy is printed and told to the user.
                    e.printStackTrace();
                    // view.post moves the failure toast onto the UI thread, because this code runs
                    // on the worker thread.
                    view.post(() -> ToastUtils.showShort("保存失败"));
                }
            }


        }).start();
    }
    /**
     * 文件拷贝. A read or write error is thrown on as a RuntimeException.
     * @param src
     * @param target
     */
    public static void copy(File src, File target) {
        // The streams start as null so the finally block closes only the streams that were opened.
        FileInputStream fis =null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(src);
            fos = new FileOutputStream(target);
            //1kb
            byte[] b = new byte[1024];
            int len;
            // read returns -1 at end of file, which ends the loop, and only the len bytes actually
            // read are written. For example, a 2500-byte file is copied as writes of 1024, 1024
            // and 452 bytes.
            while((len = fis.read(b))>0){
                fos.write(b, 0, len);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }finally {
            try {
                if (fis != null) fis.close();
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }
}
