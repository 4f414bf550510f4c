/*
 * STAND-IN (part of the stub API server, see StubServer): the endpoints of PaincBuyingService.
 * Snap-up rounds come from the seed (an operator creates them). A snap-up makes orders: each robot
 * won is bought from the oldest robot put on sale by another user, else from the platform's
 * operator account. The buyer pays off the platform and uploads the proof, the seller confirms
 * and the robot passes to the buyer (the platform makes a new one). Orders not paid in time are
 * cancelled and their robot goes back on sale. Robots and groups live in StubState, shared with
 * the community routes; the pledge of a community, energy and sale fees are paid from the balance.
 */
package com.teldebex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

class PaincBuyingRoutes {
    /** Order statuses: waiting for payment, paid (waiting for the seller), completed, cancelled. */
    static final int UNPAID = 1;
    static final int PAID = 2;
    static final int DONE = 3;
    static final int CANCELLED = 4;

    /** A round of the seed: its window, how many robots it sells and how many one user may buy. */
    static class Round {
        int id;
        String name;
        long start;
        long end;
        int robotsNum;
        int perUser;
        String price;
        String rights;
        String introduction;
        int sold;
        final Set<Integer> buyers = new HashSet<>();
    }

    /** A robot a user put on sale; closed once sold. */
    static class Listing {
        int id;
        int sellerId;
        int robotId;
        String price;
        long createdAt = now();
        boolean open = true;
    }

    static class Order {
        int id;
        String sn;
        int listingId;
        int robotId;
        int sellerId;
        int buyerId;
        int status = UNPAID;
        String price;
        long createdAt = now();
        long deadline;
        List<String> credentials = new ArrayList<>();
        /** The complaint: null while none; status 0 under way. */
        Map<String, Object> complaint;
        String complaintReason = "";
        List<String> complaintImgs = new ArrayList<>();
        long complaintAt;
    }

    private final StubServer server;
    private final StubState state;
    private final JsonObject seed;
    private final StubState.User operator;
    private final List<Round> rounds = new ArrayList<>();
    private final List<Listing> listings = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();

    private PaincBuyingRoutes(StubServer server) {
        this.server = server;
        this.state = server.state;
        this.seed = state.seed.getAsJsonObject("panicbuying");
        JsonObject op = seed.getAsJsonObject("operator");
        operator = state.addUser(op.get("mobile").getAsString(), op.get("password").getAsString());
        operator.nickname = op.get("nickname").getAsString();
        for (JsonElement e : op.getAsJsonArray("pay_ways")) {
            JsonObject w = e.getAsJsonObject();
            StubState.PayWay way = new StubState.PayWay();
            way.id = state.nextId();
            way.type = w.get("type").getAsInt();
            way.accountName = w.get("account_name").getAsString();
            way.accountNumber = w.get("account_number").getAsString();
            operator.payWays.add(way);
        }
        long t0 = now();
        for (JsonElement e : seed.getAsJsonArray("rounds")) {
            JsonObject r = e.getAsJsonObject();
            Round round = new Round();
            round.id = state.nextId();
            round.name = r.get("name").getAsString();
            round.start = t0 + r.get("starts_in").getAsLong();
            round.end = round.start + r.get("lasts").getAsLong();
            round.robotsNum = r.get("robots_num").getAsInt();
            round.perUser = r.get("robots_num_everyone").getAsInt();
            round.price = r.get("usdt_price").getAsString();
            round.rights = r.get("ci_robot_rights").getAsString();
            round.introduction = r.get("ci_robot_introduction").getAsString();
            rounds.add(round);
        }
    }

