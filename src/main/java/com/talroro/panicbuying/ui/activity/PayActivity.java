/*
 * Takes a pledge payment by password, either to create a community or to upgrade a group. initView
 * reads intent extras into upgrade fields, or into a request bean plus a map of local images to
 * upload. initData asks the presenter for the balance and pledge amount, and their callbacks fill
 * mine_num and mZhiya. A confirm tap checks the password field, both amounts and the stored user
 * info, then uploads images and calls createCommunity or upgradeGroup. The success callbacks post
 * a refresh event, route to a result screen and finish every activity registered with
 * ActivityController, while the wallet button hands the same data to WalletPayActivity.
 */
package com.talroro.panicbuying.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.bean.CreateCommunityWalletPayRequestBean;
import com.dordavio.library_base.event.MainPageShowEvent;
import com.dordavio.library_base.event.RefreshHomeDatasEvent;
import com.dordavio.library_base.router.RouterHelper;
import com.dordavio.library_base.utils.ActivityController;
import com.dordavio.library_base.utils.ClickUtils;
import com.dordavio.library_base.utils.EventBusHelper;
import com.dordavio.library_base.utils.SPLocalUtils;
import com.dordavio.library_base.utils.ToastUtils;
import com.dordavio.library_base.utils.oss.OnUploadListener;
import com.dordavio.library_base.utils.oss.OssUtil;
import com.dordavio.library_base.widget.TitleBar;
import com.google.gson.Gson;
import com.talroro.panicbuying.R;
import com.talroro.panicbuying.R2;
import com.talroro.panicbuying.bean.BalanceInfo;
import com.talroro.panicbuying.bean.CreateCommunitySuccessBean;
import com.talroro.panicbuying.bean.UserInfoResult;
import com.talroro.panicbuying.bean.ZhiYaBean;
import com.talroro.panicbuying.contract.PayContract;
import com.talroro.panicbuying.presenter.PayPresenter;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/paincbuy/Pay")
public class PayActivity extends BaseMVPActivity<PayPresenter> implements PayContract.View, TextView.OnEditorActionListener {

    @BindView(R2.id.title_bar)
    TitleBar title_bar;
    @BindView(R2.id.tv_available_balance_number)
    TextView tv_available_balance_number;
    @BindView(R2.id.tv_pledge_number)
    TextView tv_pledge_number;
    @BindView(R2.id.et_pay_password)
    EditText et_pay_password;

    // filled from the intent by the ARouter injector
    public String robotId;
    public String nickname;
    public String avatarPath;
    public String introduction;
    public String credentials;

