// A stand-in for the Banking API, not the real service: GET /accounts/{accountId}/transfers/{id}
// answers {"transfer": <DATADIR/{accountId}/{id}.json>}. Run: java stubs/BankingApiStub.java PORT APIKEY DATADIR
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class BankingApiStub {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/accounts/", exchange -> {
            // Splits into "", "accounts", accountId, "transfers", id.
            String[] parts = exchange.getRequestURI().getPath().split("/");
            Path file = parts.length == 5 ? Path.of(args[2], parts[2], parts[4] + ".json") : null;
            int status = 200;
            String body;
            if (!("Bearer " + args[1]).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                status = 401;
                body = "invalid API key";
            } else if (file == null || !parts[3].equals("transfers") || !Files.isRegularFile(file)) {
                status = 404;
                body = "transfer not found";
            } else {
                body = "{\"transfer\": " + Files.readString(file) + "}";
            }
            byte[] bytes = body.getBytes();
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.out.println("Banking API stand-in listening on http://localhost:" + server.getAddress().getPort());
    }
}
