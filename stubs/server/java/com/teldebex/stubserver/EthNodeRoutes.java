/*
 * STAND-IN (part of the stub API server, see StubServer): the Ethereum node the wallet talks to,
 * at POST /eth. It answers the JSON-RPC calls the wallet makes from the transactions it is sent:
 * it decodes each signed raw transaction, checks its signer's nonce, keeps it, and answers with
 * its real hash (Keccak-256 of the raw bytes). Nothing is mined.
 */
package com.teldebex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.web3j.crypto.Hash;
import org.web3j.crypto.RawTransaction;
import org.web3j.crypto.SignedRawTransaction;
import org.web3j.crypto.TransactionDecoder;
import org.web3j.utils.Numeric;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class EthNodeRoutes {
    /**
     * Fixed at 20 gwei, where a real node derives eth_gasPrice from recent blocks.
     */
    static final BigInteger GAS_PRICE = BigInteger.valueOf(20_000_000_000L);

    /** Accepted transactions by hash. */
    public final Map<String, SignedRawTransaction> transactions = new LinkedHashMap<>();
    private final Map<String, BigInteger> nonces = new HashMap<>();

    static void register(StubServer server) {
        EthNodeRoutes node = new EthNodeRoutes();
        server.ethNode = node;
        server.route("POST", "eth", call -> node.answer(JsonParser.parseString(new String(call.body, StandardCharsets.UTF_8)).getAsJsonObject()));
    }

    private byte[] answer(JsonObject request) {
        JsonObject reply = new JsonObject();
        reply.addProperty("jsonrpc", "2.0");
        reply.add("id", request.get("id"));
        JsonArray params = request.has("params") ? request.getAsJsonArray("params") : new JsonArray();
        try {
            String method = request.get("method").getAsString();
            switch (method) {
                case "eth_getTransactionCount":
                    // The block tag is ignored and the count grows as soon as a transaction is
                    // accepted, while a real node's "latest" count grows only once it is mined.
                    reply.addProperty("result", Numeric.encodeQuantity(nonce(params.get(0).getAsString())));
                    break;
                case "eth_gasPrice":
                    reply.addProperty("result", Numeric.encodeQuantity(GAS_PRICE));
                    break;
                case "eth_sendRawTransaction":
                    reply.addProperty("result", send(params.get(0).getAsString()));
                    break;
                default:
                    throw new IllegalArgumentException("the method " + method + " does not exist/is not available");
            }
        } catch (Exception e) {
            JsonObject error = new JsonObject();
            error.addProperty("code", -32000);
            error.addProperty("message", e.getMessage());
            reply.add("error", error);
        }
        return reply.toString().getBytes(StandardCharsets.UTF_8);
    }

    private BigInteger nonce(String address) {
        return nonces.getOrDefault(address.toLowerCase(Locale.ROOT), BigInteger.ZERO);
    }

    private String send(String raw) throws Exception {
        RawTransaction decoded = TransactionDecoder.decode(raw);
        if (!(decoded instanceof SignedRawTransaction)) {
            throw new IllegalArgumentException("transaction is not signed");
        }
        SignedRawTransaction tx = (SignedRawTransaction) decoded;
        String from = tx.getFrom().toLowerCase(Locale.ROOT);
        int order = tx.getNonce().compareTo(nonce(from));
        if (order != 0) {
            // A real node queues a too-high nonce rather than refusing it, and checks the sender's
            // balance and gas, which this stub skips.
            throw new IllegalArgumentException(order < 0 ? "nonce too low" : "nonce too high");
        }
        nonces.put(from, tx.getNonce().add(BigInteger.ONE));
        String hash = Hash.sha3(Numeric.prependHexPrefix(raw));
        transactions.put(hash, tx);
        return hash;
    }
}
