/*
 * A fullscreen dialog built around one ImageView that fills the window. It scales the picture to
 * fit whole, closes on any tap and loads the image from the URL through GlideUtils.
 */
package com.dordavio.library_base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.dordavio.library_base.utils.GlideUtils;

/**
 * Shows an image at the size of the screen; a tap closes it.
 */
public class ZoomDialog extends Dialog {

    public ZoomDialog(Context context, String url) {
        // This theme drops the title bar and shows the dialog full screen.
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(context);
        // FIT_CENTER keeps the image's aspect ratio, so all of the image shows, with empty bands
        // where the shapes differ.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        imageView.setOnClickListener(v -> dismiss());
        GlideUtils.loadImage(context, url, imageView);
    }
}
