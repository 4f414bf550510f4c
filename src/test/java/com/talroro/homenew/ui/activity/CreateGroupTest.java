/*
 * Drives the robot picker and the team, normal community and official community forms against the
 * stub server. Album and camera results are fed in through onActivityResult with request codes
 * 1001 and 1002. The tests check each form's field checks in order, the logo upload, and where
 * each form goes next with which extras. They also cover a failed upload, a second tap while a
 * submission is pending, and a camera photo that cannot be saved.
 */
package com.talroro.homenew.ui.activity;

import static com.talroro.homenew.HomeNewTesting.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talroro.homenew.R;
import com.teldebex.stubserver.StubState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** Picking a robot and creating a team or a community with it. */
@RunWith(RobolectricTestRunner.class)
public class CreateGroupTest {
    /**
     * The pay screen lies in another package and is matched by class name only.
     */
    static final String PAY = "com.talroro.panicbuying.ui.activity.PayActivity";

    /**
     * Writes a small file that begins with the PNG signature followed by three bytes, and returns
     * it as an album result: a one-path list under the extra the picker's result uses.
     */
    static Intent albumResult() throws Exception {
        File picture = File.createTempFile("logo", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture.getPath());
        return new Intent().putStringArrayListExtra("keyOfEasyPhotosResultPaths", paths);
    }

    /** A camera result whose photo the media library does not save (insertImage answers null). */
    static Intent cameraResult() {
        return new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
    }

    /** Taps tv_carry (a second tap within a second is taken as a double click and dropped). */
    static void carry(Activity activity) throws InterruptedException {
        // Sleeping just over one second keeps each tap outside the double-click window.
        Thread.sleep(1001);
        activity.findViewById(R.id.tv_carry).performClick();
    }

    @Test
    public void robotPickerListsOnlyRobotsOutsideGroups() {
        // Two robots are made; busy one becomes a group's master, so only free one should be
        // listed.
        StubState.User me = login();
        robot(me, "free one");
        group(2, robot(me, "busy one"), "G");
        SelectWatchRobotsActivity picker = start(SelectWatchRobotsActivity.class,
                intent(SelectWatchRobotsActivity.class).putExtra("thing", "createGroup"));
        RecyclerView list = picker.findViewById(R.id.rcv);
        await(() -> picker.mDatas.size() == 1);
        assertEquals("free one", picker.mDatas.get(0).getNickname());
        // Measuring and laying out the list gives it view holders; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("CI机器人", text(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_type)));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_watch_robot).performClick();
        // Picking a robot opens the rules screen through ARouter, which starts it on its own
        // thread, so the start is awaited; the intent carries the robot id.
        Intent rules = awaitStarted();
        assertEquals("com.talroro.panicbuying.ui.activity.TeamAndCommunityRuleActivity", rules.getComponent().getClassName());
        assertEquals(picker.mDatas.get(0).getId(), rules.getIntExtra("robotId", 0));
    }

