/* STAND-IN: replaces EasyPhotos (com.huantansheng.easyphotos), which no registry serves. Only the
 * members the app calls: createAlbum(...).setCleanMenu(..).setPuzzleMenu(..).start(requestCode)
 * opens AlbumActivity, which answers with the chosen path under "keyOfEasyPhotosResultPaths". */
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.engine.ImageEngine;

public final class EasyPhotos {

    /** The engine of the album last started; AlbumActivity loads its thumbnails with it. */
    static ImageEngine imageEngine;

    private EasyPhotos() {
    }

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, isShowCamera, imageEngine);
    }

    public static final class AlbumBuilder {
        private final Activity activity;
        private final boolean showCamera;
        private final ImageEngine engine;

        AlbumBuilder(Activity activity, boolean showCamera, ImageEngine engine) {
            this.activity = activity;
            this.showCamera = showCamera;
            this.engine = engine;
        }

        /** The stand-in album has no clean-up menu, so there is nothing to show or hide. */
        public AlbumBuilder setCleanMenu(boolean show) {
            return this;
        }

        /** The stand-in album has no puzzle menu, so there is nothing to show or hide. */
        public AlbumBuilder setPuzzleMenu(boolean show) {
            return this;
        }

        public void start(int requestCode) {
            imageEngine = engine;
            Intent intent = new Intent(activity, AlbumActivity.class);
            intent.putExtra(AlbumActivity.EXTRA_SHOW_CAMERA, showCamera);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
