// Local stand-in for the app's backend: an HTTP server on 127.0.0.1 that answers every endpoint the app calls from its own catalogue file.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.module.ModuleDescriptor;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.text.Collator;
import java.text.Normalizer;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import javax.imageio.ImageIO;

/**
 * Answers the app's backend calls from one local process. The catalogue JSON is read once at start
 * into maps of users, videos, chapters and genres, keyed by e-mail, sid and genre name. Every
 * later change, such as sign-ups, votes, watch progress, rentals and used promo codes, is written
 * only into those in-memory JSON objects, so it is lost when the process stops. The first path
 * segment of each request is the original host: image hosts get a drawn PNG, player hosts get a
 * playlist or a play grant, pay hosts get a checkout page, and everything else goes through the
 * API switch in route. Requests are served one at a time under the instance lock.
 */
public final class LocalBackend {
    private static final long HOUR = 3600_000L;
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'.000000Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter ETA = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm").withZone(ZoneId.systemDefault());

    private final HttpServer server;
    private final JsonObject cat;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, JsonObject> videos = new LinkedHashMap<>();
    private final Map<String, JsonObject> chapters = new HashMap<>();
    private final Map<String, JsonObject> genres = new HashMap<>();
    private final Map<String, JsonObject> payments = new HashMap<>();
    private int serial = 100;

    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private LocalBackend(int port, String cataloguePath) throws IOException {
        cat = JsonParser.parseString(Files.readString(Path.of(cataloguePath))).getAsJsonObject();
        for (JsonElement e : cat.getAsJsonArray("users")) {
            users.put(s(e, "email"), e.getAsJsonObject());
        }
        for (JsonElement e : cat.getAsJsonArray("genres")) {
            genres.put(s(e, "nom"), e.getAsJsonObject());
        }
        for (JsonElement e : cat.getAsJsonArray("videos")) {
            videos.put(s(e, "sid"), e.getAsJsonObject());
            for (JsonObject c : caps(e.getAsJsonObject())) {
                c.addProperty("serie", s(e, "sid"));
                chapters.put(s(c, "sid"), c);
            }
        }
        // The server listens only on the loopback address. Port 0 lets the system pick a free
        // port, which baseUrl then reports.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static LocalBackend start(int port, String cataloguePath) {
        try {
            return new LocalBackend(port, cataloguePath);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        LocalBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099, args.length > 1 ? args[1] : "stubs/backend/catalogue.json");
        System.out.println("Local backend at " + backend.baseUrl());
        Thread.currentThread().join();
    }

