/*
 * STAND-IN (part of the stub API server, see StubServer): the endpoints of UserCenterApiService.
 * Accounts, tokens, SMS codes, pay ways, real-name state and messages live in StubState; no SMS
 * is sent: the last code per phone is kept (StubState.smsCodes) and, with the system property
 * stub.printSmsCodes=true, printed to stdout.
 */
package com.teldebex.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

class UserCenterRoutes {
    /** SMS code kinds: 1 register, 2 login password, 3 pay password, 4 forgotten password (pay ways send their own). */
    static final int CODE_REGISTER = 1;
    static final int CODE_FORGET = 4;
    /** Pay way types. */
    static final int PAY_ALIPAY = 1;
    static final int PAY_WECHAT = 2;
    static final int PAY_WALLET = 3;

    private final StubServer server;
    private final StubState state;
    private final JsonObject seed;
    private final Random random = new Random();
    /** Per user, the keys of the messages already listed to them ("invite:3", "rush:7", "system:0"). */
    private final Map<Integer, Set<String>> read = new HashMap<>();

    private UserCenterRoutes(StubServer server) {
        this.server = server;
        this.state = server.state;
        this.seed = server.state.seed.getAsJsonObject("user_center");
    }

    static void register(StubServer server) {
        UserCenterRoutes u = new UserCenterRoutes(server);
        server.route("GET", "agreement", call -> u.seed.get("agreement").getAsString());
        server.route("GET", "api/v1/about", call -> u.seed.get("about").getAsString());
        server.route("GET", "api/v1/send/public/code", u::sendCode);
        server.route("GET", "api/v1/sms/cash/code", call -> u.send(call.me().mobile));
        server.route("POST", "api/v1/register", u::registerUser);
        server.route("POST", "api/v1/login", call -> {
            StubState.User user = u.state.userByMobile(call.str("username"));
            if (user == null || !user.password.equals(call.str("password"))) {
                throw new StubServer.Failure("账号或密码错误");
            }
            return u.session(user);
        });
        server.route("GET", "api/v1/logout", call -> {
            call.me();
            u.state.logout(call.authorization.substring(call.authorization.indexOf(' ') + 1));
            return "退出成功";
        });
        server.route("POST", "api/v1/forget/password", call -> {
            StubState.User user = u.state.userByMobile(call.str("mobile"));
            if (user == null) {
                throw new StubServer.Failure("该手机号未注册");
            }
            u.useCode(user.mobile, call.str("code"));
            user.password = u.newPassword(call.str("password"), call.str("password_confirm"));
            return u.session(user);
        });
        server.route("POST", "api/v1/user/set/pwd", call -> {
            StubState.User me = u.ownPhone(call);
            me.password = u.newPassword(call.str("new_password_confirmation"), call.str("new_password_confirmation"));
            return "登录密码修改成功";
        });
        server.route("POST", "api/v1/user/set/pay_pwd", call -> {
            StubState.User me = u.ownPhone(call);
            me.payPassword = u.newPassword(call.str("new_password_confirmation"), call.str("new_password_confirmation"));
            return "支付密码修改成功";
        });
        server.route("GET", "api/v1/payment/check/paypwd", call -> call.me().payPassword.isEmpty() ? "0" : "1");
        server.route("GET", "api/v1/user/info", call -> u.info(call.me()));
        server.route("POST", "api/v1/user/set/nickname", call -> {
            call.me().nickname = u.required(call, "nickname", "请输入昵称");
            return "昵称修改成功";
        });
        server.route("POST", "api/v1/user/set/logo", call -> {
            call.me().avatar = u.required(call, "avatar_path", "请上传头像");
            return "头像修改成功";
        });
        server.route("GET", "api/v1/get/mine/num", call -> Map.of("mine_num", String.format("%.2f", call.me().balance)));
        server.route("GET", "api/v1/payment/all/log", call -> page(newestFirst(call.me().balanceLog, 0), call));
        server.route("GET", "api/v1/wallet/log", call -> page(newestFirst(call.me().balanceLog, call.integer("type")), call));
        server.route("POST", "api/v1/group/findDate", u::discover);
        server.route("POST", "api/v1/check/real/name", u::realName);
        server.route("GET", "api/v1/payment/cash", u::payWays);
        server.route("POST", "api/v1/payment/cash/alipay", call -> u.addPayWay(call, PAY_ALIPAY));
        server.route("POST", "api/v1/payment/cash/wechat", call -> u.addPayWay(call, PAY_WECHAT));
        server.route("POST", "api/v1/payment/cash/wallet", call -> u.addPayWay(call, PAY_WALLET));
        server.route("POST", "api/v1/wallet/disable", call -> {
            for (StubState.PayWay way : call.me().payWays) {
                if (way.id == call.integer("id")) {
                    way.status = 0;
                    return "已禁用";
                }
            }
            throw new StubServer.Failure("收款方式不存在");
        });
        server.route("GET", "api/v1/user/myshare", call -> {
            String code = call.me().inviteCode;
            return Map.of("invite_code", code,
                    "qr_code", server.baseUrl() + "api/v1/group/qr?text=" + URLEncoder.encode(code, StandardCharsets.UTF_8));
        });
        server.route("GET", "api/v1/invite/list", u::invites);
        server.route("GET", "api/v1/msg/list", u::unread);
        server.route("GET", "api/v1/msg/invite", call -> page(u.markRead(call.me(), "invite", u.applies(call.me())), call));
        server.route("GET", "api/v1/msg/rush", call -> page(u.markRead(call.me(), "rush", u.rush(call.me())), call));
        server.route("GET", "api/v1/msg/system", call -> page(u.markRead(call.me(), "system", u.system()), call));
        server.route("POST", "api/v1/group/dealApply", u::dealApply);
    }

