/*
 * Shows three entries that lead to the apply, rush-buy and system message screens. Each entry has
 * a dot that is visible only while its unread count is above zero. The counts are fetched from
 * MessagePresenter on every onResume and applied in unRenderMsg, so returning from a message
 * screen refreshes the dots. The loading callbacks are empty.
 */
package com.teldebex.library_user.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.widget.TitleBars;
import com.teldebex.library_user.R;
import com.teldebex.library_user.R2;
import com.teldebex.library_user.bean.UnRenderMsgInfo;
import com.teldebex.library_user.contract.MessageContract;
import com.teldebex.library_user.presenter.MessagePresenter;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Message centre: apply, rush-buy and system messages, each with a dot while it has unread ones.
 */
public class MessageActivity extends BaseMVPActivity<MessagePresenter> implements MessageContract.View {
    @BindView(R2.id.title_bar)
    TitleBars titleBar;
    @BindView(R2.id.tv_apply_message)
    TextView tvApplyMessage;
    @BindView(R2.id.tv_buy_message)
    TextView tvBuyMessage;
    @BindView(R2.id.tv_system_message)
    TextView tvSystemMessage;
    @BindView(R2.id.iv_apply_message)
    ImageView ivApplyMessage;
    @BindView(R2.id.iv_buy_message)
    ImageView ivBuyMessage;
    @BindView(R2.id.iv_system_message)
    ImageView ivSystemMessage;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_message;
    }

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(titleBar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume rather than once, so the dots reflect messages read on the
        // sub-screens.
        presenter.getUnRenderMsg();
    }

    @OnClick({R2.id.tv_apply_message, R2.id.tv_buy_message, R2.id.tv_system_message})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Only three ids are wired to this method, and any other id does nothing.
        if (id == R.id.tv_apply_message) {
            goActivity(MessageApplyActivity.class);
        } else if (id == R.id.tv_buy_message) {
            goActivity(MessageBuyActivity.class);
        } else if (id == R.id.tv_system_message) {
            goActivity(MessageSystemActivity.class);
        }
    }

    @Override
    public void unRenderMsg(UnRenderMsgInfo info) {
        // The invite count drives the apply-message dot. Example: invite 3, rush 0, system 0 shows
        // only the apply dot, and the other two are GONE, so they take no space.
        ivApplyMessage.setVisibility(info.getInvite() > 0 ? View.VISIBLE : View.GONE);
        ivBuyMessage.setVisibility(info.getRush() > 0 ? View.VISIBLE : View.GONE);
        ivSystemMessage.setVisibility(info.getSystem() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