    static void register(StubServer server) {
        PaincBuyingRoutes p = new PaincBuyingRoutes(server);
        server.route("POST", "api/v1/rush/search", p::rounds);
        server.route("POST", "api/v1/rush/getRush", p::round);
        server.route("POST", "api/v1/rush/evolve", p::evolve);
        server.route("POST", "api/v1/rush/rush", p::rush);
        server.route("POST", "api/v1/robot/getReferencePrice", call -> Map.of("refenrence_usdt", p.num("reference_usdt"), "refenrence_price", p.num("reference_usdt") / p.num("usdt_rate")));
        server.route("POST", "api/v1/robot/getSellCondition", p::sellCondition);
        server.route("POST", "api/v1/order/getPoundage", call -> {
            double ci = p.price(call.str("price")) / p.num("usdt_rate");
            return Map.of("mine_num", money(ci), "poundage", money(ci * p.num("sell_robot_rate")));
        });
        server.route("POST", "api/v1/robot/getMyRobots", p::myRobots);
        server.route("POST", "api/v1/robot/getRobot", call -> p.robotDetails(p.myRobot(call)));
        server.route("POST", "api/v1/robot/editNickname", call -> {
            p.myRobot(call).nickname = call.str("nickname");
            return new HashMap<>();
        });
        server.route("POST", "api/v1/robot/robotsMyInvited", p::invited);
        server.route("POST", "api/v1/robot/sellRobot", p::sell);
        server.route("GET", "api/v1/get/robot/energy/num", call -> Map.of("energy_num", p.seed.get("energy_price").getAsString()));
        server.route("POST", "api/v1/update/robot/energy/num", p::recharge);
        server.route("POST", "api/v1/order/search", p::orderList);
        server.route("POST", "api/v1/order/details", p::orderDetails);
        server.route("POST", "api/v1/get/user/payment/list", call -> p.payWays(p.state.userById(call.integer("user_id"))));
        server.route("POST", "api/v1/upload/robot/credentials/path", p::pay);
        server.route("POST", "api/v1/confirm/order/status", p::confirm);
        server.route("POST", "api/v1/order/appeal", p::appeal);
        server.route("POST", "api/v1/order/setRead", call -> {
            call.me().rushRead = 1;
            return Map.of("read", 1);
        });
        server.route("GET", "api/v1/get/mine/num", call -> Map.of("mine_num", money(call.me().balance)));
        server.route("GET", "api/v1/get/config/jiya", call -> Map.of("number", p.seed.get("pledge").getAsString()));
        server.route("POST", "api/v1/group/buildCommunity", p::buildCommunity);
        server.route("POST", "api/v1/group/upgradeGroup", p::upgradeGroup);
    }

    // ---- rounds ----

    /** The list: 0 not started, 3 starting within the countdown window, 1 open, 2 ended. */
    private Object rounds(StubServer.Call call) {
        call.me();
        List<Map<String, Object>> out = new ArrayList<>();
        long now = now();
        for (Round r : page(rounds, call)) {
            Map<String, Object> row = new HashMap<>();
            row.put("id", r.id);
            row.put("name", r.name);
            row.put("start_time", date(r.start));
            row.put("end_time", date(r.end));
            boolean soon = r.start - now <= seed.get("countdown_seconds").getAsLong();
            row.put("status", now >= r.end ? 2 : now >= r.start ? 1 : soon ? 3 : 0);
            row.put("remaining_time", "" + Math.max(0, r.start - now));
            out.add(row);
        }
        return out;
    }

    /** One round for its screen: 0 not started, 1 open, 2 bought already, 3 sold out, 4 ended. */
    private Object round(StubServer.Call call) {
        StubState.User me = call.me();
        Round r = roundById(call.integer("rush_id"));
        long now = now();
        int status;
        if (now < r.start) {
            status = 0;
        } else if (now >= r.end) {
            status = 4;
        } else if (r.buyers.contains(me.id)) {
            status = 2;
        } else {
            status = r.sold >= r.robotsNum ? 3 : 1;
        }
        Map<String, Object> d = new HashMap<>();
        d.put("status", status);
        d.put("robots_num", r.robotsNum);
        d.put("robots_num_everyone", r.perUser);
        d.put("ci_robot_rights", r.rights);
        d.put("ci_robot_introduction", r.introduction);
        d.put("start_time", date(r.start));
        d.put("remaining_time", Math.max(0, (now < r.start ? r.start : r.end) - now));
        d.put("rush_fresh_seconds", seed.get("rush_fresh_seconds").getAsString());
        d.put("join_num", r.buyers.size());
        return d;
    }

    private Object evolve(StubServer.Call call) {
        Round r = roundById(call.integer("rush_id"));
        return Map.of("robots_rush_need_quantity", r.robotsNum - r.sold,
                "robots_rush_rate", String.format(Locale.ROOT, "%.2f", (double) r.sold / r.robotsNum));
    }

