package server;

/**
 * The server stand-in's paths for com.jaldavan.home (games, esports, matches, rooms, ranks).
 */
final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(StubServer server) {
    }
}
