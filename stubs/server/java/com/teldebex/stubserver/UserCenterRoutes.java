/*
 * STAND-IN (part of the stub API server, see StubServer): the endpoints of UserCenterApiService.
 */
package com.teldebex.stubserver;

class UserCenterRoutes {
    static void register(StubServer server) {
    }
}
