/*
 * STAND-IN (part of the stub API server, see StubServer): the accounts and tokens that every
 * endpoint shares, and the seed data that only an operator would create (stubs/server/resources/seed.json).
 */
package com.teldebex.stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class StubState {
    /** The token type the app sends before the token ("Authorization: Bearer ..."). */
    public static final String TOKEN_TYPE = "Bearer";

    public static class User {
        public int id;
        public String mobile;
        public String password;
        public String payPassword = "";
        public String nickname = "";
        public String avatar = "";
        public String inviteCode;
        public int inviterId;
        /** Balance of the user's account, in the app's currency. */
        public double balance;
        public long createdAt = System.currentTimeMillis() / 1000;
        /** 0 while an order of the snap-up tab has news the user has not seen (the tab's red dot). */
        public int rushRead = 1;
        /** Real-name check: 0 not submitted, 3 under review, 1 passed, 2 failed. */
        public int realStatus;
        /** Changes of the balance, oldest first: {content, created_at, symbol (1 in, 2 out), mine_number, type}. */
        public final List<Map<String, Object>> balanceLog = new ArrayList<>();
        /** News of the user's snap-up orders, oldest first: {id, title, msg, time}. */
        public final List<Map<String, Object>> rushMessages = new ArrayList<>();
        /** The ways the user receives payments (the seller's side of a snap-up order). */
        public final List<PayWay> payWays = new ArrayList<>();
    }

    /** A way to receive a payment: 1 Alipay, 2 WeChat, 3 a wallet address; status 1 enabled. */
    public static class PayWay {
        public int id;
        public int type;
        public String accountName = "";
        public String accountNumber = "";
        public String currency = "";
        public String cashImg = "";
        public int status = 1;
    }

    /** A robot of the snap-up tab, which communities and teams are made of. */
    public static class Robot {
        public int id;
        public int ownerId;
        /** 1 AI robot, 2 CI robot. */
        public int type = 2;
        public String nickname = "";
        public String avatarPath = "";
        public String introduction = "";
        public long createdAt = System.currentTimeMillis() / 1000;
        /** What it mines a day and has mined, in CI. */
        public double mineDay;
        public double mineTotal;
        /** Life value in percent. */
        public double energy = 100;
        /** Its group (0: none) and the robot that invited it there (0: it founded the group). */
        public int groupId;
        public int pid;
        public long joinedAt;
    }

    /** A team (type 1), community (2) or official community (3) that robots form. */
    public static class Group {
        public int id;
        public int type;
        public String nickname = "";
        public String avatarPath = "";
        public String introduction = "";
        public int masterRobotId;
        /** 1 active, 0 waiting for the operator's review. */
        public int status = 1;
        public String qualification = "";
        public String credentials = "";
        public String payId = "";
        public long createdAt = System.currentTimeMillis() / 1000;
        /** Announcements, oldest first: {content, created_at}. */
        public final List<Map<String, String>> advs = new ArrayList<>();
        /** Badges the operator awarded: {badge_url, desc}. */
        public final List<Map<String, String>> badges = new ArrayList<>();
    }

    /** A robot's request to join a group, which the group's head agrees to (status 1) or turns down (2); 0 while open. */
    public static class JoinApply {
        public int id;
        public int groupId;
        public int robotId;
        public int status;
        public long createdAt = System.currentTimeMillis() / 1000;
    }

    public final JsonObject seed;
    public final List<User> users = new ArrayList<>();
    public final List<Robot> robots = new ArrayList<>();
    public final List<Group> groups = new ArrayList<>();
    public final List<JoinApply> joinApplies = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    /** The last SMS code "sent" to each phone (the stub sends none; stub.printSmsCodes=true prints them). */
    public final Map<String, String> smsCodes = new HashMap<>();
    private int nextId = 1;

    public StubState(JsonObject seed) {
        this.seed = seed;
    }

    /** State with the seed file of the class path. */
    public static StubState seeded() {
        try (Reader reader = new InputStreamReader(StubState.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            return new StubState(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (Exception e) {
            throw new IllegalStateException("stub seed data missing", e);
        }
    }

    /** A new id, unique across every kind of record of this server. */
    public int nextId() {
        return nextId++;
    }

    public User addUser(String mobile, String password) {
        User user = new User();
        user.id = nextId();
        user.mobile = mobile;
        user.password = password;
        user.inviteCode = Integer.toString(100000 + user.id * 7919 % 900000);
        users.add(user);
        return user;
    }

    public User userByMobile(String mobile) {
        for (User user : users) {
            if (user.mobile.equals(mobile)) {
                return user;
            }
        }
        return null;
    }

    public User userById(int id) {
        for (User user : users) {
            if (user.id == id) {
                return user;
            }
        }
        return null;
    }

    public Robot robotById(int id) {
        for (Robot robot : robots) {
            if (robot.id == id) {
                return robot;
            }
        }
        return null;
    }

    /** A new group headed by the robot, which joins it. */
    public Group addGroup(int type, Robot master, String nickname, String avatarPath, String introduction) {
        Group group = new Group();
        group.id = nextId();
        group.type = type;
        group.masterRobotId = master.id;
        group.nickname = nickname;
        group.avatarPath = avatarPath;
        group.introduction = introduction;
        groups.add(group);
        master.groupId = group.id;
        master.pid = 0;
        master.joinedAt = group.createdAt;
        return group;
    }

    /** Puts the robot in the group, brought in by the robot pid (the group's head when 0). */
    public void joinGroup(Robot robot, Group group, int pid) {
        robot.groupId = group.id;
        robot.pid = pid == 0 ? group.masterRobotId : pid;
        robot.joinedAt = System.currentTimeMillis() / 1000;
    }

    /** The group's robots, in the order they were made. */
    public List<Robot> robotsIn(Group group) {
        List<Robot> in = new ArrayList<>();
        for (Robot robot : robots) {
            if (robot.groupId == group.id) {
                in.add(robot);
            }
        }
        return in;
    }

    public Group groupById(int id) {
        for (Group group : groups) {
            if (group.id == id) {
                return group;
            }
        }
        return null;
    }

    /** Changes the user's balance by amount and logs it as income of the kind type (1..4, see api/v1/wallet/log). */
    public void credit(User user, double amount, int type, String content) {
        user.balance += amount;
        Map<String, Object> row = new HashMap<>();
        row.put("content", content);
        row.put("created_at", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        row.put("symbol", amount >= 0 ? 1 : 2);
        row.put("mine_number", String.format("%.2f", Math.abs(amount)));
        row.put("type", type);
        user.balanceLog.add(row);
    }

    /** Tells the user news of a snap-up order (the user centre's rush-buy messages). */
    public void rushMessage(User user, String title, String msg) {
        Map<String, Object> row = new HashMap<>();
        row.put("id", nextId());
        row.put("title", title);
        row.put("msg", msg);
        row.put("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        user.rushMessages.add(row);
    }

    /** Hands out a new token for the user; older tokens of the user stay valid. */
    public String login(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    public void logout(String token) {
        tokens.remove(token);
    }

    /** The user of an Authorization header ("Bearer token" or the bare token); null when unknown. */
    public User userOfToken(String authorization) {
        if (authorization == null) {
            return null;
        }
        String token = authorization.startsWith(TOKEN_TYPE + " ") ? authorization.substring(TOKEN_TYPE.length() + 1) : authorization;
        return tokens.get(token.trim());
    }
}
