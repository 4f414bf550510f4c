/*
 * Downloads an APK over HTTP into a chosen file, checks and asks for the right to install
 * packages, and hands the file to the system installer. A download is set up with with(),
 * setApkUrl, setApkPath and setCallBack, and must have all three set before startDownload. The
 * download runs on a thread of its own and posts every DownloadCallBack call through one
 * main-thread handler. The permission and install helpers are static, take an Activity, and answer
 * on the calling thread. The one exception is the settings round trip, which answers from a
 * headless fragment when the settings screen returns.
 */
package com.dordavio.library_base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dordavio.library_base.constants.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * App update: downloads the APK with progress, checks and asks for the right to install packages,
 * and opens the system installer. A relative download URL is taken from the API server
 * ({@link Constants#API_OFFICIAL_HOST}). Callbacks arrive on the main thread.
 */
public class InstallUtils {
    /**
     * Every download callback goes through this one handler, so the callbacks run on the main
     * thread in the order they were posted.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface DownloadCallBack {
        void onStart();

        void onComplete(String path);

        void onLoading(long total, long current);

        void onFail(Exception e);

        void cancel();
    }

    public interface InstallPermissionCallBack {
        void onGranted();

        void onDenied();
    }

    public interface InstallCallBack {
        void onSuccess();

        void onFail(Exception e);
    }

    private final Context context;
    private String apkUrl;
    /**
     * The file is written here, and the same path is passed to onComplete.
     */
    private String apkPath;
    private DownloadCallBack callBack;

    private InstallUtils(Context context) {
        // Only the application context is kept, so a pending download holds no Activity.
        this.context = context.getApplicationContext();
    }

    public static InstallUtils with(Context context) {
        return new InstallUtils(context);
    }

    public InstallUtils setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public InstallUtils setApkPath(String apkPath) {
        this.apkPath = apkPath;
        return this;
    }

    public InstallUtils setCallBack(DownloadCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /** Downloads on a thread of its own into the APK path. */
    public void startDownload() {
        // onStart is posted rather than called, so it queues ahead of every onLoading and
        // onComplete posted later by the worker.
        MAIN.post(() -> callBack.onStart());
        new Thread(() -> {
            try {
                download();
                MAIN.post(() -> callBack.onComplete(apkPath));
            } catch (Exception e) {
                MAIN.post(() -> callBack.onFail(e));
            }
        }, "apk-download").start();
    }

    private void download() throws IOException {
        // apkUrl is resolved against the host URL, so a relative path is joined to the host and an
        // absolute URL is used as it is.
        HttpURLConnection connection = (HttpURLConnection) new URL(new URL(Constants.API_OFFICIAL_HOST), apkUrl).openConnection();
        try {
            // Any status other than 200 fails before the file is opened, so a file already at
            // apkPath stays untouched.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("download failed: HTTP " + connection.getResponseCode());
            }
            // This is -1 when the server sends no length, and it reaches onLoading unchanged.
            long total = connection.getContentLengthLong();
            File file = new File(apkPath);
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            // FileOutputStream truncates any existing file at the path.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                long current = 0;
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                    current += n;
                    // The copy gives the lambda an effectively final value, and one onLoading is
                    // posted per chunk read.
                    long loaded = current;
                    MAIN.post(() -> callBack.onLoading(total, loaded));
                }
            }
        } finally {
            // The connection is released on success and on failure.
            connection.disconnect();
        }
    }

    /** Granted when the app may install packages (always before Android 8). */
    public static void checkInstallPermission(Activity activity, InstallPermissionCallBack callBack) {
        if (canInstall(activity)) {
            callBack.onGranted();
        } else {
            callBack.onDenied();
        }
    }

    /** Opens the system setting "install unknown apps" for this app; the answer comes on return. */
    public static void openInstallPermissionSetting(Activity activity, InstallPermissionCallBack callBack) {
        // Before Android 8 there is no per-app setting, so the answer is granted at once and no
        // fragment is added.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            callBack.onGranted();
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.callBack = callBack;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, PermissionFragment.TAG).commitNow();
        fragment.startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + activity.getPackageName())), PermissionFragment.REQUEST);
    }

    /** Opens the system installer with the APK; onSuccess means the installer screen opened. */
    public static void installAPK(Activity activity, String path, InstallCallBack callBack) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android 7 a content Uri is needed, and the authority must match a
                // FileProvider declared as the package name plus ".fileprovider".
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(path));
                // This lets the installer read the content Uri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(new File(path));
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            // Reached only when startActivity did not throw. An error such as a missing activity
            // or a path outside the provider goes to onFail.
            callBack.onSuccess();
        } catch (Exception e) {
            callBack.onFail(e);
        }
    }

    private static boolean canInstall(Context context) {
        // The check short-circuits, so canRequestPackageInstalls is only called on Android 8 and
        // later, where it exists.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.getPackageManager().canRequestPackageInstalls();
    }

    /** Receives the return from the settings screen and tells the callback the outcome. */
    public static class PermissionFragment extends Fragment {
        static final String TAG = "install_permission";
        static final int REQUEST = 10086;
        InstallPermissionCallBack callBack;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // If the fragment is recreated, callBack is null and no answer is given.
            if (requestCode != REQUEST || callBack == null) {
                return;
            }
            // The outcome is read again from the package manager, not from resultCode.
            if (canInstall(requireContext())) {
                callBack.onGranted();
            } else {
                callBack.onDenied();
            }
            // The fragment removes itself after it answers, allowing state loss in case the state
            // is already saved.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