    /** Buys robots in an open round: code 1 with the orders made, 0 when too few are left or the user bought already. */
    private Object rush(StubServer.Call call) {
        StubState.User me = call.me();
        Round r = roundById(call.integer("rush_id"));
        int quantity = call.integer("buy_quantity", 1);
        long now = now();
        if (now < r.start) {
            throw new StubServer.Failure("抢购尚未开始");
        }
        if (now >= r.end) {
            throw new StubServer.Failure("抢购已结束");
        }
        if (quantity < 1 || quantity > r.perUser) {
            throw new StubServer.Failure("抢购数量须在1到" + r.perUser + "之间");
        }
        expire();
        if (r.buyers.contains(me.id) || r.robotsNum - r.sold < quantity) {
            return Map.of("code", 0, "join_num", r.buyers.size());
        }
        r.sold += quantity;
        r.buyers.add(me.id);
        for (int i = 0; i < quantity; i++) {
            Order o = new Order();
            o.id = state.nextId();
            o.sn = String.format(Locale.ROOT, "R%d%06d", o.createdAt, o.id);
            o.buyerId = me.id;
            o.deadline = o.createdAt + seed.get("pay_minutes").getAsLong() * 60;
            Listing l = oldestListing(me);
            if (l != null) {
                l.open = false;
                o.listingId = l.id;
                o.robotId = l.robotId;
                o.sellerId = l.sellerId;
                o.price = l.price;
            } else {
                o.sellerId = operator.id;
                o.price = r.price;
            }
            orders.add(o);
            news(o.sellerId);
        }
        state.rushMessage(me, "抢购成功", "您在" + r.name + "成功抢到" + quantity + "台机器人，请尽快付款");
        me.rushRead = 0;
        return Map.of("code", 1, "join_num", r.buyers.size());
    }

    private Listing oldestListing(StubState.User buyer) {
        for (Listing l : listings) {
            if (l.open && l.sellerId != buyer.id) {
                return l;
            }
        }
        return null;
    }

    private Round roundById(int id) {
        for (Round r : rounds) {
            if (r.id == id) {
                return r;
            }
        }
        throw new StubServer.Failure("抢购项目不存在");
    }

    // ---- robots ----

    private Object sellCondition(StubServer.Call call) {
        Map<String, Object> q = new HashMap<>();
        double usdt = num("reference_usdt");
        q.put("usdt_rate", num("usdt_rate"));
        q.put("sell_robot_rate", seed.get("sell_robot_rate").getAsString());
        q.put("refenrence_usdt", money(usdt));
        q.put("refenrence_price", money(usdt / num("usdt_rate")));
        q.put("usd_price", usdt);
        q.put("cny_price", usdt * num("cny_per_usdt"));
        return q;
    }

    private Object myRobots(StubServer.Call call) {
        StubState.User me = call.me();
        List<StubState.Robot> mine = new ArrayList<>();
        for (StubState.Robot r : state.robots) {
            if (r.ownerId == me.id) {
                mine.add(r);
            }
        }
        Collections.reverse(mine);
        List<Map<String, Object>> out = new ArrayList<>();
        for (StubState.Robot r : page(mine, call)) {
            Map<String, Object> row = new HashMap<>();
            row.put("id", r.id);
            row.put("pid", r.pid);
            row.put("type", r.type);
            row.put("robot_status", r.groupId != 0 ? 2 : 1);
            row.put("group_id", r.groupId);
            row.put("nickname", r.nickname);
            row.put("avatar_path", url(r.avatarPath));
            row.put("created_at", date(r.createdAt));
            row.put("mine_day", money(r.mineDay));
            row.put("energy", money(r.energy));
            out.add(row);
        }
        return out;
    }

    private StubState.Robot myRobot(StubServer.Call call) {
        StubState.Robot robot = state.robotById(call.integer("robot_id"));
        if (robot == null || robot.ownerId != call.me().id) {
            throw new StubServer.Failure("机器人不存在");
        }
        return robot;
    }

    private Object robotDetails(StubState.Robot r) {
        Map<String, Object> d = new HashMap<>();
        List<StubState.Robot> direct = invitedBy(r.id);
        int indirect = 0;
        for (StubState.Robot d1 : direct) {
            indirect += invitedBy(d1.id).size();
        }
        d.put("id", r.id);
        d.put("type", r.type);
        d.put("nickname", r.nickname);
        d.put("introduction", r.introduction);
        d.put("reference_usdt", money(num("reference_usdt")));
        d.put("mine_total", money(r.mineTotal));
        d.put("mine_day", money(r.mineDay));
        d.put("direct_node_num", direct.size());
        d.put("indirect_node_num", indirect);
        d.put("energy", money(r.energy));
        StubState.Group g = state.groupById(r.groupId);
        d.put("group", Map.of("id", g == null ? 0 : g.id, "type", g == null ? 0 : g.type, "nickname", g == null ? "" : g.nickname));
        return d;
    }

