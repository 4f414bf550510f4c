/*
 * Wraps ARouter navigation in a process-wide helper that init must create with the Application
 * before getInstance is called. init turns on ARouter logging and debug mode only for debuggable
 * builds and then initialises ARouter. Each Skip overload builds a postcard for a path, attaches
 * extras under the given keys, and navigates either plainly or for a result from an Activity.
 */
package com.dordavio.library_base.router;

import android.app.Activity;
import android.app.Application;
import android.os.Parcelable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dordavio.library_base.utils.Utils;

import java.io.Serializable;
import java.util.Map;

/**
 * 路由导航
 */

public class RouterHelper {
    private Application context;
    /**
     * Single shared helper, set only by init and null until then.
     */
    private static RouterHelper router;

    public RouterHelper(Application context) {
        this.context = context;
    }

    public static RouterHelper getInstance() {
        if (router == null) {
            // Fails fast when init has not run, rather than handing back null.
            throw new RuntimeException("please init router!");
        }
        return router;
    }

    /**
     * Synchronized and guarded by the null check, so repeated or concurrent calls create the
     * helper and initialise ARouter once; later calls with another Application are ignored.
     */
    public static synchronized void init(Application context) {
        if (router == null) {
            router = new RouterHelper(context);
            // openLog and openDebug are called before ARouter.init so they apply to the
            // initialisation, and isApkInDebug keeps them out of release builds.
            if (Utils.isApkInDebug(context)) {
                ARouter.openLog();
                ARouter.openDebug();
            }
            ARouter.init(context);
        }
    }

    public void inject(Object thiz) {
        // Fills the fields of thiz that carry ARouter's Autowired annotation from the extras it
        // was opened with.
        ARouter.getInstance().inject(thiz);
    }

    public void Skip(String URL) {
        ARouter.getInstance().build(URL).navigation();
    }

    public void Skip(String URL, Activity mActivity, int code) {
        // Opens the page for a result: code is the request code mActivity gets back in
        // onActivityResult.
        ARouter.getInstance().build(URL).navigation(mActivity, code);
    }

    //注释参数规则*=必填符号：
    //跳转1
    //*key
    //*value
    public void Skip(String URL, String key, String value) {
        ARouter.getInstance().build(URL)
                .withString(key, value)
                .navigation();
    }

    /**
     * withBoolean takes a primitive, so a null Boolean value throws a NullPointerException on
     * unboxing.
     */
    public void Skip(String URL, String key, Boolean value) {
        ARouter.getInstance().build(URL)
                .withBoolean(key, value)
                .navigation();
    }
    //跳转2
    //*key
    //*value
    //*key2
    //*value2

    public void Skip(String URL, String key, String value, String key2, String value2) {
        // Extras are added in argument order; if two keys are equal, the later value replaces the
        // earlier one, since the postcard keeps extras in a Bundle.
        ARouter.getInstance().build(URL)
                .withString(key, value)
                .withString(key2, value2)
                .navigation();
    }

    //跳转3
    //*key
    //*value
    //*key2
    //*value2
    //*key3
    //*value3

    public void Skip(String URL, String key, String value, String key2, String value2, String key3, String value3) {
        ARouter.getInstance().build(URL)
                .withString(key, value)
                .withString(key2, value2)
                .withString(key3, value3)
                .navigation();
    }

    /**
     * Int counterpart of the three-pair overload, chosen when all three values are int.
     */
    public void Skip(String URL, String key, int value, String key2, int value2, String key3, int value3) {
        ARouter.getInstance().build(URL)
                .withInt(key, value)
                .withInt(key2, value2)
                .withInt(key3, value3)
                .navigation();
    }

    //跳转4
    //*key
    //*value
    //*key2
    //*value2
    //*key3
    //*value3
    //*key4
    //*value4
    //*key5
    //*value5
    //*key6
    //*value6
    //*key7
    //*value7

    public void Skip(String URL, String key, String value, String key2, String value2, String key3, String value3, String key4, String value4,
                     String key5, String value5, String key6, String value6, String key7, String value7) {
        ARouter.getInstance().build(URL)
                .withString(key, value)
                .withString(key2, value2)
                .withString(key3, value3)
                .withString(key4, value4)
                .withString(key5, value5)
                .withString(key6, value6)
                .withString(key7, value7)
                .navigation();
    }
    //跳转5
    //*key
    //*value
    //*key2
    //*value2
    //*key3
    //*value3
    //*key4
    //*value4
    //*key5
    //*value5
    //*key6
    //*value6
    //*key7
    //*value7
    //*key8
    //*value8

    public void Skip(String URL, String key, String value, String key2, String value2, String key3, String value3, String key4, String value4,
                     String key5, String value5, String key6, String value6, String key7, String value7, String key8, String value8) {
        ARouter.getInstance().build(URL)
                .withString(key, value)
                .withString(key2, value2)
                .withString(key3, value3)
                .withString(key4, value4)
                .withString(key5, value5)
                .withString(key6, value6)
                .withString(key7, value7)
                .withString(key8, value8)
                .navigation();
    }

    //跳转6
    //*key
    //*value
    //*mActivity
    //*code
    public void Skip(String URL, String key, String value, Activity mActivity, int code) {
        ARouter.getInstance().build(URL)
                .withString(key, value)
                .navigation(mActivity, code);
    }

    //跳转7
    //*key
    //*value
    //*key2
    //*value2
    //*mActivity
    //*code
    public void Skip(String URL, String key, String value, String key2, String value2, Activity mActivity, int code) {
        ARouter.getInstance().build(URL)
                .withString(key, value)
                .withString(key2, value2)
                .navigation(mActivity, code);
    }

    //跳转8
    //*key
    //*value
    //*key2
    //*value2
    //*key3
    //*value3
    //*mActivity
    //*code
    public void Skip(String URL, String key, String value, String key2, String value2, String key3, String value3, Activity mActivity, int code) {
        ARouter.getInstance().build(URL)
                .withString(key, value)
                .withString(key2, value2)
                .withString(key3, value3)
                .navigation(mActivity, code);
    }


    /**
     * 跳转动态添加对象
     *
     * @param URL
     * @param params
     */
    public void Skip(String URL, Map<String, Object> params) {
        // Each map entry becomes one extra, its type picked from the value's runtime class.
        Postcard postcard = ARouter.getInstance().build(URL);
        // A null params map throws here; a null value fails every instanceof test and falls
        // through to withObject.
        for (String key : params.keySet()) {
            //查找value为boolean的数据
            if (params.get(key) instanceof Boolean) {
                postcard.withBoolean(key, (Boolean) params.get(key));
            } else if (params.get(key) instanceof Integer) {
                postcard.withInt(key, (Integer) params.get(key));
            } else if (params.get(key) instanceof Double) {
                postcard.withDouble(key, (Double) params.get(key));
            } else if (params.get(key) instanceof Serializable) {
                // A value that is both Serializable and Parcelable takes this branch, not the
                // Parcelable one.
                postcard.withSerializable(key, (Serializable) params.get(key));
            } else if (params.get(key) instanceof Parcelable) {
                postcard.withParcelable(key, (Parcelable) params.get(key));
            } else if (params.get(key) instanceof String) {
                postcard.withString(key, (String) params.get(key));
            } else {
                // withObject depends on an ARouter SerializationService implementation to turn the
                // object into an extra.
                postcard.withObject(key, params.get(key));
            }
        }
        postcard.navigation();
    }
}
