/*
 * Shows the account screen. On every resume it asks the presenter for the balance and the user
 * info, and the callbacks fill in the name, avatar and "CI" balance, keeping the raw balance for
 * the wallet roll-in route. Clicks are dispatched by view id to other activities, ARouter routes,
 * a help web page, logout or a change-password dialog. That dialog collects username, SMS code and
 * new password, runs a 60-second countdown on its get-code label while requesting a code, and
 * submits to the presenter; the result returns through modifyPasswordSuccess. The class is marked
 * @BindEventBus, and onEventBus reacts to UpdateUserInfoEvent.
 */
package com.teldebex.library_user.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dordavio.library_base.annotation.BindEventBus;
import com.dordavio.library_base.base.BaseMVPFragment;
import com.dordavio.library_base.base.BaseWebActivity;
import com.dordavio.library_base.router.RouterHelper;
import com.dordavio.library_base.utils.GlideUtils;
import com.dordavio.library_base.utils.RxUtil;
import com.dordavio.library_base.utils.SPLocalUtils;
import com.dordavio.library_base.utils.SoftKeyboardUtil;
import com.dordavio.library_base.widget.dialog.CommonDialog;
import com.teldebex.library_user.R;
import com.teldebex.library_user.bean.BalanceInfo;
import com.teldebex.library_user.bean.UserInfoResult;
import com.teldebex.library_user.contract.MeContract;
import com.teldebex.library_user.event.UpdateUserInfoEvent;
import com.teldebex.library_user.presenter.MePresenter;
import com.teldebex.library_user.ui.activity.BalanceDetailActivity;
import com.teldebex.library_user.ui.activity.InviteFriendsActivity;
import com.teldebex.library_user.ui.activity.LoginActivity;
import com.teldebex.library_user.ui.activity.PayWayActivity;
import com.teldebex.library_user.ui.activity.RealNameActivity;
import com.teldebex.library_user.ui.activity.UserDetailActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

@BindEventBus
@Route(path = "/user/Me")
public class MeFragment extends BaseMVPFragment<MePresenter> implements MeContract.View {
    @BindView(2131427373)
    Button btnLogout;
    @BindView(2131427514)
    ImageView ivUserHead;
    @BindView(2131427779)
    TextView tvUserName;
    /**
     * Set only by getBalanceSuccess, so it stays null until the first balance arrives; the roll-in
     * click passes whatever value it holds at that moment.
     */
    private String totalIncome;
    @BindView(2131427703)
    TextView tvAuthentication;
    @BindView(2131427730)
    TextView tvInviteFriends;
    @BindView(2131427705)
    TextView tvBalanceC;
    @BindView(2131427760)
    TextView tvRollInWallet;
    @BindView(2131427737)
    TextView tvModifyLoginPassword;
    @BindView(2131427738)
    TextView tvModifyPayPassword;
    @BindView(2131427748)
    TextView tvPayWay;
    private UserInfoResult userInfoResult;
    /**
     * Refers to the most recently opened dialog, which modifyPasswordSuccess dismisses; opening
     * the dialog again replaces the reference.
     */
    private CommonDialog modifyPasswordDialog;
    /**
     * A field rather than a local because the countdown observer in timeCount updates it; it
     * points to the label of the latest dialog.
     */
    private TextView tvGetCode;
    /**
     * Subscription of the latest countdown, cancelled in onDestroy; starting another countdown
     * overwrites it.
     */
    private Disposable disposable;

    @Override
    protected MePresenter createPresenter() {
        return new MePresenter();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Both requests are issued on every resume, and their results arrive through
        // getBalanceSuccess and getUserInfoSuccess, so the screen refreshes whenever it returns to
        // the foreground.
        presenter.getBalance();
        presenter.getUserInfo();
    }


    @Override
    protected void initView(View view) {
    }

    @OnClick({2131427373, 2131427760, 2131427725, 2131427730, 2131427703, 2131427738, 2131427737, 2131427748, 2131427780, 2131427514, 2131427779, 2131427706})
    public void onClick(View view) {
        int id = view.getId();
        // The avatar and the name both lead to the same detail screen.
        if (id == R.id.iv_user_head || id == R.id.tv_user_name) {
            //个人详情
            goActivity(UserDetailActivity.class);
        } else if (id == R.id.btn_logout) {
            // Navigation to the login screen happens in logoutSuccess, not here.
            presenter.logout();
        } else if (id == R.id.tv_invite_friends) {
            //邀请好友
            goActivity(InviteFriendsActivity.class);
        } else if (id == R.id.tv_authentication) {
            //实名认证
            goActivity(RealNameActivity.class);
        } else if (id == R.id.tv_modify_pay_password) {
            //修改支付密码
            showModifyPasswordDialog(true);
        } else if (id == R.id.tv_modify_login_password) {
            //修改登录密码
            showModifyPasswordDialog(false);
        } else if (id == R.id.tv_pay_way) {
            //收款方式
            goActivity(PayWayActivity.class);
        } else if (id == R.id.tv_wallet) {
            //钱包
            ARouter.getInstance().build("/wallet/WalletMainNew").navigation();
        } else if (id == R.id.tv_balance_detail_c) {
            //CI记录
            goActivity(BalanceDetailActivity.class);
        } else if (id == R.id.tv_help_center) {
            //帮助中心
            Bundle bundle = new Bundle();
            bundle.putString("web_url", "https://log.app.example/#/help_center?Authorization=" + SPLocalUtils.getInstance().getString("accessToken"));
            goActivity(BaseWebActivity.class, bundle);
        } else if (id == R.id.tv_roll_in_wallet) {
            // Passes the balance string kept by getBalanceSuccess under the key "total_income"; it
            // is null if no balance has loaded yet.
            RouterHelper.getInstance().Skip("/wallet/WalletRollIn", "total_income", totalIncome);
        }
    }

