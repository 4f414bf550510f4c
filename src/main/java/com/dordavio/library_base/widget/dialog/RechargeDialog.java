package com.dordavio.library_base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.dordavio.library_base.R;

/**
 * Asks for the pay password to recharge a robot's energy, showing what the recharge costs. The
 * caller checks the password and dismisses the dialog.
 */
public class RechargeDialog extends Dialog {

    public interface OnPasswordCLickListener {
        void onActionButtonClick(String password);
    }

    public RechargeDialog(String energyNum, Context context, final OnPasswordCLickListener listener) {
        super(context);
        setContentView(R.layout.dialog_recharge);
        ((TextView) findViewById(R.id.tv_energy_num)).setText("充值需消耗" + energyNum + "CI");
        final EditText etPassword = findViewById(R.id.et_pay_password);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> listener.onActionButtonClick(etPassword.getText().toString()));
    }
}
