/*
 * Shows a group's details to the current viewer and lets them join, quit or disband it, edit its
 * name, introduction and announcement, and replace its logo. initView reads groupId from the
 * launching intent, initData asks the presenter for details, and getGroupDetailsSuccess caches the
 * result in mBean and sets text, images, visibility and clickability from the membership and
 * master flags. Most click branches depend on mBean having been loaded. A logo change runs from
 * the bottom sheet to the album (request 1001) or camera (request 1002), then onActivityResult
 * sets path, uploadLogo sends the file to OSS, the presenter records the key, and
 * uploadTeamLogoSuccess redraws the icon. RefreshGroupInfo and UpdateMemberListEvent events fetch
 * the details again.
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
import com.dordavio.library_base.manager.Glide4Engine;
import com.dordavio.library_base.utils.ActivityController;
import com.dordavio.library_base.utils.EventBusHelper;
import com.dordavio.library_base.utils.GlideUtils;
import com.dordavio.library_base.utils.ToastUtils;
import com.dordavio.library_base.utils.oss.OnUploadListener;
import com.dordavio.library_base.utils.oss.OssUtil;
import com.dordavio.library_base.widget.TitleBar;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.huantansheng.easyphotos.EasyPhotos;
import com.talroro.homenew.R;
import com.talroro.homenew.R2;
import com.talroro.homenew.bean.CommunityDetailsBean;
import com.talroro.homenew.contract.TeamDeatailsWatcherContract;
import com.talroro.homenew.event.UpdateMemberListEvent;
import com.talroro.homenew.presenter.TeamDetailsWatcherPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：观察者玩家的战队详情页面
 */
@BindEventBus
@Route(path = "/group/Teamdetails")
public class TeamDetailsWatcherActivity extends BaseMVPActivity<TeamDetailsWatcherPresenter> implements TeamDeatailsWatcherContract.View {

    @BindView(R2.id.title_bar)
    TitleBar title_bar;

    /**
     * 创建时间
     */
    @BindView(R2.id.tv_established)
    TextView tv_established;
    /**
     * 社区头像
     */
    @BindView(R2.id.iv_icon)
    ImageView iv_icon;
    /**
     * 社区名字
     */
    @BindView(R2.id.iv_nickname)
    TextView iv_nickname;
    /**
     * 解散时间
     */
    @BindView(R2.id.tv_disband_time)
    TextView tv_disband_time;
    /**
     * 最新公告内容
     */
    @BindView(R2.id.tv_announcement)
    TextView tv_announcement;
    /**
     * 简介
     */
    @BindView(R2.id.tv_introduction)
    TextView tv_introduction;
    /**
     * 组队每日产量
     */
    @BindView(R2.id.tv_daily_production)
    TextView tv_daily_production;
    /**
     * 我的组队总收益
     */
    @BindView(R2.id.tv_my_total_yield)
    TextView tv_my_total_yield;
    /**
     * 目前所在人数
     */
    @BindView(R2.id.tv_current_number)
    TextView tv_current_number;
    /**
     * 队长名
     */
    @BindView(R2.id.tv_team_head)
    TextView tv_team_head;
    /**
     * Shows the leader's total yield; filled only when the details carry a master.
     */
    @BindView(R2.id.tv_team_head_total_yield)
    TextView tv_team_head_total_yield;

    /**
     * 组队总产量
     */
    @BindView(R2.id.tv_group_total_yield)
    TextView tv_group_total_yield;
    /**
     * 加入与退出
     */
    @BindView(R2.id.tv_operating)
    TextView tv_operating;


    /**
     * Join, quit or disband row; its label is tv_operating and its action depends on the loaded
     * membership state.
     */
    @BindView(R2.id.rl_operating)
    RelativeLayout rl_operating;

    @BindView(R2.id.rl_community_name)
    RelativeLayout rl_community_name;

    @BindView(R2.id.rl_change_introduction)
    RelativeLayout rl_change_introduction;

    @BindView(R2.id.rl_my_total_yield)
    RelativeLayout rl_my_total_yield;

    @BindView(R2.id.rl_announcement)
    RelativeLayout rl_announcement;

    @BindView(R2.id.iv_change_community_name)
    ImageView iv_change_community_name;

    @BindView(R2.id.iv_change_introduction)
    ImageView iv_change_introduction;

    @BindView(R2.id.iv_change_announcement)
    ImageView iv_change_announcement;


