/*
 * Serves the app's HTTP calls from memory. The constructor loads the sample JSON, rewriting
 * relative media paths to this server's base URL, seeds users and survey vote counts, registers
 * routes and starts the JDK server on a daemon thread pool. Each route is a method plus a regex
 * built from a path in which {} captures one segment; exchange reads headers, query and form body
 * into a Req, then dispatch tries routes in registration order, URL-decodes the captured segments
 * into args, resolves the user for /api/ paths and runs the handler. Handlers run one at a time
 * under a lock on the backend, because the user, token and content maps are plain collections
 * shared by every request. A returned Res is sent as is and anything else goes out as JSON with
 * status 200, while a thrown Fail gives its own status and body and any other exception gives 500.
 */
package backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import static backend.Media.*;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stands in for the app's own server, which can't be had: the REST API under /api/v2/ that
 * api/APIInterface*.kt and data/api/services/*.kt call, and the OAuth token endpoint of
 * de.galdabex.oauth. JDK HTTP server; state in memory per user (registered users by bearer token,
 * guests by the X-Device-Id header); content from sample-data.json beside this file; placeholder
 * media (PNG, PDF, MP4 stub, QR codes) made in code by Media.
 */
@SuppressWarnings("unchecked")
public class LocalBackend {
    static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class).serializeNulls();
    static final String CLIENT_ID = "babelli-android", CLIENT_SECRET = "babelli-local-secret";

    interface H { Object handle(Req r) throws Exception; }
    record Route(String method, Pattern path, H h) {}
    record Tok(U u, long exp, String refresh) {}
    static class Res { final int status; final String type; final byte[] body;
        Res(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; } }
    static class Fail extends RuntimeException { final int status; final Object body;
        Fail(int status, Object body) { super(String.valueOf(body)); this.status = status; this.body = body; } }
    static class Req { String method, path, token; Map<String, String> q; Map<String, String> h = new HashMap<>(); byte[] body; U u; List<String> args = new ArrayList<>();
        String q(String k) { return q.get(k); }
        int arg(int i) { return Integer.parseInt(args.get(i)); } }

    static class U {
        int id; String email, password, name = "", parent = "Mutter", image = "", unconfirmed, seed = UUID.randomUUID().toString(), pushToken;
        LocalDate due; boolean paused, general = true, event = true; U partner;
        Set<Integer> bookmarks = new HashSet<>(), checked = new HashSet<>(), done = new HashSet<>(), favorites = new HashSet<>(), voted = new HashSet<>(), purchased = new HashSet<>();
        Map<Integer, List<Map<String, Object>>> todos = new HashMap<>();
        List<Map<String, Object>> names = new ArrayList<>(), diary = new ArrayList<>();
        Map<Integer, Integer> positions = new HashMap<>(); Map<Integer, int[]> last = new HashMap<>();
        void reset() { bookmarks.clear(); checked.clear(); done.clear(); favorites.clear(); voted.clear(); todos.clear(); names.clear(); diary.clear(); }
    }

    final HttpServer server; final ExecutorService pool; final String base; final Map<String, Object> data;
    final List<Route> routes = new ArrayList<>(); final List<String> log = Collections.synchronizedList(new ArrayList<>());
    final List<U> users = new ArrayList<>(); final Map<String, U> devices = new HashMap<>();
    final Map<String, Tok> access = new HashMap<>(); final Map<String, U> refresh = new HashMap<>();
    final Map<String, Res> files = new HashMap<>(); final Map<Integer, Integer> votes = new HashMap<>();
    final List<Object> feedback = new ArrayList<>(); final Map<Integer, Integer> adViews = new HashMap<>();
    int seq = 100000, sessions, userSeq;

    public static LocalBackend start(int port) throws IOException { return new LocalBackend(port); }
    public int port() { return server.getAddress().getPort(); }
    public String baseUrl() { return base; }
    /** One line per request ("GET /api/v2/news/ 200 user=3 bearer", then " ?" and its query if it has one) and per mail sent ("mail to: subject"). */
    public List<String> log() { synchronized (log) { return new ArrayList<>(log); } }
    public void stop() { server.stop(0); pool.shutdownNow(); }

    public static void main(String[] args) throws Exception {
        LocalBackend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Local backend on " + b.baseUrl() + " (start the app with -Dbabelli.baseUrl=" + b.baseUrl() + ")");
        Thread.currentThread().join();
    }

    LocalBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        String text = Files.readString(dataFile()).replace("\"media/", "\"" + base + "media/");
        data = (Map<String, Object>) copy(JSON.fromJson(text));
        for (Map<String, Object> s : list("users")) {
            U u = newUser(); u.email = s(s.get("email")); u.password = s(s.get("password"));
            u.name = s(s.get("name")); u.parent = s(s.get("parent")); u.due = today().plusDays(i(s.get("due_in_days")));
        }
        for (Map<String, Object> s : list("surveys")) for (Object a : lst(s.get("answers"))) votes.put(i(map(a).get("id")), i(map(a).get("votes")));
        routes();
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "local-backend"); t.setDaemon(true); return t; });
        server.setExecutor(pool);
        server.createContext("/", this::exchange);
        server.start();
    }

    static Path dataFile() {
        String p = System.getProperty("babelli.backendData");
        if (p != null) return Path.of(p);
        for (Path d = Path.of("").toAbsolutePath(); d != null; d = d.getParent())
            if (Files.exists(d.resolve("stubs/backend/sample-data.json"))) return d.resolve("stubs/backend/sample-data.json");
        throw new IllegalStateException("stubs/backend/sample-data.json not found; set -Dbabelli.backendData");
    }

    void on(String method, String path, H h) { routes.add(new Route(method, Pattern.compile(path.replace("{}", "([^/]+)")), h)); }

    void routes() {
        on("POST", "/oauth/token", this::token);
        on("GET", "/media/{}", r -> serve(r.args.get(0)));
        on("GET", "/files/{}", r -> Optional.ofNullable(files.get(r.args.get(0))).orElseThrow(() -> notFound()));
        on("GET", "/qr/{}\\.png", r -> new Res(200, "image/png", qr(r.args.get(0))));
        on("GET", "/mail/confirm/", r -> { U u = byEmail(r.q("email")); if (u == null) throw notFound(); u.unconfirmed = null;
            return new Res(200, "text/plain; charset=utf-8", "E-Mail-Adresse bestätigt.".getBytes(UTF_8)); });
        // user, register, app
        on("POST", "/api/v2/user/logout/", r -> { if (r.token == null) return fail("Du bist nicht angemeldet.");
            refresh.remove(access.remove(r.token).refresh()); return ok(); });
        on("GET", "/api/v2/user/infos/", r -> user(r.u));
        on("POST", "/api/v2/user/infos/update/", r -> {
            String email = r.q("email"), pw = r.q("password");
            if (r.u.email != null && email != null && !email.isBlank() && !email.equalsIgnoreCase(r.u.email)) {
                if (byEmail(email) != null) return fail("Diese E-Mail-Adresse wird bereits verwendet.");
                r.u.email = email; r.u.unconfirmed = email; confirmMail(email);
            }
            if (pw != null && !pw.isEmpty()) r.u.password = pw;
            if (r.q("name") != null && !r.q("name").isBlank()) r.u.name = r.q("name");
            return ok(); });
        on("POST", "/api/v2/user/child-birth/update/", r -> { r.u.due = date(r.q("child_birth")); return ok(); });
        on("POST", "/api/v2/user/image/update/", r -> { Part f = parts(r).get("file");
            if (f == null || f.data().length == 0) return fail("Kein Bild erhalten."); r.u.image = store(f); return ok(); });
        on("POST", "/api/v2/user/data/reset/", r -> { r.u.reset(); return ok(); });
        on("POST", "/api/v2/password/reset/", r -> { U u = byEmail(r.q("email"));
            if (u == null) throw new Fail(404, fail("Zu dieser E-Mail-Adresse gibt es kein Konto."));
            mail(u.email, "Passwort zurücksetzen"); return ok(); });
        on("POST", "/api/v2/user/delete/", r -> { U u = r.u; users.remove(u); devices.values().remove(u);
            access.values().removeIf(t -> t.u() == u); refresh.values().removeIf(x -> x == u);
            if (u.partner != null) u.partner.partner = null; return ok(); });
        on("POST", "/api/v2/confirmation/send/again/", r -> { if (r.u.unconfirmed == null) return fail("Deine E-Mail-Adresse ist bereits bestätigt.");
            confirmMail(r.u.unconfirmed); return ok(); });
        on("POST", "/api/v2/user/data/send/", r -> { r.u.name = r.q("name"); r.u.due = date(r.q("child_birth")); r.u.parent = r.q("parent_part"); return ok(); });
        on("POST", "/api/v2/register/", this::register);
        on("POST", "/api/v2/app/pause/", r -> { r.u.paused = true; return ok(); });
        on("POST", "/api/v2/app/restart/", r -> { r.u.paused = false; return ok(); });
        on("POST", "/api/v2/qr-code/scan/", r -> { U p = users.stream().filter(x -> x.seed.equals(r.q("qr_seed"))).findFirst().orElse(null);
            if (p == null) return fail("Dieser QR-Code ist nicht gültig.");
            if (p == r.u) return fail("Das ist dein eigener QR-Code.");
            if (r.u.partner != null) r.u.partner.partner = null;
            if (p.partner != null) p.partner.partner = null;
            r.u.partner = p; p.partner = r.u; return m("success", true, "message", "Ihr seid jetzt mit " + p.name + " verbunden."); });
        // push
        on("GET", "/api/v2/push/settings/", r -> m("general", r.u.general ? 1 : 0, "event", r.u.event ? 1 : 0));
        on("POST", "/api/v2/push/settings/toggle/", r -> { switch (String.valueOf(r.q("type"))) {
            case "general" -> r.u.general = !r.u.general; case "event" -> r.u.event = !r.u.event; default -> { return fail("Unbekannte Einstellung."); } }
            return ok(); });
        on("POST", "/api/v2/push/token/", r -> { Part t = parts(r).get("token"); if (t == null) return fail("Kein Token."); r.u.pushToken = t.text(); return ok(); });
        on("POST", "/api/v2/session/update/", r -> { sessions++; return ok(); });
        // feed content
        on("GET", "/api/v2/news/", r -> list("news").stream().map(n -> news(n, r.u)).toList());
        on("GET", "/api/v2/news/{}/", r -> news(find("news", r.arg(0)), r.u));
        on("POST", "/api/v2/news/{}/feedback/well/", r -> { find("news", r.arg(0)); feedback.add(m("news", r.arg(0), "user", r.u.id, "well", true)); return ok(); });
        on("POST", "/api/v2/news/{}/feedback/bad/", r -> { find("news", r.arg(0)); feedback.add(m("news", r.arg(0), "user", r.u.id, "text", r.q("feedback"))); return ok(); });
        on("POST", "/api/v2/news/{}/bookmark/add/", r -> { find("news", r.arg(0)); r.u.bookmarks.add(r.arg(0)); return ok(); });
        on("POST", "/api/v2/news/{}/bookmark/remove/", r -> { find("news", r.arg(0)); r.u.bookmarks.remove(r.arg(0)); return ok(); });
        on("GET", "/api/v2/pregnancy/current/", r -> { List<Object> w = week(Math.min(42, pday(due(r.u)) / 7 + 1));
            return m("description", w.get(5), "size", w.get(1), "weight", w.get(2), "fruit", media("fruit-" + w.get(0) + ".png"), "fruit_name", w.get(3), "embryo", media("embryo-" + w.get(0) + ".png")); });
        on("GET", "/api/v2/pregnancy/weeks/", r -> { List<Object> out = new ArrayList<>();
            for (int n = 1; n <= 42; n++) { List<Object> w = week(n);
                out.add(m("id", n, "ssw", "" + n, "sswInt", n, "size", w.get(1), "weight", w.get(2), "fruit", media("fruit-" + w.get(0) + ".png"), "fruit_name", w.get(3), "color", w.get(4), "description", w.get(5))); }
            return out; });
        on("GET", "/api/v2/quizzes/", r -> list("quizzes").stream().map(q -> place(q, due(r.u), "quiz")).toList());
        on("GET", "/api/v2/quotes/", r -> list("quotes").stream().map(q -> place(q, due(r.u), "quote")).toList());
        on("GET", "/api/v2/surveys/", r -> list("surveys").stream().map(s -> survey(s, r.u)).toList());
        on("GET", "/api/v2/surveys/{}/", r -> survey(find("surveys", r.arg(0)), r.u));
        on("POST", "/api/v2/surveys/{}/vote/", r -> { Map<String, Object> s = find("surveys", r.arg(0)); Part a = parts(r).get("answer");
            int id = a == null ? -1 : Integer.parseInt(a.text().trim());
            if (lst(s.get("answers")).stream().noneMatch(x -> i(map(x).get("id")) == id)) throw notFound();
            if (!r.u.voted.add(r.arg(0))) return fail("Du hast bei dieser Umfrage schon abgestimmt.");
            votes.merge(id, 1, Integer::sum); return ok(); });
        on("GET", "/api/v2/ads/", r -> list("ads").stream().map(a -> place(a, due(r.u), "ad")).toList());
        on("POST", "/api/v2/ads/{}/view/", r -> { find("ads", r.arg(0)); adViews.merge(r.arg(0), 1, Integer::sum); return ok(); });
        on("GET", "/api/v2/events/", r -> list("events").stream().map(e -> event(e, r.u)).toList());
        on("POST", "/api/v2/events/{}/done/", r -> { find("events", r.arg(0)); if (!r.u.done.remove(r.arg(0))) r.u.done.add(r.arg(0)); return ok(); });
        on("GET", "/api/v2/widget/infos/", this::widget);
        // checklists
        on("GET", "/api/v2/checklists/", r -> list("checklists").stream().map(c -> checklist(c, r.u)).toList());
        on("GET", "/api/v2/checklists/{}/", r -> checklist(find("checklists", r.arg(0)), r.u));
        on("POST", "/api/v2/checklists/{}/todos/{}/check/", r -> { Map<String, Object> c = checklist(find("checklists", r.arg(0)), r.u);
            if (lst(c.get("categories")).stream().flatMap(x -> lst(map(x).get("todos")).stream()).noneMatch(t -> i(map(t).get("id")) == r.arg(1))) throw notFound();
            if (!r.u.checked.remove(r.arg(1))) r.u.checked.add(r.arg(1)); return ok(); });
        on("POST", "/api/v2/checklists/{}/todos/create/", r -> { find("checklists", r.arg(0)); String t = r.q("text");
            if (t == null || t.isBlank()) return fail("Bitte gib einen Text ein.");
            List<Map<String, Object>> own = r.u.todos.computeIfAbsent(r.arg(0), k -> new ArrayList<>());
            own.add(m("id", ++seq, "text", t, "position", own.size())); return ok(); });
        on("POST", "/api/v2/todos/{}/delete/", r -> { for (List<Map<String, Object>> own : r.u.todos.values())
                if (own.removeIf(t -> i(t.get("id")) == r.arg(0))) { r.u.checked.remove(r.arg(0)); return ok(); }
            return fail("Nur eigene Aufgaben können gelöscht werden."); });
        // names
        on("GET", "/api/v2/names/", r -> { List<Object> out = new ArrayList<>(list("names").stream().map(n -> name(n, r.u)).toList());
            for (Map<String, Object> n : r.u.names) out.add(copy(n)); return out; });
        on("POST", "/api/v2/names/{}/favorite/", r -> { Optional<Map<String, Object>> own = r.u.names.stream().filter(n -> i(n.get("id")) == r.arg(0)).findFirst();
            if (own.isPresent()) { own.get().put("favorite", 1 - i(own.get().get("favorite"))); return ok(); }
            find("names", r.arg(0)); if (!r.u.favorites.remove(r.arg(0))) r.u.favorites.add(r.arg(0)); return ok(); });
        on("POST", "/api/v2/names/create/", this::addName);
        // diary
        on("GET", "/api/v2/diary/entries/", r -> { List<Object> out = new ArrayList<>();
            for (U u : r.u.partner == null ? List.of(r.u) : List.of(r.u, r.u.partner)) for (Map<String, Object> e : u.diary) out.add(entry(e, u));
            return out; });
        on("POST", "/api/v2/diary/entries/create/", r -> { Map<String, Object> e = m("id", ++seq, "images", new ArrayList<>()), res = diary(r, e);
            if (Boolean.TRUE.equals(res.get("success"))) r.u.diary.add(e); return res; });
        on("POST", "/api/v2/diary/entries/{}/update/", r -> diary(r, entryOf(r)));
        on("POST", "/api/v2/diary/entries/{}/delete/", r -> { r.u.diary.remove(entryOf(r)); return ok(); });
        on("POST", "/api/v2/diary/send/", r -> { if (r.u.diary.isEmpty()) throw new Fail(400, fail("Dein Tagebuch ist noch leer."));
            mail(r.q("email"), "Dein Tagebuch (PDF, " + r.u.diary.size() + " Einträge)"); return ok(); });
        on("GET", "/api/v2/diary/download/", r -> new Res(200, "application/pdf", pdf(r.u.diary.stream().map(e -> e.get("date") + "  " + e.get("text")).toList())));
        // courses
        on("GET", "/api/v2/courses/", r -> list("courses").stream().map(c -> course(c, r.u, false)).toList());
        on("GET", "/api/v2/courses/{}/", r -> course(find("courses", r.arg(0)), r.u, true));
        on("POST", "/api/v2/coupons/{}/validate/", r -> { Map<String, Object> c = list("coupons").stream().filter(x -> x.get("code").toString().equalsIgnoreCase(r.args.get(0))).findFirst()
                .orElseThrow(() -> new Fail(404, m("success", false, "data", null)));
            return m("success", true, "data", c.get("tier") == null ? null : tier(c.get("tier"))); });
        on("POST", "/api/v2/purchase/validate/", r -> { int id = purchasable(r);
            if (r.q("coupon") != null && list("coupons").stream().noneMatch(x -> x.get("code").toString().equalsIgnoreCase(r.q("coupon")))) throw new Fail(406, m("success", false));
            return m("success", true); });
        on("POST", "/api/v2/purchase/succeeded/", r -> { r.u.purchased.add(purchasable(r)); return m("success", true); });
        on("POST", "/api/v2/playback-positions/set/", this::playback);
        on("POST", "/api/v2/courses/{}/certificates/create/", r -> { Map<String, Object> c = find("courses", r.arg(0));
            if (!r.u.purchased.contains(r.arg(0))) return m("success", false, "redirect", null, "message", "Ein Zertifikat gibt es erst nach dem Kauf des Kurses.");
            String f = "certificate-" + (++seq) + ".pdf";
            files.put(f, new Res(200, "application/pdf", pdf(List.of("Teilnahmezertifikat", "", r.q("firstname") + " " + r.q("lastname"), "hat den Kurs", "\"" + c.get("title") + "\"", "erfolgreich abgeschlossen.", "", today().toString()))));
            return m("success", true, "redirect", base + "files/" + f, "message", null); });
    }

    // dispatch

    void exchange(HttpExchange ex) throws IOException {
        Req r = new Req(); Object res; int st = 200;
        r.method = ex.getRequestMethod(); r.path = ex.getRequestURI().getPath(); r.q = form(ex.getRequestURI().getRawQuery());
        ex.getRequestHeaders().forEach((k, v) -> r.h.put(k.toLowerCase(), v.get(0)));
        r.body = ex.getRequestBody().readAllBytes();
        if (r.h.getOrDefault("content-type", "").startsWith("application/x-www-form-urlencoded")) r.q.putAll(form(new String(r.body, UTF_8)));
        try {
            synchronized (this) { res = dispatch(r); }
        } catch (Fail f) { st = f.status; res = f.body; }
        catch (Exception e) { e.printStackTrace(); st = 500; res = fail("Serverfehler: " + e); }
        Res out = res instanceof Res x ? x : new Res(st, "application/json; charset=utf-8", res == null ? new byte[0] : JSON.toJson(res).getBytes(UTF_8));
        log.add(r.method + " " + r.path + " " + out.status + (r.u == null ? "" : " user=" + r.u.id) + (r.token == null ? "" : " bearer")
                + (ex.getRequestURI().getRawQuery() == null ? "" : " ?" + ex.getRequestURI().getRawQuery()));
        ex.getResponseHeaders().set("Content-Type", out.type);
        ex.sendResponseHeaders(out.status, out.body.length == 0 ? -1 : out.body.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(out.body); }
    }

    Object dispatch(Req r) throws Exception {
        for (Route rt : routes) {
            Matcher mt = rt.path().matcher(r.path);
            if (!rt.method().equals(r.method) || !mt.matches()) continue;
            for (int g = 1; g <= mt.groupCount(); g++) r.args.add(URLDecoder.decode(mt.group(g), UTF_8));
            if (r.path.startsWith("/api/")) r.u = who(r);
            return rt.h().handle(r);
        }
        throw notFound();
    }

    /** Token owner; no token (or "Bearer " with an empty one) = the guest of X-Device-Id. Unknown or expired token: 401. */
    U who(Req r) {
        String a = r.h.getOrDefault("authorization", ""), t = a.startsWith("Bearer ") ? a.substring(7).trim() : "";
        if (!t.isEmpty()) {
            Tok k = access.get(t);
            if (k == null || k.exp() < System.currentTimeMillis()) throw new Fail(401, m("error", "invalid_token"));
            r.token = t; return k.u();
        }
        return devices.computeIfAbsent(r.h.getOrDefault("x-device-id", "none"), d -> newUser());
    }

    U newUser() { U u = new U(); u.id = ++userSeq; users.add(u); return u; }

    Map<String, Object> user(U u) {
        int d = pday(due(u));
        return m("id", u.id, "name", u.name, "email", u.email, "image", u.image, "parentPart", u.parent, "expectedChildBirth", u.due == null ? null : dateObj(u.due),
                "ssw", d / 7, "dayInSsw", d % 7, "remainingDays", Math.max(0, 280 - d), "paused", u.paused ? 1 : 0, "connected", u.partner == null ? 0 : 1,
                "connectedWith", u.partner == null ? null : u.partner.name, "unconfirmed_email", u.unconfirmed, "qrCodeUrl", base + "qr/" + u.seed + ".png");
    }
    U byEmail(String e) { return e == null ? null : users.stream().filter(u -> e.trim().equalsIgnoreCase(u.email)).findFirst().orElse(null); }

    Object token(Req r) {
        Map<String, String> f = form(new String(r.body, UTF_8));
        if (!CLIENT_ID.equals(f.get("client_id")) || !CLIENT_SECRET.equals(f.get("client_secret"))) throw oauth(401, "invalid_client", "Unbekannte App.");
        U u;
        switch (String.valueOf(f.get("grant_type"))) {
            case "password" -> { u = byEmail(f.get("username"));
                if (u == null || u.password == null || !u.password.equals(f.get("password"))) throw oauth(400, "invalid_grant", "E-Mail-Adresse oder Passwort ist falsch."); }
            case "refresh_token" -> { u = refresh.remove(String.valueOf(f.get("refresh_token")));
                if (u == null) throw oauth(400, "invalid_grant", "Deine Sitzung ist abgelaufen. Bitte melde dich erneut an.");
                access.values().removeIf(t -> t.refresh().equals(f.get("refresh_token"))); }
            // Social sign-in grants are always refused here with invalid_grant, so only the
            // password and refresh_token grants can produce tokens.
            case "facebook", "google", "huawei" -> throw oauth(400, "invalid_grant", "Die Anmeldung über " + f.get("grant_type") + " ist hier nicht verfügbar.");
            default -> throw oauth(400, "unsupported_grant_type", "Unbekannte Anmeldeart.");
        }
        String at = UUID.randomUUID().toString(), rt = UUID.randomUUID().toString();
        access.put(at, new Tok(u, System.currentTimeMillis() + 3600_000L, rt)); refresh.put(rt, u);
        return m("token_type", "Bearer", "access_token", at, "refresh_token", rt, "expires_in", 3600);
    }

    static Fail oauth(int status, String error, String text) { return new Fail(status, m("error", error, "error_description", text, "error_uri", null)); }

    Object register(Req r) {
        String email = r.q("email"), type = r.q("type");
        if (email == null || !email.contains("@")) return fail("Bitte gib eine gültige E-Mail-Adresse an.");
        if (byEmail(email) != null) return fail("Diese E-Mail-Adresse ist bereits registriert.");
        if ("native".equals(type) && (r.q("password") == null || r.q("password").length() < 6)) return fail("Das Passwort muss mindestens 6 Zeichen lang sein.");
        U u = r.token == null ? r.u : newUser();
        devices.values().remove(u);
        u.email = email.trim(); u.password = r.q("password"); u.unconfirmed = u.email;
        confirmMail(u.email);
        return ok();
    }

    /**
     * Mail is not delivered: it only adds a line to the log, so a confirmation link can be read
     * back through log() and opened to confirm the address.
     */
    void mail(String to, String subject) { log.add("mail " + to + ": " + subject); }
    void confirmMail(String to) { mail(to, "Bitte bestätige deine E-Mail-Adresse: " + base + "mail/confirm/?email=" + to); }

    // content

    List<Map<String, Object>> list(String key) { return (List<Map<String, Object>>) data.get(key); }
    Map<String, Object> find(String key, int id) { return list(key).stream().filter(x -> i(x.get("id")) == id).findFirst().orElseThrow(LocalBackend::notFound); }
    String media(String name) { return base + "media/" + name; }
    static LocalDate today() { return LocalDate.now(); }
    static LocalDate date(String s) { return LocalDate.parse(s.trim().substring(0, 10)); }
    static LocalDate due(U u) { return u.due != null ? u.due : today().plusDays(140); }
    static int pday(LocalDate due) { return pday(due, today()); }
    /** Day of pregnancy at a date, 0..294 (42 weeks). */
    static int pday(LocalDate due, LocalDate at) { return (int) Math.min(294, Math.max(0, 280 - ChronoUnit.DAYS.between(at, due))); }
    static String stamp(LocalDate d) { return d + " 08:00:00"; }
    static Map<String, Object> dateObj(LocalDate d) { return m("date", d + " 00:00:00.000000", "timezone_type", 3, "timezone", TimeZone.getDefault().getID()); }
    List<Object> week(int n) { List<Object> row = null; for (Object w : lst(data.get("weeks"))) if (i(lst(w).get(0)) <= n) row = lst(w); return row; }

    /** Items with "rel" sit that many days before the user's today; "day" is a fixed day of pregnancy. ssw = day / 7 + 1. */
    Map<String, Object> place(Map<String, Object> src, LocalDate due, String kind) {
        Map<String, Object> o = (Map<String, Object>) copy(src);
        int day = o.containsKey("rel") ? Math.max(1, pday(due) + i(o.remove("rel"))) : i(o.get("day"));
        o.put("day", day); o.put("ssw", day / 7 + 1); o.put("date", stamp(due.minusDays(280).plusDays(day)));
        o.putIfAbsent("image", media(kind + "-" + o.get("id") + ".png"));
        return o;
    }

    Map<String, Object> news(Map<String, Object> n, U u) {
        Map<String, Object> o = place(n, due(u), "news");
        o.putIfAbsent("avatar", media("author-" + Math.abs(String.valueOf(o.get("author")).hashCode() % 100) + ".png"));
        o.put("bookmarked", u.bookmarks.contains(i(o.get("id"))) ? 1 : 0);
        return o;
    }

    Map<String, Object> survey(Map<String, Object> s, U u) {
        Map<String, Object> o = place(s, due(u), "survey");
        int total = lst(o.get("answers")).stream().mapToInt(a -> votes.getOrDefault(i(map(a).get("id")), 0)).sum();
        for (Object a : lst(o.get("answers"))) { Map<String, Object> x = map(a); x.remove("votes");
            x.put("percent", total == 0 ? 0.0 : Math.round(votes.getOrDefault(i(x.get("id")), 0) * 1000.0 / total) / 10.0); }
        o.put("hasVote", u.voted.contains(i(o.get("id"))));
        return o;
    }

    Map<String, Object> event(Map<String, Object> e, U u) {
        Map<String, Object> o = (Map<String, Object>) copy(e);
        LocalDate start = due(u).minusDays(280); int from = i(o.get("ssw_from")), day = (from - 1) * 7 + 1;
        o.put("day", day); o.put("from", stamp(start.plusDays(day))); o.put("to", stamp(start.plusDays(i(o.get("ssw_to")) * 7L)));
        o.put("done", u.done.contains(i(o.get("id"))) ? 1 : 0); o.putIfAbsent("image", media("event-" + o.get("id") + ".png"));
        return o;
    }

    Map<String, Object> checklist(Map<String, Object> c, U u) {
        Map<String, Object> o = place(c, due(u), "checklist"); int id = i(o.get("id")), total = 0, done = 0;
        List<Object> cats = lst(o.get("categories"));
        List<Map<String, Object>> own = u.todos.getOrDefault(id, List.of());
        if (!own.isEmpty()) cats.add(m("id", 900000 + id, "name", "Eigene Aufgaben", "todos", copy(own)));
        for (Object cat : cats) { int pos = 0;
            for (Object t : lst(map(cat).get("todos"))) { Map<String, Object> x = map(t); int ch = u.checked.contains(i(x.get("id"))) ? 1 : 0;
                x.put("checked", ch); x.putIfAbsent("position", pos++); total++; done += ch; } }
        o.put("total_todos", total); o.put("checked_count", done); o.put("checked_out", total > 0 && done == total ? 1 : 0);
        return o;
    }

    Map<String, Object> name(Map<String, Object> n, U u) {
        Map<String, Object> o = (Map<String, Object>) copy(n); String f = s(o.get("firstname"));
        o.put("languages", lst(o.get("languages")).stream().map(l -> { List<Object> row = lst(lst(data.get("languages")).get(i(l) - 1));
            return m("id", row.get(0), "name", row.get(1), "flag", media("flag-" + row.get(0) + ".png")); }).toList());
        o.put("first_letter", f.substring(0, 1).toUpperCase()); o.put("length", f.length()); o.put("isPublic", 1);
        o.put("favorite", u.favorites.contains(i(o.get("id"))) ? 1 : 0); o.putIfAbsent("fancy", 0);
        return o;
    }

    Object addName(Req r) {
        String n = r.q("name") == null ? "" : r.q("name").trim(), g = r.q("gender");
        if (n.isEmpty()) return fail("Bitte gib einen Namen ein.");
        Optional<Map<String, Object>> pub = list("names").stream().filter(x -> n.equalsIgnoreCase(s(x.get("firstname")))).findFirst();
        if (pub.isPresent()) { r.u.favorites.add(i(pub.get().get("id"))); return ok(); }
        if (r.u.names.stream().anyMatch(x -> n.equalsIgnoreCase(s(x.get("firstname"))))) return fail("Diesen Namen hast du schon hinzugefügt.");
        int id = java.util.stream.Stream.concat(list("names").stream(), r.u.names.stream()).mapToInt(x -> i(x.get("id"))).max().orElse(99999999) + 1;
        r.u.names.add(m("id", id, "firstname", n, "first_letter", n.substring(0, 1).toUpperCase(), "gender", g, "meaning", "Keine",
                "meaning_text", null, "favorite", 1, "isPublic", 0, "length", n.length(), "fancy", 0, "languages", new ArrayList<>()));
        return ok();
    }

    Map<String, Object> entry(Map<String, Object> e, U author) {
        Map<String, Object> o = (Map<String, Object>) copy(e);
        o.put("author", m("id", author.id, "name", author.name, "image", author.image));
        return o;
    }

    Map<String, Object> entryOf(Req r) {
        for (U u : r.u.partner == null ? List.of(r.u) : List.of(r.u, r.u.partner))
            for (Map<String, Object> e : u.diary) if (i(e.get("id")) == r.arg(0)) {
                if (u != r.u) throw new Fail(200, fail("Einträge deines Partners kannst du nicht ändern."));
                return e;
            }
        throw notFound();
    }

    Map<String, Object> diary(Req r, Map<String, Object> e) {
        Map<String, Part> p = parts(r);
        for (Part f : p.values()) if (f.file() != null && (f.type() == null || !f.type().startsWith("image/")))
            return fail("Die Datei " + f.file() + " ist kein Bild.");
        List<Object> images = lst(e.get("images"));
        p.forEach((k, f) -> { if (k.startsWith("deleted_images")) images.removeIf(x -> i(map(x).get("id")) == Integer.parseInt(f.text().trim())); });
        p.forEach((k, f) -> { if (k.startsWith("files")) images.add(m("id", ++seq, "path", store(f))); });
        String when = r.q("day") == null ? stamp(today()) : r.q("day");
        int day = pday(due(r.u), date(when));
        e.put("date", when); e.put("day", day); e.put("ssw", day / 7 + 1); e.put("title", "SSW " + (day / 7 + 1));
        e.put("text", p.containsKey("text") ? p.get("text").text() : ""); e.put("emotion", r.q("emotion") == null ? "" : r.q("emotion"));
        e.put("weight", dbl(r.q("weight"))); e.put("belly_girth", dbl(r.q("belly_girth"))); e.put("layout", r.q("layout") == null ? 0 : i(r.q("layout")));
        return ok();
    }

    String store(Part f) {
        String ext = f.file() != null && f.file().contains(".") ? f.file().substring(f.file().lastIndexOf('.')) : ".bin";
        String n = "upload-" + (++seq) + ext;
        files.put(n, new Res(200, f.type() == null ? "application/octet-stream" : f.type(), f.data()));
        return base + "files/" + n;
    }

    Object widget(Req r) {
        LocalDate due = r.q("child_birth") == null ? due(r.u) : date(r.q("child_birth"));
        int d = pday(due); List<Object> w = week(Math.min(42, d / 7 + 1));
        List<Object> news = list("news").stream().filter(n -> i(n.get("id")) != 496).map(n -> place(n, due, "news"))
                .sorted(Comparator.comparingInt(n -> -i(n.get("day")))).limit(5)
                .map(n -> (Object) m("id", n.get("id"), "title", n.get("title"), "image", n.get("image"), "date", dateObj(due.minusDays(280).plusDays(i(n.get("day")))))).toList();
        return m("id", 0, "pregnancy", m("id", 0, "embryo", media("embryo-" + w.get(0) + ".png"), "size", dbl(w.get(1)), "weight", dbl(w.get(2)),
                "fruit", media("fruit-" + w.get(0) + ".png")), "news", news);
    }

    // courses

    Map<String, Object> tier(Object id) { return list("tiers").stream().filter(t -> i(t.get("id")) == i(id)).findFirst().orElseThrow(); }

    int purchasable(Req r) {
        if (r.token == null) throw new Fail(401, m("success", false));
        int id = i(r.q("course_id")); find("courses", id);
        if (r.u.purchased.contains(id) && r.path.contains("validate")) throw new Fail(403, m("success", false));
        return id;
    }

    Map<String, Object> course(Map<String, Object> c, U u, boolean full) {
        int id = i(c.get("id")); long total = 0; double seen = 0; List<Object> chapters = new ArrayList<>();
        for (Object cho : lst(c.get("chapters"))) { Map<String, Object> ch = map(cho); long cd = 0; double cs = 0; int n = 0; List<Object> videos = new ArrayList<>();
            for (Object vo : lst(ch.get("videos"))) { Map<String, Object> v = map(vo); int vid = i(v.get("id")); long dur = i(v.get("duration"));
                double p = dur == 0 ? 0 : Math.min(1.0, u.positions.getOrDefault(vid, 0) / (double) dur); cd += dur; cs += p * dur;
                videos.add(m("id", vid, "title", v.get("title"), "description", v.get("description"), "duration", dur, "playing_progress", p, "mime", "video/mp4",
                        "type", "chapter_video", "path_480p", media("video-" + vid + "-480.mp4"), "path_1080p", media("video-" + vid + "-1080.mp4"),
                        "preview_image", media("video-" + vid + ".png"), "sequence_number", ++n)); }
            total += cd; seen += cs;
            chapters.add(m("id", ch.get("id"), "title", ch.get("title"), "subtitle", ch.get("subtitle"), "total_duration", cd, "playing_progress", cd == 0 ? 0.0 : cs / cd, "videos", videos)); }
        int[] pos = u.last.get(id);
        Map<String, Object> o = m("id", id, "title", c.get("title"), "subtitle", c.get("subtitle"), "description", c.get("description"), "ssw", c.get("ssw"), "day", c.get("day"),
                "image", media("course-" + id + ".png"), "teaser_video", media("teaser-" + id + ".mp4"), "total_duration", total, "playing_progress", total == 0 ? 0.0 : seen / total,
                "chapter_count", chapters.size(), "price_tier", tier(c.get("tier")), "discounted_price_tier", c.get("discount") == null ? null : tier(c.get("discount")),
                "playback_position", pos == null ? null : m("course_id", pos[0], "chapter_id", pos[1], "video_id", pos[2], "position", pos[3]),
                "priority", c.get("priority"), "purchased", u.purchased.contains(id));
        if (!full) { o.put("teaserVideo", o.get("teaser_video")); return o; }
        o.put("learnings", c.get("learnings")); o.put("recommendations", c.get("recommendations")); o.put("chapters", chapters);
        o.put("additional_content", m("content", c.get("content"), "items", c.get("items")));
        return o;
    }

    Object playback(Req r) {
        Map<String, Part> p = parts(r); int[] v = new int[4]; String[] k = {"course_id", "chapter_id", "video_id", "position"};
        for (int n = 0; n < 4; n++) { if (p.get(k[n]) == null) throw new Fail(400, fail(k[n] + " fehlt.")); v[n] = Integer.parseInt(p.get(k[n]).text().trim()); }
        Map<String, Object> c = course(find("courses", v[0]), r.u, true);
        Map<String, Object> ch = lst(c.get("chapters")).stream().map(LocalBackend::map).filter(x -> i(x.get("id")) == v[1]).findFirst().orElseThrow(LocalBackend::notFound);
        if (lst(ch.get("videos")).stream().noneMatch(x -> i(map(x).get("id")) == v[2])) throw notFound();
        r.u.positions.put(v[2], Math.max(0, v[3])); r.u.last.put(v[0], v);
        c = course(find("courses", v[0]), r.u, true);
        Map<String, Object> ch2 = lst(c.get("chapters")).stream().map(LocalBackend::map).filter(x -> i(x.get("id")) == v[1]).findFirst().orElseThrow();
        Map<String, Object> vid = lst(ch2.get("videos")).stream().map(LocalBackend::map).filter(x -> i(x.get("id")) == v[2]).findFirst().orElseThrow();
        return m("success", true, "data", m("course", m("id", v[0], "playing_progress", c.get("playing_progress")),
                "chapter", m("id", v[1], "playing_progress", ch2.get("playing_progress")), "video", m("id", v[2], "playing_progress", vid.get("playing_progress"))));
    }

    // small helpers

    static Map<String, Object> m(Object... kv) { Map<String, Object> o = new LinkedHashMap<>(); for (int k = 0; k < kv.length; k += 2) o.put((String) kv[k], kv[k + 1]); return o; }
    static Map<String, Object> ok() { return m("success", true, "message", null); }
    static Map<String, Object> fail(String msg) { return m("success", false, "message", msg); }
    static Fail notFound() { return new Fail(404, fail("Nicht gefunden.")); }
    static Map<String, Object> map(Object o) { return (Map<String, Object>) o; }
    static List<Object> lst(Object o) { return (List<Object>) o; }
    static String s(Object o) { return o == null ? null : o.toString(); }
    static int i(Object o) { return o instanceof Number n ? n.intValue() : Integer.parseInt(o.toString().trim()); }
    static double dbl(Object o) { try { return o instanceof Number n ? n.doubleValue() : Double.parseDouble(o.toString().trim()); } catch (Exception e) { return 0; } }

    /** Deep copy of parsed JSON; whole numbers become Integer. */
    static Object copy(Object o) {
        if (o instanceof Map<?, ?> x) { Map<String, Object> c = new LinkedHashMap<>(); x.forEach((k, v) -> c.put((String) k, copy(v))); return c; }
        if (o instanceof List<?> x) { List<Object> c = new ArrayList<>(); for (Object v : x) c.add(copy(v)); return c; }
        if (o instanceof Double d && d == Math.rint(d) && Math.abs(d) < 1e9) return d.intValue();
        return o;
    }

    static Map<String, String> form(String s) {
        Map<String, String> out = new HashMap<>();
        if (s != null) for (String kv : s.split("&")) { if (kv.isEmpty()) continue; int e = kv.indexOf('=');
            out.put(URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), UTF_8), e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), UTF_8)); }
        return out;
    }

    static Map<String, Part> parts(Req r) { return Media.multipart(r.h.get("content-type"), r.body); }
}
