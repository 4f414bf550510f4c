package com.dordavio.library_base.base;

/**
 * Scans a QR code or bar code with the camera (ZXing's embedded scanner). When a code is read the
 * screen finishes with RESULT_OK and the scanned text under the extra
 * com.google.zxing.client.android.Intents.Scan.RESULT ("SCAN_RESULT").
 */
public class CaptureActivity extends com.journeyapps.barcodescanner.CaptureActivity {
}
