// Stand-in for the app's JSON backend (every ApiService call) and for the Vimeo config host: a small
// HTTP server on loopback over the made-up catalog in catalog.json. Users and subscriptions live in
// memory per server and start empty. Written from the app's callers, not from any real backend.
package app.melverex.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern VIMEO_CONFIG = Pattern.compile("^/video/([0-9]+)/config$");

    // Catalog shapes, as read from catalog.json.
    static class Catalog {
        List<Category> categories = new ArrayList<>();
        List<Video> videos = new ArrayList<>();
        List<Series> series = new ArrayList<>();
        List<Page> pages = new ArrayList<>();
        List<Pkg> packages = new ArrayList<>();
        Map<String, List<Stream>> vimeo = new LinkedHashMap<>();
    }

    static class Category { int id; String name; }

    static class Video {
        String id, title, description, director, starring, year, link, trailer_link;
        int category_id;
        boolean upcoming;
    }

    static class Series {
        String id, title, description, director, starring, year, trailer_link;
        int category_id;
        boolean upcoming;
        List<Episode> episodes = new ArrayList<>();
    }

    static class Episode { String id, title, description, link, trailer_link; }

    static class Page { String slug, title, description; }

    static class Pkg { String id, name, amount, discounted, product_off, description, sku; int days; }

    static class Stream { String quality, url; }

    // In-memory state.
    static class User { String id, name, mobile, email; }

    static class Subscription { Pkg pkg; LocalDate start, expire; }

    interface Api {
        Map<String, Object> handle(JsonObject body);
    }

    private final Catalog catalog;
    private final byte[] placeholderPng;
    private final HttpServer server;
    private final ExecutorService executor;
    // Guarded by this.
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Subscription> subscriptions = new HashMap<>();
    private int nextUserId = 1;

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/catalog.json")) {
            if (in == null) {
                throw new IOException("catalog.json is not on the classpath");
            }
            catalog = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Catalog.class);
        }
        placeholderPng = readResource("/placeholder.png");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "BackendServer");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);

        api("login", this::login);
        api("registration", this::registration);
        api("my_profile", this::myProfile);
        api("update_profile", this::updateProfile);
        api("category_list", this::categoryList);
        api("category_wise_video_list", this::categoryWiseVideoList);
        api("search", this::search);
        api("upcoming", this::upcoming);
        api("web_series", this::webSeries);
        api("video_details", this::videoDetails);
        api("page_details", this::pageDetails);
        api("package_list", this::packageList);
        api("purchase", this::purchase);
        api("my_subscription", this::mySubscription);
        server.createContext("/video/", this::vimeoConfig);
        server.createContext("/img/", this::image);
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static BackendServer start(int port) {
        try {
            BackendServer backend = new BackendServer(port);
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://localhost:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer backend = start(port);
        System.out.println("Backend stand-in listening on " + backend.baseUrl());
        Thread.currentThread().join();
    }

    // ---- HTTP plumbing ----

    private void api(String name, Api api) {
        String path = "/" + name;
        server.createContext(path, exchange -> {
            try {
                if (!exchange.getRequestURI().getPath().equals(path)) {
                    sendJson(exchange, 404, reply(0, "Not found"));
                } else if (!"POST".equals(exchange.getRequestMethod())) {
                    sendJson(exchange, 405, reply(0, "Method not allowed"));
                } else {
                    JsonObject body = parseBody(exchange);
                    Map<String, Object> reply;
                    synchronized (this) {
                        reply = api.handle(body);
                    }
                    sendJson(exchange, 200, reply);
                }
            } catch (RuntimeException e) {
                sendJson(exchange, 500, reply(0, "Server error: " + e));
            } finally {
                exchange.close();
            }
        });
    }

    private static JsonObject parseBody(HttpExchange exchange) throws IOException {
        String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonObject body = GSON.fromJson(text, JsonObject.class);
            return body == null ? new JsonObject() : body;
        } catch (RuntimeException e) {
            // not a JSON object: handled as a request without fields
            return new JsonObject();
        }
    }

    private static void sendJson(HttpExchange exchange, int status, Object reply) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(data);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static byte[] readResource(String name) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IOException(name + " is not on the classpath");
            }
            return readAll(in);
        }
    }

    private static Map<String, Object> reply(int code, String text) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("responseCode", code);
        reply.put("responseText", text);
        return reply;
    }

    /** A JSON object from key, value pairs, in that order. */
    private static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /** A success reply carrying responseData. */
    private static Map<String, Object> ok(String text, Object data) {
        Map<String, Object> reply = reply(1, text);
        reply.put("responseData", data);
        return reply;
    }

    /** A body field as trimmed text; numbers are accepted too, anything else is "". */
    private static String field(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e != null && e.isJsonPrimitive() ? e.getAsString().trim() : "";
    }

    /** Mobile numbers are kept as digits without the "+91" country prefix. */
    private static String mobile(String raw) {
        String m = raw.replaceAll("[\\s-]", "");
        return m.startsWith("+91") ? m.substring(3) : m;
    }

    private String image() {
        return baseUrl() + "img/placeholder.png";
    }

    // ---- catalog look-ups ----

    private Category category(int id) {
        return catalog.categories.stream().filter(c -> c.id == id).findFirst().orElse(null);
    }

    private String categoryName(int id) {
        Category c = category(id);
        return c == null ? "" : c.name;
    }

    private Video video(String id) {
        return catalog.videos.stream().filter(v -> v.id.equals(id)).findFirst().orElse(null);
    }

    private Series series(String id) {
        return catalog.series.stream().filter(s -> s.id.equals(id)).findFirst().orElse(null);
    }

    /** The series that holds the episode with this id, or null. */
    private Series seriesOfEpisode(String episodeId) {
        return catalog.series.stream().filter(s -> episode(s, episodeId) != null).findFirst().orElse(null);
    }

    private static Episode episode(Series s, String id) {
        return s.episodes.stream().filter(e -> e.id.equals(id)).findFirst().orElse(null);
    }

    /** A series plays its first episode as the full video. */
    private static String seriesLink(Series s) {
        return s.episodes.isEmpty() ? "" : s.episodes.get(0).link;
    }

    private Pkg pkg(String id) {
        return catalog.packages.stream().filter(p -> p.id.equals(id)).findFirst().orElse(null);
    }

    private User userByMobile(String mobile) {
        return users.values().stream().filter(u -> u.mobile.equals(mobile)).findFirst().orElse(null);
    }

    /** The user's subscription while today is before its expiry date, else null. */
    private Subscription activeSubscription(String userId) {
        Subscription s = subscriptions.get(userId);
        return s != null && LocalDate.now().isBefore(s.expire) ? s : null;
    }

    private String yesNoSubscribed(String userId) {
        return activeSubscription(userId) != null ? "Y" : "N";
    }

    // ---- endpoints ----

    private Map<String, Object> login(JsonObject body) {
        String mobile = mobile(field(body, "mobile"));
        if (mobile.isEmpty()) {
            return reply(0, "Please enter mobile number");
        }
        User user = userByMobile(mobile);
        Map<String, Object> reply = user != null
                ? reply(1, "Login successful") : reply(1, "Mobile number not registered, please register");
        reply.put("is_register", user != null ? "1" : "0");
        reply.put("user_id", user != null ? user.id : "");
        return reply;
    }

    private Map<String, Object> registration(JsonObject body) {
        String name = field(body, "name");
        String mobile = mobile(field(body, "mobile"));
        String email = field(body, "email");
        if (name.isEmpty() || mobile.isEmpty() || email.isEmpty()) {
            return reply(0, "Name, mobile and email are required");
        }
        if (userByMobile(mobile) != null) {
            return reply(0, "Mobile number already registered");
        }
        User user = new User();
        user.id = String.valueOf(nextUserId++);
        user.name = name;
        user.mobile = mobile;
        user.email = email;
        users.put(user.id, user);
        Map<String, Object> reply = reply(1, "Registration successful");
        reply.put("user_id", user.id);
        return reply;
    }

    private Map<String, Object> myProfile(JsonObject body) {
        User user = users.get(field(body, "user_id"));
        if (user == null) {
            return reply(0, "User not found");
        }
        return ok("Profile found", obj("f_name", user.name, "email", user.email, "phone", user.mobile));
    }

    private Map<String, Object> updateProfile(JsonObject body) {
        User user = users.get(field(body, "id"));
        String name = field(body, "name");
        String email = field(body, "email");
        if (user == null) {
            return reply(0, "User not found");
        }
        if (name.isEmpty() || email.isEmpty()) {
            return reply(0, "Name and email are required");
        }
        user.name = name;
        user.email = email;
        return reply(1, "Profile updated successfully");
    }

    private Map<String, Object> categoryList(JsonObject body) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Category c : catalog.categories) {
            list.add(obj("id", c.id, "name", c.name));
        }
        return ok("Category list", list);
    }

    private Map<String, Object> categoryWiseVideoList(JsonObject body) {
        String type = field(body, "type");
        Category category;
        try {
            category = category(Integer.parseInt(field(body, "category_id")));
        } catch (NumberFormatException e) {
            category = null;
        }
        if (category == null) {
            return reply(0, "Category not found");
        }
        if (!type.equals("video") && !type.equals("web")) {
            return reply(0, "Unknown type");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        if (type.equals("video")) {
            for (Video v : catalog.videos) {
                if (v.category_id == category.id) {
                    list.add(listItem(v.id, v.title, v.description, v.link, v.trailer_link, category.name, v.upcoming));
                }
            }
        } else {
            for (Series s : catalog.series) {
                if (s.category_id == category.id) {
                    list.add(listItem(s.id, s.title, s.description, seriesLink(s), s.trailer_link, category.name, s.upcoming));
                }
            }
        }
        Map<String, Object> reply = ok("Video list", list);
        if (list.isEmpty()) {
            reply.putAll(reply(0, "No video found"));
        }
        return reply;
    }

    private Map<String, Object> listItem(String id, String title, String description, String link,
                                         String trailer, String categoryName, boolean upcoming) {
        return obj("id", id, "title", title, "description", description, "thumb_image", image(), "link", link,
                "trailor_link", trailer, "category_name", categoryName, "is_upcoming", upcoming ? "1" : "0");
    }

    private Map<String, Object> search(JsonObject body) {
        String key = field(body, "key").toLowerCase(Locale.ROOT);
        List<Map<String, Object>> list = new ArrayList<>();
        if (!key.isEmpty()) {
            for (Video v : catalog.videos) {
                if (v.title.toLowerCase(Locale.ROOT).contains(key)) {
                    list.add(searchItem(v.id, v.title, v.description, v.link, "full_video"));
                }
            }
            for (Series s : catalog.series) {
                if (s.title.toLowerCase(Locale.ROOT).contains(key)) {
                    list.add(searchItem(s.id, s.title, s.description, seriesLink(s), "web_head"));
                }
            }
            for (Series s : catalog.series) {
                for (Episode e : s.episodes) {
                    if (e.title.toLowerCase(Locale.ROOT).contains(key)) {
                        list.add(searchItem(e.id, e.title, e.description, e.link, "web_body"));
                    }
                }
            }
        }
        return list.isEmpty() ? reply(0, "No result found") : ok("Search result", list);
    }

    private Map<String, Object> searchItem(String id, String title, String description, String link, String videoType) {
        return obj("id", id, "title", title, "description", description, "thumb_image", image(), "link", link,
                "video_type", videoType);
    }

    private Map<String, Object> upcoming(JsonObject body) {
        String type = field(body, "category_id");
        if (!type.equals("video") && !type.equals("web")) {
            return reply(0, "Unknown type");
        }
        String subscribed = yesNoSubscribed(field(body, "user_id"));
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Category c : catalog.categories) {
            List<Map<String, Object>> items = new ArrayList<>();
            if (type.equals("video")) {
                for (Video v : catalog.videos) {
                    if (v.upcoming && v.category_id == c.id) {
                        items.add(obj("id", v.id, "title", v.title, "description", v.description,
                                "thumb_image", image(), "link", v.link, "trailor_link", v.trailer_link,
                                "director", v.director, "starring", v.starring, "year_of_release", v.year,
                                "is_upcoming", "1", "is_subscription", subscribed, "video_type", "full_video"));
                    }
                }
            } else {
                for (Series s : catalog.series) {
                    if (s.upcoming && s.category_id == c.id) {
                        items.add(obj("id", s.id, "title", s.title, "description", s.description,
                                "thumb_image", image(), "link", seriesLink(s), "trailor_link", s.trailer_link,
                                "director", s.director, "starring", s.starring, "year_of_release", s.year,
                                "is_upcoming", "1", "is_subscription", subscribed, "video_type", "web_head"));
                    }
                }
            }
            if (!items.isEmpty()) {
                groups.add(obj("category_id", String.valueOf(c.id), "category_name", c.name, "video_list", items));
            }
        }
        Map<String, Object> reply = ok("Upcoming list", groups);
        if (groups.isEmpty()) {
            reply.putAll(reply(0, "No upcoming video found"));
        }
        return reply;
    }

    private Map<String, Object> webSeries(JsonObject body) {
        // The filter is not used: every episode is listed.
        Series s = series(field(body, "movie_id"));
        if (s == null) {
            return reply(0, "Web series not found");
        }
        List<Map<String, Object>> videos = new ArrayList<>();
        for (Episode e : s.episodes) {
            videos.add(obj("id", e.id, "title", e.title, "description", e.description, "thumb_image", image(),
                    "full_video_link", e.link, "trailor_video_link", e.trailer_link));
        }
        return ok("Web series details", obj("id", s.id, "title", s.title, "description", s.description,
                "cover_image", image(), "director", s.director, "starring", s.starring,
                "category_name", categoryName(s.category_id), "is_upcoming", s.upcoming ? "1" : "0",
                "status", "1", "videos", videos));
    }

    private Map<String, Object> videoDetails(JsonObject body) {
        // Ids are unique across videos, series and episodes, so the type field is not needed.
        String id = field(body, "video_id");
        Video v = video(id);
        Series s = series(id);
        Series parent = seriesOfEpisode(id);
        Map<String, Object> data;
        if (v != null) {
            data = obj("video_link", v.link, "trailer_link", v.trailer_link,
                    "director", v.director, "starring", v.starring, "year_of_release", v.year);
        } else if (s != null) {
            data = obj("video_link", seriesLink(s), "trailer_link", s.trailer_link,
                    "director", s.director, "starring", s.starring, "year_of_release", s.year);
        } else if (parent != null) {
            Episode e = episode(parent, id);
            data = obj("video_link", e.link, "trailer_link", e.trailer_link,
                    "director", parent.director, "starring", parent.starring, "year_of_release", parent.year);
        } else {
            return reply(0, "Video not found");
        }
        data.put("is_subscription", yesNoSubscribed(field(body, "user_id")));
        data.put("video_thumb_image", image());
        return ok("Video details", data);
    }

    private Map<String, Object> pageDetails(JsonObject body) {
        String slug = field(body, "slug");
        for (Page p : catalog.pages) {
            if (p.slug.equals(slug)) {
                return ok("Page details", obj("slug", p.slug, "title", p.title, "description", p.description));
            }
        }
        return reply(0, "Page not found");
    }

    private Map<String, Object> packageList(JsonObject body) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Pkg p : catalog.packages) {
            list.add(obj("id", p.id, "name", p.name, "amount", p.amount, "discounted", p.discounted,
                    "product_off", p.product_off, "description", p.description, "google_pay_sku_key", p.sku));
        }
        Map<String, Object> reply = ok("Package list", list);
        reply.put("is_purchase", yesNoSubscribed(field(body, "customer_id")));
        return reply;
    }

    private Map<String, Object> purchase(JsonObject body) {
        String userId = field(body, "customer_id");
        Pkg p = pkg(field(body, "package_id"));
        String transactionId = field(body, "transaction_id");
        if (!users.containsKey(userId)) {
            return reply(0, "User not found");
        }
        if (p == null) {
            return reply(0, "Package not found");
        }
        if (transactionId.isEmpty()) {
            return reply(0, "Transaction id is required");
        }
        Subscription s = new Subscription();
        s.pkg = p;
        s.start = LocalDate.now();
        s.expire = s.start.plusDays(p.days);
        subscriptions.put(userId, s);
        return reply(1, "Subscription purchased successfully");
    }

    private Map<String, Object> mySubscription(JsonObject body) {
        Subscription s = activeSubscription(field(body, "customer_id"));
        if (s == null) {
            return reply(0, "No subscription found");
        }
        return ok("Subscription found", obj("package_description", s.pkg.description,
                "purchase_amount", s.pkg.amount, "purchase_discounted_amount", s.pkg.discounted,
                "start_date", s.start.toString(), "expire_date", s.expire.toString()));
    }

    // ---- Vimeo config and the placeholder image ----

    private void vimeoConfig(HttpExchange exchange) throws IOException {
        try {
            Matcher m = VIMEO_CONFIG.matcher(exchange.getRequestURI().getPath());
            List<Stream> streams = m.matches() ? catalog.vimeo.get(m.group(1)) : null;
            if (!"GET".equals(exchange.getRequestMethod()) || streams == null) {
                sendJson(exchange, 404, obj("message", "Video not found"));
                return;
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Stream s : streams) {
                list.add(obj("quality", s.quality, "url", s.url.startsWith("http") ? s.url : baseUrl() + s.url));
            }
            // Replies with only a top-level streams list of quality and url pairs. Vimeo's player
            // config at the same path shape nests its progressive files under
            // request.files.progressive, so a client that parses the real Vimeo format would not
            // find the streams in this reply.
            sendJson(exchange, 200, obj("streams", list));
        } finally {
            exchange.close();
        }
    }

    private void image(HttpExchange exchange) throws IOException {
        try {
            if ("GET".equals(exchange.getRequestMethod())
                    && exchange.getRequestURI().getPath().equals("/img/placeholder.png")) {
                send(exchange, 200, "image/png", placeholderPng);
            } else {
                send(exchange, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }
}
