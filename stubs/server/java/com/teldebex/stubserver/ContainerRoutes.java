/*
 * STAND-IN (part of the stub API server, see StubServer): the endpoints of ContainerApiService.
 * The products come from the seed data; a payment turns into the caller's containers.
 */
package com.teldebex.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ContainerRoutes {
    /** Container statuses: 10 running, 20 the payment is being confirmed. */
    static final int STATUS_RUNNING = 10;
    static final int STATUS_CONFIRMING = 20;

    private final List<JsonObject> products = new ArrayList<>();
    /** Per user, the containers bought, newest first. */
    private final Map<Integer, List<Map<String, Object>>> owned = new HashMap<>();
    /** Transaction ids already used for a payment. */
    private final List<String> payments = new ArrayList<>();

    static void register(StubServer server) {
        ContainerRoutes routes = new ContainerRoutes();
        for (JsonElement p : server.state.seed.getAsJsonArray("products")) {
            routes.products.add(p.getAsJsonObject());
        }
        server.route("GET", "api/v1/product/list", call -> page(routes.products, call.integer("page"), call.integer("limit")));
        server.route("GET", "api/v1/product/detail", call -> List.of(routes.product(call.integer("pro_id"))));
        server.route("POST", "api/v1/order/payment", call -> {
            StubState.User me = call.me();
            JsonObject product = routes.product(call.integer("pro_id"));
            int num = call.integer("num");
            String uuid = call.str("uuid");
            if (num <= 0 || num > product.get("stock").getAsInt()) {
                throw new StubServer.Failure("库存不足");
            }
            if (uuid.isEmpty() || routes.payments.contains(uuid)) {
                throw new StubServer.Failure("支付凭证无效");
            }
            routes.payments.add(uuid);
            product.addProperty("stock", product.get("stock").getAsInt() - num);
            List<Map<String, Object>> mine = routes.owned.computeIfAbsent(me.id, id -> new ArrayList<>());
            for (int i = 0; i < num; i++) {
                mine.add(0, routes.container(server.state.nextId(), product));
            }
            return "支付成功";
        });
        server.route("GET", "api/v1/user/products", call ->
                page(routes.owned.getOrDefault(call.me().id, new ArrayList<>()), call.integer("page"), call.integer("limit")));
        server.route("GET", "api/v1/user/products/detail", call -> {
            int orderId = call.integer("order_id");
            for (Map<String, Object> c : routes.owned.getOrDefault(call.me().id, new ArrayList<>())) {
                if (((Integer) c.get("id")) == orderId) {
                    return List.of(c);
                }
            }
            throw new StubServer.Failure("容器不存在");
        });
    }

    private JsonObject product(int id) {
        for (JsonObject p : products) {
            if (p.get("id").getAsInt() == id) {
                return p;
            }
        }
        throw new StubServer.Failure("商品不存在");
    }

    private Map<String, Object> container(int id, JsonObject product) {
        JsonObject spec = product.getAsJsonObject("specname");
        Map<String, Object> c = new HashMap<>();
        c.put("id", id);
        c.put("pro_type", product.get("pro_type").getAsInt());
        c.put("pro_no", product.get("no").getAsString() + "-" + id);
        c.put("pro_mac", product.get("mac").getAsString());
        c.put("hash_rate", product.get("hash_rate").getAsString());
        c.put("total_income", "0.00");
        c.put("status", STATUS_CONFIRMING);
        c.put("cpu", spec.get("cpu").getAsString());
        c.put("memory", spec.get("memory").getAsString());
        c.put("disk", spec.get("disk").getAsString());
        c.put("mbps", spec.get("mbps").getAsString());
        c.put("online_time", "0");
        c.put("contributed", "0.00");
        return c;
    }

    /** Page (from 1) of a list; past the end an empty list. */
    static <T> List<T> page(List<T> all, int page, int limit) {
        int from = Math.max(0, (page - 1) * limit);
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }
}