    private List<StubState.Robot> invitedBy(int robotId) {
        List<StubState.Robot> out = new ArrayList<>();
        for (StubState.Robot r : state.robots) {
            if (r.pid == robotId && r.groupId != 0) {
                out.add(r);
            }
        }
        return out;
    }

    private Object invited(StubServer.Call call) {
        call.me();
        List<StubState.Robot> direct = invitedBy(call.integer("robot_id"));
        List<Map<String, Object>> datas = new ArrayList<>();
        for (StubState.Robot r : page(direct, call)) {
            Map<String, Object> row = new HashMap<>();
            row.put("id", r.id);
            row.put("nickname", r.nickname);
            row.put("avatar_path", url(r.avatarPath));
            row.put("invite_num", invitedBy(r.id).size());
            row.put("invite_time", date(r.joinedAt));
            row.put("type", r.type);
            datas.add(row);
        }
        return Map.of("invite_num_total", direct.size(), "datas", datas);
    }

    /** Puts a free robot on sale at a price in USDT; the fee (in CI) is paid from the balance now. */
    private Object sell(StubServer.Call call) {
        StubState.User me = call.me();
        StubState.Robot robot = myRobot(call);
        double usdt = price(call.str("mine_num"));
        if (robot.groupId != 0) {
            throw new StubServer.Failure("机器人在参团中不可出售");
        }
        if (onSale(robot.id)) {
            throw new StubServer.Failure("机器人已在出售中");
        }
        double fee = usdt / num("usdt_rate") * num("sell_robot_rate");
        pay(me, fee);
        Listing l = new Listing();
        l.id = state.nextId();
        l.sellerId = me.id;
        l.robotId = robot.id;
        l.price = money(usdt);
        listings.add(l);
        return new HashMap<>();
    }

    private boolean onSale(int robotId) {
        for (Listing l : listings) {
            if (l.robotId == robotId && (l.open || orderOf(l) != null)) {
                return true;
            }
        }
        return false;
    }

    /** The order under way for a listing, if any. */
    private Order orderOf(Listing l) {
        for (Order o : orders) {
            if (o.listingId == l.id && (o.status == UNPAID || o.status == PAID)) {
                return o;
            }
        }
        return null;
    }

    private Object recharge(StubServer.Call call) {
        StubState.User me = call.me();
        StubState.Robot robot = myRobot(call);
        checkPayPassword(me, call.str("pay_password"));
        pay(me, num("energy_price"));
        robot.energy = 100;
        return new HashMap<>();
    }

    // ---- orders ----

    /** Tabs: 0 selling (robots on sale and sales under way), 1 buying, 2 completed or cancelled, 3 complained about. */
    private Object orderList(StubServer.Call call) {
        StubState.User me = call.me();
        expire();
        int type = call.integer("type");
        List<Map<String, Object>> rows = new ArrayList<>();
        if (type == 0) {
            for (Listing l : listings) {
                if (l.open && l.sellerId == me.id) {
                    rows.add(orderRow(l.id, me.id, 0, l.price, l.createdAt, l.robotId, null));
                }
            }
        }
        for (Order o : orders) {
            boolean mine = o.sellerId == me.id || o.buyerId == me.id;
            boolean underWay = o.complaint == null && (o.status == UNPAID || o.status == PAID);
            if (type == 0 && o.sellerId == me.id && underWay
                    || type == 1 && o.buyerId == me.id && underWay
                    || type == 2 && mine && (o.status == DONE || o.status == CANCELLED)
                    || type == 3 && mine && o.complaint != null) {
                rows.add(orderRow(o.id, o.sellerId, o.status, o.price, o.createdAt, o.robotId, o.complaint));
            }
        }
        Collections.reverse(rows);
        return page(rows, call);
    }

    private Map<String, Object> orderRow(int id, int sellerId, int status, String price, long createdAt, int robotId, Map<String, Object> complaint) {
        StubState.Robot robot = state.robotById(robotId);
        Map<String, Object> row = new HashMap<>();
        row.put("id", id);
        row.put("seller_id", sellerId);
        row.put("status", status);
        row.put("usdt_price", price);
        row.put("created_at", date(createdAt));
        row.put("robot_avatar", robot == null ? "" : url(robot.avatarPath));
        row.put("complaint", complaint);
        return row;
    }