    /**
     * Five fixed avatar slots for robots; together with the name slots below they are collected in
     * order into imageViewList and textViewList.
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

    @BindView(R2.id.tv_robot_1)
    TextView tv_robot_1;
    @BindView(R2.id.tv_robot_2)
    TextView tv_robot_2;
    @BindView(R2.id.tv_robot_3)
    TextView tv_robot_3;
    @BindView(R2.id.tv_robot_4)
    TextView tv_robot_4;
    @BindView(R2.id.tv_robot_5)
    TextView tv_robot_5;

    /**
     * Invite entry; hidden when the details do not allow inviting or the viewer has not joined.
     */
    @BindView(R2.id.rl_share_qr_code)
    RelativeLayout rl_share_qr_code;

    @BindView(R2.id.rl_upgrade_the_official_community)
    RelativeLayout rl_upgrade_the_official_community;

    /**
     * Id from the "groupId" intent extra; null if the extra is absent. It is passed to the detail,
     * quit, disband and logo requests and to several child screens.
     */
    private String groupId;

    /**
     * Index i of each list is robot slot i+1; getGroupDetailsSuccess walks both lists to blank the
     * slots before refilling them.
     */
    List<ImageView> imageViewList = new ArrayList<>();
    List<TextView> textViewList = new ArrayList<>();

