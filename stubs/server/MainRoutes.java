package server;

/**
 * The server stand-in's paths for com.jaldavan.main (web pages, rewards, tasks met from the main screen, uploads).
 */
final class MainRoutes {
    private MainRoutes() {
    }

    static void register(StubServer server) {
    }
}
