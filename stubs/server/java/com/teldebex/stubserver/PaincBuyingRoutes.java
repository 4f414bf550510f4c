/*
 * STAND-IN (part of the stub API server, see StubServer): the endpoints of PaincBuyingService.
 */
package com.teldebex.stubserver;

class PaincBuyingRoutes {
    static void register(StubServer server) {
    }
}
