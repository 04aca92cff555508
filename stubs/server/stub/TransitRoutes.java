/*
 * Stand-in for the real-time bus API (RealTimeBusManager's host, paths under
 * /transformers/thor/realtime/bus/): the twelve POST paths of quickpass/come/BusApi, answered as
 * {"status","error","data"} envelopes from the lines and stops in transit.json. Nearby stations are
 * ranked by distance from the request's location ("lat_lng"), search matches the keyword against
 * line numbers, line names and stop names, real-time buses run along each line from its first
 * departure at its headway and speed by the clock, and favourites and arrival alerts are kept per
 * request identity (the app and appid fields), for as long as the server runs.
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TransitRoutes {
    public static final String PATH = "/transformers/thor/realtime/bus/";
    /** Nearby stations lie within this many metres of the location. */
    static final int NEARBY_RADIUS = 2000;
    static final int NEARBY_COUNT = 5;
    /** The clock that buses run by; tests may fix it. */
    public static Clock clock = Clock.systemDefaultZone();

    private static final Gson GSON = new Gson();
    private final Map<String, Set<String>> collected = new HashMap<>();
    private final Map<String, Set<String>> alerts = new HashMap<>();

    private final Map<String, Stop> stops = new LinkedHashMap<>();
    private final Map<String, Line> lines = new LinkedHashMap<>();

    static class Stop {
        String stopNo;
        String stopName;
        double lat;
        double lng;
    }

    static class Line {
        String lineNo;
        String name;
        String start;
        String stop;
        String price;
        int headway;
        double speed;
        List<String> stops;
        /** The stops of direction 1 where they are not those of direction 0 reversed. */
        List<String> reverse;
    }

    interface Handler {
        Object answer(JsonObject request, String user);
    }

    static void register(StubServer server) throws IOException {
        TransitRoutes routes = new TransitRoutes();
        Map<String, Handler> handlers = new LinkedHashMap<>();
        handlers.put("get/nearbybusinfo", routes::nearby);
        handlers.put("get/bus/realtime", routes::realtime);
        handlers.put("get/latestStop", routes::latestStop);
        handlers.put("get/businfo", routes::search);
        handlers.put("get/querylinedetail", routes::lineDetails);
        handlers.put("collect/add", (r, u) -> routes.mark(routes.collected, u, collectKey(r), true));
        handlers.put("collect/delete", (r, u) -> routes.mark(routes.collected, u, collectKey(r), false));
        handlers.put("collect/get", routes::collectInfo);
        handlers.put("collect/list", routes::collectList);
        handlers.put("notify/add", (r, u) -> routes.mark(routes.alerts, u, notifyKey(r), true));
        handlers.put("notify/delete", (r, u) -> routes.mark(routes.alerts, u, notifyKey(r), false));
        handlers.put("notify/get", (r, u) -> {
            JsonObject notify = new JsonObject();
            notify.addProperty("notify", set(routes.alerts, u).contains(notifyKey(r)));
            return notify;
        });
        for (Map.Entry<String, Handler> entry : handlers.entrySet()) {
            server.route(PATH + entry.getKey(), exchange -> routes.serve(exchange, entry.getValue()));
        }
    }

    TransitRoutes() throws IOException {
        JsonObject data = new JsonParser().parse(StubServer.data("transit.json")).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("stops")) {
            Stop stop = GSON.fromJson(e, Stop.class);
            stops.put(stop.stopNo, stop);
        }
        for (JsonElement e : data.getAsJsonArray("lines")) {
            Line line = GSON.fromJson(e, Line.class);
            lines.put(line.lineNo, line);
        }
    }

    private void serve(HttpExchange exchange, Handler handler) throws IOException {
        String body = new String(StubServer.body(exchange), StandardCharsets.UTF_8);
        JsonObject request = body.isEmpty() ? new JsonObject() : new JsonParser().parse(body).getAsJsonObject();
        JsonObject envelope = new JsonObject();
        try {
            Object data = handler.answer(request, text(request, "app") + "/" + text(request, "appid"));
            envelope.addProperty("status", "success");
            envelope.add("error", new JsonObject());
            envelope.add("data", GSON.toJsonTree(data));
            StubServer.reply(exchange, 200, envelope.toString());
        } catch (IllegalArgumentException e) {
            JsonObject error = new JsonObject();
            error.addProperty("message", e.getMessage());
            envelope.addProperty("status", "fail");
            envelope.add("error", error);
            StubServer.reply(exchange, 400, envelope.toString());
        }
    }

    // ---- answers

    private Object nearby(JsonObject request, String user) {
        double[] at = location(request);
        List<Stop> near = new ArrayList<>();
        for (Stop stop : stops.values()) {
            if (distance(at, stop) <= NEARBY_RADIUS && !linesThrough(stop).isEmpty()) {
                near.add(stop);
            }
        }
        near.sort(Comparator.comparingDouble(stop -> distance(at, stop)));
        List<JsonObject> stations = new ArrayList<>();
        for (Stop stop : near.subList(0, Math.min(NEARBY_COUNT, near.size()))) {
            JsonObject station = new JsonObject();
            station.addProperty("name", stop.stopName);
            station.addProperty("distance", Math.round(distance(at, stop)));
            JsonArray details = new JsonArray();
            for (Object[] through : linesThrough(stop)) {
                details.add(detail((Line) through[0], (Integer) through[1], stop, at));
            }
            station.add("line", details);
            stations.add(station);
        }
        return stations;
    }

    private Object realtime(JsonObject request, String user) {
        List<JsonObject> answer = new ArrayList<>();
        for (JsonElement e : array(request, "buses")) {
            JsonObject bus = e.getAsJsonObject();
            Line line = lines.get(text(bus, "lineNo"));
            if (line == null) {
                continue;
            }
            int direction = number(bus, "direction");
            JsonObject list = new JsonObject();
            list.addProperty("lineNo", line.lineNo);
            list.addProperty("direction", direction);
            list.addProperty("lineName", line.name);
            list.add("busInfoList", buses(line, direction));
            answer.add(list);
        }
        return answer;
    }

    /** The stop of the other direction nearest to the given stop. */
    private Object latestStop(JsonObject request, String user) {
        Line line = line(request);
        Stop from = stops.get(text(request, "stopNo"));
        if (from == null) {
            throw new IllegalArgumentException("no such stop");
        }
        double[] at = {from.lat, from.lng};
        Stop nearest = null;
        for (Stop stop : route(line, 1 - number(request, "direction"))) {
            if (nearest == null || distance(at, stop) < distance(at, nearest)) {
                nearest = stop;
            }
        }
        return stopInfo(nearest);
    }

    private Object search(JsonObject request, String user) {
        String keyword = text(request, "keyword");
        double[] at = location(request);
        List<JsonObject> found = new ArrayList<>();
        for (Line line : lines.values()) {
            boolean match = !keyword.isEmpty() && (line.lineNo.contains(keyword) || line.name.contains(keyword));
            for (int direction = 0; direction < 2; direction++) {
                for (Stop stop : route(line, direction)) {
                    match |= !keyword.isEmpty() && stop.stopName.contains(keyword);
                }
            }
            if (match) {
                found.add(detail(line, 0, nearest(line, 0, at), at));
            }
        }
        return found;
    }

    private Object lineDetails(JsonObject request, String user) {
        double[] at = location(request);
        List<JsonObject> details = new ArrayList<>();
        for (JsonElement e : array(request, "lines")) {
            Line line = lines.get(text(e.getAsJsonObject(), "lineNo"));
            if (line != null) {
                int direction = number(e.getAsJsonObject(), "direction");
                details.add(detail(line, direction, nearest(line, direction, at), at));
            }
        }
        return details;
    }

    private Object collectInfo(JsonObject request, String user) {
        JsonArray flags = new JsonArray();
        for (JsonElement e : array(request, "lines")) {
            flags.add(set(collected, user).contains(collectKey(e.getAsJsonObject())));
        }
        JsonObject info = new JsonObject();
        info.add("collect", flags);
        return info;
    }

    private Object collectList(JsonObject request, String user) {
        double[] at = location(request);
        List<JsonObject> details = new ArrayList<>();
        for (String key : set(collected, user)) {
            String[] parts = key.split("_");
            Line line = lines.get(parts[0]);
            int direction = Integer.parseInt(parts[1]);
            details.add(detail(line, direction, nearest(line, direction, at), at));
        }
        return details;
    }

    private Object mark(Map<String, Set<String>> state, String user, String key, boolean on) {
        if (!lines.containsKey(key.split("_")[0])) {
            throw new IllegalArgumentException("no such line");
        }
        if (on) {
            set(state, user).add(key);
        } else {
            set(state, user).remove(key);
        }
        return on;
    }

    // ---- the line model

    /** Buses on the route now and the next one to leave the first stop, farthest along first. */
    private JsonArray buses(Line line, int direction) {
        List<Stop> route = route(line, direction);
        double[] along = new double[route.size()];
        for (int i = 1; i < route.size(); i++) {
            along[i] = along[i - 1] + distance(new double[]{route.get(i - 1).lat, route.get(i - 1).lng}, route.get(i));
        }
        double runSeconds = along[along.length - 1] / line.speed;
        int now = LocalTime.now(clock).toSecondOfDay();
        int first = seconds(line.start);
        int last = seconds(line.stop);
        JsonArray buses = new JsonArray();
        for (int departure = first; departure <= last; departure += line.headway) {
            int elapsed = now - departure;
            if (elapsed > runSeconds) {
                continue;
            }
            JsonObject bus = new JsonObject();
            bus.addProperty("name", line.lineNo + "-" + (departure - first) / line.headway);
            bus.addProperty("direction", String.valueOf(direction));
            double covered = Math.max(0, elapsed) * line.speed;
            int wait = Math.max(0, -elapsed);
            int position = 1;
            JsonArray times = new JsonArray();
            JsonArray distances = new JsonArray();
            for (int i = 0; i < along.length; i++) {
                double ahead = along[i] - covered;
                if (ahead < 0) {
                    position = i + 1;
                }
                times.add(ahead < 0 ? -1 : ahead < 20 ? wait : wait + (int) Math.round(ahead / line.speed));
                distances.add((int) Math.round(ahead));
            }
            bus.addProperty("position", position);
            bus.add("times", times);
            bus.add("distances", distances);
            buses.add(bus);
            if (elapsed < 0) {
                break;
            }
        }
        return buses;
    }

    private JsonObject detail(Line line, int direction, Stop current, double[] at) {
        List<Stop> route = route(line, direction);
        int index = route.indexOf(current);
        JsonObject detail = new JsonObject();
        detail.addProperty("lineNo", line.lineNo);
        detail.addProperty("direction", direction);
        detail.addProperty("distance", Math.round(distance(at, current)));
        detail.addProperty("name", line.name);
        detail.addProperty("start", line.start);
        detail.addProperty("stop", line.stop);
        detail.addProperty("current", current.stopName);
        if (index + 1 < route.size()) {
            detail.addProperty("next", route.get(index + 1).stopName);
        }
        detail.add("stopInfoList", stopInfos(route(line, 0)));
        detail.add("stopInfoListReverse", stopInfos(route(line, 1)));
        detail.addProperty("price", line.price);
        return detail;
    }

    /** Each line and direction that leaves from the stop (it is not that direction's last stop). */
    private List<Object[]> linesThrough(Stop stop) {
        List<Object[]> through = new ArrayList<>();
        for (Line line : lines.values()) {
            for (int direction = 0; direction < 2; direction++) {
                List<Stop> route = route(line, direction);
                int index = route.indexOf(stop);
                if (index >= 0 && index < route.size() - 1) {
                    through.add(new Object[]{line, direction});
                }
            }
        }
        return through;
    }

    private Stop nearest(Line line, int direction, double[] at) {
        Stop nearest = null;
        for (Stop stop : route(line, direction)) {
            if (nearest == null || distance(at, stop) < distance(at, nearest)) {
                nearest = stop;
            }
        }
        return nearest;
    }

    private List<Stop> route(Line line, int direction) {
        List<Stop> route = new ArrayList<>();
        for (String stopNo : direction == 1 && line.reverse != null ? line.reverse : line.stops) {
            route.add(stops.get(stopNo));
        }
        if (direction == 1 && line.reverse == null) {
            Collections.reverse(route);
        }
        return route;
    }

    private JsonArray stopInfos(List<Stop> route) {
        JsonArray infos = new JsonArray();
        for (Stop stop : route) {
            infos.add(stopInfo(stop));
        }
        return infos;
    }

    private static JsonObject stopInfo(Stop stop) {
        JsonObject info = new JsonObject();
        info.addProperty("stopNo", stop.stopNo);
        info.addProperty("stopName", stop.stopName);
        return info;
    }

    private Line line(JsonObject request) {
        Line line = lines.get(text(request, "lineNo"));
        if (line == null) {
            throw new IllegalArgumentException("no such line");
        }
        return line;
    }

    // ---- request fields

    private static String collectKey(JsonObject request) {
        return text(request, "lineNo") + "_" + number(request, "direction");
    }

    private static String notifyKey(JsonObject request) {
        return collectKey(request) + "_" + text(request, "stopNo");
    }

    private static Set<String> set(Map<String, Set<String>> state, String user) {
        synchronized (state) {
            return state.computeIfAbsent(user, k -> Collections.synchronizedSet(new HashSet<>()));
        }
    }

    private static String text(JsonObject object, String name) {
        JsonElement e = object.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A number sent as a string ("1") or as a JSON number (1.0). */
    private static int number(JsonObject object, String name) {
        String text = text(object, name);
        return text.isEmpty() ? 0 : (int) Double.parseDouble(text);
    }

    private static JsonArray array(JsonObject object, String name) {
        JsonElement e = object.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static double[] location(JsonObject request) {
        String[] parts = text(request, "location").split("_");
        if (parts.length != 2) {
            throw new IllegalArgumentException("no location");
        }
        return new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
    }

    private static int seconds(String time) {
        String[] parts = (time + ":0").split(":");
        return Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60;
    }

    /** Metres between a location and a stop (haversine). */
    static double distance(double[] at, Stop stop) {
        double lat1 = Math.toRadians(at[0]);
        double lat2 = Math.toRadians(stop.lat);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(stop.lng - at[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
