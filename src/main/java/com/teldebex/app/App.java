package com.teldebex.app;

import android.app.Application;

import com.dordavio.library_base.router.RouterHelper;
import com.dordavio.library_base.utils.Utils;
import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * The application: makes ready at start what the code uses without creating it, the context of
 * the helpers that take none, the router and Fresco's image pipeline (SimpleDraweeView).
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        RouterHelper.init(this);
        Fresco.initialize(this);
    }
}
