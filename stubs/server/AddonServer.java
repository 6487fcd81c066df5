// Stand-in for the add-on server, which can't be had here: serves a folder of sample data on loopback under /files/mods/scp/.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class AddonServer {

    static final String PREFIX = "/files/mods/scp/";

    public static void main(String[] args) throws Exception {
        Path root = Paths.get(args.length > 0 ? args[0] : "stubs/server/data");
        System.out.println(start(root, args.length > 1 ? Integer.parseInt(args[1]) : 0));
        Thread.currentThread().join(); // runs until killed
    }

    public static String start(Path root) throws Exception {
        return start(root, 0);
    }

    public static String start(Path root, int port) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
        Path dir = root.toAbsolutePath().normalize();
        server.createContext(PREFIX, ex -> serve(ex, dir, base));
        // The dispatcher thread inherits daemon status from the thread that starts it, so a JVM exit isn't blocked.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        starter.join();
        return base;
    }

    static void serve(HttpExchange ex, Path dir, String base) throws IOException {
        Path file = dir.resolve(ex.getRequestURI().getPath().substring(PREFIX.length())).normalize();
        String name = file.getFileName().toString();
        if (!file.startsWith(dir) || !Files.isRegularFile(file)) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] body = Files.readAllBytes(file);
        if (name.endsWith(".json")) {
            // The data writes "{base}" where the server's own base URL belongs.
            body = new String(body, StandardCharsets.UTF_8).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", name.endsWith(".json") ? "application/json"
                : name.endsWith(".png") ? "image/png" : name.endsWith(".gif") ? "image/gif" : "application/octet-stream");
        ex.sendResponseHeaders(200, body.length); // sets Content-Length
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