    // ---- accounts and codes

    private Object sendCode(StubServer.Call call) {
        String phone = call.str("username");
        int type = call.integer("type");
        StubState.User user = state.userByMobile(phone);
        if (type == CODE_REGISTER && user != null) {
            throw new StubServer.Failure("该手机号已注册");
        }
        if (type != CODE_REGISTER && user == null) {
            throw new StubServer.Failure("该手机号未注册");
        }
        return send(phone);
    }

    private String send(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        state.smsCodes.put(phone, code);
        if (Boolean.getBoolean("stub.printSmsCodes")) {
            System.out.println("SMS code for " + phone + ": " + code);
        }
        return "验证码已发送";
    }

    /** The code must be the last one sent to the phone; it is used up. */
    private void useCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(state.smsCodes.get(phone))) {
            throw new StubServer.Failure("验证码错误");
        }
        state.smsCodes.remove(phone);
    }

    private String newPassword(String password, String confirm) {
        if (password.isEmpty()) {
            throw new StubServer.Failure("请输入密码");
        }
        if (!password.equals(confirm)) {
            throw new StubServer.Failure("两次密码输入不一致");
        }
        return password;
    }

    /** The caller, whose own phone (username) and its code came with the call. */
    private StubState.User ownPhone(StubServer.Call call) {
        StubState.User me = call.me();
        if (!me.mobile.equals(call.str("username"))) {
            throw new StubServer.Failure("手机号与当前账号不符");
        }
        useCode(me.mobile, call.str("mobile_code"));
        return me;
    }

    private String required(StubServer.Call call, String name, String msg) {
        String value = call.str(name, "").trim();
        if (value.isEmpty()) {
            throw new StubServer.Failure(msg);
        }
        return value;
    }

    private Object registerUser(StubServer.Call call) {
        String phone = required(call, "username", "请输入手机号");
        if (state.userByMobile(phone) != null) {
            throw new StubServer.Failure("该手机号已注册");
        }
        String password = newPassword(call.str("password"), call.str("password_confirm"));
        String invite = call.str("inviteCode", "").trim();
        StubState.User inviter = null;
        if (!invite.isEmpty()) {
            for (StubState.User user : state.users) {
                if (invite.equals(user.inviteCode)) {
                    inviter = user;
                }
            }
            if (inviter == null) {
                throw new StubServer.Failure("邀请码不存在");
            }
        }
        useCode(phone, call.str("mobile_code"));
        StubState.User user = state.addUser(phone, password);
        user.inviterId = inviter == null ? 0 : inviter.id;
        return session(user);
    }

    private Map<String, String> session(StubState.User user) {
        return Map.of("access_token", state.login(user), "headers", StubState.TOKEN_TYPE);
    }

    private Map<String, Object> info(StubState.User user) {
        Map<String, Object> info = new HashMap<>();
        info.put("id", user.id);
        info.put("username", user.mobile);
        info.put("nickname", user.nickname);
        info.put("avatar_path", FileRoutes.url(server, user.avatar));
        info.put("real_status", user.realStatus);
        info.put("is_pay_password", user.payPassword.isEmpty() ? 0 : 1);
        return info;
    }

    // ---- discover, real name, pay ways, invites

    private Object discover(StubServer.Call call) {
        StubState.User me = call.me();
        int ci = 0;
        int ai = 0;
        double mined = 0;
        for (StubState.Robot robot : state.robots) {
            mined += robot.mineTotal;
            if (robot.ownerId == me.id) {
                if (robot.type == 1) {
                    ai++;
                } else {
                    ci++;
                }
            }
        }
        double total = seed.get("mine_total").getAsDouble();
        Map<String, String> d = new HashMap<>();
        d.put("ci_robot_num", "" + ci);
        d.put("ai_robot_num", "" + ai);
        d.put("mine_total", String.format("%.2f", total));
        d.put("grand_total", String.format("%.2f", mined));
        d.put("Remaining_total", String.format("%.2f", total - mined));
        return d;
    }

    private Object realName(StubServer.Call call) {
        StubState.User me = call.me();
        if (me.realStatus == 1 || me.realStatus == 3) {
            throw new StubServer.Failure("实名认证已提交");
        }
        required(call, "identity_card_url", "请添加身份证正面图片");
        required(call, "identity_img_url", "请添加身份证反面图片");
        required(call, "realname", "请输入姓名");
        required(call, "identity_num", "请输入身份证号");
        me.realStatus = 3;
        return "提交成功，请等待审核";
    }

    /** One row per type: the user's latest pay way of it, or an empty row (cash_id 0) to add one. */
    private Object payWays(StubServer.Call call) {
        StubState.User me = call.me();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int type = PAY_ALIPAY; type <= PAY_WALLET; type++) {
            StubState.PayWay way = payWay(me, type);
            Map<String, Object> row = new HashMap<>();
            row.put("type", type);
            row.put("logo_url", "");
            row.put("cash_id", way == null ? 0 : way.id);
            row.put("status", way == null ? 1 : way.status);
            row.put("account_name", way == null ? "" : way.accountName);
            row.put("account_number", way == null ? "" : way.accountNumber);
            row.put("currency", way == null ? "" : way.currency);
            rows.add(row);
        }
        return rows;
    }

    private StubState.PayWay payWay(StubState.User user, int type) {
        StubState.PayWay found = null;
        for (StubState.PayWay way : user.payWays) {
            if (way.type == type) {
                found = way;
            }
        }
        return found;
    }

    private Object addPayWay(StubServer.Call call, int type) {
        StubState.User me = call.me();
        if (payWay(me, type) != null) {
            throw new StubServer.Failure("已添加该收款方式");
        }
        StubState.PayWay way = new StubState.PayWay();
        way.type = type;
        way.cashImg = required(call, "cash_img", "请添加收款码");
        if (type == PAY_WALLET) {
            way.accountNumber = required(call, "cash_address", "请输入钱包地址");
            way.currency = "USDT(ERC20)";
        } else {
            way.accountName = required(call, "account_name", "请输入账户名称");
            way.accountNumber = required(call, "account_number", "请输入账户");
            useCode(me.mobile, call.str("code"));
        }
        way.id = state.nextId();
        me.payWays.add(way);
        return "添加成功";
    }

    @SuppressWarnings("unchecked")
    private Object invites(StubServer.Call call) throws Exception {
        call.me();
        int userId = call.integer("user_id");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (StubState.User user : state.users) {
            if (user.inviterId != userId || userId == 0) {
                continue;
            }
            int small = 0;
            int big = 0;
            Map<String, String> all = Map.of("page", "1", "limit", "" + Integer.MAX_VALUE);
            for (Map<String, Object> c : (List<Map<String, Object>>) server.ask("GET", "api/v1/user/products", user, all)) {
                if (((Integer) c.get("pro_type")) == 10) {
                    small++;
                } else {
                    big++;
                }
            }
            int invited = 0;
            for (StubState.User other : state.users) {
                if (other.inviterId == user.id) {
                    invited++;
                }
            }
            Map<String, Object> row = new HashMap<>();
            row.put("uid", user.id);
            row.put("nickname", user.nickname.isEmpty() ? user.mobile : user.nickname);
            row.put("avatar", FileRoutes.url(server, user.avatar));
            row.put("small_product", small);
            row.put("big_product", big);
            row.put("invite_num", invited);
            row.put("level", 0);
            rows.add(row);
        }
        return page(rows, call);
    }

    // ---- messages

    /** Requests to join the groups headed by the user's robots, newest first. */
    private List<Map<String, Object>> applies(StubState.User me) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (StubState.JoinApply apply : state.joinApplies) {
            StubState.Group group = state.groupById(apply.groupId);
            StubState.Robot master = group == null ? null : state.robotById(group.masterRobotId);
            StubState.Robot robot = state.robotById(apply.robotId);
            if (master == null || robot == null || master.ownerId != me.id) {
                continue;
            }
            Map<String, Object> row = new HashMap<>();
            row.put("id", apply.id);
            row.put("bind_id", apply.id);
            row.put("title", "入群申请");
            row.put("msg", robot.nickname + " 申请加入 " + group.nickname);
            row.put("time", time(apply.createdAt));
            row.put("status", apply.status);
            row.put("status_name", apply.status == 0 ? "待处理" : apply.status == 1 ? "已同意" : "已拒绝");
            rows.add(0, row);
        }
        return rows;
    }

    private List<Map<String, Object>> rush(StubState.User me) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> m : me.rushMessages) {
            Map<String, Object> row = new HashMap<>(m);
            row.put("status", 1);
            row.put("status_name", "");
            row.put("bind_id", 0);
            rows.add(0, row);
        }
        return rows;
    }

    private List<Map<String, Object>> system() {
        List<Map<String, Object>> rows = new ArrayList<>();
        int id = 0;
        for (JsonElement e : seed.getAsJsonArray("system_messages")) {
            JsonObject m = e.getAsJsonObject();
            Map<String, Object> row = new HashMap<>();
            row.put("id", id++);
            row.put("title", m.get("title").getAsString());
            row.put("msg", m.get("msg").getAsString());
            row.put("time", m.get("time").getAsString());
            rows.add(0, row);
        }
        return rows;
    }

    /** Sets is_read as the user has seen each message so far, and counts them all as read from now on. */
    private List<Map<String, Object>> markRead(StubState.User me, String kind, List<Map<String, Object>> rows) {
        Set<String> seen = read.computeIfAbsent(me.id, id -> new HashSet<>());
        for (Map<String, Object> row : rows) {
            row.put("is_read", seen.add(kind + ":" + row.get("id")) ? 0 : 1);
        }
        return rows;
    }

    private Object unread(StubServer.Call call) {
        StubState.User me = call.me();
        Set<String> seen = read.getOrDefault(me.id, new HashSet<>());
        Map<String, Integer> counts = new HashMap<>();
        counts.put("invite", unseen(seen, "invite", applies(me)));
        counts.put("rush", unseen(seen, "rush", rush(me)));
        counts.put("system", unseen(seen, "system", system()));
        return counts;
    }

    private static int unseen(Set<String> seen, String kind, List<Map<String, Object>> rows) {
        int n = 0;
        for (Map<String, Object> row : rows) {
            if (!seen.contains(kind + ":" + row.get("id"))) {
                n++;
            }
        }
        return n;
    }

    /** The head of the group agrees to (status 1: the robot joins) or turns down (2) a request. */
    private Object dealApply(StubServer.Call call) {
        StubState.User me = call.me();
        int status = call.integer("status");
        for (StubState.JoinApply apply : state.joinApplies) {
            if (apply.id != call.integer("id")) {
                continue;
            }
            StubState.Group group = state.groupById(apply.groupId);
            StubState.Robot master = group == null ? null : state.robotById(group.masterRobotId);
            if (master == null || master.ownerId != me.id) {
                break;
            }
            if (apply.status != 0) {
                throw new StubServer.Failure("该申请已处理");
            }
            if (status != 1 && status != 2) {
                throw new StubServer.Failure("参数错误 status");
            }
            StubState.Robot robot = state.robotById(apply.robotId);
            if (status == 1) {
                if (robot.groupId != 0) {
                    throw new StubServer.Failure("该机器人已加入其他群组");
                }
                state.joinGroup(robot, group, 0);
            }
            apply.status = status;
            return status == 1 ? "已同意" : "已拒绝";
        }
        throw new StubServer.Failure("申请不存在");
    }

    // ---- helpers

    /** The rows newest first; type 0 keeps every row, another only that income kind's. */
    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> log, int type) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : log) {
            if (type == 0 || ((Integer) row.get("type")) == type) {
                rows.add(0, row);
            }
        }
        return rows;
    }

    private static <T> List<T> page(List<T> all, StubServer.Call call) {
        return ContainerRoutes.page(all, call.integer("page", 1), call.integer("limit", 20));
    }

    private static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(seconds * 1000));
    }
}
