/*
 * STAND-IN (part of the stub API server, see StubServer): the endpoints of WalletApiService.
 */
package com.teldebex.stubserver;

class WalletRoutes {
    static void register(StubServer server) {
    }
}