    // Every request arrives as /<original host>/<original path>?<query>.
    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object out;
        try {
            synchronized (this) {
                out = route(ex);
            }
        } catch (Fail f) {
            code = f.code;
            out = obj("message", f.getMessage());
        } catch (RuntimeException e) {
            code = 400;
            out = obj("message", "Solicitud inválida: " + e.getMessage());
        }
        if (out instanceof JsonElement) {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            out = out.toString();
        }
        byte[] bytes = out instanceof String ? ((String) out).getBytes(StandardCharsets.UTF_8) : (byte[]) out;
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        // A length of -1 tells HttpServer there is no body. The empty answer to a progress report
        // relies on this.
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private Object route(HttpExchange ex) throws IOException {
        List<String> p = new ArrayList<>();
        for (String seg : ex.getRequestURI().getRawPath().split("/")) {
            if (!seg.isEmpty()) {
                // A plus sign is escaped before decoding, so it survives as a plus in a path
                // segment. URLDecoder would otherwise turn it into a space.
                p.add(dec(seg.replace("+", "%2B")));
            }
        }
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                q.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
            }
        }
        String host = p.isEmpty() ? "" : p.remove(0);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        boolean post = ex.getRequestMethod().equals("POST");
        if (host.startsWith("img.")) {
            return image(ex, q.getOrDefault("path", q.getOrDefault("id", p.isEmpty() ? "" : p.get(p.size() - 1))), q);
        }
        if (host.startsWith("player.")) {
            return player(ex, p, q);
        }
        if (host.startsWith("pay.")) {
            return pay(ex, p);
        }
        if (at(p, 0).equals("api")) {
            p.remove(0);
        }
        // An API version older than the catalogue's minApi is answered with the header that makes the app ask for its update.
        if (at(p, 0).matches("v\\d+\\.\\d+") && ModuleDescriptor.Version.parse(p.remove(0).substring(1))
                .compareTo(ModuleDescriptor.Version.parse(s(cat, "minApi"))) < 0) {
            ex.getResponseHeaders().set("X-App-Update", "must");
        }
        String a = at(p, 0), b = at(p, 1), c = at(p, 2);
        switch (a) {
            case "content":
                return terms(ex, p);
            case "metadata":
                return cat.get("metadata");
            case "pss":
                return cat.get("countries");
            case "ps":
                JsonObject ip = cat.getAsJsonObject("ipCountry").deepCopy();
                ip.addProperty("ip", ex.getRemoteAddress().getAddress().getHostAddress());
                return ip;
            case "auth":
                if (b.equals("confirmation")) {
                    for (JsonObject u : users.values()) {
                        if (s(u, "code").equals(c)) {
                            return obj("token", s(u, "token"));
                        }
                    }
                    throw new Fail(404, "El código de confirmación no es válido.");
                }
                need(post);
                return b.equals("login") ? login(JsonParser.parseString(body).getAsJsonObject())
                        : signup(JsonParser.parseString(body).getAsJsonObject());
        }
        String h = ex.getRequestHeaders().getFirst("Authorization");
        // A missing or unknown Bearer token matches no user, so every route below this point fails
        // with 401 in byToken.
        JsonObject u = byToken(h != null && h.startsWith("Bearer ") ? h.substring(7) : null);
        JsonObject pr = profile(u, q.get("perfil"));
        switch (a) {
            case "user":
                if (b.equals("tor")) {
                    need(post);
                    JsonObject in = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
                    u.addProperty("tor", in.has("version") ? s(in, "version") : torVersion());
                }
                return userJson(u);
            case "home":
                return home(u, pr, num(q, "cant", 30));
            case "perfil":
                String pin = s(profile(u, b), "pin");
                if (!pin.isEmpty() && !pin.equals(at(p, 3))) {
                    throw new Fail(400, "El PIN ingresado es incorrecto.");
                }
                return obj("id", b, "ok", true);
            case "tira":
                if (b.equals("histoprods")) {
                    return history(u, pr, q);
                }
                List<JsonObject> vs = new ArrayList<>();
                if (b.equals("misala")) {
                    for (JsonElement e : list(pr, "sala")) {
                        vs.add(videos.get(e.getAsString()));
                    }
                } else {
                    for (JsonElement t : cat.getAsJsonObject("home").getAsJsonArray("tiras")) {
                        if (s(t, "id").equals(b)) {
                            for (JsonElement e : t.getAsJsonObject().getAsJsonArray("conte")) {
                                vs.add(videos.get(e.getAsString()));
                            }
                        }
                    }
                }
                return listing(vs, q, u, pr);
            case "genre":
            case "search":
            case "tipo":
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject v : videos.values()) {
                    if (a.equals("genre") ? names(v, "gens").contains(b)
                            : a.equals("tipo") ? s(v, "source").equals(b) || tags(v).contains(new JsonPrimitive(b))
                            : fold(s(v, "tit") + " " + s(v, "sino") + " " + names(v, "gens") + " " + people(v)).contains(fold(b))) {
                        found.add(v);
                    }
                }
                return listing(found, q, u, pr);
            case "tvod":
                if (b.equals("promo")) {
                    need(post);
                    return consume(u, pr, at(p, 3));
                }
                if (c.equals("rentals")) {
                    return rentals(u, pr, q);
                }
                need(post && c.equals("rental"));
                return rent(u, pr, video(at(p, 3)));
        }
        // {source}/{action}/{profile}/{sid}...
        String sid = at(p, 3);
        switch (b) {
            case "prod":
                JsonObject ch = chapters.get(c);
                return ch != null ? chapterDetails(ch, pr) : details(video(c), u, pr);
            case "amisala":
                pr = profile(u, c);
                JsonArray sala = list(pr, "sala");
                video(sid);
                // A sid already in the list is removed, and otherwise it is appended. The answer
                // reports whether the sid is in the list afterwards.
                if (!sala.remove(new JsonPrimitive(sid))) {
                    sala.add(sid);
                }
                return obj("misala", sala.contains(new JsonPrimitive(sid)));
            case "votar":
                need(post);
                int vote = num(q, "voto", 0);
                if (vote < 1 || vote > 5) {
                    throw new Fail(400, "El voto debe ser de 1 a 5.");
                }
                JsonObject v = video(sid);
                map(v, "votos").addProperty(s(profile(u, c), "id"), vote);
                return rating(v, profile(u, c));
            case "vista":
                pr = profile(u, c);
                return p.size() > 4 ? progress(u, pr, sid, p) : toggleWatched(pr, sid);
        }
        throw new Fail(404, "Recurso inexistente: " + ex.getRequestURI().getPath());
    }

    private static void need(boolean ok) {
        if (!ok) {
            throw new Fail(405, "Método no permitido.");
        }
    }

    // ---- accounts

    private JsonObject login(JsonObject in) {
        JsonObject u = users.get(s(in, "email").trim().toLowerCase(Locale.ROOT));
        if (u == null || !s(u, "password").equals(s(in, "password"))) {
            throw new Fail(401, "E-mail o contraseña incorrectos.");
        }
        return obj("token", u.get("token"));
    }

    private JsonObject signup(JsonObject in) {
        String email = s(in, "email").trim().toLowerCase(Locale.ROOT);
        if (s(in, "nombre").isBlank() || s(in, "apellido").isBlank() || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Fail(400, "Complete nombre, apellido y un e-mail válido.");
        }
        if (s(in, "password").length() < 6) {
            throw new Fail(400, "La contraseña debe tener al menos 6 caracteres.");
        }
        if (!cat.getAsJsonArray("countries").toString().contains("\"id\":\"" + s(in, "pais") + "\"")) {
            throw new Fail(400, "Seleccione un país.");
        }
        if (s(in, "pais").equals("AR") && (!in.has("provincia") || in.get("provincia").getAsInt() < 0)) {
            throw new Fail(400, "Seleccione una provincia.");
        }
        if (users.containsKey(email)) {
            throw new Fail(409, "Ya existe una cuenta con ese e-mail.");
        }
        JsonObject profile = obj("alias", s(in, "nombre"), "id", "p" + (++serial), "avatar", "avatar-1");
        JsonObject u = obj("email", email, "password", s(in, "password"), "token", "tok-" + UUID.randomUUID(),
                "tor", in.has("terminosAceptados") && in.get("terminosAceptados").getAsBoolean() ? torVersion() : "",
                "nombre", in.get("nombre"), "apellido", in.get("apellido"), "pais", in.get("pais"), "perfiles", arr(profile));
        u.addProperty("code", UUID.randomUUID().toString());
        users.put(email, u);
        // Stands for the confirmation e-mail.
        System.out.println("confirmation link: https://accounts.example/auth/confirmation/" + s(u, "code"));
        return obj("email", email, "message", "La cuenta fue creada.");
    }

    private JsonObject byToken(String token) {
        for (JsonObject u : users.values()) {
            if (s(u, "token").equals(token)) {
                return u;
            }
        }
        throw new Fail(401, "La sesión no es válida. Ingrese nuevamente.");
    }

    // An empty profile id (none selected yet) means the account's first profile.
    private static JsonObject profile(JsonObject u, String id) {
        JsonArray ps = u.getAsJsonArray("perfiles");
        for (JsonElement e : ps) {
            if (id == null || id.isEmpty() || s(e, "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(404, "El perfil no existe.");
    }

    private String torVersion() {
        return s(cat.getAsJsonObject("metadata").get("tor_accept"), "version");
    }

    private JsonObject userJson(JsonObject u) {
        JsonArray ps = new JsonArray();
        for (JsonElement e : u.getAsJsonArray("perfiles")) {
            ps.add(obj("alias", s(e, "alias"), "id", s(e, "id"), "avatar", s(e, "avatar"), "conclave", !s(e, "pin").isEmpty(),
                    "infan", e.getAsJsonObject().has("infan") && e.getAsJsonObject().get("infan").getAsBoolean()));
        }
        return obj("email", u.get("email"), "perfiles", ps, "torAccept", obj("version", torVersion(), "mustAccept", !torVersion().equals(s(u, "tor"))));
    }

    // ---- catalogue answers

    private JsonObject home(JsonObject u, JsonObject pr, int cant) {
        JsonObject home = cat.getAsJsonObject("home");
        JsonObject prods = new JsonObject();
        JsonArray tiras = new JsonArray();
        List<JsonObject> strips = new ArrayList<>();
        for (JsonElement t : home.getAsJsonArray("tiras")) {
            strips.add(t.getAsJsonObject());
        }
        if (!list(pr, "sala").isEmpty()) {
            strips.add(obj("id", "misala", "titulo", "Mi sala", "conte", list(pr, "sala")));
        }
        for (JsonObject t : strips) {
            JsonArray conte = new JsonArray();
            for (JsonElement e : t.getAsJsonArray("conte")) {
                if (conte.size() < cant) {
                    conte.add(e);
                    prods.add(e.getAsString(), card(videos.get(e.getAsString()), u, pr));
                }
            }
            tiras.add(obj("id", t.get("id"), "titulo", t.get("titulo"), "conte", conte));
        }
        // A catalogue home without banners answers without a banner index.
        for (JsonElement e : home.has("banner") ? home.getAsJsonArray("banner") : new JsonArray()) {
            if (s(e, "tipo").equals("prods")) {
                prods.add(s(e, "idx"), card(videos.get(s(e, "idx")), u, pr));
            }
        }
        return obj("gens", cat.get("genres"), "tiras", tiras, "prods", prods, "promos", home.get("promos"), "tipos", cat.get("tipos"),
                "banner", home.has("banner") ? obj("conte", home.get("banner")) : null);
    }

    private JsonObject listing(List<JsonObject> vs, Map<String, String> q, JsonObject u, JsonObject pr) {
        String order = q.getOrDefault("orden", "desta");
        Collator collator = Collator.getInstance(new Locale("es"));
        if (order.equals("alfa")) {
            vs.sort(Comparator.comparing(v -> s(v, "tit"), collator));
        } else if (order.equals("an")) {
            vs.sort(Comparator.comparing((JsonObject v) -> s(v, "an")).reversed());
        }
        int cant = num(q, "cant", 20), pag = Math.max(1, num(q, "pag", 1));
        JsonArray prods = new JsonArray();
        // With cant 20 and pag 2 the page covers indices 20 to 39. A page past the end gives an
        // empty prods array.
        for (int i = (pag - 1) * cant; i < Math.min(pag * cant, vs.size()); i++) {
            prods.add(card(vs.get(i), u, pr));
        }
        return obj("prods", prods, "pag", pag, "order", cat.get("orders"));
    }

    private JsonObject history(JsonObject u, JsonObject pr, Map<String, String> q) {
        List<JsonObject> vs = new ArrayList<>();
        for (JsonElement e : list(pr, "hist")) {
            vs.add(videos.get(e.getAsString()));
        }
        JsonObject out = listing(vs, q, u, pr);
        for (JsonElement e : out.getAsJsonArray("prods")) {
            String sid = s(e.getAsJsonObject().get("id"), "sid");
            if (map(pr, "cap").has(sid)) {
                e.getAsJsonObject().add("capitulo", obj("_id", id(s(map(pr, "cap"), sid), "cabeserie")));
            }
        }
        return out;
    }

    // A video as lists show it (OdeonVideo).
    private JsonObject card(JsonObject v, JsonObject u, JsonObject pr) {
        String sid = s(v, "sid");
        JsonObject o = obj("id", id(sid, s(v, "source")), "sid", sid, "afi", sid + "-afi", "ban", sid + "-ban", "tit", v.get("tit"), "an", v.get("an"),
                "gens", gens(v), "tags", tags(v), "vista", vista(pr, v));
        if (v.has("price")) {
            o.add("tvod", tvod(v, active(u, sid)));
        }
        JsonArray padres = new JsonArray();
        for (JsonObject k : videos.values()) {
            if (names(k, "items").contains(sid)) {
                padres.add(obj("id", id(s(k, "sid"), s(k, "source")), "tit", k.get("tit"), "tags", tags(k)));
            }
        }
        if (!padres.isEmpty()) {
            o.add("padres", padres);
        }
        return o;
    }

    // A video's own page (OdeonVideoDetails).
    private JsonObject details(JsonObject v, JsonObject u, JsonObject pr) {
        String sid = s(v, "sid");
        JsonObject o = card(v, u, pr);
        for (JsonElement t : cat.getAsJsonArray("tipos")) {
            if (s(t, "tag").equals(s(v, "source"))) {
                o.add("tipos", arr(t));
            }
        }
        o.add("afis", arr(sid + "-afi", sid + "-ban"));
        o.add("fotos", list(v, "fotos"));
        o.add("dura", v.get("dura"));
        o.add("sino", v.get("sino"));
        o.add("pers", obj("01", v.has("pers") ? v.get("pers") : new JsonArray()));
        o.addProperty("misala", list(pr, "sala").contains(new JsonPrimitive(sid)));
        for (Map.Entry<String, JsonElement> e : rating(v, pr).entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        JsonArray items = new JsonArray();
        for (JsonObject c : caps(v)) {
            items.add(obj("id", id(s(c, "sid"), "cabeserie"), "sid", c.get("sid"), "capi", c.get("capi"), "tempo", c.get("tempo"),
                    "tit", c.get("tit"), "afi", s(c, "sid") + "-afi", "tags", new JsonArray(), "vista", prog(pr, c)));
        }
        for (String k : names(v, "items")) {
            items.add(card(videos.get(k), u, pr));
        }
        if (!items.isEmpty()) {
            o.add("items", items);
        }
        if (!caps(v).isEmpty()) {
            // The chapter to play: the last one watched, or the next when that one is complete.
            List<JsonObject> cs = caps(v);
            // When no chapter is recorded for the series, indexOf gives -1, so the first chapter
            // is chosen.
            int i = Math.max(0, cs.indexOf(chapters.get(s(map(pr, "cap"), sid))));
            if (prog(pr, cs.get(i)).get("completa").getAsBoolean() && i + 1 < cs.size()) {
                i++;
            }
            o.add("capitulo", obj("capi", cs.get(i).get("capi"), "tempo", cs.get(i).get("tempo"), "id", id(s(cs.get(i), "sid"), "cabeserie")));
        }
        JsonArray related = new JsonArray();
        for (JsonObject r : videos.values()) {
            if (r != v && !r.has("items") && !Collections.disjoint(names(r, "gens"), names(v, "gens")) && related.size() < 6) {
                related.add(card(r, u, pr));
            }
        }
        o.add("asociadas", related);
        return o;
    }

    private JsonObject chapterDetails(JsonObject c, JsonObject pr) {
        JsonObject serie = videos.get(s(c, "serie"));
        String sid = s(c, "sid");
        return obj("id", id(sid, "cabeserie"), "tipos", arr(obj("home", false, "orden", 0, "tag", "capitulo", "text", "Capítulo")),
                "tit", c.get("tit"), "afis", arr(sid + "-afi"), "an", serie.get("an"), "dura", c.get("dura"), "sino", c.get("sino"),
                "capi", c.get("capi"), "tempo", c.get("tempo"), "gens", gens(serie), "tags", new JsonArray(), "misala", false,
                "vista", prog(pr, c), "pers", obj("01", new JsonArray()), "fotos", list(c, "fotos"));
    }

    private JsonObject rating(JsonObject v, JsonObject pr) {
        JsonArray base = v.has("rate") ? v.getAsJsonArray("rate") : arr(0, 0);
        double sum = base.get(0).getAsDouble();
        int count = base.get(1).getAsInt();
        for (Map.Entry<String, JsonElement> e : map(v, "votos").entrySet()) {
            sum += e.getValue().getAsInt();
            count++;
        }
        JsonElement mine = map(v, "votos").get(s(pr, "id"));
        // The average is rounded to one decimal. For example, a sum of 9 over 2 votes gives
        // round(45) / 10 = 4.5.
        return obj("rProme", count == 0 ? 0.0 : Math.round(sum * 10 / count) / 10.0, "rVotan", count, "usucalif", mine == null ? 0 : mine.getAsInt());
    }

    private JsonObject vista(JsonObject pr, JsonObject v) {
        List<JsonObject> parts = new ArrayList<>(caps(v));
        for (String k : names(v, "items")) {
            parts.add(videos.get(k));
        }
        if (parts.isEmpty()) {
            return prog(pr, v);
        }
        int done = 0;
        for (JsonObject part : parts) {
            done += prog(pr, part).get("completa").getAsBoolean() ? 1 : 0;
        }
        return obj("completa", done == parts.size(), "porcen", done * 100 / parts.size(), "secsDura", 0, "secsTranscu", 0);
    }

    private static JsonObject prog(JsonObject pr, JsonObject item) {
        JsonObject seen = map(pr, "vistas").getAsJsonObject(s(item, "sid"));
        long dura = seen != null ? seen.get("secsDura").getAsLong() : item.get("dura").getAsLong() * 60;
        long at = seen != null ? seen.get("secsTranscu").getAsLong() : 0;
        boolean done = seen != null && seen.get("completa").getAsBoolean();
        return obj("completa", done, "porcen", done ? 100 : (int) (at * 100 / Math.max(1, dura)), "secsDura", dura, "secsTranscu", at);
    }

    // Watched toggle: a whole series or compilation toggles all its parts.
    private JsonObject toggleWatched(JsonObject pr, String sid) {
        JsonObject v = chapters.containsKey(sid) ? chapters.get(sid) : video(sid);
        boolean done = (v.has("dura") ? prog(pr, v) : vista(pr, v)).get("completa").getAsBoolean();
        List<JsonObject> parts = new ArrayList<>(caps(v));
        for (String k : names(v, "items")) {
            parts.add(videos.get(k));
        }
        if (parts.isEmpty()) {
            parts.add(v);
        }
        for (JsonObject part : parts) {
            long dura = part.get("dura").getAsLong() * 60;
            if (done) {
                map(pr, "vistas").remove(s(part, "sid"));
            } else {
                map(pr, "vistas").add(s(part, "sid"), obj("secsDura", dura, "secsTranscu", dura, "completa", true));
            }
        }
        return obj("vista", v.has("dura") ? prog(pr, v) : vista(pr, v));
    }

    // {source}/vista/{profile}/{sid}/{duration}/{position}/{token}, in seconds.
    // The report is answered with an empty body.
    private String progress(JsonObject u, JsonObject pr, String sid, List<String> p) {
        if (!s(u, "token").equals(at(p, 6))) {
            throw new Fail(401, "La sesión no es válida. Ingrese nuevamente.");
        }
        long dura = Long.parseLong(at(p, 4)), at = Long.parseLong(at(p, 5));
        JsonObject item = chapters.containsKey(sid) ? chapters.get(sid) : video(sid);
        String top = item.has("serie") ? s(item, "serie") : sid;
        // A report counts as complete at 95% or more. For example, a duration of 600 s at position
        // 570 gives 57000 >= 57000.
        map(pr, "vistas").add(sid, obj("secsDura", dura, "secsTranscu", at, "completa", dura > 0 && at * 100 >= dura * 95));
        JsonArray hist = list(pr, "hist");
        hist.remove(new JsonPrimitive(top));
        JsonArray moved = arr(top);
        moved.addAll(hist);
        pr.add("hist", moved);
        if (item.has("serie")) {
            map(pr, "cap").addProperty(top, sid);
        }
        startRental(u, pr, top);
        return "";
    }

    // ---- rentals and promotions

    private JsonObject tvod(JsonObject v, JsonObject r) {
        double price = v.get("price").getAsDouble();
        JsonArray tags = new JsonArray();
        JsonObject o = obj("csts", arr(obj("ccy", "$", "des", "ARS", "val", price)), "tags", tags);
        if (r == null) {
            if (price == 0) {
                tags.add("boni");
            }
            return o;
        }
        boolean paid = r.get("paid").getAsBoolean();
        // A rental that has started play ends 48 hours after that start. One that has not ends 30
        // days after the rental date.
        long end = r.has("start") ? r.get("start").getAsLong() + 48 * HOUR : r.get("date").getAsLong() + 30 * 24 * HOUR;
        tags.add(!paid ? "pend" : r.has("start") ? "view" : "rent");
        o.addProperty("date", ISO.format(Instant.ofEpochMilli(r.get("date").getAsLong())));
        o.addProperty("eta", end < System.currentTimeMillis() ? "Terminado" : ETA.format(Instant.ofEpochMilli(end)));
        o.addProperty("exact-eta", ISO.format(Instant.ofEpochMilli(end)));
        if (r.has("start")) {
            o.add("play", obj("pid", r.get("pid"), "start", ISO.format(Instant.ofEpochMilli(r.get("start").getAsLong()))));
        }
        if (!paid) {
            o.add("id", r.get("id"));
            o.addProperty("url", baseUrl() + "/pay.example/checkout/" + s(r, "id"));
        }
        return o;
    }

    private static JsonObject active(JsonObject u, String sid) {
        long now = System.currentTimeMillis();
        for (JsonElement e : list(u, "alquileres")) {
            JsonObject r = e.getAsJsonObject();
            long end = r.has("start") ? r.get("start").getAsLong() + 48 * HOUR : r.get("date").getAsLong() + 30 * 24 * HOUR;
            if (s(r, "sid").equals(sid) && end > now) {
                return r;
            }
        }
        return null;
    }

    private void startRental(JsonObject u, JsonObject pr, String sid) {
        JsonObject r = active(u, sid);
        if (r != null && r.get("paid").getAsBoolean() && !r.has("start")) {
            r.addProperty("start", System.currentTimeMillis());
            r.add("pid", pr.get("id"));
        }
    }

    private JsonObject grant(JsonObject u, String sid, boolean paid) {
        JsonObject r = obj("id", "r" + (++serial), "sid", sid, "date", System.currentTimeMillis(), "paid", paid);
        JsonArray rs = arr(r);
        rs.addAll(list(u, "alquileres"));
        u.add("alquileres", rs);
        payments.put(s(r, "id"), r);
        return r;
    }

    private JsonObject rent(JsonObject u, JsonObject pr, JsonObject v) {
        if (!v.has("price")) {
            throw new Fail(400, "Esta producción no se alquila.");
        }
        // This compares object identity, so only the account's first profile object may rent.
        if (pr != u.getAsJsonArray("perfiles").get(0)) {
            throw new Fail(400, "Solo el perfil titular puede alquilar.");
        }
        JsonObject r = active(u, s(v, "sid"));
        if (r != null && r.get("paid").getAsBoolean()) {
            throw new Fail(400, "Esta producción ya está alquilada.");
        }
        if (r == null) {
            r = grant(u, s(v, "sid"), v.get("price").getAsDouble() == 0);
        }
        JsonObject t = tvod(v, r);
        return obj("id", r.get("id"), "url", t.get("url"), "tvod", t);
    }

    private JsonObject rentals(JsonObject u, JsonObject pr, Map<String, String> q) {
        List<JsonObject> paid = new ArrayList<>();
        for (JsonElement e : list(u, "alquileres")) {
            if (e.getAsJsonObject().get("paid").getAsBoolean()) {
                paid.add(e.getAsJsonObject());
            }
        }
        int cant = num(q, "cant", 5), pag = Math.max(1, num(q, "pag", 1));
        JsonArray prods = new JsonArray();
        for (int i = (pag - 1) * cant; i < Math.min(pag * cant, paid.size()); i++) {
            JsonObject v = videos.get(s(paid.get(i), "sid"));
            JsonObject card = card(v, u, pr);
            card.add("tvod", tvod(v, paid.get(i)));
            prods.add(card);
        }
        return obj("prods", prods, "pag", pag, "order", cat.get("orders"));
    }

    private JsonObject consume(JsonObject u, JsonObject pr, String code) {
        JsonElement sids = cat.getAsJsonObject("promoCodes").get(code.trim().toUpperCase(Locale.ROOT));
        if (sids == null) {
            throw new Fail(404, "El código ingresado no es válido.");
        }
        if (list(u, "codigos").contains(new JsonPrimitive(code.trim().toUpperCase(Locale.ROOT)))) {
            throw new Fail(400, "El código ya fue utilizado.");
        }
        list(u, "codigos").add(code.trim().toUpperCase(Locale.ROOT));
        JsonArray prods = new JsonArray();
        for (JsonElement e : sids.getAsJsonArray()) {
            JsonObject v = videos.get(e.getAsString()), r = active(u, e.getAsString());
            if (r == null || !r.get("paid").getAsBoolean()) {
                grant(u, s(v, "sid"), true);
            }
            prods.add(obj("id", id(s(v, "sid"), s(v, "source")), "afi", s(v, "sid") + "-afi", "tit", v.get("tit")));
        }
        return obj("prods", prods);
    }

    private String pay(HttpExchange ex, List<String> p) {
        JsonObject r = payments.get(at(p, 1));
        if (r == null) {
            throw new Fail(404, "El pago no existe.");
        }
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        JsonObject v = videos.get(s(r, "sid"));
        // Opening the ok link marks the rental paid with no charge made. This page stands for the
        // payment provider's checkout.
        if (at(p, 2).equals("ok")) {
            r.addProperty("paid", true);
            return "<html><body><h2>Pago aprobado</h2><p>" + s(v, "tit") + " ya está disponible.</p></body></html>";
        }
        return "<html><body><h2>Alquiler de " + s(v, "tit") + "</h2><p>Total: $ " + v.get("price").getAsDouble() + " ARS</p>"
                + (r.get("paid").getAsBoolean() ? "<p>Ya está pago.</p>" : "<p><a href=\"" + s(r, "id") + "/ok\">Pagar</a></p>") + "</body></html>";
    }

    // ---- player, terms, images

    private Object player(HttpExchange ex, List<String> p, Map<String, String> q) throws IOException {
        if (at(p, 1).equals("hls")) {
            JsonObject item = item(at(p, 2).replace(".m3u8", ""));
            ex.getResponseHeaders().set("Content-Type", "application/x-mpegURL");
            StringBuilder m3u = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:60\n#EXT-X-PLAYLIST-TYPE:VOD\n");
            // The playlist has one 60-second segment per minute of the item's "dura". For example,
            // dura 3 lists seg0.ts to seg2.ts.
            for (int i = 0; i < item.get("dura").getAsInt(); i++) {
                m3u.append("#EXTINF:60.0,\nseg").append(i).append(".ts\n");
            }
            return m3u.append("#EXT-X-ENDLIST\n").toString();
        }
        String i = q.getOrDefault("i", ""), pid = q.getOrDefault("p", ""), src = q.getOrDefault("s", ""), token = q.getOrDefault("t", "");
        String key = ex.getRequestHeaders().getFirst("X-AUTH-KEY");
        try {
            // The header must equal the Base64 of an MD5 over the s, i, p and t query values
            // followed by a fixed literal suffix. A request without the header fails here with
            // 401.
            byte[] md5 = MessageDigest.getInstance("MD5").digest((src + i + pid + token + "AUTH_KEY_SALT").getBytes(StandardCharsets.UTF_8));
            if (!Base64.getEncoder().encodeToString(md5).equals(key)) {
                throw new Fail(401, "La firma de la solicitud no es válida.");
            }
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        JsonObject u = byToken(token), pr = profile(u, pid), item = item(i);
        String top = item.has("serie") ? s(item, "serie") : i;
        JsonObject v = videos.get(top);
        if (v.has("price")) {
            JsonObject r = active(u, top);
            if (r == null || !r.get("paid").getAsBoolean()) {
                throw new Fail(402, "Para ver esta producción primero hay que alquilarla.");
            }
            startRental(u, pr, top);
        }
        JsonObject seen = prog(pr, item);
        JsonObject o = obj("url", baseUrl() + "/player.streaming.example/player/hls/" + i + ".m3u8",
                "seek", seen.get("completa").getAsBoolean() ? 0 : seen.get("secsTranscu").getAsLong(), "preroll_url", "",
                "title", v.get("tit"), "subtitle", item.has("serie") ? "T" + s(item, "tempo") + " E" + s(item, "capi") + " - " + s(item, "tit") : s(v, "an"),
                "subs", list(item, "subs"),
                "subsPath", "subs/" + i + "/");
        List<JsonObject> cs = caps(v);
        int next = cs.indexOf(item) + 1;
        if (next > 0 && next < cs.size()) {
            JsonObject n = cs.get(next);
            o.add("next", obj("_id", id(s(n, "sid"), "cabeserie"), "description", s(n, "tit"), "image", s(n, "sid") + "-afi",
                    "time", item.get("dura").getAsLong() * 60 - 30));
        }
        return o;
    }

    private String terms(HttpExchange ex, List<String> p) {
        String version = at(p, 3).replaceAll("^v|\\.html$", "").replace('-', '.');
        JsonElement html = cat.getAsJsonObject("terms").get(version);
        if (html == null) {
            throw new Fail(404, "No hay términos para la versión " + version + ".");
        }
        // UTF-8 bytes with no charset named: the app re-decodes them itself.
        ex.getResponseHeaders().set("Content-Type", "text/html");
        return html.getAsString();
    }

    // A PNG drawn for the image id: its colour comes from the id, its shape from what the id names (avatar, cover, banner).
    private static byte[] image(HttpExchange ex, String id, Map<String, String> q) throws IOException {
        id = id.replaceAll("\\.(png|jpe?g)$", "");
        int w = Math.max(16, Math.min(1024, num(q, "w", 0) > 0 ? num(q, "w", 0) : num(q, "width", 240)));
        // Avatar and "per-" images are square, "-afi" images are 2:3 portrait (w 240 gives h 360),
        // and all others are 16:9 (w 240 gives h 135).
        int h = id.startsWith("avatar") || id.startsWith("per-") ? w : id.endsWith("-afi") ? w * 3 / 2 : w * 9 / 16;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((id.hashCode() & 0xffff) / 65535f, 0.55f, 0.8f));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.getHSBColor((id.hashCode() & 0xffff) / 65535f, 0.3f, 0.95f));
        g.fillRect(0, h * 2 / 3, w, h / 6);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        return out.toByteArray();
    }

    // ---- small helpers

    private JsonObject video(String sid) {
        JsonObject v = videos.get(sid);
        if (v == null) {
            throw new Fail(404, "La producción no existe.");
        }
        return v;
    }

    private JsonObject item(String sid) {
        return chapters.containsKey(sid) ? chapters.get(sid) : video(sid);
    }

    private static List<JsonObject> caps(JsonObject v) {
        List<JsonObject> out = new ArrayList<>();
        if (v.has("caps")) {
            for (JsonElement e : v.getAsJsonArray("caps")) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private JsonArray gens(JsonObject v) {
        JsonArray out = new JsonArray();
        for (String name : names(v, "gens")) {
            out.add(genres.get(name));
        }
        return out;
    }

    private static JsonArray tags(JsonObject v) {
        JsonArray out = new JsonArray();
        if (s(v, "source").equals("cabeserie")) {
            out.add("serie");
        }
        if (v.has("items")) {
            out.add("compi");
        }
        if (v.has("price")) {
            out.add("tvod");
        }
        return out;
    }

    private static List<String> names(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o.has(key)) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    private static String people(JsonObject v) {
        StringBuilder out = new StringBuilder();
        for (JsonElement e : v.has("pers") ? v.getAsJsonArray("pers") : new JsonArray()) {
            out.append(s(e, "nom")).append(' ');
        }
        return out.toString();
    }

    private static JsonObject id(String sid, String source) {
        return obj("sid", sid, "source", source);
    }

    private static JsonObject map(JsonObject o, String key) {
        if (!o.has(key)) {
            o.add(key, new JsonObject());
        }
        return o.getAsJsonObject(key);
    }

    private static JsonArray list(JsonObject o, String key) {
        if (!o.has(key)) {
            o.add(key, new JsonArray());
        }
        return o.getAsJsonArray(key);
    }

    private static String s(JsonElement o, String key) {
        JsonElement e = o.getAsJsonObject().get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String at(List<String> p, int i) {
        return i < p.size() ? p.get(i) : "";
    }

    private static int num(Map<String, String> q, String key, int fallback) {
        String v = q.get(key);
        return v == null || !v.matches("-?\\d+") ? fallback : Integer.parseInt(v);
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String fold(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    private static JsonElement json(Object value) {
        return value == null ? JsonNull.INSTANCE : value instanceof JsonElement ? (JsonElement) value
                : value instanceof Number ? new JsonPrimitive((Number) value)
                : value instanceof Boolean ? new JsonPrimitive((Boolean) value) : new JsonPrimitive(value.toString());
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            // Pairs whose value is null are left out. This is how home omits the banner key when
            // the catalogue has no banners.
            if (kv[i + 1] != null) {
                o.add((String) kv[i], json(kv[i + 1]));
            }
        }
        return o;
    }

    private static JsonArray arr(Object... values) {
        JsonArray a = new JsonArray();
        for (Object v : values) {
            a.add(json(v));
        }
        return a;
    }
}