    /** Type 1 and 4: the buyer's view (the seller shown); 2, 3, 5 and 6: the payer (the buyer) shown. */
    private Object orderDetails(StubServer.Call call) {
        Order o = myOrder(call);
        int type = call.integer("type");
        StubState.User other = state.userById(type == 1 || type == 4 ? o.sellerId : o.buyerId);
        Map<String, Object> d = new HashMap<>();
        d.put("nickname", other.nickname.isEmpty() ? other.mobile : other.nickname);
        d.put("mobile", other.mobile);
        d.put("order_sn", o.sn);
        d.put("usdt_price", o.price);
        d.put("mine_number", money(price(o.price) / num("usdt_rate")));
        d.put("left_time", o.status == UNPAID ? clock(o.deadline - now()) : "");
        d.put("credentials_path", o.credentials.isEmpty() ? "" : url(o.credentials.get(0)));
        d.put("complaint_status", o.complaint == null ? 0 : o.complaint.get("status"));
        d.put("complaint_time", o.complaint == null ? "" : date(o.complaintAt));
        d.put("complaint_reason", o.complaintReason);
        List<Map<String, String>> imgs = new ArrayList<>();
        for (String img : o.complaintImgs) {
            imgs.add(Map.of("img_url", url(img)));
        }
        d.put("complaint_img_list", imgs);
        d.put("payment_list", payWays(state.userById(o.sellerId)));
        return d;
    }

    private Order myOrder(StubServer.Call call) {
        StubState.User me = call.me();
        expire();
        int id = call.integer("order_id");
        for (Order o : orders) {
            if (o.id == id && (o.sellerId == me.id || o.buyerId == me.id)) {
                return o;
            }
        }
        throw new StubServer.Failure("订单不存在");
    }

    /** The buyer's payment proof: the order waits for the seller. */
    private Object pay(StubServer.Call call) {
        Order o = myOrder(call);
        if (o.buyerId != call.me().id || call.integer("buyuser_id") != o.buyerId) {
            throw new StubServer.Failure("只有买家可以上传付款凭证");
        }
        if (o.status != UNPAID) {
            throw new StubServer.Failure("订单不在待付款状态");
        }
        List<String> names = new ArrayList<>();
        for (JsonElement e : StubServer.GSON.fromJson(call.str("credentials_path"), JsonArray.class)) {
            names.add(e.getAsString());
        }
        if (names.isEmpty()) {
            throw new StubServer.Failure("请上传凭证");
        }
        o.credentials = names;
        o.status = PAID;
        news(o.sellerId);
        return Map.of("msg", "付款成功，等待卖家确认");
    }

    /** The seller confirms the payment came in: the robot passes to the buyer. */
    private Object confirm(StubServer.Call call) {
        Order o = myOrder(call);
        if (o.sellerId != call.me().id) {
            throw new StubServer.Failure("只有卖家可以确认收款");
        }
        if (o.status != PAID || o.complaint != null) {
            throw new StubServer.Failure("订单不在待确认状态");
        }
        StubState.Robot robot = state.robotById(o.robotId);
        if (robot == null) {
            robot = new StubState.Robot();
            robot.id = state.nextId();
            robot.nickname = "CI机器人" + robot.id;
            robot.mineDay = num("robot_mine_day");
            state.robots.add(robot);
            o.robotId = robot.id;
        }
        robot.ownerId = o.buyerId;
        robot.groupId = 0;
        robot.pid = 0;
        o.status = DONE;
        news(o.buyerId);
        return Map.of("msg", "确认收款成功");
    }

    private Object appeal(StubServer.Call call) {
        Order o = myOrder(call);
        if (o.status != PAID || o.complaint != null) {
            throw new StubServer.Failure("该订单不能申诉");
        }
        String reason = call.str("reason").trim();
        if (reason.isEmpty()) {
            throw new StubServer.Failure("请输入申诉的原因");
        }
        for (JsonElement e : StubServer.GSON.fromJson(call.str("img_url"), JsonArray.class)) {
            o.complaintImgs.add(e.getAsString());
        }
        o.complaintReason = reason;
        o.complaintAt = now();
        o.complaint = new HashMap<>(Map.of("status", 0));
        news(o.sellerId == call.me().id ? o.buyerId : o.sellerId);
        return Map.of("msg", "申诉已提交");
    }

    /** Orders not paid in time are cancelled; a robot on sale goes back on sale. */
    private void expire() {
        long now = now();
        for (Order o : orders) {
            if (o.status == UNPAID && now >= o.deadline) {
                o.status = CANCELLED;
                for (Listing l : listings) {
                    if (l.id == o.listingId) {
                        l.open = true;
                    }
                }
                news(o.buyerId);
            }
        }
    }