    /**
     * Last details from the presenter; null until the first success, which is why most click
     * branches check it first.
     */
    CommunityDetailsBean mBean;
    /**
     * Created on the first icon tap and reused for later taps.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * 上传的本地文件路径
     */
    private String path;
    /**
     * 上传后OSS上的key
     */
    String uploadLogoKey;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_team_details_watcher;
    }

    /**
     * groupId is read here so that initData's detail request and later actions have an id to send.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(title_bar);
        ActivityController.addActivity(this);
        groupId = getIntent().getStringExtra("groupId");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after the base teardown so onEventBus no longer triggers detail reloads for
        // a finished screen.
        EventBusHelper.unregister(this);
    }

    @Override
    protected TeamDetailsWatcherPresenter createPresenter() {
        return new TeamDetailsWatcherPresenter();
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
        // The robot slots are gathered into the lists right after this request is issued.
        presenter.getGroupDetails(groupId);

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
    }

    @Override
    public void getGroupDetailsSuccess(CommunityDetailsBean mBean) {
        // Cached so click handlers, the upgrade screen and the logo callback work from the latest
        // details.
        this.mBean = mBean;
        // Blank every slot first so a refresh with fewer robots leaves no stale entries; with 5
        // robots before and 3 after, slots 4 and 5 end up empty.
        for (int i = 0; imageViewList.size() > i; i++) {
            imageViewList.get(i).setImageDrawable(null);
        }

        for (int i = 0; textViewList.size() > i; i++) {
            textViewList.get(i).setText("");
        }
        /**
         * 组队总产量
         */
        tv_group_total_yield.setText(mBean.getGroup_mine_total() + "CI");

        GlideUtils.loadCircleImage(mContext, mBean.getAvatar_path(), iv_icon);
        //创建时间
        tv_established.setText(mBean.getCreated_at());

        iv_nickname.setText(mBean.getNickname());

        tv_disband_time.setText(mBean.getDissolution_time());

        // Without an announcement object the previous text is left as it was.
        if (mBean.getAdv() != null) {
            tv_announcement.setText(mBean.getAdv().getContent());
        }

        tv_introduction.setText("简介：" + mBean.getIntroduction());

        tv_daily_production.setText(mBean.getMine_day() + "CI");

        tv_my_total_yield.setText(mBean.getRobot_mine_day() + "CI");

        iv_nickname.setText(mBean.getNickname());

        // The leader name, leader yield and member count are all set only inside this check, so
        // missing master data leaves all three unchanged.
        if (mBean.getMaster() != null) {
            tv_team_head.setText(mBean.getMaster().getNickname());
            tv_team_head_total_yield.setText(mBean.getMaster_mine_total() + "CI");

            tv_current_number.setText(mBean.getRobot_num() + "");
        }
        List<CommunityDetailsBean.Robot> robots = mBean.getRobots();

        // Only indexes 0 to 4 have a slot; with 7 robots the first five are shown and the rest are
        // skipped.
        if (robots.size() > 0) {
            for (int i = 0; i < robots.size(); i++) {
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
        // "1" means the viewer has joined; any other value, including null, takes the non-member
        // branch below.
        if ("1".equals(mBean.getHas_robot())) {//已加入当前社区

            // Hides the operating row in the joined case, so the quit or disband label set below
            // is not visible.
            rl_operating.setVisibility(View.GONE);
            // is_master 0 means an ordinary member: the edit icons are hidden and the name,
            // introduction and icon taps are disabled, but the announcement row stays clickable.
            // Any other value keeps the editing controls.
            if (mBean.getIs_master() == 0) {//社区用户
                iv_change_community_name.setVisibility(View.GONE);
                iv_change_introduction.setVisibility(View.GONE);

                rl_change_introduction.setClickable(false);
                rl_community_name.setClickable(false);

                tv_operating.setText("退出社区");
                rl_upgrade_the_official_community.setVisibility(View.GONE);
                iv_icon.setClickable(false);
            } else {
                tv_operating.setText("解散社区");
            }
        } else {
            // Non-members lose the personal yield row and every edit entry, and the join label is
            // tinted blue.
            tv_operating.setText("申请加入社区");
            rl_my_total_yield.setVisibility(View.GONE);
            iv_change_announcement.setVisibility(View.GONE);

            iv_change_community_name.setVisibility(View.GONE);
            iv_change_introduction.setVisibility(View.GONE);

            rl_announcement.setClickable(false);
            rl_change_introduction.setClickable(false);
            rl_community_name.setClickable(false);
            iv_icon.setClickable(false);
            rl_upgrade_the_official_community.setVisibility(View.GONE);
            tv_operating.setTextColor(getResources().getColor(R.color.blue));
        }

        // The invite row hides when either flag is the string "0"; with showInviteButton "1" and
        // has_robot "1" it stays visible, and null values also keep it visible.
        if ("0".equals(mBean.getShowInviteButton()) || "0".equals(mBean.getHas_robot())) {
            rl_share_qr_code.setVisibility(View.GONE);
        }
    }

    @Override
    public void disbandSuccess(Object result) {
        // Closes the screen after a disband, since the group no longer exists.
        ToastUtils.showCustomShort("解散成功");
        finish();
    }

    @Override
    public void quitGroupSuccess(Object result) {
        ToastUtils.showCustomShort("退出成功");
        finish();
    }

    @Override
    public void uploadTeamLogoSuccess(Object result) {
        // Runs only when a local file was chosen. The cached bean takes the local path as its
        // avatar so later screens see the new logo, and the icon is redrawn from that local file.
        if (!TextUtils.isEmpty(path)) {
            if (!TextUtils.isEmpty(uploadLogoKey)) {
                if (mBean != null) {
                    mBean.setAvatar_path(path);
                }
            }
            GlideUtils.loadCircleImage(mContext, path, iv_icon);
        }
    }

    /**
     * One handler for every tappable area; it branches on the clicked view's id.
     */
    @OnClick({R2.id.ll_robots, R2.id.rl_share_qr_code, R2.id.rl_operating, R2.id.rl_announcement, R2.id.rl_change_introduction, R2.id.rl_community_name, R2.id.rl_upgrade_the_official_community, R2.id.iv_icon})
    public void allClick(View view) {
        if (view.getId() == R.id.rl_operating && mBean != null) {
            // "0" means not joined: open robot selection for joining with the bean's id. A joined
            // member quits and a master disbands, both using groupId.
            if ("0".equals(mBean.getHas_robot())) {
                Intent intent = new Intent(mContext, SelectWatchRobotsActivity.class);
                intent.putExtra("thing", "joinGroup");
                intent.putExtra("groupId", mBean.getId());
                startActivity(intent);
            } else {
                if (mBean.getIs_master() == 0) {
                    presenter.quitGroup(groupId);
                } else {
                    presenter.disbandGroup(groupId);
                }
            }
        } else if (view.getId() == R.id.rl_community_name) {
            // Needs no loaded details, because only groupId is passed on.
            Intent intent = new Intent(this, SetCommunityNameActivity.class);
            intent.putExtra("groupId", groupId);
            startActivity(intent);
        } else if (view.getId() == R.id.rl_change_introduction && mBean != null) {
            Intent intent = new Intent(mContext, AnnouceActivity.class);
            intent.putExtra("isTeam", true);
            intent.putExtra("content", mBean.getIntroduction());
            intent.putExtra("groupId", groupId);
            startActivity(intent);
        } else if (view.getId() == R.id.rl_announcement && mBean != null) {
            Intent intent = new Intent(mContext, TeamAnnouncementActivity.class);
            // The master flag is turned into a boolean, and the id is sent as a string built from
            // the bean's id.
            intent.putExtra("is_master", mBean.getIs_master() == 1);
            intent.putExtra("groupId", mBean.getId() + "");
            intent.putExtra("isCommunity", false);
            startActivity(intent);
        } else if (view.getId() == R.id.rl_upgrade_the_official_community) {
            Intent intent = new Intent(mContext, UpgradeCommunityActivity.class);
            Bundle bundle = new Bundle();
            // The whole cached bean is handed to the upgrade screen as a serializable extra.
            bundle.putSerializable("bean", mBean);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (view.getId() == R.id.iv_icon) {
            showBottomSheetDialog();
        } else if (view.getId() == R.id.rl_share_qr_code) {
            Bundle bundle = new Bundle();
            if (mBean != null) {
                // The bean's id goes under "robotid"; when no details have loaded yet, the bundle
                // is sent empty.
                bundle.putInt("robotid", mBean.getId());
            }
            goActivity(InviteFriendActivity.class, bundle);
        } else if (view.getId() == R.id.ll_robots) {//成员列表
            Intent intent = new Intent(mContext, MemberListActivity.class);
            intent.putExtra("group_id", groupId);
            startActivity(intent);
        }
    }

    /**
     * Builds the avatar sheet once; the save option is hidden, so only camera, album and cancel
     * can be used.
     */
    private void showBottomSheetDialog() {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(this);
            View view = View.inflate(this, R.layout.dialog_bottom_modify_avatar, null);
            TextView tv_take_phone = view.findViewById(R.id.tv_take_phone);
            TextView tv_album = view.findViewById(R.id.tv_album);
            TextView tv_save_phone = view.findViewById(R.id.tv_save_phone);
            tv_save_phone.setVisibility(View.GONE);
            TextView tv_cancel = view.findViewById(R.id.tv_cancel);

            tv_take_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    camera();
                    bottomSheetDialog.dismiss();
                }
            });
            tv_album.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the EasyPhotos picker with its camera option enabled; the selection
                    // comes back through onActivityResult under request 1001.
                    EasyPhotos.createAlbum(TeamDetailsWatcherActivity.this, true, Glide4Engine.getInstance())
                            .setCleanMenu(false)
                            .setPuzzleMenu(false)
                            .start(1001);
                    bottomSheetDialog.dismiss();
                }
            });
            tv_save_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GlideUtils.downloadImage(mContext, "", iv_icon);
                    bottomSheetDialog.dismiss();
                }
            });
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                }
            });

            bottomSheetDialog.setContentView(view);
        }
        bottomSheetDialog.show();
    }

    private void camera() {
        // Without camera permission this call only asks for it under request code 1 and does not
        // open the camera.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            // Starts capture with no output Uri, so the result carries a thumbnail bitmap that
            // onActivityResult handles under request 1002.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1002);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks fail the RESULT_OK check and change nothing.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            // Only the first selected path is used as the new logo.
            path = resultPaths.get(0);
            uploadLogo();
        } else if (resultCode == RESULT_OK && requestCode == 1002) {
            // Camera result: the thumbnail bitmap under "data" is written to MediaStore to obtain
            // a content Uri, then resolved to a file path for preview and uploaded as the album's
            // is.
            if (data != null && data.getExtras() != null) {
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                String url = MediaStore.Images.Media.insertImage(mContext.getContentResolver(), photo, null, null);
                Uri uri = url == null ? null : Uri.parse(url);
                path = getRealFilePath(this, uri);
                iv_icon.setImageURI(uri);
                uploadLogo();
            }
        }
    }

    /** Uploads the logo at path to OSS and, once stored, tells the server its new key. */
    private void uploadLogo() {
        if (!TextUtils.isEmpty(path)) {
            // Each upload gets a fresh key: a fixed prefix, the current time in milliseconds and a
            // fixed suffix. The key is stored in the field so the success callbacks can read it.
            uploadLogoKey = "communtiy_create_image_" + System.currentTimeMillis() + "200";
            OssUtil.getInstance().compressToFileUpload(mContext, uploadLogoKey, path, new OnUploadListener() {
                @Override
                public void onUploadProgress(int progress) {
                }

                @Override
                public void onUploadSuccess() {
                    // The field is read when the callback runs, so the key reported is the one
                    // from the latest upload attempt.
                    presenter.uploadTeamLogo(groupId, uploadLogoKey);
                }

                @Override
                public void onUploadFail() {
                    // On failure the server is not told, so the logo does not change there; only a
                    // toast appears.
                    ToastUtils.showCustomShort("上传失败");
                }
            });
        }
    }

    /**
     * 根据uri获取实际的图片路径
     *
     * @param context 上下文
     * @param uri     图片的uri
     * @return 实际的图片路径
     */
    public static String getRealFilePath(final Context context, final Uri uri) {
        // With no Uri there is nothing to resolve, so the result is null; the camera path passes
        // null when inserting into the gallery fails.
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Content Uris are resolved by reading the DATA column from the first matching row. A
            // missing cursor, no rows or no such column leaves the result null.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed once the lookup finishes, whether or not a row was found.
                // Any other scheme also falls through and returns null.
                cursor.close();
            }
        }
        return data;
    }

    @Override
    public void onEventBus(Object event) {
        // Both a group-info change and a member-list change re-request the full details, and
        // getGroupDetailsSuccess then redraws the screen.
        if (event instanceof RefreshGroupInfo) {
            presenter.getGroupDetails(groupId);
        }else if (event instanceof UpdateMemberListEvent) {
            presenter.getGroupDetails(groupId);
        }
    }
}
