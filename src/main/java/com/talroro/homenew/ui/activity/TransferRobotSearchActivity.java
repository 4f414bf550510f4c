/*
 * Lets the user find a recipient by typing in a search box and then transfer the robot given by
 * the robotId extra to that user. Each text change calls presenter.searchUser. The presenter
 * answers through searchUserSuccess, which keeps only the first match in mBean and switches
 * between the result layout and the empty layout. Confirming needs the radio button checked and
 * mBean set; a CommonDialog then collects content and calls presenter.transferRobot. On
 * transferRobotSuccess a result dialog appears, and its OK button closes every activity registered
 * with ActivityController.
 */
package com.talroro.homenew.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.utils.ActivityController;
import com.dordavio.library_base.utils.GlideUtils;
import com.dordavio.library_base.utils.ToastUtils;
import com.dordavio.library_base.widget.dialog.CommonDialog;
import com.talroro.homenew.R;
import com.talroro.homenew.bean.SearchUserBean;
import com.talroro.homenew.bean.TransferSuccessBean;
import com.talroro.homenew.contract.TransferRobotSearchContract;
import com.talroro.homenew.presenter.TransferRobotSearchPresenter;

import java.util.List;

@Route(path = "/group/TransferRobot")
public class TransferRobotSearchActivity extends BaseMVPActivity<TransferRobotSearchPresenter> implements TransferRobotSearchContract.View {
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(2131427648)
    RadioButton rb_is_selected;
    @BindView(2131427660)
    RelativeLayout rl_have_data;
    @BindView(2131427665)
    RelativeLayout rl_no_data;
    @BindView(R.id.iv_robot)
    ImageView iv_robot;
    @BindView(2131427831)
    TextView tv_nickname;
    @BindView(2131427776)
    TextView tv_account;
    /**
     * Mirrors the radio button so a second tap can uncheck it; a RadioButton on its own stays
     * checked once tapped.
     */
    private boolean isSelected = false;
    private int robotId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_transfer_robot_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registering here lets finishAllActivity after a successful transfer close this screen
        // along with the others.
        ActivityController.addActivity(this);
        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the change to empty text from the clear button, so
                // each change sends one search.
                presenter.searchUser(s.toString());
            }
        });
        rb_is_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSelected) {
                    rb_is_selected.setChecked(false);
                    isSelected = false;
                } else {
                    rb_is_selected.setChecked(true);
                    isSelected = true;
                }
            }
        });
    }

    @Override
    protected TransferRobotSearchPresenter createPresenter() {
        return new TransferRobotSearchPresenter();
    }

    @Override
    public void showLoading() {
        showDialog("加载中...");
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    protected void initData() {
        super.initData();
        // getExtras returns null when the screen is started without extras; robotId then stays at
        // its default of 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            robotId = bundle.getInt("robotId");
        }
    }

    /**
     * The first user from the latest search, or null after a search with no results; it is the
     * recipient of the transfer.
     */
    SearchUserBean mBean;

    @OnClick({R.id.tv_cancel, R.id.iv_clear_edit, R.id.tv_confirm_transfer})
    public void allClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            finish();
        } else if (view.getId() == R.id.iv_clear_edit) {
            et_input.setText("");
        } else if (view.getId() == R.id.tv_confirm_transfer) {
            // This reads the button's own checked state rather than isSelected; the click listener
            // keeps the two in step.
            if (!rb_is_selected.isChecked()) {
                ToastUtils.showCustomShort("请先选择转让用户！");
                return;
            }
            // Without a current match the tap does nothing more, even when the button is checked.
            if (null != mBean) {
                CommonDialog commonDialog = new CommonDialog(this, new CommonDialog.OnPasswordCLickListener() {
                    @Override
                    public void onActionButtonClick(int id, String content) {
                        // Only action id 1 starts the transfer; the user id is sent as a string,
                        // and the dialog's entered content is the third argument.
                        if (id == 1) {
                            presenter.transferRobot("" + mBean.getId(), robotId, content);
                        }
                    }
                });
                commonDialog.show();
            }
        }
    }

    @Override
    public void searchUserSuccess(List<SearchUserBean> searchUserBeans) {
        // A null list and an empty list both take the no-data branch.
        if (null != searchUserBeans && searchUserBeans.size() > 0) {
            mBean = searchUserBeans.get(0);
            rl_have_data.setVisibility(View.VISIBLE);
            rl_no_data.setVisibility(View.GONE);
            GlideUtils.loadCircleImage(mContext, mBean.getAvatar_path(), iv_robot);
            tv_nickname.setText(mBean.getNickname());
            tv_account.setText(mBean.getUsername());
        } else {
            // Forget the previous match so a transfer can't go to a user no longer shown
            mBean = null;
            rl_have_data.setVisibility(View.GONE);
            rl_no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void transferRobotSuccess(TransferSuccessBean bean) {
        // Inflated with a null parent; the CommonDialog provides the container the view is shown
        // in.
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_robot_transfer, null);
        TextView tv_ok = dialogView.findViewById(R.id.tv_ok);
        TextView tv_content = dialogView.findViewById(R.id.content);
        tv_content.setText("恭喜您！成功转让CI机器人");
        CommonDialog commonDialog = new CommonDialog(mContext, dialogView);
        commonDialog.show();
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
                // Closes every activity registered with ActivityController, including this one,
                // after the dialog is dismissed.
                ActivityController.finishAllActivity();
            }
        });
    }
}
