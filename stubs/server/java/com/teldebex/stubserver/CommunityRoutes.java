/*
 * STAND-IN (part of the stub API server, see StubServer): the endpoints of CommunityService.
 * Groups (teams and communities), their member robots, announcements and join requests live in
 * StubState, shared with the snap-up routes (which sell robots and open paid communities) and the
 * user centre (which answers join requests and keeps the receipt accounts).
 */
package com.teldebex.stubserver;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

class CommunityRoutes {
    static final int TEAM = 1;
    static final int OFFICIAL = 3;
    private static final long DAY = 24 * 3600;

    private final StubServer server;
    private final StubState state;
    private final JsonObject seed;

    private CommunityRoutes(StubServer server) {
        this.server = server;
        this.state = server.state;
        this.seed = server.state.seed.getAsJsonObject("community");
    }

    static void register(StubServer server) {
        CommunityRoutes c = new CommunityRoutes(server);
        server.route("POST", "api/v1/group/index", c::index);
        server.route("POST", "api/v1/robot/getSelectRobots", c::selectRobots);
        server.route("POST", "api/v1/group/insertGroup", c::insertGroup);
        server.route("POST", "api/v1/group/detailsTest", c::details);
        server.route("POST", "api/v1/group/details", c::details);
        server.route("POST", "api/v1/group/info", c::info);
        server.route("POST", "api/v1/group/applyJoinGroup", c::applyJoin);
        server.route("POST", "api/v1/group/selectRobotJoinGroup", c::inviteJoin);
        server.route("POST", "api/v1/group/releaseNode", c::releaseNode);
        server.route("POST", "api/v1/group/disbandGroup", c::disband);
        server.route("POST", "api/v1/group/editNickname", call -> c.masterOf(call).nickname = c.text(call, "nickname"));
        server.route("POST", "api/v1/group/editIntroduction", call -> c.masterOf(call).introduction = c.text(call, "introduction"));
        server.route("POST", "api/v1/group/changeAvatar", call -> c.masterOf(call).avatarPath = c.text(call, "avatar_path"));
        server.route("POST", "api/v1/group/insertAdv", c::insertAdv);
        server.route("POST", "api/v1/group/getGroupAdvList", c::advList);
        server.route("POST", "api/v1/group/getGroupRobots", c::members);
        server.route("POST", "api/v1/group/getGroupRobot", c::member);
        server.route("POST", "api/v1/group/inviteFriends", c::invite);
        server.route("GET", "api/v1/group/qr", call -> qrPng(call.str("text")));
        server.route("GET", "api/v1/get/type/cash", c::receiptCode);
        server.route("POST", "api/v1/search/user", c::searchUser);
        server.route("POST", "api/v1/robot/transferrobot", c::transfer);
    }

