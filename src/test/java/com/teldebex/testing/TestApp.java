package com.teldebex.testing;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.teldebex.app.App;

import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;

/**
 * The app's Application for tests. ARouter finds its routes by scanning the APK's dex files, which
 * Robolectric has not; so before the app starts, ARouter's own route cache is filled with the
 * route classes that arouter-compiler made, and the stub API server is started.
 */
public class TestApp extends App {
    private static final String ROUTES_PACKAGE = "com.alibaba.android.arouter.routes";

    @Override
    public void onCreate() {
        StubApi.server();
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", routeClasses())
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
        // ARouter initialises once per JVM and keeps the first test's Application, through which
        // navigation() without a context starts screens: point it at this test's.
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, this);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Every class of ARouter's routes package on the class path (folders and jars). */
    static Set<String> routeClasses() throws Exception {
        Set<String> names = new TreeSet<>();
        String dir = ROUTES_PACKAGE.replace('.', '/');
        Enumeration<URL> urls = TestApp.class.getClassLoader().getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                File[] files = new File(url.toURI()).listFiles();
                for (File f : files == null ? new File[0] : files) {
                    if (f.getName().endsWith(".class")) {
                        names.add(ROUTES_PACKAGE + "." + f.getName().replace(".class", ""));
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                try (java.util.jar.JarFile jar = ((java.net.JarURLConnection) url.openConnection()).getJarFile()) {
                    for (Enumeration<java.util.jar.JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        if (n.startsWith(dir + "/") && n.endsWith(".class") && n.indexOf('/', dir.length() + 1) < 0) {
                            names.add(n.substring(0, n.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        }
        return names;
    }
}
