/*
 * STAND-IN (part of the stub API server, see StubServer): the endpoints of CommunityService.
 */
package com.teldebex.stubserver;

class CommunityRoutes {
    static void register(StubServer server) {
    }
}
