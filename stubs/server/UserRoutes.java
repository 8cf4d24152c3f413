package server;

/**
 * The server stand-in's paths for com.jaldavan.user (login flows, user pages, tasks, shop, payments, invites).
 */
final class UserRoutes {
    private UserRoutes() {
    }

    static void register(StubServer server) {
    }
}
