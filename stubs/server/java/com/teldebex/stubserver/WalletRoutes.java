/*
 * STAND-IN (part of the stub API server, see StubServer): the endpoints of WalletApiService that
 * the wallet screens call: a new wallet's report, and moving CI of the account to a wallet.
 */
package com.teldebex.stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class WalletRoutes {
    private static final String ADDRESS = "0x[0-9a-fA-F]{40}";

    /** Per user, the wallets reported (name and address), oldest first. */
    final Map<Integer, List<Map<String, String>>> wallets = new HashMap<>();

    static void register(StubServer server) {
        WalletRoutes routes = new WalletRoutes();
        server.route("POST", "api/v1/create/wallet", call -> {
            StubState.User me = call.me();
            String name = call.str("name").trim();
            String address = call.str("address").trim();
            if (name.isEmpty() || !address.matches(ADDRESS)) {
                throw new StubServer.Failure("钱包信息有误");
            }
            Map<String, String> wallet = new HashMap<>();
            wallet.put("name", name);
            wallet.put("address", address);
            routes.wallets.computeIfAbsent(me.id, id -> new ArrayList<>()).add(wallet);
            return "";
        });
        server.route("POST", "api/v1/mine/change/money", call -> {
            StubState.User me = call.me();
            double integral;
            try {
                integral = Double.parseDouble(call.str("integral").trim());
            } catch (NumberFormatException e) {
                throw new StubServer.Failure("数量有误");
            }
            if (!(integral > 0)) {
                throw new StubServer.Failure("数量有误");
            }
            if (!call.str("wallet_url").trim().matches(ADDRESS)) {
                throw new StubServer.Failure("钱包地址有误");
            }
            if (integral > me.balance) {
                throw new StubServer.Failure("余额不足");
            }
            me.balance -= integral;
            Map<String, String> msg = new HashMap<>();
            msg.put("msg", "转出成功");
            return msg;
        });
    }
}