    /** The snap-up tab's red dot for a user whose order changed. */
    private void news(int userId) {
        StubState.User user = state.userById(userId);
        if (user != null) {
            user.rushRead = 0;
        }
    }

    private List<Map<String, Object>> payWays(StubState.User user) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (StubState.PayWay w : user == null ? new ArrayList<StubState.PayWay>() : user.payWays) {
            if (w.status == 1) {
                out.add(Map.of("id", w.id, "type", w.type, "account_name", w.accountName,
                        "account_number", w.accountNumber, "cash_img", url(w.cashImg)));
            }
        }
        return out;
    }

    // ---- communities ----

    /**
     * A community headed by a free robot of the caller. With a pay password the pledge is paid from
     * the balance; else a payment code and voucher stand for a transfer the operator checks. An
     * official community, or one paid by transfer, waits for review (group_id 0 in the answer).
     */
    private Object buildCommunity(StubServer.Call call) {
        StubState.User me = call.me();
        StubState.Robot robot = myRobot(call);
        if (robot.groupId != 0 || onSale(robot.id)) {
            throw new StubServer.Failure("机器人已参团或在出售中");
        }
        String nickname = call.str("nickname").trim();
        if (nickname.isEmpty()) {
            throw new StubServer.Failure("请输入社区名称");
        }
        boolean byTransfer = payPledge(me, call.str("password", ""), call.str("credentials", ""));
        String qualification = call.str("qualification", "");
        StubState.Group g = state.addGroup(qualification.isEmpty() ? 2 : 3, robot, nickname,
                call.str("avatar_path", ""), call.str("introduction", ""));
        g.qualification = qualification;
        g.credentials = call.str("credentials", "");
        g.payId = call.str("pay_id", "");
        g.status = byTransfer || !qualification.isEmpty() ? 0 : 1;
        return Map.of("group_id", g.status == 1 ? g.id : 0);
    }

    /** A team becomes a community at once; the step to an official community (a qualification given) waits for review. */
    private Object upgradeGroup(StubServer.Call call) {
        StubState.User me = call.me();
        StubState.Group g = state.groupById(call.integer("group_id"));
        StubState.Robot master = g == null ? null : state.robotById(g.masterRobotId);
        if (master == null || master.ownerId != me.id) {
            throw new StubServer.Failure("只有团长可以升级");
        }
        String qualification = call.str("qualification", "");
        payPledge(me, call.str("password", ""), call.str("credentials", ""));
        g.credentials = call.str("credentials", "");
        if (qualification.isEmpty()) {
            g.type = 2;
        } else {
            g.qualification = qualification;
        }
        return new HashMap<>();
    }

    /** Pays the pledge from the balance (a password given) or takes a transfer's voucher; true for a transfer. */
    private boolean payPledge(StubState.User me, String password, String voucher) {
        if (!password.isEmpty()) {
            checkPayPassword(me, password);
            pay(me, num("pledge"));
            return false;
        }
        if (voucher.isEmpty()) {
            throw new StubServer.Failure("请上传凭证");
        }
        return true;
    }

    // ---- helpers ----

    private static void checkPayPassword(StubState.User me, String password) {
        if (me.payPassword.isEmpty()) {
            throw new StubServer.Failure("请先设置支付密码");
        }
        if (!me.payPassword.equals(password)) {
            throw new StubServer.Failure("支付密码错误");
        }
    }

    private static void pay(StubState.User me, double amount) {
        if (me.balance < amount) {
            throw new StubServer.Failure("余额不足");
        }
        me.balance -= amount;
    }

    private String url(String key) {
        return FileRoutes.url(server, key);
    }

    private double num(String name) {
        return seed.get(name).getAsDouble();
    }

    private static double price(String text) {
        try {
            double v = Double.parseDouble(text.trim());
            if (v > 0) {
                return v;
            }
        } catch (NumberFormatException ignored) {
            // answered below
        }
        throw new StubServer.Failure("请输入正确的价格");
    }

    private static <T> List<T> page(List<T> all, StubServer.Call call) {
        int rows = Math.max(1, call.integer("rows", 10));
        int from = (Math.max(1, call.integer("page", 1)) - 1) * rows;
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + rows, all.size())));
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String date(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(seconds * 1000));
    }

    private static String clock(long seconds) {
        long s = Math.max(0, seconds);
        return String.format(Locale.ROOT, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    private static String money(double value) {
        return HomeRoutes.format(value);
    }
}
