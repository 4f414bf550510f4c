/*
 * Shows one community's details, fetched by the "groupId" extra through the presenter, and lets
 * the user act on it. Each details response is copied into the stats, badge and robot views.
 * Whether the user has a robot there, and whether they are the master, decides which edit controls
 * stay usable and whether the action button joins, quits or disbands. A new logo is picked from
 * the camera or the album, uploaded to OSS under a fresh key, and that key is then reported
 * through the presenter. Refresh events from EventBus reload the details.
 */
package com.talroro.homenew.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordavio.library_base.annotation.BindEventBus;
import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.event.RefreshGroupInfo;
import com.dordavio.library_base.event.RefreshHomeDatasEvent;
import com.dordavio.library_base.manager.Glide4Engine;
import com.dordavio.library_base.utils.ActivityController;
import com.dordavio.library_base.utils.EventBusHelper;
import com.dordavio.library_base.utils.GlideUtils;
import com.dordavio.library_base.utils.ToastUtils;
import com.dordavio.library_base.utils.oss.OnUploadListener;
import com.dordavio.library_base.utils.oss.OssUtil;
import com.dordavio.library_base.widget.TitleBar;
import com.dordavio.library_base.widget.dialog.CommonDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.huantansheng.easyphotos.EasyPhotos;
import com.talroro.homenew.R;
import com.talroro.homenew.R2;
import com.talroro.homenew.bean.CommunityDetailsBean;
import com.talroro.homenew.contract.CommunityDetailsWatcherContract;
import com.talroro.homenew.event.UpdateMemberListEvent;
import com.talroro.homenew.presenter.CommunityDetailsWatcherPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区详情（观察者）
 */
