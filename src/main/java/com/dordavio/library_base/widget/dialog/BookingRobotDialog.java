/*
 * A dialog that asks for a number: tapping confirm closes it and hands the raw text of the number
 * field to the callback.
 */
package com.dordavio.library_base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import com.dordavio.library_base.R;

/**
 * Asks how many robots to book and hands the number to the caller.
 */
public class BookingRobotDialog extends Dialog {

    public interface OnBookingClick {
        void booking(String number);
    }

    public BookingRobotDialog(Context context, final OnBookingClick onBookingClick) {
        super(context);
        setContentView(R.layout.dialog_booking_robot);
        final EditText etNumber = findViewById(R.id.et_number);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            // The text goes on exactly as typed, so it may be empty or not a number. The callback
            // must not be null.
            onBookingClick.booking(etNumber.getText().toString());
        });
    }
}
