package com.dordavio.library_base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.dordavio.library_base.R;

/**
 * The loading dialog of showDialog: a spinner with a message, not cancelable by a touch outside.
 */
public class LoadingDialog extends Dialog {
    private final TextView tvMessage;

    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
        tvMessage = findViewById(R.id.tv_loading);
    }

    public void setMessage(String msg) {
        tvMessage.setText(msg);
    }
}