    /** Home list by category: 1 mine, 2 all (newest first), 3 most robots, 4 most mined, 5 official first. */
    private Object index(StubServer.Call call) {
        StubState.User me = call.me();
        int type = call.integer("type");
        List<StubState.Group> list = new ArrayList<>();
        for (StubState.Group g : state.groups) {
            if (g.status == 1 && (type != 1 || myRobotIn(me, g) != null)) {
                list.add(g);
            }
        }
        Comparator<StubState.Group> newest = Comparator.comparingInt(g -> -g.id);
        if (type == 3) {
            list.sort(Comparator.<StubState.Group>comparingInt(g -> -state.robotsIn(g).size()).thenComparing(newest));
        } else if (type == 4) {
            list.sort(Comparator.<StubState.Group>comparingDouble(g -> -groupMined(g)).thenComparing(newest));
        } else if (type == 5) {
            list.sort(Comparator.<StubState.Group>comparingInt(g -> -g.type).thenComparing(newest));
        } else {
            list.sort(newest);
        }
        int max = 1;
        for (StubState.Group g : list) {
            max = Math.max(max, state.robotsIn(g).size());
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (StubState.Group g : page(call, list)) {
            Map<String, Object> row = head(g);
            row.put("coefficient", 0.5 + 1.5 * state.robotsIn(g).size() / max);
            row.put("circle_color", seed.getAsJsonArray("circle_colors").get(g.type - 1).getAsString());
            out.add(row);
        }
        return out;
    }

    /** My robots in no group: the ones that can head a new group or ask to join one. */
    private Object selectRobots(StubServer.Call call) {
        StubState.User me = call.me();
        List<StubState.Robot> free = new ArrayList<>();
        for (StubState.Robot r : state.robots) {
            if (r.ownerId == me.id && r.groupId == 0) {
                free.add(r);
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (StubState.Robot r : page(call, free)) {
            Map<String, Object> row = robotRow(r);
            row.put("type", r.type);
            out.add(row);
        }
        return out;
    }

    private Object insertGroup(StubServer.Call call) {
        StubState.Robot robot = freeRobotOf(call);
        StubState.Group g = state.addGroup(TEAM, robot, text(call, "nickname"), text(call, "avatar_path"), text(call, "introduction"));
        return Map.of("group_id", "" + g.id);
    }

    private Object details(StubServer.Call call) {
        StubState.User me = call.me();
        StubState.Group g = group(call);
        StubState.Robot master = state.robotById(g.masterRobotId);
        List<StubState.Robot> in = state.robotsIn(g);
        boolean has = myRobotIn(me, g) != null;
        Map<String, Object> d = head(g);
        d.put("is_master", isMaster(me, g) ? 1 : 0);
        d.put("has_robot", has ? "1" : "0");
        d.put("showInviteButton", has ? "1" : "0");
        d.put("created_at", date("yyyy-MM-dd", g.createdAt));
        d.put("dissolution_time", g.type == TEAM ? date("yyyy-MM-dd HH:mm", g.createdAt + seed.get("team_days").getAsInt() * DAY) : "");
        d.put("robot_num", in.size());
        double day = 0, myDay = 0;
        for (StubState.Robot r : in) {
            day += r.mineDay;
            myDay += r.ownerId == me.id ? r.mineDay : 0;
        }
        d.put("mine_day", money(day));
        d.put("group_mine_total", money(groupMined(g)));
        d.put("bonus_pool", money(groupMined(g) * seed.get("bonus_pool_rate").getAsDouble()));
        d.put("robot_mine_day", money(myDay));
        d.put("master_mine_total", money(master.mineTotal));
        d.put("master", Map.of("nickname", master.nickname, "master_mine_total", money(master.mineTotal)));
        d.put("adv", g.advs.isEmpty() ? null : g.advs.get(g.advs.size() - 1));
        d.put("badges", g.badges);
        d.put("robots", robotRows(in, 5));
        return d;
    }

    private Object info(StubServer.Call call) {
        StubState.User me = call.me();
        StubState.Group g = group(call);
        Map<String, Object> d = head(g);
        d.put("is_master", isMaster(me, g) ? 1 : 0);
        d.put("is_in_group", myRobotIn(me, g) != null ? 1 : 0);
        d.put("adv", g.advs.isEmpty() ? null : g.advs.get(g.advs.size() - 1));
        d.put("robots", robotRows(state.robotsIn(g), 4));
        return d;
    }

    /** A request to join, which the group's head answers in the user centre's messages. */
    private Object applyJoin(StubServer.Call call) {
        StubState.Group g = group(call);
        StubState.Robot robot = freeRobotOf(call);
        for (StubState.JoinApply a : state.joinApplies) {
            if (a.robotId == robot.id && a.groupId == g.id && a.status == 0) {
                throw new StubServer.Failure("已提交过申请，请等待审核");
            }
        }
        StubState.JoinApply apply = new StubState.JoinApply();
        apply.id = state.nextId();
        apply.groupId = g.id;
        apply.robotId = robot.id;
        state.joinApplies.add(apply);
        return Map.of("group_id", "" + g.id, "group_type", "" + g.type);
    }

    /** Joining through an invitation: pid is the inviting robot, whose group the robot joins at once. */
    private Object inviteJoin(StubServer.Call call) {
        StubState.Robot inviter = state.robotById(call.integer("pid"));
        StubState.Group g = inviter == null ? null : state.groupById(inviter.groupId);
        if (g == null) {
            throw new StubServer.Failure("邀请已失效");
        }
        StubState.Robot robot = freeRobotOf(call);
        state.joinGroup(robot, g, inviter.id);
        return Map.of("group_id", "" + g.id, "group_type", "" + g.type);
    }

    /** With robot_id the head removes that member; with group_id my robots leave the group. */
    private Object releaseNode(StubServer.Call call) {
        StubState.User me = call.me();
        if (call.params.containsKey("robot_id")) {
            StubState.Robot robot = state.robotById(call.integer("robot_id"));
            StubState.Group g = robot == null ? null : state.groupById(robot.groupId);
            if (g == null || !isMaster(me, g)) {
                throw new StubServer.Failure("只有群主可以移除成员");
            }
            if (robot.id == g.masterRobotId) {
                throw new StubServer.Failure("不能移除群主");
            }
            leave(robot);
        } else {
            StubState.Group g = group(call);
            if (isMaster(me, g)) {
                throw new StubServer.Failure("群主不能退出，请解散");
            }
            StubState.Robot mine = myRobotIn(me, g);
            if (mine == null) {
                throw new StubServer.Failure("您不在该群中");
            }
            for (StubState.Robot r : state.robotsIn(g)) {
                if (r.ownerId == me.id) {
                    leave(r);
                }
            }
        }
        return new ArrayList<>();
    }

    private Object disband(StubServer.Call call) {
        StubState.Group g = masterOf(call);
        for (StubState.Robot r : state.robotsIn(g)) {
            leave(r);
        }
        state.groups.remove(g);
        state.joinApplies.removeIf(a -> a.groupId == g.id);
        return new HashMap<>();
    }

    private Object insertAdv(StubServer.Call call) {
        StubState.Group g = masterOf(call);
        Map<String, String> adv = new HashMap<>();
        adv.put("content", text(call, "adv"));
        adv.put("created_at", date("yyyy-MM-dd HH:mm", System.currentTimeMillis() / 1000));
        g.advs.add(adv);
        return new HashMap<>();
    }

    private Object advList(StubServer.Call call) {
        List<Map<String, String>> newest = new ArrayList<>(group(call).advs);
        java.util.Collections.reverse(newest);
        return page(call, newest);
    }

    /** Members in joining order (sort_by 1) or newest first (2). */
    private Object members(StubServer.Call call) {
        List<StubState.Robot> in = state.robotsIn(group(call));
        in.sort(Comparator.comparingLong(r -> r.joinedAt * 100000L + r.id));
        if (call.integer("sort_by", 1) == 2) {
            java.util.Collections.reverse(in);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (StubState.Robot r : page(call, in)) {
            out.add(robotRow(r));
        }
        return out;
    }

    private Object member(StubServer.Call call) {
        StubState.User me = call.me();
        StubState.Robot robot = state.robotById(call.integer("robot_id"));
        StubState.Group g = robot == null ? null : state.groupById(robot.groupId);
        if (g == null) {
            throw new StubServer.Failure("该机器人不在群中");
        }
        StubState.Robot inviter = state.robotById(robot.pid);
        int invited = 0;
        for (StubState.Robot r : state.robotsIn(g)) {
            invited += r.pid == robot.id ? 1 : 0;
        }
        Map<String, Object> d = robotRow(robot);
        d.put("is_master", isMaster(me, g) ? 1 : 0);
        d.put("start_time", date("yyyy-MM-dd HH:mm", robot.joinedAt));
        d.put("inviter", inviter == null || robot.pid == 0 ? "" : inviter.nickname);
        d.put("invite_num", invited);
        return d;
    }

    /** The invite of my robot in the group: its id is what an invitee's join sends as pid. */
    private Object invite(StubServer.Call call) {
        StubState.Robot mine = myRobotIn(call.me(), group(call));
        if (mine == null) {
            throw new StubServer.Failure("您不在该群中");
        }
        String code = "" + mine.id;
        return Map.of("invite_code", code, "qr_code", server.baseUrl() + "api/v1/group/qr?text=" + URLEncoder.encode(code, StandardCharsets.UTF_8));
    }

    private Object receiptCode(StubServer.Call call) {
        int type = call.integer("type");
        for (StubState.PayWay way : call.me().payWays) {
            if (way.type == type && way.status == 1) {
                return Map.of("account_number", way.accountNumber, "cash_img", FileRoutes.url(server, way.cashImg));
            }
        }
        throw new StubServer.Failure("请先设置收款方式");
    }

    /** Accounts whose user name (the mobile number) holds the text, the caller left out. */
    private Object searchUser(StubServer.Call call) {
        StubState.User me = call.me();
        String text = call.str("username").trim();
        List<Map<String, Object>> out = new ArrayList<>();
        for (StubState.User u : state.users) {
            if (!text.isEmpty() && u.id != me.id && u.mobile.contains(text)) {
                Map<String, Object> row = new HashMap<>();
                row.put("id", u.id);
                row.put("avatar_path", FileRoutes.url(server, u.avatar));
                row.put("nickname", u.nickname);
                row.put("username", u.mobile);
                out.add(row);
            }
        }
        return out;
    }

    private Object transfer(StubServer.Call call) {
        StubState.User me = call.me();
        StubState.Robot robot = state.robotById(call.integer("robot_id"));
        if (robot == null || robot.ownerId != me.id) {
            throw new StubServer.Failure("机器人不存在");
        }
        if (robot.groupId != 0) {
            throw new StubServer.Failure("机器人在群中，不能转让");
        }
        StubState.User to = state.userById(call.integer("user_id"));
        if (to == null || to.id == me.id) {
            throw new StubServer.Failure("转让用户不存在");
        }
        if (me.payPassword.isEmpty() || !me.payPassword.equals(call.str("pay_password"))) {
            throw new StubServer.Failure("支付密码错误");
        }
        robot.ownerId = to.id;
        return new HashMap<>();
    }

    // ---- helpers

    private StubState.Group group(StubServer.Call call) {
        StubState.Group g = state.groupById(call.integer("group_id"));
        if (g == null) {
            throw new StubServer.Failure("群不存在");
        }
        return g;
    }

    /** The group of the call, when the caller owns its head robot. */
    private StubState.Group masterOf(StubServer.Call call) {
        StubState.Group g = group(call);
        if (!isMaster(call.me(), g)) {
            throw new StubServer.Failure("只有群主可以操作");
        }
        return g;
    }

    /** The robot_id of the call, when it is the caller's and in no group. */
    private StubState.Robot freeRobotOf(StubServer.Call call) {
        StubState.Robot robot = state.robotById(call.integer("robot_id"));
        if (robot == null || robot.ownerId != call.me().id) {
            throw new StubServer.Failure("机器人不存在");
        }
        if (robot.groupId != 0) {
            throw new StubServer.Failure("该机器人已在群中");
        }
        return robot;
    }

    private String text(StubServer.Call call, String name) {
        String v = call.str(name).trim();
        if (v.isEmpty()) {
            throw new StubServer.Failure("内容不能为空");
        }
        return v;
    }

    private boolean isMaster(StubState.User me, StubState.Group g) {
        StubState.Robot master = state.robotById(g.masterRobotId);
        return master != null && master.ownerId == me.id;
    }

    private StubState.Robot myRobotIn(StubState.User me, StubState.Group g) {
        for (StubState.Robot r : state.robotsIn(g)) {
            if (r.ownerId == me.id) {
                return r;
            }
        }
        return null;
    }

    private void leave(StubState.Robot robot) {
        robot.groupId = 0;
        robot.pid = 0;
    }

    private double groupMined(StubState.Group g) {
        double sum = 0;
        for (StubState.Robot r : state.robotsIn(g)) {
            sum += r.mineTotal;
        }
        return sum;
    }

    private Map<String, Object> head(StubState.Group g) {
        Map<String, Object> d = new HashMap<>();
        d.put("id", g.id);
        d.put("type", g.type);
        d.put("nickname", g.nickname);
        d.put("introduction", g.introduction);
        d.put("avatar_path", FileRoutes.url(server, g.avatarPath));
        return d;
    }

    private Map<String, Object> robotRow(StubState.Robot r) {
        Map<String, Object> row = new HashMap<>();
        row.put("id", r.id);
        row.put("nickname", r.nickname);
        row.put("avatar_path", FileRoutes.url(server, r.avatarPath));
        return row;
    }

    private List<Map<String, Object>> robotRows(List<StubState.Robot> robots, int max) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (StubState.Robot r : robots.subList(0, Math.min(max, robots.size()))) {
            out.add(robotRow(r));
        }
        return out;
    }

    /** The page of the call's page and rows (all when it names none). */
    private static <T> List<T> page(StubServer.Call call, List<T> all) {
        if (!call.params.containsKey("page")) {
            return all;
        }
        int rows = call.integer("rows", 10);
        int from = Math.max(0, (call.integer("page") - 1) * rows);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + rows)));
    }

    private static String date(String pattern, long seconds) {
        return new SimpleDateFormat(pattern, Locale.ROOT).format(new Date(seconds * 1000));
    }

    private static String money(double value) {
        return HomeRoutes.format(value);
    }

    /** The text as a QR code picture (PNG). */
    static byte[] qrPng(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) {
                img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
