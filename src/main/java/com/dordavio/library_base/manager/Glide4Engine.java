/*
 * Gives the EasyPhotos image engine Glide-backed loading through one lazily created shared
 * instance returned by getInstance. The three load methods start asynchronous Glide requests that
 * fill an ImageView, while getCacheBitmap fetches a bitmap synchronously at a requested size.
 */
package com.dordavio.library_base.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class Glide4Engine implements ImageEngine {
    //使用单例模式确保线程安全
    private static Glide4Engine instance;
    //构造方法私有化
    private Glide4Engine(){

    }
    public static Glide4Engine getInstance(){
        // The outer null check skips locking once the instance exists; the inner one, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (instance == null){
            synchronized (Glide4Engine.class){
                if (instance == null){
                    instance = new Glide4Engine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadPhoto(Context context, String uri, ImageView imageView) {
        Glide.with(context)
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @Override
    public void loadGifAsBitmap(Context context, String uri, ImageView imageView) {
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .into(imageView);
    }

    @Override
    public void loadGif(Context context, String uri, ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @Override
    public Bitmap getCacheBitmap(Context context, String uri, int maxWidth, int maxHeight) throws Exception {
        // get() blocks the calling thread until Glide delivers the bitmap sized to maxWidth by
        // maxHeight, and a failed load surfaces as the thrown exception.
        return Glide.with(context)
                .asBitmap()
                .load(uri)
                .submit(maxWidth, maxHeight)
                .get();
    }

}
