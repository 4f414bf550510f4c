/*
 * Uploads a file through OssUtil to the stub server and reads it back by key, and sends a missing
 * file through the compress-and-upload path. A listener records the final outcome and whether
 * every callback arrived on the main thread.
 */
package com.dordavio.library_base.utils.oss;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.dordavio.library_base.constants.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class OssUtilTest {

    /** What the listener heard, and whether on the main thread. */
    private static class Heard implements OnUploadListener {
        String result;
        /**
         * Starts true and is only and-ed, so one callback off the main thread makes it false for
         * good.
         */
        boolean onMain = true;

        @Override
        public void onUploadSuccess() {
            hear("success");
        }

        @Override
        public void onUploadFail() {
            hear("fail");
        }

        @Override
        public void onUploadProgress(int progress) {
            onMain &= Looper.myLooper() == Looper.getMainLooper();
        }

        private void hear(String what) {
            onMain &= Looper.myLooper() == Looper.getMainLooper();
            result = what;
        }

        /**
         * Idles the main looper in 20 ms steps until a result arrives or five seconds pass; a
         * timeout leaves result null, and the assertion fails.
         */
        void await() throws InterruptedException {
            long end = System.currentTimeMillis() + 5000;
            while (result == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        }
    }

    @Test
    public void uploadedFileIsServedBackUnderItsKey() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        // Twenty thousand bytes of a varying pattern, so a truncated or reordered copy does not
        // match.
        byte[] bytes = new byte[20000];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (i * 31);
        }
        Files.write(file.toPath(), bytes);

        Heard heard = new Heard();
        OssUtil.getInstance().upload("alipay_qr_code_7_1.png", file.getPath(), heard);
        heard.await();

        assertEquals("success", heard.result);
        assertTrue(heard.onMain);
        // The stub server serves stored objects under oss/object, keyed as they were uploaded.
        try (InputStream in = new URL(Constants.API_HOST + "oss/object?key=alipay_qr_code_7_1.png").openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            assertArrayEquals(bytes, out.toByteArray());
        }
    }

    @Test
    public void aMissingFileFails() throws Exception {
        Heard heard = new Heard();
        // A path that does not exist must end in onUploadFail, still delivered on the main thread.
        OssUtil.getInstance().compressToFileUpload(RuntimeEnvironment.getApplication(), "k.jpg", "/no/such/file.jpg", heard);
        heard.await();

        assertEquals("fail", heard.result);
        assertTrue(heard.onMain);
    }
}
