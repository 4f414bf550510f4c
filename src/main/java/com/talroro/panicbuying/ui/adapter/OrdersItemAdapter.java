/*
 * Shows one order per row with a fixed CI robot title, a USDT price, the creation time and the
 * robot avatar. The status badge text and the screen a tap opens both depend on two inputs: the
 * list kind set through setType and the order's own status. The list kinds are 0 for selling, 1
 * for buying, 2 for finished or cancelled, and 3 for complaints. A tap builds a Bundle holding
 * order_id, plus a type code for kinds 0, 1 and 3, and passes it to goActivity.
 */
package com.talroro.panicbuying.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordavio.library_base.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talroro.panicbuying.R;
import com.talroro.panicbuying.bean.OrderBean;
import com.talroro.panicbuying.ui.activity.ComplaintActivity;
import com.talroro.panicbuying.ui.activity.PaymentActivity;
import com.talroro.panicbuying.ui.activity.WaitingBuyerPayActivity;
import com.talroro.panicbuying.ui.activity.WaitingForBuyConfirmationActivity;
import com.talroro.panicbuying.ui.activity.WaitingSellerSureActivity;

import java.util.List;

public class OrdersItemAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
    /**
     * The list kind defaults to 0 until setType is called, and setType does not refresh rows that
     * are already bound.
     */
    private int mType;

    public void setType(int type) {
        mType = type;
    }

    public OrdersItemAdapter(int layoutResId, List<OrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderBean item) {
        helper.setText(R.id.tv_order_name, "CI机器人")
                .setText(R.id.tv_price_number, item.getUsdt_price() + "USDT");
        helper.setText(R.id.tv_time, item.getCreated_at());

        ImageView avatar = helper.getView(R.id.user_avator);
        GlideUtils.loadImage(mContext,item.getRobot_avatar(),avatar);

        TextView tv_order_status = helper.getView(R.id.tv_order_status);
        //订单
        LinearLayout ll_robot_order = helper.getView(R.id.ll_robot_order);
        // The badge is reset to pink on every bind before the branches below, because a recycled
        // row may still carry the blue style of a completed order or a successful appeal.
        helper.setBackgroundRes(R.id.tv_order_status, R.drawable.shape_upgrade_ordinary_bt_pink);
        helper.setTextColor(R.id.tv_order_status, mContext.getResources().getColor(R.color.pink));
        // In kind 0, status 1 means awaiting the buyer's payment, status 2 means awaiting
        // confirmation, and any other status reads as on sale.
        if (mType == 0) {
            if (item.getStatus() == 1) {
                tv_order_status.setText("待收款");
            } else if (item.getStatus() == 2) {
                tv_order_status.setText("待确认");
            } else {
                tv_order_status.setText("出售中");
            }
        } else if (mType == 1) {
            //购买订单
            if (item.getStatus() == 1) {
                tv_order_status.setText("待付款");
            } else if (item.getStatus() == 2) {
                tv_order_status.setText(" 待确认");
            }

        } else if (mType == 2) {
            // Only status 3, completed, switches the badge to blue; status 4 shows cancelled and
            // stays pink.
            if (item.getStatus() == 3) {
                tv_order_status.setText("订单完成");
                helper.setBackgroundRes(R.id.tv_order_status, R.drawable.shape_upgrade_ordinary_bt_blue);
                helper.setTextColor(R.id.tv_order_status, mContext.getResources().getColor(R.color.font_light_blue));
            } else if (item.getStatus() == 4) {
                tv_order_status.setText("订单取消");
            }

        }else if (mType == 3) {//投诉订单

            // Complaint rows show a status only when a complaint object is present: complaint
            // status 0 means the appeal is in progress, and status 1 means the appeal succeeded
            // and turns the badge blue.
            if (item.getComplaint() !=null){
               if (item.getComplaint().getStatus() == 0){
                   tv_order_status.setText("申诉中");
               }else if (item.getComplaint().getStatus() == 1){
                   tv_order_status.setText("申诉成功");
                   helper.setBackgroundRes(R.id.tv_order_status, R.drawable.shape_upgrade_ordinary_bt_blue);
                   helper.setTextColor(R.id.tv_order_status, mContext.getResources().getColor(R.color.font_light_blue));
               }
            }
        }


        ll_robot_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mType is read when the row is tapped rather than when it was bound, so a later
                // setType changes where existing rows lead.
                Bundle bundle = new Bundle();
                bundle.putInt("order_id", item.getId());
                if (mType == 0) {//出售中订单
                    // On the selling side, status 1 opens WaitingBuyerPayActivity with type 2 and
                    // status 2 opens WaitingSellerSureActivity with type 3; other statuses open
                    // nothing.
                    if (item.getStatus() == 1) {
                        //待收款
                        bundle.putInt("type", 2);
                        goActivity(WaitingBuyerPayActivity.class, bundle);

                    } else if (item.getStatus() == 2) {
                        //待确认
                        bundle.putInt("type", 3);
                        goActivity(WaitingSellerSureActivity.class, bundle);
                    }

                } else if (mType == 1) {//购买订单
                    if (item.getStatus() == 1) {
                        //待付款
                        bundle.putInt("type", 1);
                        // Only the payment screen also receives the whole OrderBean serialized
                        // under the key bean, alongside type 1.
                        bundle.putSerializable("bean",item);
                        goActivity(PaymentActivity.class, bundle);
                    } else if (item.getStatus() == 2) {
                        //待确认
                        bundle.putInt("type", 4);
                        goActivity(WaitingForBuyConfirmationActivity.class, bundle);

                    }

                } else if (mType == 2) {//已完成\已取消 订单
                    // Finished and cancelled orders open no screen.
                    if (item.getStatus() == 3) {//已完成
                    } else if (item.getStatus() == 4) {//已取消

                    }

                }else if (mType == 3){
                    // Complaint rows open ComplaintActivity with type 6 regardless of the order or
                    // complaint status, even when getComplaint() is null.
                    bundle.putInt("type", 6);//投诉
                    goActivity(ComplaintActivity.class, bundle);
                }
            }
        });
    }


    /**
     * Starts cls from the adapter's context, with the bundle copied into the Intent as extras.
     */
    protected void goActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        //转移界面
        intent.setClass(mContext, cls);
        intent.putExtras(bundle);
        mContext.startActivity(intent);

    }
}