@BindEventBus
@Route(path = "/group/CommunityDetails")
public class CommunityDetailsWatcherActivity extends BaseMVPActivity<CommunityDetailsWatcherPresenter>
        implements CommunityDetailsWatcherContract.View{

    @BindView(R2.id.title_bar)
    TitleBar title_bar;//标题栏
    @BindView(R2.id.iv_icon)
    ImageView iv_icon;//社区图标
    @BindView(R2.id.tv_established)
    TextView tv_established; //成立时间
    @BindView(R2.id.tv_group_total_yield)
    TextView tv_group_total_yield;//社团总收益额度
    @BindView(R2.id.iv_nickname)
    TextView iv_nickname;//社区名称

    @BindView(R2.id.tv_announcement)
    TextView tv_announcement;//公告

    @BindView(R2.id.tv_introduction)
    TextView tv_introduction;//简介

    @BindView(R2.id.tv_bonus_pool)
    TextView tv_bonus_pool;//奖池

    @BindView(R2.id.tv_daily_production)
    TextView tv_daily_production;//日产量

    @BindView(R2.id.tv_my_total_yield)
    TextView tv_my_total_yield;//我的总收益额度
    @BindView(R2.id.tv_team_head)
    TextView tv_team_head;//群主
    @BindView(R2.id.tv_team_head_total_yield)
    TextView tv_team_head_total_yield;//群主总收益额度

    /**
     * These three edit icons are hidden in getCommunityDetailsSuccess for non-masters and
     * non-members, and nothing in this class sets them back to VISIBLE.
     */
    @BindView(R2.id.iv_change_community_name)
    ImageView iv_change_community_name;
    @BindView(R2.id.iv_change_introduction)
    ImageView iv_change_introduction;
    @BindView(R2.id.iv_change_announcement)
    ImageView iv_change_announcement;
    /**
     * These are the robot avatar slots, filled by position from the response, so only the first
     * five robots appear.
     */
    @BindView(R2.id.iv_robot1)
    ImageView iv_robot1;
    @BindView(R2.id.iv_robot2)
    ImageView iv_robot2;
    @BindView(R2.id.iv_robot3)
    ImageView iv_robot3;
    @BindView(R2.id.iv_robot4)
    ImageView iv_robot4;
    @BindView(R2.id.iv_robot5)
    ImageView iv_robot5;

    //社区名称，点击后跳转
    @BindView(R2.id.rl_community_name)
    RelativeLayout rl_community_name;
    @BindView(R2.id.rl_change_introduction)
    RelativeLayout rl_change_introduction;
    @BindView(R2.id.rl_announcement)
    RelativeLayout rl_announcement;
    @BindView(R2.id.rl_my_total_yield)
    RelativeLayout rl_my_total_yield;
    /**
     * This row is hidden for members who are not the master, for non-members, and for communities
     * whose type is 3.
     */
    @BindView(R2.id.rl_upgrade_the_official_community)
    RelativeLayout rl_upgrade_the_official_community;// 升级正式社区规则
    /**
     * This row is hidden when showInviteButton is "0" or has_robot is "0".
     */
    @BindView(R2.id.rl_share_qr_code)
    RelativeLayout rl_share_qr_code;// 分享二维码

    //社区机器人人数
    @BindView(R2.id.tv_current_number)
    TextView tv_current_number;

    @BindView(R2.id.iv_medal_1)
    ImageView iv_medal_1;//勋章1图标
    @BindView(R2.id.tv_medal_1)
    TextView tv_medal_1;//勋章1简介

    @BindView(R2.id.iv_medal_2)
    ImageView iv_medal_2;//勋章2图标
    @BindView(R2.id.tv_medal_2)
    TextView tv_medal_2;//勋章2简介

    @BindView(R2.id.iv_medal_3)
    ImageView iv_medal_3;//勋章3图标
    @BindView(R2.id.tv_medal_3)
    TextView tv_medal_3;//勋章3简介

    @BindView(R2.id.iv_medal_4)
    ImageView iv_medal_4;//勋章4图标
    @BindView(R2.id.tv_medal_4)
    TextView tv_medal_4;//勋章4简介

    @BindView(R2.id.iv_medal_5)
    ImageView iv_medal_5;//勋章5图标
    @BindView(R2.id.tv_medal_5)
    TextView tv_medal_5;//勋章5简介

    @BindView(R2.id.tv_robot_1)
    TextView tv_robot_1;//机器人1名字
    @BindView(R2.id.tv_robot_2)
    TextView tv_robot_2;//机器人2名字
    @BindView(R2.id.tv_robot_3)
    TextView tv_robot_3;//机器人3名字
    @BindView(R2.id.tv_robot_4)
    TextView tv_robot_4;//机器人4名字
    @BindView(R2.id.tv_robot_5)
    TextView tv_robot_5;//机器人5名字

    @BindView(R2.id.tv_operating)
    TextView tv_operating;//操作按钮文字
    /**
     * The group id from the launching Intent, used for every presenter call and passed on to the
     * child screens.
     */
    String groupId;
    /**
     * These slot lists are filled in initData and line up by index with the five robot and five
     * badge views.
     */
    List<ImageView> imageViewList = new ArrayList<>();
    List<TextView> textViewList = new ArrayList<>();
    List<ImageView> medalImageViewList = new ArrayList<>();
    List<TextView> medalTextViewList = new ArrayList<>();
    /**
     * Created lazily on the first avatar tap and reused afterwards, so its listeners are wired
     * only once.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Local path of the chosen logo image, written in onActivityResult and read by uploadLogo and
     * uploadTeamLogoSuccess.
     */
    private String path;
    /**
     * OSS key of the latest upload, built as prefix plus millis plus "200". For example, millis
     * 12345 gives "communtiy_create_image_12345200".
     */
    String uploadLogoKey;
    /**
     * The last details response, which stays null until the first success. The click handlers that
     * read it check for null first.
     */
    CommunityDetailsBean mBean;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_community_details_watcher;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(title_bar);
        // Registering the activity here lets ActivityController.finishAllActivity, called after a
        // quit or disband, close this screen as well.
        ActivityController.addActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected CommunityDetailsWatcherPresenter createPresenter() {
        // Factory through which the base class gets this screen's presenter.
        return new CommunityDetailsWatcherPresenter();
    }


    @Override
    protected void initData() {
        super.initData();
        // If the extra is missing, groupId is null and is passed on unchanged to the presenter and
        // child screens.
        groupId = getIntent().getStringExtra("groupId");
        presenter.getCommunityDetails(groupId);

        // The request goes out before the slot lists are filled. getCommunityDetailsSuccess
        // indexes into them, so they must hold all five views before any response is handled.
        // Robots and badges have five slots each; badges beyond the fifth are not shown.
        imageViewList.add(iv_robot1);
        imageViewList.add(iv_robot2);
        imageViewList.add(iv_robot3);
        imageViewList.add(iv_robot4);
        imageViewList.add(iv_robot5);

        textViewList.add(tv_robot_1);
        textViewList.add(tv_robot_2);
        textViewList.add(tv_robot_3);
        textViewList.add(tv_robot_4);
        textViewList.add(tv_robot_5);

        medalImageViewList.add(iv_medal_1);
        medalImageViewList.add(iv_medal_2);
        medalImageViewList.add(iv_medal_3);
        medalImageViewList.add(iv_medal_4);
        medalImageViewList.add(iv_medal_5);

        medalTextViewList.add(tv_medal_1);
        medalTextViewList.add(tv_medal_2);
        medalTextViewList.add(tv_medal_3);
        medalTextViewList.add(tv_medal_4);
        medalTextViewList.add(tv_medal_5);
    }


    @Override
    public void showLoading() {
        // Shows the base class's blocking dialog with a loading message, and hideLoading dismisses
        // it.
        showDialog("加载中...");
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void getCommunityDetailsSuccess(CommunityDetailsBean mBean) {
        //先全部置空
        for(int i = 0;imageViewList.size()>i;i++){
            // The robot slots are blanked before the redraw so that a smaller robot list leaves no
            // stale entries. For example, if a refresh goes from 4 robots to 2, slots 3 and 4 end
            // up empty.
            imageViewList.get(i).setImageDrawable(null);
        }
        for(int i = 0;textViewList.size()>i;i++){
            textViewList.get(i).setText("");
        }
        // Amounts are shown as the value followed by "CI", so 12.5 becomes "12.5CI".
        tv_group_total_yield.setText(mBean.getGroup_mine_total() + "CI");
        // Kept for the click handlers and for updating the avatar after an upload.
        this.mBean=mBean;
        GlideUtils.loadCircleImage(mContext, mBean.getAvatar_path(), iv_icon);//头像
        tv_established.setText(mBean.getCreated_at());//成立时间
        iv_nickname.setText(mBean.getNickname());//社区名称
        // When adv is null, the announcement view keeps whatever text it already had.
        if (mBean.getAdv() != null) {
            tv_announcement.setText(mBean.getAdv().getContent());
        }
        tv_introduction.setText("简介："+mBean.getIntroduction());
        tv_bonus_pool.setText(mBean.getBonus_pool() + "CI");
        tv_daily_production.setText(mBean.getMine_day() + "CI");
        tv_my_total_yield.setText(mBean.getRobot_mine_day() + "CI");
        iv_nickname.setText(mBean.getNickname());
        // The master's name, the master's total and the robot count are set only when a master
        // object is present.
        if (mBean.getMaster()!=null){
            tv_team_head.setText(mBean.getMaster().getNickname());
            tv_team_head_total_yield.setText(mBean.getMaster_mine_total() + "CI");
            //当前人数
            tv_current_number.setText("" + mBean.getRobot_num());
        }
        //勋章
        if(mBean.getBadges().size()>0){
            // The loop stops at the shorter of the badges list and the five slots. With 7 badges
            // only the first 5 are shown, and with 3 badges slots 4 and 5 are left as they were.
            for(int i = 0;mBean.getBadges().size()>i && medalImageViewList.size()>i;i++){
                CommunityDetailsBean.Badges mbadges = mBean.getBadges().get(i);
                ImageView imageView=medalImageViewList.get(i);
                // An empty badge URL skips the image load, but the description is still set.
                if (!TextUtils.isEmpty(mbadges.getBadge_url())){
                    GlideUtils.loadImage(mContext, mbadges.getBadge_url(),imageView);
                }
                //勋章名称
                medalTextViewList.get(i).setText(mbadges.getDesc());
            }
        }

        //机器人
        List<CommunityDetailsBean.Robot> robots = mBean.getRobots();
        // The if chain covers indexes 0 to 4 only. With 8 robots, five slots are filled and the
        // rest are ignored.
        if (robots.size() > 0) {
            for (int i=0;i<robots.size();i++) {
                CommunityDetailsBean.Robot robot = robots.get(i);
                if (i == 0) {
                    GlideUtils.loadCircleImage(mContext, robot.getAvatar_path(), iv_robot1);
                    tv_robot_1.setText(robot.getNickname());
                } else if (i == 1) {
                    GlideUtils.loadCircleImage(mContext, robot.getAvatar_path(), iv_robot2);
                    tv_robot_2.setText(robot.getNickname());
                } else if (i == 2) {
                    GlideUtils.loadCircleImage(mContext, robot.getAvatar_path(), iv_robot3);
                    tv_robot_3.setText(robot.getNickname());
                } else if (i == 3) {
                    GlideUtils.loadCircleImage(mContext, robot.getAvatar_path(), iv_robot4);
                    tv_robot_4.setText(robot.getNickname());
                } else if (i == 4) {
                    GlideUtils.loadCircleImage(mContext, robot.getAvatar_path(), iv_robot5);
                    tv_robot_5.setText(robot.getNickname());
                }
            }
        }
        //已有当前社区的机器人
        if ("1".equals(mBean.getHas_robot())){
            if (mBean.getIs_master() == 0) {//不是群主
                iv_change_community_name.setVisibility(View.GONE);
                iv_change_introduction.setVisibility(View.GONE);

                rl_change_introduction.setClickable(false);
                rl_community_name.setClickable(false);

                tv_operating.setText("退出社区");
                rl_upgrade_the_official_community.setVisibility(View.GONE);

                iv_icon.setClickable(false);
            } else {//群主
                // The master keeps the edit icons and the clickable rows, so only the action label
                // changes.
                tv_operating.setText("解散社区");
            }
        }else {
            // This branch runs for any has_robot value other than "1", including null. The user is
            // treated as an outsider, with every edit path closed and a join action.
            iv_change_announcement.setVisibility(View.GONE);
            iv_change_community_name.setVisibility(View.GONE);
            iv_change_introduction.setVisibility(View.GONE);

            rl_announcement.setClickable(false);
            rl_change_introduction.setClickable(false);
            rl_community_name.setClickable(false);

            iv_icon.setClickable(false);

            tv_operating.setText("申请加入社区");

            rl_my_total_yield.setVisibility(View.GONE);
            rl_upgrade_the_official_community.setVisibility(View.GONE);

            tv_operating.setTextColor(getResources().getColor(R.color.blue));
        }
        // Sharing is offered only to members, and only when the server allows invites.
        if ("0".equals(mBean.getShowInviteButton()) || "0".equals(mBean.getHas_robot())){
            rl_share_qr_code.setVisibility(View.GONE);
        }
        //已转为正式
        if (3 == mBean.getType()){
            rl_upgrade_the_official_community.setVisibility(View.GONE);
        }
    }

    @Override
    public void disbandSuccess(Object bean) {
        // Posts a home refresh and then finishes every activity registered with
        // ActivityController, including this one.
        ToastUtils.showCustomShort("解散成功");
        EventBusHelper.post(new RefreshHomeDatasEvent());
        ActivityController.finishAllActivity();
    }

    @Override
    public void quitGroupSuccess(Object bean) {
        ToastUtils.showCustomShort("退出成功");
        EventBusHelper.post(new RefreshHomeDatasEvent());
        ActivityController.finishAllActivity();
    }

    @Override
    public void uploadTeamLogoSuccess(Object bean) {
            // The server has accepted the uploaded key. The local path is shown at once, and it is
            // written into mBean only when a key exists and details have loaded, so later screens
            // that receive mBean see the new avatar.
            if (!TextUtils.isEmpty(path)) {
                if (!TextUtils.isEmpty(uploadLogoKey) && mBean != null) {
                    mBean.setAvatar_path(path);
                }
                GlideUtils.loadCircleImage(mContext, path, iv_icon);//头像
            }
    }
    /**
     * One handler serves eight views. The annotation uses R2 ids, while the dispatch below
     * compares against R ids.
     */
    @OnClick({R2.id.ll_robots, R2.id.rl_share_qr_code, R2.id.rl_operating, R2.id.rl_announcement, R2.id.rl_change_introduction,
            R2.id.rl_community_name, R2.id.rl_upgrade_the_official_community, R2.id.iv_icon
    })
    public void allClick(View v) {
        // The branches that read mBean do nothing until a details response has arrived.
        if (v.getId() == R.id.rl_operating && mBean != null) {
            // Only has_robot "0" opens the join flow, where the user picks a robot. Any other
            // value falls through to the quit or disband confirmation.
            if ("0".equals(mBean.getHas_robot())){
                Intent intent = new Intent(mContext, SelectWatchRobotsActivity.class);
                intent.putExtra("thing", "joinGroup");
                intent.putExtra("groupId",mBean.getId());
                startActivity(intent);
            }
             else {
                // Both actions run only after the confirmation dialog. The presenter's result then
                // comes back as quitGroupSuccess or disbandSuccess.
                if (mBean.getIs_master() == 0) {
                    new CommonDialog(mContext, "是否退出当前社区？", new CommonDialog.OnQuitGroupListener() {
                        @Override
                        public void onQuitGroupClick() {
                            presenter.quitGroup(groupId);
                        }
                    }).show();
                }else {
                    new CommonDialog(mContext, "是否解散当前社区？", new CommonDialog.OnQuitGroupListener() {
                        @Override
                        public void onQuitGroupClick() {
                            presenter.disbandGroup(groupId);
                        }
                    }).show();
                }
            }
        }
//修改社区名称
        else if (v.getId()==R.id.rl_community_name){
            Intent intent = new Intent(this, SetCommunityNameActivity.class);
            intent.putExtra("groupId",groupId);
            startActivity(intent);
        } else if (v.getId()==R.id.rl_change_introduction && mBean != null){//修改简介
            Intent intent = new Intent(mContext, AnnouceActivity.class);
            intent. putExtra("isTeam",true);
            intent. putExtra("content",mBean.getIntroduction());
            intent.putExtra("groupId",groupId);
            startActivity(intent);
        } else if (v.getId() == R.id.rl_announcement && mBean != null) {
            Intent intent = new Intent(mContext, TeamAnnouncementActivity.class);
            // is_master is passed as a boolean, and the group id is sent as a String built from
            // the bean's int id.
            intent.putExtra("is_master", mBean.getIs_master() == 1);
            intent.putExtra("groupId", "" + mBean.getId());
            intent.putExtra("isCommunity", true);
            startActivity(intent);
        } else if (v.getId() == R.id.rl_upgrade_the_official_community) {//升级正式社区规则
            Intent intent = new Intent(mContext, UpgradeOfficialCommunityRuleActivity.class);
            Bundle bundle = new Bundle();
            // The whole details bean is handed to the rules screen as a Serializable.
            bundle.putSerializable("bean", mBean);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.iv_icon) {
            //修改头像
            showBottomSheetDialog();
        } else if (v.getId() == R.id.rl_share_qr_code) {
            //邀请好友
            Bundle bundle = new Bundle();
            // Before details load, the bundle goes out without "robotid".
            if (mBean != null) {
                bundle.putInt("robotid", mBean.getId());
            }
            goActivity(InviteFriendActivity.class,bundle);
        } else if (v.getId() == R.id.ll_robots) {//机器人
            //去成员列表
            Intent intent = new Intent(mContext, MemberListActivity.class);
            // This screen reads the extra under the key "group_id", not "groupId" as the others
            // do.
            intent.putExtra("group_id",groupId);
            startActivity(intent);
        }
    }

    private void showBottomSheetDialog() {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(this);
            View viewDialog = View.inflate(this, R.layout.dialog_bottom_modify_avatar, null);
            TextView tv_take_phone = viewDialog.findViewById(R.id.tv_take_phone);
            TextView tv_album = viewDialog.findViewById(R.id.tv_album);
            TextView tv_save_phone = viewDialog.findViewById(R.id.tv_save_phone);
            // Only the camera, album and cancel options are visible in this sheet.
            tv_save_phone.setVisibility(View.GONE);
            TextView tv_cancel = viewDialog.findViewById(R.id.tv_cancel);
            tv_take_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //拍照打开相机
                    camera();
                    //底部消失
                    bottomSheetDialog.dismiss();
                }
            });
            tv_album.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //相册
                    EasyPhotos.createAlbum(CommunityDetailsWatcherActivity.this, true, Glide4Engine.getInstance())
                            .setCleanMenu(false)
                            .setPuzzleMenu(false)
                            .start(1001);
                    //底部消失
                    bottomSheetDialog.dismiss();
                }
            });

            tv_save_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //保存到相册
                    GlideUtils.downloadImage(mContext, "", iv_icon);
                    //底部消失
                    bottomSheetDialog.dismiss();
                }
            });
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                }
            });
            bottomSheetDialog.setContentView(viewDialog);
        }
        bottomSheetDialog.show();
    }

    private void camera() {
        // The capture intent starts only when CAMERA is already granted. Otherwise permission is
        // requested with request code 1 and nothing else happens here.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Request code 1002 returns a thumbnail Bitmap, which is handled in onActivityResult.
            startActivityForResult(intent, 1002);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An album result carries its paths under "keyOfEasyPhotosResultPaths", and only the first
        // entry is used.
        if(resultCode==RESULT_OK && requestCode==1001){
            ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            path = resultPaths.get(0);
            uploadLogo();

        }else if(resultCode==RESULT_OK && requestCode==1002 ){
            // The camera result carries a thumbnail Bitmap in the "data" extra. It is saved to
            // MediaStore so it gets a content Uri and a file path. The image is shown locally and
            // uploaded as the album's is.
            if (data != null && data.getExtras() != null) {
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                // 将Bitmap转化成Uri
                String url = MediaStore.Images.Media.insertImage(mContext.getContentResolver(), photo, null, null);
                // insertImage can return null, and then photoUri is null. In that case
                // getRealFilePath returns null and uploadLogo skips the empty path.
                Uri photoUri = url == null ? null : Uri.parse(url);
                path = getRealFilePath(this, photoUri);
                iv_icon.setImageURI(photoUri);
                uploadLogo();
            }
        }
    }

    /** Uploads the logo at path to OSS and, once stored, tells the server its new key. */
    private void uploadLogo() {
        // With an empty path, no key is made and nothing is uploaded.
        if (!TextUtils.isEmpty(path)){
            //将数据上传到oss
            uploadLogoKey = "communtiy_create_image_" + System.currentTimeMillis() + "200";
            // Compresses the image and uploads it under the new key. The progress and failure
            // callbacks do nothing.
            OssUtil.getInstance().compressToFileUpload(mContext, uploadLogoKey, path, new OnUploadListener() {
                @Override
                public void onUploadProgress(int progress) {

                }
                @Override
                public void onUploadSuccess() {
                    // Reports the stored key to the server, and the presenter's success calls
                    // uploadTeamLogoSuccess.
                    presenter.uploadTeamLogo(groupId,uploadLogoKey);
                }

                @Override
                public void onUploadFail() {

                }
            });
        }
    }

    public static String getRealFilePath(final Context context, final Uri uri) {
        if (null == uri) {
            return null;
        }
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // The query can return a null cursor, and a non-null cursor is closed whether or not a
            // row was read.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }


    @Override
    public void onEventBus(Object event) {
        // Both event types reload the details. The success handler blanks the robot slots before
        // redrawing them.
        if (event instanceof RefreshGroupInfo){
            presenter.getCommunityDetails(groupId);
        }else if (event instanceof UpdateMemberListEvent){
            presenter.getCommunityDetails(groupId);
        }
    }
}
