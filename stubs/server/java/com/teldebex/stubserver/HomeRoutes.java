/*
 * STAND-IN (part of the stub API server, see StubServer): the endpoints of HomeApiService.
 */
package com.teldebex.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class HomeRoutes {
    /** Daily reward kinds, as HomeFragment shows them: 1 U score, 2 power. */
    static final int REWARD_U_SCORE = 1;
    static final int REWARD_POWER = 2;
    /** Index of a kind in the per-user arrays. */
    static final int POWER = REWARD_POWER - 1;
    static final int U_SCORE = REWARD_U_SCORE - 1;

    private final StubState state;
    /** Per user: what each claim kind has earned and how many claims are left today. */
    private final Map<Integer, double[]> earned = new HashMap<>();
    private final Map<Integer, int[]> claimsLeft = new HashMap<>();
    private final Map<Integer, Long> lastLogin = new HashMap<>();

    private HomeRoutes(StubState state) {
        this.state = state;
    }

    static void register(StubServer server) {
        HomeRoutes home = new HomeRoutes(server.state);
        JsonObject seed = server.state.seed.getAsJsonObject("home");
        server.route("GET", "api/v1/notice", call -> {
            List<Map<String, String>> notices = new ArrayList<>();
            seed.getAsJsonArray("notices").forEach(n -> notices.add(Map.of("user_content", n.getAsString())));
            return notices;
        });
        server.route("GET", "api/v1/version", call -> {
            JsonObject version = seed.getAsJsonObject("version");
            Map<String, Object> info = new HashMap<>();
            boolean isNew = "android".equals(call.str("app"))
                    && compareVersions(version.get("latest").getAsString(), call.str("version")) > 0;
            info.put("is_new", isNew ? 1 : 0);
            info.put("update_content", version.get("update_content").getAsString());
            info.put("url", isNew ? "/" + version.get("apk_path").getAsString() : "");
            return info;
        });
        server.route("GET", "api/v1/homepage", call -> {
            StubState.User me = call.me();
            double[] mine = home.earned(me);
            Map<String, String> page = new HashMap<>();
            page.put("u_score", format(mine[U_SCORE]));
            page.put("user_power", format(mine[POWER]));
            double pool = 0;
            for (double[] e : home.earned.values()) {
                pool += e[POWER];
            }
            page.put("ore_pool_power", format(pool + seed.get("ore_pool_base").getAsDouble()));
            return List.of(page);
        });
        server.route("GET", "api/v1/daily/reward/list", call -> {
            StubState.User me = call.me();
            int[] left = home.claimsLeft(me);
            JsonObject reward = seed.getAsJsonObject("daily_reward");
            Map<String, Object> info = new HashMap<>();
            info.put("power", List.of(rewardRow(REWARD_POWER, left[POWER], reward.get("power").getAsString())));
            info.put("u_score", List.of(rewardRow(REWARD_U_SCORE, left[U_SCORE], reward.get("u_score").getAsString())));
            return info;
        });
        server.route("POST", "api/v1/daily/reward/store", call -> {
            StubState.User me = call.me();
            int type = call.integer("type");
            if (type != REWARD_POWER && type != REWARD_U_SCORE) {
                throw new StubServer.Failure("未知的奖励类型");
            }
            int[] left = home.claimsLeft(me);
            if (left[type - 1] <= 0) {
                throw new StubServer.Failure("今日奖励已领完");
            }
            left[type - 1]--;
            JsonObject reward = seed.getAsJsonObject("daily_reward");
            home.earned(me)[type - 1] += reward.get(type == REWARD_POWER ? "power" : "u_score").getAsDouble();
            return new ArrayList<>();
        });
        server.route("POST", "api/v1/user/updateLoginTime", call -> {
            home.lastLogin.put(call.me().id, System.currentTimeMillis());
            return new HashMap<>();
        });
        server.route("POST", "api/v1/order/rushPointStatus", call -> Map.of("read", call.me().rushRead));
        server.route("GET", seed.getAsJsonObject("version").get("apk_path").getAsString(), call -> apk(seed));
    }

    private double[] earned(StubState.User user) {
        return earned.computeIfAbsent(user.id, id -> new double[2]);
    }

    private int[] claimsLeft(StubState.User user) {
        JsonObject reward = state.seed.getAsJsonObject("home").getAsJsonObject("daily_reward");
        return claimsLeft.computeIfAbsent(user.id, id -> {
            int[] left = new int[2];
            left[POWER] = reward.get("power_limit").getAsInt();
            left[U_SCORE] = reward.get("u_score_limit").getAsInt();
            return left;
        });
    }

    private static Map<String, Object> rewardRow(int type, int limit, String num) {
        Map<String, Object> row = new HashMap<>();
        row.put("type", type);
        row.put("limit", limit);
        row.put("num", num);
        return row;
    }

    /** Positive when a is the later version, comparing dotted numbers part by part. */
    static int compareVersions(String a, String b) {
        String[] pa = a.split("\\."), pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = i < pa.length ? Integer.parseInt(pa[i]) : 0;
            int y = i < pb.length ? Integer.parseInt(pb[i]) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    static String format(double value) {
        return String.format(java.util.Locale.ROOT, "%.2f", value);
    }

    /** The update package: an unsigned archive standing for the release APK. */
    private static byte[] apk(JsonObject seed) throws java.io.IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("AndroidManifest.xml"));
            zip.write(("version " + seed.getAsJsonObject("version").get("latest").getAsString()).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.putNextEntry(new java.util.zip.ZipEntry("assets/padding.bin"));
            zip.write(new byte[64 * 1024]);
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }
}
