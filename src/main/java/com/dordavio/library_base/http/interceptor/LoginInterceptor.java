/*
 * Registers an ARouter interceptor at priority 1 that runs before routed navigations; process
 * hands every postcard straight on, and init only logs when the interceptor is set up.
 */
package com.dordavio.library_base.http.interceptor;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

@Interceptor(priority = 1)
public class LoginInterceptor implements IInterceptor {
    private static final String TAG = "LoginInterceptor";

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        String path = postcard.getPath(); //当前路由路径
        // Calling onContinue is what lets the navigation go on; a process that never calls back on
        // the callback would hold the navigation back.
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {
        //拦截器初始化，此方法只调用一次
        Log.e(TAG, "init: ");
    }
}