    private void showModifyPasswordDialog(boolean isPayPassword) {
        // The view is inflated afresh on each call, so its fields start empty and its listeners
        // capture this call's isPayPassword.
        View dialogView = View.inflate(mContext, R.layout.dialog_modify_password, null);
        ImageView ivClose = dialogView.findViewById(R.id.iv_close);
        Button btnSubmit = dialogView.findViewById(R.id.btn_submit);
        EditText editUserName = dialogView.findViewById(R.id.edit_username);
        EditText editSmsCode = dialogView.findViewById(R.id.edit_sms_code);
        tvGetCode = dialogView.findViewById(R.id.tv_get_code);
        EditText editPassword = dialogView.findViewById(R.id.edit_password);
        if (isPayPassword) {
            editPassword.setHint("修改支付密码");
        } else {
            editPassword.setHint("修改登录密码");
        }
        modifyPasswordDialog = new CommonDialog(mContext, dialogView);
        ivClose.setOnClickListener((view) -> modifyPasswordDialog.dismiss());
        // Inputs are trimmed but not checked here, and the dialog stays open; it closes only
        // through the close icon or modifyPasswordSuccess.
        btnSubmit.setOnClickListener((view) -> {
            String username = editUserName.getText().toString().trim();
            String smsCode = editSmsCode.getText().toString().trim();
            String password = editPassword.getText().toString().trim();
            if (isPayPassword) {
                presenter.modifyPayPwd(username, smsCode, password);
            } else {
                presenter.modifyLoginPwd(username, smsCode, password);
            }
            SoftKeyboardUtil.hideSoftKeyboard(dialogView);
        });
        tvGetCode.setOnClickListener((view) -> {
            // The countdown starts before the request and disables the label regardless of how the
            // request ends; the code type sent is 3 for a pay password and 2 for a login password.
            timeCount();
            presenter.getSmsCode(editUserName.getText().toString().trim(), isPayPassword ? 3 : 2);
        });
        modifyPasswordDialog.show();
    }

    @Override
    public void getUserInfoSuccess(UserInfoResult result) {
        // TextUtils.isEmpty is true for both null and "", so the username is shown whenever there
        // is no nickname.
        if (TextUtils.isEmpty(result.getNickname())) {
            tvUserName.setText(result.getUsername());
        } else {
            tvUserName.setText(result.getNickname());
        }
        // When there is no avatar path, the image view keeps whatever it already shows.
        if (!TextUtils.isEmpty(result.getAvatar_path())) {
            GlideUtils.loadCircleImage(mContext, result.getAvatar_path(), ivUserHead);
        }
    }

    @Override
    public void logoutSuccess() {
        goActivity(LoginActivity.class);
        finish();
    }

    @Override
    public void modifyPasswordSuccess() {
        // Relies on modifyPasswordDialog having been set by showModifyPasswordDialog; the success
        // dialog is local and is closed by its own button.
        modifyPasswordDialog.dismiss();
        View view = View.inflate(mContext, R.layout.dialog_modify_password_success, null);
        Button btnSubmit = view.findViewById(R.id.btn_submit);
        CommonDialog dialog = new CommonDialog(mContext, view);
        btnSubmit.setOnClickListener((v) -> dialog.dismiss());
        dialog.show();
    }


    @Override
    public void getBalanceSuccess(BalanceInfo balanceInfo) {
        // The raw value is kept for the roll-in route and shown with a " CI" suffix, e.g. "12.5"
        // displays as "12.5 CI".
        totalIncome = balanceInfo.getMine_num();
        tvBalanceC.setText(String.format("%s CI", balanceInfo.getMine_num()));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void onEventBus(Object object) {
        super.onEventBus(object);
        if (object instanceof UpdateUserInfoEvent) {
            // Only an UpdateUserInfoEvent whose isUpdate is true leads to initData; other objects
            // are left to the superclass.
            if (((UpdateUserInfoEvent) object).isUpdate())
                initData();
        }
    }

    private static long lastClickTime;
    private static int spaceTime = 1000;

    private void timeCount() {
        // Each emitted value is shown as seconds through "%ss", e.g. 59 becomes "59s"; the label
        // is disabled from subscription until onComplete restores it and its text.
        RxUtil.timeCountDown(60).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable disposables) {
                // Stored so onDestroy can cancel a countdown that is still running.
                disposable = disposables;
                tvGetCode.setEnabled(false);
            }

            @Override
            public void onNext(Integer t) {
                tvGetCode.setText(String.format("%ss", t));
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                tvGetCode.setEnabled(true);
                tvGetCode.setText("获取验证码");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The disposable is null if no countdown was ever started; disposing it stops further
        // label updates once the fragment is destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
