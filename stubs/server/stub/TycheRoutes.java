/*
 * The tyche API's paths on the stand-in server (https://api.example, bus/net/BusService):
 * GET /bus/tyche/homepage answers the bottom tabs of the city that the request names in ci;
 * GET /bus/tyche/userAgreement answers the agreement of the app that it names in app_type.
 * Both come from the data files beside this class; an unknown city or app gets 404.
 */
package stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

final class TycheRoutes {
    private TycheRoutes() {
    }

    static void register(StubServer server) {
        server.route("/bus/tyche/homepage", exchange ->
                answer(exchange, "tyche_homepage.json", StubServer.params(exchange).get("ci")));
        server.route("/bus/tyche/userAgreement", exchange ->
                answer(exchange, "tyche_user_agreement.json", StubServer.params(exchange).get("app_type")));
    }

    private static void answer(HttpExchange exchange, String file, String key) throws IOException {
        JsonObject all = new JsonParser().parse(StubServer.data(file)).getAsJsonObject();
        JsonElement found = key == null ? null : all.get(key);
        if (found == null) {
            StubServer.reply(exchange, 404, "{\"message\":\"unknown " + key + "\"}");
        } else {
            StubServer.reply(exchange, 200, found.toString());
        }
    }
}
