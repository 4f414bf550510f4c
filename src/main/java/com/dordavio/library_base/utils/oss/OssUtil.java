package com.dordavio.library_base.utils.oss;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.dordavio.library_base.constants.Constants;
import com.dordavio.library_base.http.RetrofitClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * Uploads a local file to object storage under an object key; the app then hands the key to the
 * server (for example as avatar_path), which answers with the stored object's address. The
 * storage is the API server's object endpoint (PUT oss/object?key=..., read back with GET), at
 * the address of the setting APP_API_HOST. Callbacks arrive on the main thread.
 */
public class OssUtil {
    /** Images are scaled down to this many pixels on their longer side before upload. */
    private static final int MAX_SIDE = 1280;
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private static OssUtil instance;

    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized OssUtil getInstance() {
        if (instance == null) {
            instance = new OssUtil();
        }
        return instance;
    }

    /** Uploads the file at localPath as it is. */
    public void upload(final String objectKey, final String localPath, final OnUploadListener listener) {
        worker.execute(() -> send(objectKey, new File(localPath), listener));
    }

    /** Scales the image at localPath down, stores it as JPEG and uploads that. */
    public void compressToFileUpload(final Context context, final String objectKey, final String localPath,
                                     final OnUploadListener listener) {
        final File cacheDir = context.getCacheDir();
        worker.execute(() -> send(objectKey, compress(new File(localPath), cacheDir), listener));
    }

    /** The compressed copy, or the file itself when it is no image that can be decoded. */
    private static File compress(File source, File cacheDir) {
        if (!source.isFile()) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), options);
        int longer = Math.max(options.outWidth, options.outHeight);
        if (longer <= 0) {
            return source;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (longer / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) {
            return source;
        }
        File out = new File(cacheDir, "upload_" + System.nanoTime() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            return out;
        } catch (IOException e) {
            return source;
        } finally {
            bitmap.recycle();
        }
    }

    private void send(String objectKey, final File file, final OnUploadListener listener) {
        boolean ok = false;
        try {
            if (file.isFile()) {
                Request request = new Request.Builder()
                        .url(Constants.API_HOST + "oss/object?key=" + URLEncoder.encode(objectKey, "UTF-8"))
                        .put(new ProgressBody(file, listener))
                        .build();
                try (Response response = client.newCall(request).execute()) {
                    if (response.isSuccessful() && response.body() != null) {
                        JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
                        ok = answer.has("code") && answer.get("code").getAsInt() == RetrofitClient.CODE_SUCCESS;
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            ok = false;
        }
        final boolean success = ok;
        main.post(() -> {
            if (success) {
                listener.onUploadSuccess();
            } else {
                listener.onUploadFail();
            }
        });
    }

    /** The file's bytes, reporting each whole percent sent. */
    private class ProgressBody extends RequestBody {
        private final File file;
        private final OnUploadListener listener;

        ProgressBody(File file, OnUploadListener listener) {
            this.file = file;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return OCTET_STREAM;
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = file.length();
            long sent = 0;
            int reported = -1;
            byte[] buf = new byte[8192];
            try (InputStream in = new FileInputStream(file)) {
                int n;
                while ((n = in.read(buf)) > 0) {
                    sink.write(buf, 0, n);
                    sent += n;
                    final int percent = total == 0 ? 100 : (int) (sent * 100 / total);
                    if (percent != reported) {
                        reported = percent;
                        main.post(() -> listener.onUploadProgress(percent));
                    }
                }
            }
        }
    }
}
