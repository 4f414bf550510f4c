/*
 * Offers the choice of a picture source and turns a returned image Uri into a file path. The
 * caller's activity must handle REQUEST_CAMERA and REQUEST_ALBUM in onActivityResult. It then
 * passes a Uri to getRealFilePath when it needs a file on disk.
 */
package com.dordavio.library_base.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dordavio.library_base.R;
import com.dordavio.library_base.manager.Glide4Engine;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.huantansheng.easyphotos.EasyPhotos;

/**
 * The bottom sheet that picks a picture: "take photo" opens the camera (the activity's result
 * 1002 carries its bitmap under "data"), "album" opens EasyPhotos (result 1001), "save" keeps
 * what the image view shows.
 */
public class SelectPhotoOrCameraUtils {
    /**
     * The activity gets the album result under this code.
     */
    public static final int REQUEST_ALBUM = 1001;
    /**
     * The activity gets the camera result under this code.
     */
    public static final int REQUEST_CAMERA = 1002;

    public static void showBottomSheetDialog(Context context, final Activity activity, final ImageView imageView) {
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        View view = View.inflate(context, R.layout.dialog_bottom_modify_avatar, null);
        TextView takePhoto = view.findViewById(R.id.tv_take_phone);
        TextView album = view.findViewById(R.id.tv_album);
        TextView save = view.findViewById(R.id.tv_save_phone);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        // The save entry is hidden, so only take photo, album and cancel show.
        save.setVisibility(View.GONE);
        takePhoto.setOnClickListener(v -> {
            // When the camera permission is missing, the tap only asks for it, and the camera
            // opens on a later tap once it is granted.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 1);
            } else {
                activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
            }
            // The dialog closes in both branches.
            dialog.dismiss();
        });
        album.setOnClickListener(v -> {
            // EasyPhotos loads images with the Glide engine, and its result goes to the activity
            // with REQUEST_ALBUM.
            EasyPhotos.createAlbum(activity, true, Glide4Engine.getInstance())
                    .setCleanMenu(false).setPuzzleMenu(false).start(REQUEST_ALBUM);
            dialog.dismiss();
        });
        save.setOnClickListener(v -> {
            GlideUtils.downloadImage(context, "", imageView);
            dialog.dismiss();
        });
        cancel.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.show();
    }

    /** The file path of a file: or content: Uri (null when there is none). */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri with no scheme is taken as a plain path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String data = null;
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Only the DATA column is asked for. The result stays null when the query returns no
            // cursor or no row, or when the column is absent.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed once its row has been read.
                cursor.close();
            }
        }
        return data;
    }
}
