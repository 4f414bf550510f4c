package com.dordavio.library_base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dordavio.library_base.R;

/**
 * The app's dialogs, one constructor each: a caller's own view, a message with one or two
 * buttons, a pay-password prompt and the update prompt with its download progress. Buttons
 * report which = 0 for cancel and which = 1 for confirm.
 */
public class CommonDialog extends Dialog {

    public interface OnDownloadClickListener {
        void downloadClick();
    }

    public interface OnButtonCLickListener {
        void onActionButtonClick(int which);
    }

    public interface OnEnterCLickListener {
        void onEnterButtonClick();
    }

    public interface OnIkownClickListener {
        void iKownBtClick();
    }

    public interface OnQuitGroupListener {
        void onQuitGroupClick();
    }

    public interface OnPasswordCLickListener {
        void onActionButtonClick(int id, String content);
    }

    private TextView tvTitle;
    private TextView tvMessage;
    private TextView tvCancel;
    private TextView tvConfirm;
    private ProgressBar pbProgress;

    /** The caller's view alone; its own buttons dismiss the dialog. */
    public CommonDialog(Context context, View content) {
        super(context);
        prepare();
        setContentView(content);
        fitWidth();
    }

    /** The caller's view above cancel and confirm; confirm leaves closing to the caller. */
    public CommonDialog(Context context, View content, final OnButtonCLickListener listener) {
        super(context);
        build(null, null, content, true);
        tvCancel.setOnClickListener(v -> {
            dismiss();
            listener.onActionButtonClick(0);
        });
        tvConfirm.setOnClickListener(v -> listener.onActionButtonClick(1));
    }

    /** The update prompt: the new version's notes and a download button. */
    public CommonDialog(Context context, String updateContent, final OnDownloadClickListener listener) {
        super(context);
        build(context.getString(R.string.base_update_title), updateContent, null, false);
        tvConfirm.setText(R.string.base_update_now);
        tvConfirm.setOnClickListener(v -> {
            tvConfirm.setEnabled(false);
            setProgress(0);
            listener.downloadClick();
        });
    }

    /** A success notice; its button closes it and tells the listener. */
    public CommonDialog(Context context, final OnEnterCLickListener listener) {
        this(context, context.getString(R.string.base_tip), context.getString(R.string.base_success), listener);
    }

    public CommonDialog(Context context, String title, String content, final OnEnterCLickListener listener) {
        super(context);
        build(title, content, null, false);
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            listener.onEnterButtonClick();
        });
    }

    public CommonDialog(Context context, String msg, final OnIkownClickListener listener) {
        super(context);
        build(null, msg, null, false);
        tvConfirm.setText(R.string.base_i_know);
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            listener.iKownBtClick();
        });
    }

    /** A question with cancel and confirm; confirm closes it and tells the listener. */
    public CommonDialog(Context context, String msg, final OnQuitGroupListener listener) {
        super(context);
        build(null, msg, null, true);
        tvCancel.setOnClickListener(v -> dismiss());
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            listener.onQuitGroupClick();
        });
    }

    /** The pay-password prompt: confirm hands on the typed password, cancel closes. */
    public CommonDialog(Context context, final OnPasswordCLickListener listener) {
        super(context);
        build(context.getString(R.string.base_pay_password), null, null, true);
        final EditText editPassword = findViewById(R.id.edit_dialog_password);
        editPassword.setVisibility(View.VISIBLE);
        tvCancel.setOnClickListener(v -> {
            dismiss();
            listener.onActionButtonClick(0, "");
        });
        tvConfirm.setOnClickListener(v -> listener.onActionButtonClick(1, editPassword.getText().toString().trim()));
    }

    /** Download progress of the update prompt, 0 to 100. */
    public void setProgress(int percent) {
        pbProgress.setVisibility(View.VISIBLE);
        pbProgress.setProgress(percent);
        tvConfirm.setText(getContext().getString(R.string.base_downloading, percent));
    }

    private void build(String title, String message, View content, boolean withCancel) {
        prepare();
        setContentView(R.layout.base_dialog_common);
        tvTitle = findViewById(R.id.tv_dialog_title);
        tvMessage = findViewById(R.id.tv_dialog_message);
        tvCancel = findViewById(R.id.tv_dialog_cancel);
        tvConfirm = findViewById(R.id.tv_dialog_confirm);
        pbProgress = findViewById(R.id.pb_dialog_progress);
        if (title != null) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }
        if (message != null) {
            tvMessage.setText(message);
            tvMessage.setVisibility(View.VISIBLE);
        }
        if (content != null) {
            ((FrameLayout) findViewById(R.id.fl_dialog_content)).addView(content);
        }
        tvCancel.setVisibility(withCancel ? View.VISIBLE : View.GONE);
        fitWidth();
    }

    private void prepare() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.drawable.base_bg_dialog);
    }

    private void fitWidth() {
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