    @Test
    public void createTeamChecksItsFieldsUploadsTheLogoAndOpensTheTeam() throws Exception {
        StubState.User me = login();
        StubState.Robot robot = robot(me, "leader");
        CreateTeamActivity screen = start(CreateTeamActivity.class, intent(CreateTeamActivity.class).putExtra("robotId", robot.id));
        // The checks run in order: an empty name, then an empty introduction, then a missing logo,
        // each with its own toast.
        carry(screen);
        assertEquals("名称不能为空", toast());
        ((EditText) screen.findViewById(R.id.et_community_name)).setText("Night Team");
        carry(screen);
        assertEquals("简介不能为空", toast());
        ((EditText) screen.findViewById(R.id.et_community_introduction)).setText("we mine at night");
        carry(screen);
        assertEquals("请上传团logo!", toast());

        // Request code 1001 is the album result; its picture becomes the logo that is uploaded
        // when the form is sent.
        screen.onActivityResult(1001, Activity.RESULT_OK, albumResult());
        carry(screen);
        awaitToast("创建团成功");
        Intent details = nextStarted();
        assertEquals(TeamDetailsWatcherActivity.class.getName(), details.getComponent().getClassName());
        // The group id arrives as a string extra and is parsed to look the team up in the stub
        // state.
        StubState.Group team = state().groupById(Integer.parseInt(details.getStringExtra("groupId")));
        // Type 1 is the team type, as group(1, ...) makes teams elsewhere in these tests.
        assertEquals(1, team.type);
        assertEquals("Night Team", team.nickname);
        assertEquals(robot.id, team.masterRobotId);
        assertTrue(team.avatarPath.startsWith("group_create_image_"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void communityFormsCheckTheirFieldsInOrder() throws Exception {
        login();
        CreateNormalCommunityActivity normal = start(CreateNormalCommunityActivity.class,
                intent(CreateNormalCommunityActivity.class).putExtra("robotId", 7));
        // These forms are tapped through performClick directly, without the one-second pause that
        // carry adds.
        normal.findViewById(R.id.tv_carry).performClick();
        assertEquals("请输入社团名称", toast());
        ((EditText) normal.findViewById(R.id.et_community_name)).setText("C");
        normal.findViewById(R.id.tv_carry).performClick();
        assertEquals("请输入社团简介", toast());
        ((EditText) normal.findViewById(R.id.et_community_introduction)).setText("about C");
        normal.findViewById(R.id.tv_carry).performClick();
        assertEquals("请上传图标", toast());
        normal.onActivityResult(1001, Activity.RESULT_OK, albumResult());
        normal.findViewById(R.id.tv_carry).performClick();
        Intent pay = awaitStarted();
        assertEquals(PAY, pay.getComponent().getClassName());
        // The robot id is passed on as the string 7, though it came in as an int.
        assertEquals("7", pay.getStringExtra("robot_id"));
        assertEquals("C", pay.getStringExtra("nickname"));
        assertEquals(false, pay.getBooleanExtra("isOfficial", true));

        CreateOfficialCommunityActivity official = start(CreateOfficialCommunityActivity.class,
                intent(CreateOfficialCommunityActivity.class).putExtra("robotId", 7));
        ((EditText) official.findViewById(R.id.et_community_name)).setText("O");
        ((EditText) official.findViewById(R.id.et_community_introduction)).setText("about O");
        official.findViewById(R.id.tv_carry).performClick();
        assertEquals("请上传资质", toast());
        // flag chooses which slot an album result fills: certificate sets path, which is passed on
        // as the qualification, and community_logo sets the icon.
        official.flag = "certificate";
        official.onActivityResult(1001, Activity.RESULT_OK, albumResult());
        assertNotNull(official.path);
        official.findViewById(R.id.tv_carry).performClick();
        assertEquals("请上传图像", toast());
        official.flag = "community_logo";
        official.onActivityResult(1001, Activity.RESULT_OK, albumResult());
        official.findViewById(R.id.tv_carry).performClick();
        Intent officialPay = awaitStarted();
        assertEquals(PAY, officialPay.getComponent().getClassName());
        assertEquals(official.path, officialPay.getStringExtra("qualification"));
        assertEquals(true, officialPay.getBooleanExtra("isOfficial", false));
    }

    @Test
    public void createTeamSaysWhenTheLogoUploadFailsAndSendsOneTeamForTwoTaps() throws Exception {
        StubState.User me = login();
        StubState.Robot robot = robot(me, "leader");
        CreateTeamActivity screen = start(CreateTeamActivity.class, intent(CreateTeamActivity.class).putExtra("robotId", robot.id));
        ((EditText) screen.findViewById(R.id.et_community_name)).setText("Twice Team");
        ((EditText) screen.findViewById(R.id.et_community_introduction)).setText("tapped twice");
        Intent gone = albumResult();
        // Deleting the picked file makes the logo upload fail, and the form reports this with a
        // toast.
        new File(gone.getStringArrayListExtra("keyOfEasyPhotosResultPaths").get(0)).delete();
        screen.onActivityResult(1001, Activity.RESULT_OK, gone);
        carry(screen);
        awaitToast("上传失败");

        // the upload is held up by the server until both taps are made
        screen.onActivityResult(1001, Activity.RESULT_OK, albumResult());
        // Holding the state lock keeps the stub server from answering while both taps are made.
        // Each carry still waits over a second, so the test checks that the pending submission,
        // not the double-click window, stops a second team.
        int toasts = ShadowToast.shownToastCount();
        synchronized (state()) {
            carry(screen);
            idle();
            carry(screen);
            idle();
        }
        awaitToast("创建团成功");
        // The extra second and idle give a late second success toast time to appear, so exactly
        // one more toast means only one submission succeeded.
        Thread.sleep(1000);
        idle();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void cameraPhotoThatCannotBeSavedLeavesTheFormsWithoutALogo() {
        login();
        CreateNormalCommunityActivity normal = start(CreateNormalCommunityActivity.class,
                intent(CreateNormalCommunityActivity.class).putExtra("robotId", 7));
        // Request code 1002 is the camera result; its photo is not saved, so the form gets no
        // icon.
        normal.onActivityResult(1002, Activity.RESULT_OK, cameraResult());
        ((EditText) normal.findViewById(R.id.et_community_name)).setText("C");
        ((EditText) normal.findViewById(R.id.et_community_introduction)).setText("about C");
        normal.findViewById(R.id.tv_carry).performClick();
        assertEquals("请上传图标", toast());

        CreateOfficialCommunityActivity official = start(CreateOfficialCommunityActivity.class,
                intent(CreateOfficialCommunityActivity.class).putExtra("robotId", 7));
        official.flag = "certificate";
        official.onActivityResult(1002, Activity.RESULT_OK, cameraResult());
        // The certificate upload row stays visible because no certificate was set.
        assertEquals(android.view.View.VISIBLE, official.findViewById(R.id.rl_upload_certificate).getVisibility());

        CreateTeamActivity team = start(CreateTeamActivity.class, intent(CreateTeamActivity.class).putExtra("robotId", 7));
        team.onActivityResult(1002, Activity.RESULT_OK, cameraResult());
        assertTrue(android.text.TextUtils.isEmpty(team.path));
    }
}