    /**
     * The upload key for the cover image, fixed when the activity is created. createCommunity is
     * sent key1 whether or not a cover image was queued.
     */
    String key1 = "communtiy_create_image_" + System.currentTimeMillis();
    /**
     * Set only when a qualification image is queued, and sent to createCommunity only in the
     * official case; otherwise it stays null.
     */
    String key2 = null;
    CreateCommunityWalletPayRequestBean bean;
    /**
     * Maps each upload key to the local file path to upload; created in initView.
     */
    Map<String, String> paths;
    /**
     * Counts successful uploads within the current submit.
     */
    private int count = 0;
    /**
     * Pledge and balance amounts kept as strings from the presenter callbacks and parsed only when
     * confirm is tapped.
     */
    private String mZhiya;
    private String mine_num;
    boolean isUpgrad;
    private int groupId;
    private String qualification;
    private boolean isOfficial;
    private boolean isNormal;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(title_bar);
        paths = new HashMap<>();
        // Registering here lets the finishAllActivity calls in the success paths close this screen
        // along with the others.
        ActivityController.addActivity(this);
        et_pay_password.setOnEditorActionListener(this);
        Bundle extras = getIntent().getExtras();
        bean = new CreateCommunityWalletPayRequestBean();
        if (extras != null) {
            // The flag decides which set of extras is read; the two paths use different keys, for
            // example group_id here against robot_id below.
            isUpgrad = extras.getBoolean("isUpgrad",false);
            if(isUpgrad){
                // getInt yields 0 when group_id is missing, and that 0 would then be sent as the
                // group id.
                groupId = extras.getInt("group_id");
                qualification = extras.getString("qualification");
                isOfficial = extras.getBoolean("isOfficial");
            }else {
                bean.robot_id = extras.getString("robot_id");
                bean.nickname = extras.getString("nickname");
                bean.avatar_path = extras.getString("avatar_path");
                bean.introduction = extras.getString("introduction");
                bean.credentials = extras.getString("credentials");
                bean.qualification = extras.getString("qualification");
                isOfficial = extras.getBoolean("isOfficial");
                //封面图片
                if (!TextUtils.isEmpty(bean.avatar_path)) {
                    // Only non-empty paths are queued, so each map entry is one upload that
                    // uploads() must wait for.
                    paths.put(key1, bean.avatar_path);
                }
                if (!TextUtils.isEmpty(bean.qualification)) {
                    // The "100" suffix keeps key2 different from key1 even if both timestamps are
                    // equal; with both at T, key1 ends in T and key2 ends in T followed by 100.
                    key2 = "communtiy_create_image_" + System.currentTimeMillis() + "100";
                    paths.put(key2, bean.qualification);
                }

            }

        }


    }

    @Override
    protected PayPresenter createPresenter() {
        return new PayPresenter();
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
        // Both amounts must arrive before the confirm button does anything.
        presenter.getBalance();
        presenter.getZhiya();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Every action is consumed because the method returns true. Done does nothing, while
        // IME_NULL and send only show a toast naming the action.
        switch (actionId) {
            case EditorInfo.IME_NULL:
                ToastUtils.showCustomShort("IME_NULL");
                break;
            case EditorInfo.IME_ACTION_DONE:
                break;
            case EditorInfo.IME_ACTION_SEND:
                ToastUtils.showCustomShort("IME_ACTION_SEND");
                break;
        }
        return true;
    }


    /**
     * Starts one upload per queued image. createCommunity runs only from the success callback that
     * brings count up to paths.size(). With an empty map, nothing uploads and createCommunity is
     * not reached. A failed upload never increments count; it is told, and each submit counts
     * from zero.
     */
    private void uploads(String password) {
        count = 0;
        for (Map.Entry<String, String> entry : paths.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (!TextUtils.isEmpty(value)) {
                OssUtil.getInstance().compressToFileUpload(mContext, key, value, new OnUploadListener() {
                    @Override
                    public void onUploadProgress(int currentBytesCount) {

                    }

                    @Override
                    public void onUploadSuccess() {
                        // Each success raises count, and only the one that makes it equal
                        // paths.size() sends the request. With two images, the first success
                        // leaves count at 1 and the second reaches 2 and fires createCommunity.
                        count++;
                        if (count == paths.size()) {
                            count = 0;
                            // Only the official case passes key2 as the qualification image key;
                            // otherwise an empty string is sent in that position.
                            if (isOfficial) {
                                presenter.createCommunity(bean.robot_id, bean.nickname, key1, bean.introduction, password, key2, "", "");
                            } else {
                                presenter.createCommunity(bean.robot_id, bean.nickname, key1, bean.introduction, password, "", "", "");
                            }
                        }
                    }

                    @Override
                    public void onUploadFail() {
                        ToastUtils.showCustomShort("图片上传失败");
                    }
                });
            }
        }
    }


    @Override
    public void createCommunitySuccess(CreateCommunitySuccessBean successBean) {
        ToastUtils.showCustomShort("创建社区成功！");
        EventBusHelper.post(new RefreshHomeDatasEvent());
        // A group id of 0 sends the user to the pending-review screen; any other id opens the
        // community details route with the id as a string.
        if (successBean.getGroup_id() == 0) {
            goActivity(PendingReviewActivity.class);
        } else {
            RouterHelper.getInstance().Skip("/group/CommunityDetails", "groupId", "" + successBean.getGroup_id());
        }
        // Runs after the next screen is started, closing every registered activity including this
        // one.
        ActivityController.finishAllActivity();
    }

    @Override
    public void getZhiyaSuccess(ZhiYaBean zhiYaBean) {
        tv_pledge_number.setText(zhiYaBean.getNumber() + "CI");
        mZhiya = zhiYaBean.getNumber();
    }

    @Override
    public void getBalanceSuccess(BalanceInfo balanceInfo) {
        mine_num = balanceInfo.getMine_num();
        tv_available_balance_number.setText(balanceInfo.getMine_num() + "CI");
    }

    @Override
    public void upgradeGroupSuccess(Object info) {
        ToastUtils.showCustomShort("升级成功");
        EventBusHelper.post(new RefreshHomeDatasEvent());
        // Upgrade routing depends on isOfficial rather than on the response, and uses groupId from
        // the extras.
        if(isOfficial){
            goActivity(PendingReviewActivity.class);
        }else {
            RouterHelper.getInstance().Skip("/group/CommunityDetails", "groupId", "" + groupId);
        }
        ActivityController.finishAllActivity();
    }

    @OnClick({R2.id.tv_wallet, R2.id.tv_determine})
    public void click(View view) {
        // Guards against rapid repeat taps on top of the debounced listener.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        if (view.getId() == R.id.tv_wallet) {
            if(isUpgrad){
                // The upgrade path passes its fields as separate extras, while the creation path
                // below passes the whole bean as a Serializable along with the pledge amount.
                Intent intent = new Intent(PayActivity.this, WalletPayActivity.class);
                intent.putExtra("isUpgrad",isUpgrad);
                intent.putExtra("groupId",groupId);
                intent.putExtra("qualification",qualification);
                intent.putExtra("zhiya",mZhiya);
                intent.putExtra("isOfficial",isOfficial);
                startActivity(intent);
            }else {
                Intent intent = new Intent(PayActivity.this, WalletPayActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", bean);
                bundle.putString("zhiya", mZhiya);
                bundle.putBoolean("isOfficial", isOfficial);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } else if (view.getId() == R.id.tv_determine) {
            if (!TextUtils.isEmpty(et_pay_password.getText().toString())) {
                final String password = et_pay_password.getText().toString();
                // Both strings come from the getBalance and getZhiya callbacks started in
                // initData, and they are compared as doubles. Until both have come, a tap does nothing.
                if (mine_num == null || mZhiya == null) {
                    return;
                }
                // Double.parseDouble throws on text that is not a number. With a balance of "12.5"
                // and a pledge of "10", the check below passes; equal amounts also pass.
                double balance = Double.parseDouble(mine_num);
                double pledge = Double.parseDouble(mZhiya);
                // Reads the cached user profile JSON, which is only consulted for whether a
                // payment password exists.
                String userInfo = SPLocalUtils.getInstance().getString("user_info");
                UserInfoResult info = new Gson().fromJson(userInfo, UserInfoResult.class);
                if (balance < pledge) {
                    AlertDialog alertDialog = new AlertDialog.Builder(PayActivity.this)
                            .setMessage("你的余额已不足")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create();
                    alertDialog.show();
                    // The positive button exists only once the dialog has been shown, so its
                    // colour is set after show().
                    Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    button.setTextColor(Color.BLACK);
                } else {
                    // 0 means no payment password is set. The dialog's OK closes all registered
                    // activities, posts MainPageShowEvent(4) and finishes this screen.
                    if (info.getIs_pay_password() == 0) {

                        AlertDialog alertDialog = new AlertDialog.Builder(PayActivity.this)
                                .setMessage("你还没有设置支付密码")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        ActivityController.finishAllActivity();
                                        EventBusHelper.post(new MainPageShowEvent(4));
                                        finish();
                                    }
                                }).create();
                        alertDialog.show();
                        Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        button.setTextColor(Color.BLACK);
                    } else {
                      // Upgrade sends at most one image through upgradeGroup, whereas creation may
                      // upload the cover and qualification images through uploads().
                      if(isUpgrad){
                          if(!TextUtils.isEmpty(qualification)){
                              // The qualification image is uploaded under a fresh key, and
                              // upgradeGroup receives that key. Without an image, qualification is
                              // passed on as is.
                              final String ossKey = "communtiy_create_image_" + System.currentTimeMillis();
                              OssUtil.getInstance().upload(ossKey, qualification, new OnUploadListener() {
                                  @Override
                                  public void onUploadProgress(int currentBytesCount) {

                                  }

                                  @Override
                                  public void onUploadSuccess() {
                                      presenter.upgradeGroup(groupId+"",password,ossKey,"");
                                  }

                                  @Override
                                  public void onUploadFail() {
                                      ToastUtils.showCustomShort("图片上传失败");
                                  }
                              });
                          }else {
                              // With no qualification image, the value read from the extras (null
                              // or empty) goes straight to upgradeGroup.
                              presenter.upgradeGroup(groupId+"",password, qualification,"");
                          }
                      }else {
                          uploads(password);
                      }

                    }
                }
            } else {
                // An empty password field stops the submit with a prompt before any amounts are
                // parsed.
                ToastUtils.showCustomShort("请输入密码");
            }
        }
    }

}
