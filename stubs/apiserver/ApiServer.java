// Stands in for the app's backend: an in-memory HTTP API server (JDK com.sun.net.httpserver) for runs and tests.
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import static apiserver.Json.obj;

/**
 * Serves the paths the app calls, with all state in memory for one run. Sign-in is by a code that is
 * printed to the log. Membership starts free, nothing is ever paid, and no redeem code is valid until
 * {@link #registerRedeemCode} registers it. Update manifests carry a signature made with no key of the
 * app's, so they fail the app's verification. The paths and shapes are listed in /work/tools/server-api.txt.
 */
public final class ApiServer {
    static final long DAY = 86_400_000L;
    static final long ACCESS_TTL = 3_600_000L;
    /** Wrong access codes a share link takes before it locks, as the app counts them (its prototype backend, its default). */
    static final int SHARE_CODE_ATTEMPTS = 10;
    /** Unknown redeem codes in a row an account takes before redeeming locks, as the first commit's redeem counts them. */
    static final int REDEEM_ATTEMPTS = 10;

    private final int port;
    private HttpServer http;
    private final SecureRandom random = new SecureRandom();
    /** Every line the server logged, sign-in codes included. */
    public final List<String> log = new CopyOnWriteArrayList<>();
    public Consumer<String> logSink = System.out::println;

    final Map<String, Account> accountsByPhone = new LinkedHashMap<>();
    final Map<String, Account> accountsById = new HashMap<>();
    final Map<String, Session> sessionsByAccess = new HashMap<>();
    final Map<String, Session> sessionsByRefresh = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileSlots = new HashMap<>(); // key -> expected content type
    final Map<String, Map<String, Object>> supportUploads = new HashMap<>();
    final Map<String, Redeem> redeemCodes = new HashMap<>();
    final Map<String, String[]> keysBySecret = new HashMap<>(); // sha256(secret) -> account id, key id
    final Map<String, long[]> keyCalls = new HashMap<>(); // key id -> day (UTC), calls that day
    final Map<String, Share> sharesByToken = new HashMap<>();
    final Map<String, List<Map<String, Object>>> releases = new HashMap<>();
    final Map<String, String> minVersions = new HashMap<>();
    final Map<String, Integer> failures = new LinkedHashMap<>();
    /** Events and client errors as received, newest last. */
    public final List<Map<String, Object>> events = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> clientErrors = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> usageReports = new CopyOnWriteArrayList<>();
    public boolean openApiEnabled = true;
    /** The free plan's timeline limit, as the back office sets it (a test changes it). */
    public volatile long freeMaxTimelines = 3L;
    /** Theme packs served after the two built in (a test adds them, as the back office would). */
    public final List<Map<String, Object>> extraThemes = new CopyOnWriteArrayList<>();
    /** Every theme pack served so far: one no longer served is listed as offline, so a phone that chose it keeps it. */
    final Set<String> servedThemes = new LinkedHashSet<>();
    long feedbackCounter = 1000;
    String host;
    long idCounter = 0;

    public ApiServer(int port) {
        this.port = port;
    }

    // ---------------------------------------------------------------- lifecycle

    public synchronized ApiServer start() {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        http.createContext("/", this::handle);
        http.start();
        log("API stand-in listening on " + baseUrl());
        return this;
    }

    public void stop() {
        // Not under the lock: stopping waits for a request in flight, whose handler takes the lock.
        HttpServer server;
        synchronized (this) {
            server = http;
            http = null;
        }
        if (server != null) server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public static void main(String[] args) throws Exception {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        server.publishRelease("android", "2026.11.29.2.release", List.of("当前版本"));
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- calls for tests and the launcher

    /** The last sign-in or deletion code sent to this phone, read back from the log, or null. */
    public String lastCode(String phone) {
        String tag = " code for " + phone + ": ";
        for (int k = log.size() - 1; k >= 0; k--) {
            String line = log.get(k);
            int at = line.indexOf(tag);
            if (at >= 0) return line.substring(at + tag.length()).trim();
        }
        return null;
    }

    /** Makes a redeem code valid: tier STANDARD or PREMIUM, plan MONTHLY or YEARLY. */
    public synchronized void registerRedeemCode(String code, int days, String tier, String plan) {
        redeemCodes.put(normalize(code), new Redeem(normalize(code), days, tier, plan));
    }

    /** Ends this account's membership now, as its running out does: its data stays, its limits are the free plan's. */
    public synchronized void endMembership(String phone) {
        Account a = accountsByPhone.get(phone);
        if (a.memberUntil != null && a.memberUntil > now()) a.memberUntil = now();
    }

    /** Ends this account's 15-day cooling-off now, as its running out does: the pending deletion is carried out. */
    public synchronized void endDeletionPeriod(String phone) {
        Account a = accountsByPhone.get(phone);
        if (a.deletionScheduledAt != null && a.deletionScheduledAt > now()) a.deletionScheduledAt = now();
    }

    /** Posts a staff reply to a feedback thread, named by its id or its number (F1001); returns the message id. */
    public synchronized String postStaffReply(String feedbackId, String body) {
        for (Account a : accountsById.values()) {
            Feedback f = a.feedback.get(feedbackId);
            for (Feedback g : a.feedback.values()) if (f == null && feedbackId.equals(g.number)) f = g;
            if (f == null) continue;
            Map<String, Object> m = obj("id", newId("msg"), "author", "SUPPORT", "body", body, "createdAt", now());
            f.messages.add(m);
            f.lastActivityAt = now();
            f.status = "IN_PROGRESS";
            return (String) m.get("id");
        }
        throw new IllegalArgumentException("no feedback " + feedbackId);
    }

    /** Staff asks the account with this phone for a diagnostics bundle; returns the request id. */
    public synchronized String requestDiagnostics(String phone, String note) {
        Account a = accountsByPhone.get(phone);
        String requestId = newId("dreq");
        a.diagnosticsRequest = obj("id", requestId, "note", note, "createdAt", now(), "expiresAt", now() + 6 * DAY);
        return (String) a.diagnosticsRequest.get("id");
    }

    /** Disables an account: its access tokens end, so its next call answers 401 and its refresh 403 ACCOUNT_DISABLED; as the first commit's setBanned, it clears a scheduled deletion. */
    public synchronized void disableAccount(String phone, String reason, Long until) {
        Account a = accountsByPhone.get(phone);
        a.status = "BANNED";
        a.deletionScheduledAt = null;
        a.banReason = reason;
        a.bannedUntil = until;
        // The app learns of a ban only from a refresh, which it runs on a 401 (a 403 is one refused call).
        for (Session s : sessionsByAccess.values()) if (s.userId.equals(a.id)) s.accessExpiresAt = 0;
    }

    /** Makes this account an admin (the only one, unless more are made). */
    public synchronized void makeAdmin(String phone) {
        accountsByPhone.get(phone).role = "ADMIN";
    }

    /** Ends every session of this account: its refresh answers REFRESH_INVALID (登录已过期). */
    public synchronized void endSessions(String phone) {
        String id = accountsByPhone.get(phone).id;
        sessionsByAccess.values().removeIf(s -> s.userId.equals(id));
        sessionsByRefresh.values().removeIf(s -> s.userId.equals(id));
    }

    /** Every access token issued so far counts as expired, so the next call needs a refresh. */
    public synchronized void expireAccessTokens() {
        for (Session s : sessionsByAccess.values()) s.accessExpiresAt = 0;
    }

    /** Calls to paths starting with this prefix answer this status until cleared with 0. */
    public synchronized void failPath(String prefix, int status) {
        if (status == 0) failures.remove(prefix); else failures.put(prefix, status);
    }

    public synchronized void setMinVersion(String platform, String version) {
        minVersions.put(platform, version);
    }

    /** The launcher's form of {@link #publishRelease(String, String, List)}: a release with one line of notes. */
    public void publishRelease(String platform, String version) {
        publishRelease(platform, version, List.of("修复了一些问题"));
    }

    /** Publishes a release with a package and a manifest that the app's keys did not sign. */
    public synchronized void publishRelease(String platform, String version, List<String> notes) {
        // The package is random bytes, not an installable build, but the size and sha256 in its
        // manifest and release entry are taken from those same bytes, so a hash check of a
        // download passes while the signature check fails.
        byte[] pkg = new byte[64 * 1024];
        random.nextBytes(pkg);
        String dir = "updates/" + platform + "/" + version + "/";
        String file = "timeline-" + version + (platform.equals("android") ? ".apk" : ".zip");
        files.put(dir + file, pkg);
        String sha = sha256(pkg);
        Map<String, Object> manifest = obj("schema", 1L, "product", "timeline", "platform", platform, "version", version,
                "channel", "release", "createdAt", java.time.Instant.ofEpochMilli(now()).toString(),
                "packages", List.of(obj("arch", "universal", "kind", platform.equals("android") ? "apk" : "zip", "file", file,
                        "size", (long) pkg.length, "sha256", sha)));
        byte[] manifestBytes = Json.write(manifest).getBytes(StandardCharsets.UTF_8);
        files.put(dir + "manifest.json", manifestBytes);
        byte[] sig = new byte[64];
        random.nextBytes(sig);
        files.put(dir + "manifest.json.sig", Json.write(obj("keyId", "stand-in", "alg", "ed25519",
                "sig", Base64.getEncoder().encodeToString(sig))).getBytes(StandardCharsets.UTF_8));
        Map<String, Object> release = obj("version", version, "publishedAt", now(), "releaseNotes", new ArrayList<>(notes),
                "rolloutPercent", 100L, "downloadUrl", "/files/" + dir + file, "manifestUrl", "/files/" + dir + "manifest.json",
                "packages", List.of(obj("arch", "universal", "kind", platform.equals("android") ? "apk" : "zip",
                        "size", (long) pkg.length, "sha256", sha)));
        releases.computeIfAbsent(platform, p -> new ArrayList<>()).add(0, release);
    }

    // ---------------------------------------------------------------- model

    static final class Account {
        String id, phone, nickname = "", avatarMediaId, banReason, primaryDeviceId, role = "USER", status = "ACTIVE";
        String tier = "FREE", plan;
        Object birthDate;
        long createdAt;
        Long memberUntil, bannedUntil, deletionScheduledAt, lastDeviceTransferAt;
        boolean analyticsOptIn = true;
        long version;
        int redeemFailures;
        /** When the avatar was changed: 24 小时内最多换 20 次, as the first commit's catalogue tells P24. */
        final List<Long> avatarChanges = new ArrayList<>();
        Map<String, Object> diagnosticsRequest;
        final Map<String, Device> devices = new LinkedHashMap<>();
        final Map<String, Row> rows = new LinkedHashMap<>();
        final List<Map<String, Object>> records = new ArrayList<>();
        final Map<String, Share> shares = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> apiKeys = new LinkedHashMap<>();
        final Map<String, Feedback> feedback = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> diagnostics = new LinkedHashMap<>();
    }

    static final class Device {
        String id, name, platform, installId;
        long lastActiveAt;
    }

    static final class Session {
        String userId, deviceId, accessToken, refreshToken;
        long accessExpiresAt;
    }

    static final class Code {
        final String code;
        final long expiresAt;

        Code(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    static final class Redeem {
        final String code, tier, plan;
        final int days;
        boolean used;

        Redeem(String code, int days, String tier, String plan) {
            this.code = code;
            this.days = days;
            this.tier = tier;
            this.plan = plan;
        }
    }

    /** One synced entity: its fields, the time each field was last edited, and its server version. */
    static final class Row {
        String entity, id;
        final Map<String, Object> fields = new LinkedHashMap<>();
        final Map<String, Long> clocks = new HashMap<>();
        long version;
        boolean purged;
    }

    static final class Share {
        String id, token, timelineId, accessCode, ownerId;
        List<Object> excluded = new ArrayList<>(), includedPrivate = new ArrayList<>();
        boolean showPhotos = true, showRelativeTime = true;
        String momentOrder;
        Long expiresAt, revokedAt, lockedAt;
        long createdAt, updatedAt;
        int viewCount, failures;
        final Map<String, Boolean> unlocked = new HashMap<>();
    }

    static final class Feedback {
        String id, number, type, description, contact, status = "PENDING";
        long createdAt, lastActivityAt, readUpTo;
        int screenshots;
        boolean hasDiagnostics;
        final List<Map<String, Object>> messages = new ArrayList<>();
    }

    static final class Fail extends RuntimeException {
        final int status;
        final String code;
        final Map<String, String> headers = new LinkedHashMap<>();

        Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    static final class Req {
        String method, path;
        String[] seg;
        Map<String, String> query = new HashMap<>();
        byte[] raw;
        HttpExchange ex;
        Session session;
        Account account;

        Map<String, Object> body() {
            return Json.parseObject(new String(raw, StandardCharsets.UTF_8));
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }
    }

    static final class Reply {
        int status = 200;
        Object json;
        byte[] bytes;
        String contentType = "application/json; charset=utf-8";
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(Object json) {
            this.json = json;
        }
    }

    // ---------------------------------------------------------------- plumbing

    void log(String line) {
        log.add(line);
        if (logSink != null) logSink.accept("[api] " + line);
    }

    /** A test's shift of this server's clock. */
    public volatile long clockOffset;

    long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    synchronized String newId(String prefix) {
        return prefix + "_" + Long.toString(now(), 36) + Long.toString(++idCounter, 36);
    }

    String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static String sha256(byte[] data) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(data)) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String normalize(String code) {
        return code == null ? "" : code.replaceAll("[\\s-]", "").toUpperCase();
    }

    static String str(Map<String, Object> m, String k) {
        Object v = m.get(k);
        return v == null ? null : v.toString();
    }

    static long num(Map<String, Object> m, String k, long fallback) {
        Object v = m.get(k);
        return v instanceof Number ? ((Number) v).longValue() : fallback;
    }

    static boolean bool(Map<String, Object> m, String k, boolean fallback) {
        Object v = m.get(k);
        return v instanceof Boolean ? (Boolean) v : fallback;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object v) {
        return v instanceof Map ? (Map<String, Object>) v : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object v) {
        return v instanceof List ? (List<Object>) v : new ArrayList<>();
    }

    static Fail fail(int status, String code, String message) {
        return new Fail(status, code, message);
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        String requestId = Long.toString(now(), 36) + Integer.toString(random.nextInt(1 << 20), 36);
        try {
            Req r = new Req();
            r.ex = ex;
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getRawPath().replaceAll("/+$", "");
            if (r.path.isEmpty()) r.path = "/";
            r.seg = r.path.substring(1).split("/");
            for (int k = 0; k < r.seg.length; k++) r.seg[k] = URLDecoder.decode(r.seg[k], StandardCharsets.UTF_8);
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) r.query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            r.raw = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                host = r.header("Host") != null ? r.header("Host") : baseUrl().substring("http://".length());
                reply = route(r);
            }
        } catch (Fail f) {
            reply = new Reply(obj("code", f.code, "message", f.getMessage(), "requestId", requestId));
            reply.status = f.status;
            reply.headers.putAll(f.headers);
        } catch (RuntimeException e) {
            reply = new Reply(obj("code", "BAD_REQUEST", "message", String.valueOf(e.getMessage()), "requestId", requestId));
            reply.status = 400;
        }
        byte[] out = reply.bytes != null ? reply.bytes
                : reply.json == null ? new byte[0] : Json.write(reply.json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("X-Request-Id", requestId);
        if (reply.json != null || reply.bytes != null) ex.getResponseHeaders().set("Content-Type", reply.contentType);
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        boolean empty = out.length == 0 || ex.getRequestMethod().equals("HEAD") || reply.status == 304 || reply.status == 204;
        ex.sendResponseHeaders(reply.status, empty ? -1 : out.length);
        if (!empty) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    /** Requires a valid access token and an account that is not disabled. */
    void auth(Req r) {
        String h = r.header("Authorization");
        Session s = h != null && h.startsWith("Bearer ") ? sessionsByAccess.get(h.substring(7).trim()) : null;
        if (s == null) throw fail(401, "UNAUTHORIZED", "请先登录");
        if (s.accessExpiresAt <= now()) throw fail(401, "TOKEN_EXPIRED", "登录已过期");
        Account a = accountsById.get(s.userId);
        checkEnabled(a);
        Device d = a.devices.get(s.deviceId);
        if (d != null) d.lastActiveAt = now();
        r.session = s;
        r.account = a;
    }

    void checkEnabled(Account a) {
        if (!"BANNED".equals(a.status)) return;
        if (a.bannedUntil != null && a.bannedUntil <= now()) {
            a.status = "ACTIVE";
            return;
        }
        Fail f = fail(403, "ACCOUNT_DISABLED", "账号已停用");
        if (a.banReason != null) f.headers.put("X-Disabled-Reason", a.banReason);
        if (a.bannedUntil != null) f.headers.put("X-Disabled-Until", a.bannedUntil.toString());
        throw f;
    }

    static boolean is(Req r, String method, String... path) {
        if (!r.method.equals(method) || r.seg.length != path.length) return false;
        for (int k = 0; k < path.length; k++) {
            if (!path[k].equals("*") && !path[k].equals(r.seg[k])) return false;
        }
        return true;
    }

    Reply route(Req r) {
        deleteDueAccounts();
        for (Map.Entry<String, Integer> f : failures.entrySet()) {
            if (r.path.startsWith(f.getKey())) throw fail(f.getValue(), f.getValue() >= 500 ? "INTERNAL" : "BAD_REQUEST", "服务暂时不可用");
        }
        String appVersion = r.header("X-App-Version");
        // Sign-in carries the client's version in its device info.
        if (appVersion == null && r.method.equals("POST") && r.path.startsWith("/auth/") && r.raw != null && r.raw.length > 0) {
            Object device = r.body().get("device");
            if (device instanceof Map) appVersion = (String) ((Map<?, ?>) device).get("appVersion");
        }
        String platform = r.header("X-Platform");
        String min = minVersions.get(platform == null ? "android" : platform);
        if (appVersion != null && min != null && compareVersions(appVersion, min) < 0) {
            Fail f = fail(426, "CLIENT_TOO_OLD", "请更新到最新版本");
            f.headers.put("X-Min-Version", min);
            throw f;
        }
        String s0 = r.seg[0];
        switch (s0) {
            case "auth": return authRoutes(r);
            case "files": return fileRoutes(r);
            case "s": return sharePage(r);
            case "config": return configRoutes(r);
            case "events": return events(r);
            case "client-errors": return clientErrors(r);
            case "open": return openRoutes(r);
            default:
        }
        auth(r);
        switch (s0) {
            case "me": return meRoutes(r);
            case "account": return accountRoutes(r);
            case "sync": return syncRoutes(r);
            case "trash": if (is(r, "POST", "trash", "purge")) return purge(r); break;
            case "media": return mediaRoutes(r);
            case "shares": return shareRoutes(r);
            case "api-keys": return apiKeyRoutes(r);
            case "membership": return membershipRoutes(r);
            case "support": case "feedback": case "diagnostics": case "usage": return supportRoutes(r);
            default:
        }
        throw fail(404, "NOT_FOUND", "没有这个接口: " + r.method + " " + r.path);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("[.\\-]"), y = b.split("[.\\-]");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            long p = k < x.length && x[k].matches("\\d+") ? Long.parseLong(x[k]) : -1;
            long q = k < y.length && y[k].matches("\\d+") ? Long.parseLong(y[k]) : -1;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    // ---------------------------------------------------------------- auth

    Reply authRoutes(Req r) {
        if (is(r, "POST", "auth", "sms", "send")) {
            String phone = str(r.body(), "phone");
            if (phone == null || !phone.matches("1\\d{10}")) throw fail(400, "PHONE_INVALID", "手机号格式不对");
            Account a = accountsByPhone.get(phone);
            if (a != null) checkEnabled(a);
            return new Reply(sendCode(phone, "sign-in"));
        }
        if (is(r, "POST", "auth", "sms", "verify")) {
            Map<String, Object> b = r.body();
            String phone = str(b, "phone");
            takeCode(phone, str(b, "code"));
            Account a = accountsByPhone.get(phone);
            boolean newUser = a == null;
            if (newUser) {
                a = new Account();
                a.id = newId("u");
                a.phone = phone;
                a.nickname = "用户" + phone.substring(phone.length() - 4);
                a.createdAt = now();
                accountsByPhone.put(phone, a);
                accountsById.put(a.id, a);
            }
            checkEnabled(a);
            Map<String, Object> info = map(b.get("device"));
            Device d = null;
            String installId = str(info, "installId");
            for (Device x : a.devices.values()) {
                if (installId != null ? installId.equals(x.installId) : x.name.equals(str(info, "name"))) d = x;
            }
            if (d == null) {
                d = new Device();
                d.id = newId("dev");
                d.installId = installId;
                a.devices.put(d.id, d);
            }
            d.name = str(info, "name") == null ? "设备" : str(info, "name");
            d.platform = str(info, "platform") == null ? "android" : str(info, "platform");
            d.lastActiveAt = now();
            if (a.primaryDeviceId == null || !a.devices.containsKey(a.primaryDeviceId)) a.primaryDeviceId = d.id;
            Session s = new Session();
            s.userId = a.id;
            s.deviceId = d.id;
            issue(s);
            log("signed in " + phone + " on " + d.name + " (" + d.platform + ")" + (newUser ? ", new account" : ""));
            return new Reply(tokenJson(a, s, newUser));
        }
        if (is(r, "POST", "auth", "refresh")) {
            Session s = sessionsByRefresh.get(str(r.body(), "refreshToken"));
            if (s == null) throw fail(401, "REFRESH_INVALID", "登录已过期，请重新登录");
            Account a = accountsById.get(s.userId);
            if (!a.devices.containsKey(s.deviceId)) throw fail(401, "DEVICE_TRANSFERRED", "账号已转移到另一台设备");
            checkEnabled(a);
            sessionsByAccess.remove(s.accessToken);
            sessionsByRefresh.remove(s.refreshToken);
            issue(s);
            return new Reply(tokenJson(a, s, false));
        }
        if (is(r, "POST", "auth", "logout")) {
            auth(r);
            sessionsByAccess.remove(r.session.accessToken);
            sessionsByRefresh.remove(r.session.refreshToken);
            return noContent();
        }
        throw fail(404, "NOT_FOUND", r.path);
    }

    Map<String, Object> sendCode(String phone, String purpose) {
        Code last = codes.get(purpose + ":" + phone);
        // Codes live 5 minutes, so one with more than 4 left went out under 60 s ago.
        if (last != null && last.expiresAt - 4 * 60_000L > now()) throw fail(429, "SMS_COOLDOWN", "发送太频繁，请稍后再试");
        String code = String.format(java.util.Locale.ROOT, "%06d", random.nextInt(1_000_000));
        codes.put(purpose + ":" + phone, new Code(code, now() + 5 * 60_000L));
        log(purpose + " code for " + phone + ": " + code);
        return obj("expiresAt", now() + 5 * 60_000L, "resendAfterSeconds", 60L);
    }

    void takeCode(String phone, String code) {
        takeCode("sign-in", phone, code);
    }

    void takeCode(String purpose, String phone, String code) {
        Code c = codes.get(purpose + ":" + phone);
        if (c == null || c.expiresAt < now() || !c.code.equals(code)) throw fail(400, "OTP_INVALID", "验证码不对或已过期");
        codes.remove(purpose + ":" + phone);
    }

    void issue(Session s) {
        s.accessToken = "at_" + token(24);
        s.refreshToken = "rt_" + token(24);
        s.accessExpiresAt = now() + ACCESS_TTL;
        sessionsByAccess.put(s.accessToken, s);
        sessionsByRefresh.put(s.refreshToken, s);
    }

    Map<String, Object> tokenJson(Account a, Session s, boolean newUser) {
        return obj("userId", a.id, "deviceId", s.deviceId, "accessToken", s.accessToken,
                "accessTokenExpiresAt", s.accessExpiresAt, "refreshToken", s.refreshToken, "newUser", newUser,
                "deviceAccess", deviceAccess(a, s.deviceId), "memberTier", tier(a), "memberPlan", plan(a));
    }

    String tier(Account a) {
        return a.memberUntil != null && a.memberUntil > now() ? a.tier : "FREE";
    }

    String plan(Account a) {
        return "FREE".equals(tier(a)) ? null : a.plan;
    }

    static boolean desktop(Device d) {
        return d != null && !("android".equalsIgnoreCase(d.platform) || "ios".equalsIgnoreCase(d.platform));
    }

    /** Desktops need premium; where the plan allows one device, only the current one writes. */
    String access(Account a, String deviceId) {
        Device d = a.devices.get(deviceId);
        if (desktop(d) && !"PREMIUM".equals(tier(a))) return "DESKTOP_REQUIRES_PREMIUM";
        boolean oneDevice = entitlementsFor(a).get("maxDevices") != null;
        return deviceId.equals(a.primaryDeviceId) || (d != null && !oneDevice) ? "OK" : "NOT_CURRENT";
    }

    Map<String, Object> deviceAccess(Account a, String deviceId) {
        Device current = a.devices.get(a.primaryDeviceId);
        long next = a.lastDeviceTransferAt == null ? 0 : a.lastDeviceTransferAt + 30 * DAY;
        boolean canTransfer = next <= now();
        return obj("access", access(a, deviceId), "currentDevice", current == null ? null : deviceJson(current),
                "canTransfer", canTransfer,
                "transferWaitDays", canTransfer ? null : (long) Math.ceil((next - now()) / (double) DAY),
                "nextTransferAt", canTransfer ? null : next);
    }

    static Map<String, Object> deviceJson(Device d) {
        return obj("id", d.id, "name", d.name, "platform", d.platform, "lastActiveAt", d.lastActiveAt);
    }

    // ---------------------------------------------------------------- me and account

    Map<String, Object> userJson(Account a) {
        return obj("id", a.id, "phone", a.phone, "nickname", a.nickname, "avatarMediaId", a.avatarMediaId,
                "birthDate", a.birthDate, "createdAt", a.createdAt, "memberUntil", a.memberUntil, "role", a.role,
                "status", a.status, "bannedUntil", a.bannedUntil, "banReason", a.banReason,
                "deletionScheduledAt", a.deletionScheduledAt, "memberTier", tier(a), "memberPlan", plan(a),
                "primaryDeviceId", a.primaryDeviceId, "lastDeviceTransferAt", a.lastDeviceTransferAt);
    }

    Map<String, Object> meJson(Req r) {
        Account a = r.account;
        // The caller's device first: 我的 marks the first one as 本机.
        Device self = a.devices.get(r.session.deviceId);
        List<Object> devices = new ArrayList<>();
        if (self != null) devices.add(deviceJson(self));
        for (Device d : a.devices.values()) if (d != self) devices.add(deviceJson(d));
        return obj("user", userJson(a), "memberTier", tier(a), "memberPlan", plan(a),
                "deviceAccess", deviceAccess(a, r.session.deviceId), "deviceId", r.session.deviceId,
                "devices", devices, "analyticsOptIn", a.analyticsOptIn);
    }

    Reply meRoutes(Req r) {
        Account a = r.account;
        if (is(r, "GET", "me")) return new Reply(meJson(r));
        if (r.seg.length == 1 && (r.method.equals("PATCH") || r.method.equals("PUT") || r.method.equals("POST"))) {
            Map<String, Object> b = r.body();
            String nickname = str(b, "nickname");
            if (nickname != null) {
                nickname = nickname.trim();
                if (nickname.isEmpty() || nickname.length() > 20) throw fail(400, "VALIDATION_FAILED", "昵称需要 1 到 20 个字");
                a.nickname = nickname;
            }
            if (b.containsKey("birthDate") && b.get("birthDate") != null) a.birthDate = b.get("birthDate");
            if (bool(b, "clearBirthDate", false)) a.birthDate = null;
            if (str(b, "avatarMediaId") != null) a.avatarMediaId = str(b, "avatarMediaId");
            if (bool(b, "clearAvatar", false)) a.avatarMediaId = null;
            if (b.get("analyticsOptIn") instanceof Boolean) a.analyticsOptIn = (Boolean) b.get("analyticsOptIn");
            return new Reply(meJson(r));
        }
        if (is(r, "POST", "me", "avatar")) {
            a.avatarChanges.removeIf(at -> at <= now() - DAY);
            if (a.avatarChanges.size() >= 20) throw fail(429, "RATE_LIMITED", "今天换头像的次数用完了");
            Map<String, Object> b = r.body();
            if (num(b, "bytes", 0) > 5_242_880L) throw fail(413, "MEDIA_TOO_LARGE", "图片太大");
            String id = newId("av");
            return new Reply(obj("avatarId", id, "uploads", List.of(slot("avatars/" + id + "/original", "ORIGINAL", str(b, "mime")),
                    slot("avatars/" + id + "/thumb", "THUMB", "image/jpeg"))));
        }
        if (is(r, "POST", "me", "avatar", "*", "complete")) {
            String id = r.seg[2];
            if (!files.containsKey("avatars/" + id + "/original")) throw fail(409, "MEDIA_NOT_UPLOADED", "头像还没有上传");
            a.avatarChanges.add(now());
            a.avatarMediaId = id;
            return new Reply(obj("avatarId", id));
        }
        if (is(r, "GET", "me", "avatar")) {
            if (a.avatarMediaId == null) return new Reply(obj("urls", List.of()));
            String id = a.avatarMediaId;
            return new Reply(obj("avatarId", id, "urls", List.of(urlJson(id, "ORIGINAL", "avatars/" + id + "/original"),
                    urlJson(id, "THUMB", "avatars/" + id + "/thumb"))));
        }
        if (is(r, "POST", "me", "device", "transfer")) {
            if (a.lastDeviceTransferAt != null && a.lastDeviceTransferAt + 30 * DAY > now()) {
                throw fail(409, "DEVICE_TRANSFER_COOLDOWN", "30 天内只能转移一次");
            }
            String previous = a.primaryDeviceId;
            if (!r.session.deviceId.equals(previous)) {
                a.primaryDeviceId = r.session.deviceId;
                a.lastDeviceTransferAt = now();
                // The old device's sessions end; its refresh answers DEVICE_TRANSFERRED.
                Device old = a.devices.remove(previous);
                if (old != null) {
                    sessionsByAccess.values().removeIf(s -> s.deviceId.equals(previous));
                    log("device transfer for " + a.phone + ": " + old.name + " -> " + a.devices.get(a.primaryDeviceId).name);
                }
            }
            return new Reply(obj("deviceAccess", deviceAccess(a, r.session.deviceId), "previousDeviceId", previous));
        }
        throw fail(404, "NOT_FOUND", r.path);
    }

    Reply accountRoutes(Req r) {
        Account a = r.account;
        if (is(r, "POST", "account", "deletion", "code")) return new Reply(sendCode(a.phone, "deletion"));
        if (is(r, "POST", "account", "deletion")) {
            takeCode("deletion", a.phone, str(r.body(), "code"));
            if ("ADMIN".equals(a.role) && accountsById.values().stream().filter(x -> "ADMIN".equals(x.role)).count() == 1) {
                throw fail(403, "FORBIDDEN", "你是唯一的管理员，请先在后台把管理员权限交给其他人再注销");
            }
            a.status = "DELETING";
            a.deletionScheduledAt = now() + 15 * DAY;
            return new Reply(deletionJson(a));
        }
        if (is(r, "GET", "account", "deletion")) return new Reply(deletionJson(a));
        if (is(r, "DELETE", "account", "deletion")) {
            a.status = "ACTIVE";
            a.deletionScheduledAt = null;
            return new Reply(deletionJson(a));
        }
        throw fail(404, "NOT_FOUND", r.path);
    }

    /** An account whose cooling-off has ended is deleted with its sessions, links and keys; its number signs up anew. */
    void deleteDueAccounts() {
        for (Account a : new ArrayList<>(accountsById.values())) {
            if (a.deletionScheduledAt == null || a.deletionScheduledAt > now()) continue;
            accountsById.remove(a.id);
            accountsByPhone.remove(a.phone);
            sessionsByAccess.values().removeIf(s -> s.userId.equals(a.id));
            sessionsByRefresh.values().removeIf(s -> s.userId.equals(a.id));
            sharesByToken.values().removeIf(s -> s.ownerId.equals(a.id));
            keysBySecret.values().removeIf(k -> k[0].equals(a.id));
            log("deleted account " + a.phone);
        }
    }

    Map<String, Object> deletionJson(Account a) {
        boolean pending = a.deletionScheduledAt != null;
        return obj("pending", pending, "scheduledAt", a.deletionScheduledAt, "canCancel", pending);
    }

    // ---------------------------------------------------------------- config

    Reply configRoutes(Req r) {
        String platform = r.query.getOrDefault("platform", "android");
        Object body;
        if (is(r, "GET", "config", "client") || is(r, "HEAD", "config", "client")) {
            List<Map<String, Object>> list = releases.getOrDefault(platform, List.of());
            Map<String, Object> latest = list.isEmpty() ? null : list.get(0);
            body = obj("platform", platform, "minVersion", minVersions.get(platform),
                    "latestVersion", latest == null ? null : latest.get("version"),
                    "latestPublishedAt", latest == null ? null : latest.get("publishedAt"),
                    "downloadUrl", latest == null ? null : absolute((String) latest.get("downloadUrl")),
                    "releaseNotes", latest == null ? null : latest.get("releaseNotes"),
                    "openApiEnabled", openApiEnabled, "shareWasmEnabled", false,
                    "support", obj("email", "support@localhost", "wechatId", "timeline-local", "hours", "工作日 10:00-18:00", "note", "本地测试服务器"),
                    "release", latest == null ? null : absoluteRelease(latest));
        } else if (is(r, "GET", "config", "releases")) {
            List<Map<String, Object>> list = releases.getOrDefault(platform, List.of());
            int limit = Integer.parseInt(r.query.getOrDefault("limit", "20"));
            String before = r.query.get("before");
            List<Object> items = new ArrayList<>();
            boolean started = before == null, more = false;
            for (Map<String, Object> rel : list) {
                if (!started) {
                    started = rel.get("version").equals(before);
                    continue;
                }
                if (items.size() == limit) {
                    more = true;
                    break;
                }
                items.add(obj("version", rel.get("version"), "publishedAt", rel.get("publishedAt"),
                        "releaseNotes", rel.get("releaseNotes"), "rolloutPercent", rel.get("rolloutPercent")));
            }
            body = obj("items", items, "hasMore", more);
        } else if (is(r, "GET", "config", "entitlements")) {
            String tier = "FREE";
            String h = r.header("Authorization");
            Session s = h == null ? null : sessionsByAccess.get(h.replace("Bearer ", "").trim());
            if (s != null) tier = tier(accountsById.get(s.userId));
            Map<String, Object> config = entitlementConfig();
            body = obj("version", 1L, "config", config, "tier", tier,
                    "entitlements", config.get(tier.equals("FREE") ? "free" : tier.equals("PREMIUM") ? "premium" : "member"));
        } else if (is(r, "GET", "config", "themes")) {
            // Colours that pass the app's contrast rules (text pairs 4.5), or the app leaves the theme out.
            List<Object> themes = new ArrayList<>(List.of(theme("paper", "纸白", 0, "#F7F4EE", "#FFFFFF", "#EFEAE1", "#2B2A28", "#6B665E", "#9A4521", "#E9A583"),
                    theme("ink", "墨蓝", 1, "#EEF2F6", "#FFFFFF", "#E2E8EF", "#1F2933", "#5F6B78", "#255A91", "#8FB8E8")));
            // A preview pack goes to admins alone, as the first commit's demo (TimelineRepository2.loadThemes) hides it from others.
            Session s = optionalSession(r);
            boolean admin = s != null && "ADMIN".equals(accountsById.get(s.userId).role);
            for (Map<String, Object> t : extraThemes) if (admin || !Boolean.TRUE.equals(t.get("preview"))) themes.add(t);
            List<Object> offline = new ArrayList<>(servedThemes);
            for (Object t : themes) {
                String id = str(map(map(t).get("spec")), "id");
                servedThemes.add(id);
                offline.remove(id);
            }
            body = obj("themes", themes, "offline", offline);
        } else {
            throw fail(404, "NOT_FOUND", r.path);
        }
        Reply reply = new Reply(body);
        String etag = "\"" + Integer.toHexString(Json.write(body).hashCode()) + "\"";
        reply.headers.put("ETag", etag);
        if (etag.equals(r.header("If-None-Match"))) {
            reply.status = 304;
            reply.json = null;
        }
        return reply;
    }

    /** Links point at the address the caller used to reach this server. */
    String absolute(String path) {
        return path == null ? null : "http://" + host + path;
    }

    Map<String, Object> absoluteRelease(Map<String, Object> rel) {
        Map<String, Object> m = new LinkedHashMap<>(rel);
        m.put("downloadUrl", absolute((String) rel.get("downloadUrl")));
        m.put("manifestUrl", absolute((String) rel.get("manifestUrl")));
        return m;
    }

    static Map<String, Object> entitlements(Long maxTimelines, Long maxMoments, long maxImage, boolean video, Long maxVideo,
                                            boolean original, boolean openApi, Long maxKeys, Long dailyCalls, List<String> platforms, Long maxDevices) {
        Map<String, Object> m = obj("maxTimelines", maxTimelines, "maxMomentsPerTimeline", maxMoments, "maxImageBytes", maxImage,
                "videoAllowed", video, "maxVideoBytes", maxVideo, "uploadOriginalImage", original, "openApiAllowed", openApi,
                "maxApiKeys", maxKeys, "openApiDailyCalls", dailyCalls, "syncPlatforms", platforms);
        m.putIfAbsent("maxTimelines", null);
        m.putIfAbsent("maxMomentsPerTimeline", null);
        m.putIfAbsent("maxVideoBytes", null);
        m.put("maxDevices", maxDevices);
        return m;
    }

    Map<String, Object> entitlementConfig() {
        return obj("free", entitlements(freeMaxTimelines, 100L, 5_242_880L, false, null, false, false, null, null, List.of(), 1L),
                "member", entitlements(null, null, 20_971_520L, true, 104_857_600L, true, true, 5L, 1000L, List.of("ANDROID", "IOS"), null),
                "plans", List.of(plan("standard_monthly", "普通会员 · 月付", 600, 30, 0, "STANDARD"),
                        plan("standard_yearly", "普通会员 · 年付", 6000, 365, 1, "STANDARD"),
                        plan("premium_monthly", "高级会员 · 月付", 990, 30, 2, "PREMIUM"),
                        plan("premium_yearly", "高级会员 · 年付", 9900, 365, 3, "PREMIUM")),
                "premium", entitlements(null, null, 20_971_520L, true, 104_857_600L, true, true, 5L, 1000L, List.of("ANDROID", "IOS", "DESKTOP"), null));
    }

    static Map<String, Object> plan(String id, String name, long price, long days, long sort, String tier) {
        return obj("id", id, "name", name, "priceCents", price, "currency", "CNY", "durationDays", days, "enabled", true,
                "sort", sort, "tier", tier);
    }

    Map<String, Object> entitlementsFor(Account a) {
        String t = tier(a);
        return map(entitlementConfig().get(t.equals("FREE") ? "free" : t.equals("PREMIUM") ? "premium" : "member"));
    }

    public static Map<String, Object> theme(String id, String name, long sort, String bg, String surface, String sunk, String fg, String muted, String accent,
                                     String darkAccent) {
        Map<String, Object> light = obj("bg", bg, "surface", surface, "sunk", sunk, "fg", fg, "muted", muted, "line", sunk,
                "accent", accent, "accentSoft", bg, "onAccent", "#FFFFFF", "stUnlocked", accent, "stLocked", muted,
                "stOff", sunk, "codeBg", sunk);
        Map<String, Object> dark = obj("bg", "#161616", "surface", "#202020", "sunk", "#2A2A2A", "fg", "#EDEDED", "muted", "#9A9A9A",
                "line", "#333333", "accent", darkAccent, "accentSoft", "#2A2A2A", "onAccent", "#1A1A1A", "stUnlocked", darkAccent,
                "stLocked", "#9A9A9A", "stOff", "#333333", "codeBg", "#2A2A2A");
        return obj("spec", obj("id", id, "name", name, "version", 1L, "light", light, "dark", dark), "preview", false, "sort", sort);
    }

    // ---------------------------------------------------------------- sync

    Reply syncRoutes(Req r) {
        Account a = r.account;
        String access = access(a, r.session.deviceId);
        if (access.equals("DESKTOP_REQUIRES_PREMIUM")) throw fail(403, "DESKTOP_SYNC_REQUIRES_PREMIUM", "电脑端同步需要高级会员");
        if (r.method.equals("GET") && (r.seg.length == 1 || is(r, "GET", "sync", "pull"))) {
            long since = Long.parseLong(r.query.getOrDefault("since", "0"));
            int limit = Integer.parseInt(r.query.getOrDefault("limit", "500"));
            // What has been in 回收站 for 30 days goes for good (the app tells 30 天内可以恢复), seen at the next pull.
            for (Row row : new ArrayList<>(a.rows.values())) {
                Object deletedAt = row.fields.get("deletedAt");
                if (Set.of("TIMELINE", "PHASE", "MOMENT").contains(row.entity) && deletedAt instanceof Number
                        && now() - ((Number) deletedAt).longValue() >= 30 * DAY) purgeRow(a, row);
            }
            List<Row> changed = new ArrayList<>();
            for (Row row : a.rows.values()) if (row.version > since) changed.add(row);
            changed.sort(Comparator.comparingLong(x -> x.version));
            boolean more = changed.size() > limit;
            if (more) changed = changed.subList(0, limit);
            List<Object> out = new ArrayList<>();
            for (Row row : changed) {
                out.add(obj("entity", row.entity, "id", row.id, "version", row.version, "row", row.purged ? null : rowJson(row)));
            }
            long next = changed.isEmpty() ? Math.max(since, 0) : changed.get(changed.size() - 1).version;
            return new Reply(obj("changes", out, "nextSince", next, "hasMore", more, "serverTime", now()));
        }
        if (r.method.equals("POST") && (r.seg.length == 1 || is(r, "POST", "sync", "push"))) {
            if (!access.equals("OK")) throw fail(403, "DEVICE_NOT_CURRENT", "这台设备不是当前设备，只能查看");
            List<Object> results = new ArrayList<>();
            for (Object o : list(r.body().get("ops"))) results.add(apply(a, map(o), r.session.deviceId));
            return new Reply(obj("results", results, "serverTime", now()));
        }
        throw fail(404, "NOT_FOUND", r.path);
    }

    static String parentField(String entity) {
        switch (entity) {
            case "PHASE": case "MOMENT": return "timelineId";
            case "MEDIA": case "MOMENT_VERSION": return "momentId";
            default: return null;
        }
    }

    static String parentEntity(String entity) {
        return entity.equals("PHASE") || entity.equals("MOMENT") ? "TIMELINE" : "MOMENT";
    }

    /** A field's value once the change is applied: the changed value, else the row's. */
    static Object valueAfter(Map<String, Object> changes, Row row, String field) {
        return changes.containsKey(field) ? map(changes.get(field)).get("value") : row == null ? null : row.fields.get(field);
    }

    /** The fields a new entity has to come with (those the app's models have no default for, bar id and updatedAt). */
    static final Map<String, Set<String>> REQUIRED = Map.of("TIMELINE", Set.of("title", "start", "createdAt"), "PHASE", Set.of("timelineId", "title", "start"),
            "MOMENT", Set.of("timelineId", "time", "title", "createdAt"), "MEDIA", Set.of("timelineId", "type", "storageKey", "mime"),
            "REMINDER", Set.of("targetType", "targetId", "milestone"));

    static final Set<String> UNTOUCHED = Set.of("pinned", "archived", "manualOrder", "momentOrder", "coverMediaId", "deletedAt");

    Map<String, Object> apply(Account a, Map<String, Object> op) {
        return apply(a, op, null);
    }

    Map<String, Object> apply(Account a, Map<String, Object> op, String deviceId) {
        String opId = str(op, "opId"), entity = str(op, "entity"), id = str(op, "entityId");
        Map<String, Object> changes = map(op.get("changes"));
        Row row = a.rows.get(entity + ":" + id);
        if (row != null && row.purged) return rejected(opId, "ENTITY_PURGED", "已被彻底删除", false, null);
        String pf = parentField(entity);
        if (pf != null) {
            Object pv = valueAfter(changes, row, pf);
            // A media without a moment (a cover, say) has no parent to wait for.
            Row parent = pv == null ? null : a.rows.get(parentEntity(entity) + ":" + pv);
            if (pv != null && parent == null) return rejected(opId, "PARENT_MISSING", "上级内容还没有同步", true, null);
            if (parent != null && parent.purged) return rejected(opId, "PARENT_PURGED", "上级内容已被彻底删除", false, parent.id);
        }
        // A reminder goes with its moment or timeline when that is purged (purgeRow), so one sent for a purged one is refused as a photo is.
        if (entity.equals("REMINDER")) {
            Row parent = a.rows.get(("MOMENT".equals(valueAfter(changes, row, "targetType")) ? "MOMENT:" : "TIMELINE:") + valueAfter(changes, row, "targetId"));
            if (parent != null && parent.purged) return rejected(opId, "PARENT_PURGED", "上级内容已被彻底删除", false, parent.id);
        }
        if (row == null) {
            // An entity is taken only whole, as the phone sends the one it made: a change to one never taken (its making
            // refused here) waits, as for a parent not yet synced, instead of leaving a row no phone can read.
            if (!changes.keySet().containsAll(REQUIRED.getOrDefault(entity, Set.of()))) return rejected(opId, "PARENT_MISSING", "上级内容还没有同步", true, null);
            Map<String, Object> limits = entitlementsFor(a);
            if (entity.equals("TIMELINE") && limits.get("maxTimelines") != null
                    && count(a, "TIMELINE", null, null) >= num(limits, "maxTimelines", 0)) {
                return rejected(opId, "QUOTA_EXCEEDED", "时间线数量已达上限", false, null);
            }
            if (entity.equals("MOMENT") && limits.get("maxMomentsPerTimeline") != null
                    && count(a, "MOMENT", "timelineId", map(changes.get("timelineId")).get("value")) >= num(limits, "maxMomentsPerTimeline", 0)) {
                return rejected(opId, "QUOTA_EXCEEDED", "这条时间线的时刻数量已达上限", false, null);
            }
            row = new Row();
            row.entity = entity;
            row.id = id;
            a.rows.put(entity + ":" + id, row);
        }
        // An edit of a stored moment's title or body keeps the text that loses as a version (P14): the stored text it
        // replaces, or its own where the stored text was edited later (the merge below keeps that); as the first commit's
        // saveMoment, only a text whose body is not blank.
        Map<String, Object> lost = new LinkedHashMap<>(obj("title", row.fields.get("title"), "body", row.fields.getOrDefault("body", "")));
        boolean replaced = false;
        // The text was replaced when the later of the two edits was made on its device, not when it reached here: edits
        // made offline come in one push, and P14 lists them by this time.
        long replacedAt = 0;
        for (String field : List.of("title", "body")) {
            if (!entity.equals("MOMENT") || row.version == 0 || !changed(row, changes, field)) continue;
            replaced = true;
            Long clock = row.clocks.get(field);
            long editedAt = num(map(changes.get(field)), "editedAt", now());
            if (clock != null && editedAt < clock) lost.put(field, map(changes.get(field)).get("value"));
            replacedAt = Math.max(replacedAt, Math.max(editedAt, clock == null ? 0 : clock));
        }
        if (replaced && !String.valueOf(lost.get("body")).isBlank()) {
            Row v = new Row();
            v.entity = "MOMENT_VERSION";
            v.id = newId("ver");
            Device device = deviceId == null ? null : a.devices.get(deviceId);
            v.fields.putAll(obj("momentId", row.id, "title", lost.get("title"), "body", lost.get("body"),
                    "replacedAt", replacedAt, "deviceName", device == null ? "" : device.name));
            v.version = ++a.version;
            a.rows.put("MOMENT_VERSION:" + v.id, v);
        }
        // Last writer wins per field, by the time the field was edited on the device.
        boolean merged = false;
        long latest = num(row.fields, "updatedAt", 0);
        for (Map.Entry<String, Object> e : changes.entrySet()) {
            Map<String, Object> change = map(e.getValue());
            long editedAt = num(change, "editedAt", now());
            Long clock = row.clocks.get(e.getKey());
            if (clock != null && editedAt < clock) {
                merged = true;
                continue;
            }
            row.fields.put(e.getKey(), change.get("value"));
            row.clocks.put(e.getKey(), editedAt);
            if (!(entity.equals("TIMELINE") && UNTOUCHED.contains(e.getKey()))) latest = Math.max(latest, editedAt);
        }
        row.fields.put("updatedAt", latest);
        row.version = ++a.version;
        // As the app's touchTimeline: a moment's or phase's save (not its deletion or a phase's new place), its photos
        // included, moves its timeline's updatedAt, sent to the other phones; pinning, archiving, ordering and a cover don't.
        Row moment = entity.equals("MEDIA") ? a.rows.get("MOMENT:" + row.fields.get("momentId")) : null;
        boolean touches = moment != null || "timelineId".equals(pf) && !UNTOUCHED.containsAll(changes.keySet());
        Row t = touches ? a.rows.get("TIMELINE:" + (moment != null ? moment : row).fields.get("timelineId")) : null;
        if (t != null) {
            t.fields.put("updatedAt", Math.max(num(t.fields, "updatedAt", 0), latest));
            t.version = ++a.version;
        }
        return obj("opId", opId, "status", merged ? "MERGED" : "APPLIED", "serverVersion", row.version, "row", rowJson(row));
    }

    static boolean changed(Row row, Map<String, Object> changes, String field) {
        return changes.containsKey(field) && !java.util.Objects.equals(map(changes.get(field)).get("value"), row.fields.get(field));
    }

    int count(Account a, String entity, String field, Object value) {
        int n = 0;
        for (Row row : a.rows.values()) {
            if (row.entity.equals(entity) && !row.purged && row.fields.get("deletedAt") == null
                    && (field == null || String.valueOf(value).equals(String.valueOf(row.fields.get(field))))) n++;
        }
        return n;
    }

    static Map<String, Object> rejected(String opId, String code, String message, boolean retryable, String purgedParent) {
        return obj("opId", opId, "status", "REJECTED", "code", code, "message", message, "retryable", retryable, "purgedParent", purgedParent);
    }

    static Map<String, Object> rowJson(Row row) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", row.id);
        m.putAll(row.fields);
        // A version (MomentVersion) carries no server version of its own.
        if (!row.entity.equals("MOMENT_VERSION")) m.put("serverVersion", row.version);
        return m;
    }

    Reply purge(Req r) {
        Account a = r.account;
        Map<String, Object> b = r.body();
        Row row = a.rows.get(str(b, "entity") + ":" + str(b, "id"));
        if (row == null) throw fail(404, "NOT_FOUND", "没有这条内容");
        return new Reply(obj("purgedRows", (long) purgeRow(a, row)));
    }

    int purgeRow(Account a, Row row) {
        if (row.purged) return 0;
        row.purged = true;
        row.fields.clear();
        row.version = ++a.version;
        int n = 1;
        for (Row child : new ArrayList<>(a.rows.values())) {
            String pf = parentField(child.entity);
            // Everything in a purged timeline goes with it, media without a moment included; so do the reminders of what is purged.
            boolean inTimeline = row.entity.equals("TIMELINE") && row.id.equals(child.fields.get("timelineId"));
            if (inTimeline || child.entity.equals("REMINDER") && row.id.equals(child.fields.get("targetId")) || pf != null && parentEntity(child.entity).equals(row.entity) && row.id.equals(child.fields.get(pf))) n += purgeRow(a, child);
        }
        return n;
    }

    // ---------------------------------------------------------------- files and media

    Map<String, Object> slot(String key, String variant, String contentType) {
        fileSlots.put(key, contentType == null ? "application/octet-stream" : contentType);
        return obj("variant", variant, "url", absolute("/files/" + key), "method", "PUT",
                "headers", obj("Content-Type", fileSlots.get(key)), "expiresAt", now() + 3_600_000L);
    }

    Map<String, Object> urlJson(String mediaId, String variant, String key) {
        return obj("mediaId", mediaId, "variant", variant, "url", absolute("/files/" + key), "expiresAt", now() + 3_600_000L);
    }

    Reply fileRoutes(Req r) {
        String key = r.path.substring("/files/".length());
        if (r.method.equals("PUT")) {
            if (!fileSlots.containsKey(key)) throw fail(404, "NOT_FOUND", "没有这个上传地址");
            files.put(key, r.raw);
            return noContent();
        }
        byte[] data = files.get(key);
        if (data == null) throw fail(404, "NOT_FOUND", "没有这个文件");
        Reply reply = new Reply(null);
        reply.contentType = fileSlots.getOrDefault(key, key.endsWith(".json") || key.endsWith(".sig") ? "application/json" : "application/octet-stream");
        reply.headers.put("Accept-Ranges", "bytes");
        reply.bytes = data;
        String range = r.header("Range");
        if (range != null && range.startsWith("bytes=")) {
            String[] p = range.substring(6).split("-", -1);
            int from = Integer.parseInt(p[0]);
            int to = p[1].isEmpty() ? data.length - 1 : Math.min(Integer.parseInt(p[1]), data.length - 1);
            if (from >= data.length) throw fail(416, "BAD_REQUEST", "范围超出文件");
            reply.bytes = java.util.Arrays.copyOfRange(data, from, to + 1);
            reply.status = 206;
            reply.headers.put("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
        }
        return reply;
    }

    Reply mediaRoutes(Req r) {
        Account a = r.account;
        if (is(r, "POST", "media", "uploads")) {
            Map<String, Object> b = r.body();
            String id = str(b, "mediaId"), mime = str(b, "mime");
            Map<String, Object> limits = entitlementsFor(a);
            boolean video = mime != null && mime.startsWith("video/");
            if (video && !bool(limits, "videoAllowed", false)) throw fail(403, "MEDIA_NOT_ALLOWED", "视频需要会员");
            long max = video ? num(limits, "maxVideoBytes", 0) : num(limits, "maxImageBytes", 0);
            if (num(b, "bytes", 0) > max) throw fail(413, "MEDIA_TOO_LARGE", "文件太大");
            List<Object> uploads = new ArrayList<>();
            uploads.add(slot("media/" + a.id + "/" + id + "/original", "ORIGINAL", mime));
            uploads.add(slot("media/" + a.id + "/" + id + "/thumb", "THUMB", "image/jpeg"));
            if (b.get("posterBytes") != null) uploads.add(slot("media/" + a.id + "/" + id + "/poster", "POSTER", "image/jpeg"));
            return new Reply(obj("mediaId", id, "uploads", uploads));
        }
        if (is(r, "POST", "media", "*", "complete")) {
            String id = r.seg[1], prefix = "media/" + a.id + "/" + id + "/";
            if (!files.containsKey(prefix + "original")) throw fail(409, "MEDIA_NOT_UPLOADED", "文件还没有上传");
            Row row = a.rows.get("MEDIA:" + id);
            if (row == null || row.purged) return new Reply(obj("mediaId", id, "serverVersion", a.version));
            row.fields.put("storageKey", prefix + "original");
            if (files.containsKey(prefix + "poster")) row.fields.put("posterKey", prefix + "poster");
            row.version = ++a.version;
            return new Reply(obj("mediaId", id, "serverVersion", row.version));
        }
        if (is(r, "POST", "media", "urls")) {
            List<Object> urls = new ArrayList<>();
            for (Object o : list(r.body().get("items"))) {
                Map<String, Object> item = map(o);
                String id = str(item, "mediaId"), variant = str(item, "variant");
                String key = "media/" + a.id + "/" + id + "/" + variant.toLowerCase(java.util.Locale.ROOT);
                if (files.containsKey(key)) urls.add(urlJson(id, variant, key));
            }
            return new Reply(obj("urls", urls));
        }
        throw fail(404, "NOT_FOUND", r.path);
    }

    // ---------------------------------------------------------------- shares

    Reply shareRoutes(Req r) {
        Account a = r.account;
        if (is(r, "GET", "shares")) {
            List<Object> items = new ArrayList<>();
            List<Share> list = new ArrayList<>(a.shares.values());
            list.sort(Comparator.comparingLong((Share s) -> s.createdAt).reversed());
            for (Share s : list) items.add(shareView(r, a, s));
            return new Reply(obj("items", items));
        }
        if (is(r, "POST", "shares")) {
            Map<String, Object> b = r.body();
            Row timeline = a.rows.get("TIMELINE:" + str(b, "timelineId"));
            if (timeline == null || timeline.purged || timeline.fields.get("deletedAt") != null) {
                throw fail(404, "NOT_FOUND", "时间线还没有同步到服务器");
            }
            Share s = new Share();
            s.id = newId("sh");
            s.token = token(9);
            s.ownerId = a.id;
            s.timelineId = timeline.id;
            s.createdAt = s.updatedAt = now();
            s.excluded = list(b.get("excludedMomentIds"));
            s.includedPrivate = list(b.get("includedPrivateMomentIds"));
            s.showPhotos = bool(b, "showPhotos", true);
            s.showRelativeTime = bool(b, "showRelativeTime", true);
            s.accessCode = str(b, "accessCode");
            s.momentOrder = str(b, "momentOrder");
            if (b.get("expiresInDays") != null) s.expiresAt = now() + num(b, "expiresInDays", 0) * DAY;
            a.shares.put(s.id, s);
            sharesByToken.put(s.token, s);
            return new Reply(shareView(r, a, s));
        }
        Share s = r.seg.length == 2 ? a.shares.get(r.seg[1]) : null;
        if (s == null) throw fail(404, "NOT_FOUND", "没有这个分享链接");
        if (r.method.equals("PATCH") || r.method.equals("PUT") || r.method.equals("POST")) {
            Map<String, Object> b = r.body();
            if (b.get("excludedMomentIds") != null) s.excluded = list(b.get("excludedMomentIds"));
            if (b.get("includedPrivateMomentIds") != null) s.includedPrivate = list(b.get("includedPrivateMomentIds"));
            if (b.get("showPhotos") != null) s.showPhotos = bool(b, "showPhotos", true);
            if (b.get("showRelativeTime") != null) s.showRelativeTime = bool(b, "showRelativeTime", true);
            if (str(b, "accessCode") != null) {
                s.accessCode = str(b, "accessCode");
                s.unlocked.clear();
            }
            if (bool(b, "clearAccessCode", false)) s.accessCode = null;
            if (b.get("expiresInDays") != null) s.expiresAt = now() + num(b, "expiresInDays", 0) * DAY;
            if (bool(b, "clearExpiry", false)) s.expiresAt = null;
            if (str(b, "momentOrder") != null) s.momentOrder = str(b, "momentOrder");
            s.updatedAt = now();
            return new Reply(shareView(r, a, s));
        }
        if (r.method.equals("DELETE")) {
            if (s.revokedAt == null) s.revokedAt = now();
            s.updatedAt = now();
            return noContent();
        }
        throw fail(404, "NOT_FOUND", r.path);
    }

    String shareState(Account a, Share s) {
        Row t = a.rows.get("TIMELINE:" + s.timelineId);
        if (s.revokedAt != null) return "REVOKED";
        if (t == null || t.purged || t.fields.get("deletedAt") != null) return "TIMELINE_DELETED";
        if (s.expiresAt != null && s.expiresAt <= now()) return "EXPIRED";
        return "ACTIVE";
    }

    List<Row> sharedMoments(Account a, Share s) {
        List<Row> out = new ArrayList<>();
        for (Row m : a.rows.values()) {
            if (!m.entity.equals("MOMENT") || m.purged || m.fields.get("deletedAt") != null) continue;
            if (!s.timelineId.equals(m.fields.get("timelineId")) || s.excluded.contains(m.id)) continue;
            if (bool(m.fields, "isPrivate", false) && !s.includedPrivate.contains(m.id)) continue;
            out.add(m);
        }
        // In the order they were recorded (the shared moments carry no createdAt, so the page keeps this order for one date).
        out.sort(Comparator.comparingLong(m -> num(m.fields, "createdAt", 0)));
        return out;
    }

    Map<String, Object> shareView(Req r, Account a, Share s) {
        int visible = sharedMoments(a, s).size();
        int all = count(a, "MOMENT", "timelineId", s.timelineId);
        // A link made without an order shows its timeline's or the owner's (sharedContent): its momentOrder names that one, as the app reads it.
        Row t = a.rows.get("TIMELINE:" + s.timelineId);
        Map<String, Object> link = obj("id", s.id, "timelineId", s.timelineId, "token", s.token,
                "excludedMomentIds", s.excluded, "includedPrivateMomentIds", s.includedPrivate, "showPhotos", s.showPhotos,
                "showRelativeTime", s.showRelativeTime, "momentOrder", t == null ? s.momentOrder : shareOrder(a, s, t.fields), "accessCode", s.accessCode,
                "expiresAt", s.expiresAt, "revokedAt", s.revokedAt, "viewCount", (long) s.viewCount,
                "createdAt", s.createdAt, "updatedAt", s.updatedAt);
        return obj("link", link, "url", absolute("/s/" + s.token), "state", shareState(a, s),
                "hiddenCount", (long) Math.max(0, all - visible), "visibleCount", (long) visible);
    }

    /** The visitor's side: /s/{token} (a page), /s/{token}/data, /s/{token}/media and /s/{token}/report. */
    Reply sharePage(Req r) {
        Share s = r.seg.length >= 2 ? sharesByToken.get(r.seg[1]) : null;
        if (s == null) throw fail(404, "SHARE_INVALID", "链接不存在");
        Account a = accountsById.get(s.ownerId);
        String what = r.seg.length > 2 ? r.seg[2] : "";
        if (what.equals("report") && r.method.equals("POST")) {
            log("share " + s.token + " reported: " + Json.write(r.body()));
            return noContent();
        }
        if (!shareState(a, s).equals("ACTIVE")) {
            Reply gone = new Reply(obj("state", "INVALID"));
            gone.status = 410;
            if (what.isEmpty()) return html(gone, "<h1>已失效</h1><p>这个分享链接已失效。</p>");
            return gone;
        }
        // The app tells a locked-out visitor 请 1 小时后再试: the lock lifts an hour after it was set.
        if (s.lockedAt != null && now() - s.lockedAt >= 3_600_000L) {
            s.failures = 0;
            s.lockedAt = null;
        }
        // As the first commit's openShare: a locked link stays shut even to a visitor who gave the right code before.
        boolean unlocked = s.accessCode == null || s.failures < SHARE_CODE_ATTEMPTS && s.unlocked.containsKey(cookie(r, "share_" + s.token));
        Reply reply = new Reply(null);
        if (!unlocked && r.method.equals("POST") && what.equals("data")) {
            if (s.failures >= SHARE_CODE_ATTEMPTS) {
                reply.json = obj("state", "LOCKED", "attemptsLeft", 0L);
                reply.status = 429;
                return reply;
            }
            if (s.accessCode.equals(str(r.body(), "code"))) {
                String session = token(12);
                // The wrong codes before it stay counted: the first commit's openShare counts them per link, and a right one clears none.
                s.unlocked.put(session, true);
                reply.headers.put("Set-Cookie", "share_" + s.token + "=" + session + "; Path=/s/" + s.token + "; HttpOnly");
                unlocked = true;
            } else {
                s.failures++;
                if (s.failures == SHARE_CODE_ATTEMPTS) s.lockedAt = now();
                reply.json = obj("state", s.failures >= SHARE_CODE_ATTEMPTS ? "LOCKED" : "WRONG_CODE", "attemptsLeft", (long) (SHARE_CODE_ATTEMPTS - s.failures));
                reply.status = s.failures >= SHARE_CODE_ATTEMPTS ? 429 : 403;
                return reply;
            }
        }
        if (!unlocked) {
            reply.json = obj("state", s.failures >= SHARE_CODE_ATTEMPTS ? "LOCKED" : "NEEDS_CODE", "attemptsLeft", (long) (SHARE_CODE_ATTEMPTS - s.failures));
            reply.status = s.failures >= SHARE_CODE_ATTEMPTS ? 429 : 403;
            return what.isEmpty() ? html(reply, "<h1>需要访问码</h1>") : reply;
        }
        if (what.equals("media") && r.method.equals("POST")) {
            List<Object> urls = new ArrayList<>();
            for (Object o : list(r.body().get("items"))) {
                Map<String, Object> item = map(o);
                String key = "media/" + a.id + "/" + str(item, "mediaId") + "/" + str(item, "variant").toLowerCase(java.util.Locale.ROOT);
                if (s.showPhotos && files.containsKey(key)) urls.add(urlJson(str(item, "mediaId"), str(item, "variant"), key));
            }
            return new Reply(obj("urls", urls));
        }
        s.viewCount++;
        Map<String, Object> content = sharedContent(a, s);
        if (what.isEmpty()) {
            StringBuilder b = new StringBuilder("<h1>").append(escape(str(map(content.get("timeline")), "title"))).append("</h1><ul>");
            for (Object m : list(content.get("moments"))) b.append("<li>").append(escape(str(map(m), "title"))).append("</li>");
            return html(new Reply(null), b.append("</ul>").toString());
        }
        reply.json = obj("state", "OK", "content", content);
        return reply;
    }

    /** As the app's ShareLinkViewModel.fallbackOrder: the link's own order, else its timeline's, else the owner's default. */
    Object shareOrder(Account a, Share s, Map<String, Object> t) {
        Object own = s.momentOrder != null ? s.momentOrder : t.get("momentOrder");
        Row settings = a.rows.get("USER_SETTINGS:" + a.id);
        return own != null || settings == null ? own : settings.fields.get("momentOrder");
    }

    Map<String, Object> sharedContent(Account a, Share s) {
        Map<String, Object> t = a.rows.get("TIMELINE:" + s.timelineId).fields;
        Map<String, Object> timeline = obj("title", str(t, "title") == null ? "" : str(t, "title"),
                "description", str(t, "description") == null ? "" : str(t, "description"),
                // A timeline's fields left at their defaults are not sent by the app: OTHER, and counting mode NONE.
                "category", t.getOrDefault("category", "OTHER"), "start", t.get("start"), "end", t.get("end"),
                "relativeMode", t.getOrDefault("countMode", "NONE"),
                "color", t.getOrDefault("color", 0L), "momentOrder", shareOrder(a, s, t));
        List<Object> phases = new ArrayList<>();
        for (Row p : a.rows.values()) {
            if (p.entity.equals("PHASE") && !p.purged && p.fields.get("deletedAt") == null && s.timelineId.equals(p.fields.get("timelineId"))) {
                phases.add(obj("id", p.id, "title", p.fields.getOrDefault("title", ""), "start", p.fields.get("start"),
                        "end", p.fields.get("end"), "color", p.fields.getOrDefault("color", 0L)));
            }
        }
        List<Object> moments = new ArrayList<>();
        for (Row m : sharedMoments(a, s)) {
            List<Object> media = new ArrayList<>();
            for (Row md : a.rows.values()) {
                if (!s.showPhotos || !md.entity.equals("MEDIA") || md.purged || md.fields.get("deletedAt") != null || !m.id.equals(md.fields.get("momentId"))) continue;
                media.add(obj("id", md.id, "type", md.fields.getOrDefault("type", "IMAGE"), "width", md.fields.getOrDefault("width", 0L),
                        "height", md.fields.getOrDefault("height", 0L), "thumbhash", md.fields.get("thumbhash"),
                        "durationMs", md.fields.get("durationMs")));
            }
            moments.add(obj("id", m.id, "phaseId", m.fields.get("phaseId"), "time", m.fields.get("time"),
                    "title", m.fields.getOrDefault("title", ""), "body", m.fields.getOrDefault("body", ""),
                    "locationName", map(m.fields.get("location")).get("name"), "isMilestone", m.fields.getOrDefault("isMilestone", false),
                    "media", media));
        }
        return obj("timeline", timeline, "phases", phases, "moments", moments, "showPhotos", s.showPhotos,
                "showRelativeTime", s.showRelativeTime, "generatedAt", now(), "mediaUrlsExpireAt", now() + 3_600_000L,
                "ownerName", a.nickname);
    }

    static String cookie(Req r, String name) {
        String h = r.header("Cookie");
        if (h == null) return "";
        for (String part : h.split(";")) {
            String[] kv = part.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(name)) return kv[1];
        }
        return "";
    }

    static Reply html(Reply reply, String body) {
        reply.bytes = ("<!doctype html><meta charset=utf-8><title>分享</title>" + body).getBytes(StandardCharsets.UTF_8);
        reply.contentType = "text/html; charset=utf-8";
        reply.json = null;
        return reply;
    }

    static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static Reply noContent() {
        Reply r = new Reply(null);
        r.status = 204;
        return r;
    }

    // ---------------------------------------------------------------- API keys

    Reply apiKeyRoutes(Req r) {
        Account a = r.account;
        Map<String, Object> limits = entitlementsFor(a);
        boolean allowed = bool(limits, "openApiAllowed", false);
        long maxKeys = num(limits, "maxApiKeys", 0);
        if (is(r, "GET", "api-keys")) {
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> k : a.apiKeys.values()) {
                Long exp = (Long) k.get("expiresAt");
                boolean expired = exp != null && exp <= now();
                String status = (String) k.get("status");
                long[] calls = keyCalls.get((String) k.get("id"));
                k.put("todayCalls", calls != null && calls[0] == now() / DAY ? calls[1] : 0L);
                // A key not revoked is paused while the plan allows no open API (its calls answer MEMBERSHIP_REQUIRED).
                Map<String, Object> shown = new LinkedHashMap<>(k);
                if (!allowed && status.equals("ACTIVE")) shown.put("status", "SUSPENDED");
                items.add(obj("key", shown, "statusText", status.equals("REVOKED") ? "已撤销" : expired ? "已过期" : allowed ? "使用中" : "会员到期后暂停",
                        "dailyLimit", limits.get("openApiDailyCalls"), "expired", expired));
            }
            return new Reply(obj("items", items, "openApiAllowed", allowed, "maxKeys", maxKeys == 0 ? null : maxKeys, "openApiEnabled", openApiEnabled));
        }
        if (is(r, "POST", "api-keys")) {
            if (!openApiEnabled) throw fail(403, "OPEN_API_DISABLED", "开放接入暂时关闭");
            if (!allowed) throw fail(403, "MEMBERSHIP_REQUIRED", "API Key 需要会员");
            long active = a.apiKeys.values().stream().filter(k -> !"REVOKED".equals(k.get("status"))).count();
            if (active >= maxKeys) throw fail(409, "QUOTA_EXCEEDED", "已达 " + maxKeys + " 个上限");
            Map<String, Object> b = r.body();
            String name = str(b, "name");
            if (name == null || name.isBlank() || name.length() > 30) throw fail(400, "VALIDATION_FAILED", "名称需要 1 到 30 个字");
            String secret = "tl_live_" + token(24);
            Map<String, Object> key = obj("id", newId("key"), "name", name.trim(), "prefix", secret.substring(0, 12),
                    "permission", str(b, "permission"), "timelineIds", list(b.get("timelineIds")),
                    "includesPrivate", bool(b, "includePrivate", false), "status", "ACTIVE", "createdAt", now(),
                    "expiresAt", b.get("expiresInDays") == null ? null : now() + num(b, "expiresInDays", 0) * DAY);
            a.apiKeys.put((String) key.get("id"), key);
            keysBySecret.put(sha256(secret.getBytes(StandardCharsets.UTF_8)), new String[] {a.id, (String) key.get("id")});
            return new Reply(obj("key", key, "secret", secret));
        }
        if (r.method.equals("DELETE") && r.seg.length == 2) {
            Map<String, Object> k = a.apiKeys.get(r.seg[1]);
            if (k == null) throw fail(404, "NOT_FOUND", "没有这个 API Key");
            k.put("status", "REVOKED");
            k.put("revokedAt", now());
            return noContent();
        }
        throw fail(404, "NOT_FOUND", r.path);
    }

    // ---------------------------------------------------------------- membership

    Reply membershipRoutes(Req r) {
        Account a = r.account;
        if (is(r, "GET", "membership", "records")) {
            List<Object> items = new ArrayList<>(a.records);
            java.util.Collections.reverse(items);
            return new Reply(obj("items", items));
        }
        if (is(r, "POST", "membership", "redeem")) {
            String code = normalize(str(r.body(), "code"));
            // As the first commit's redeem: ten unknown codes in a row lock it, and only a success resets the count.
            if (a.redeemFailures >= REDEEM_ATTEMPTS) throw fail(429, "REDEEM_LOCKED", "尝试次数过多，请稍后再试");
            Redeem redeem = redeemCodes.get(code);
            if (redeem == null) {
                a.redeemFailures++;
                throw fail(400, "REDEEM_INVALID", "兑换码无效");
            }
            if (redeem.used) throw fail(409, "REDEEM_USED", "兑换码已被使用");
            redeem.used = true;
            a.redeemFailures = 0;
            String before = tier(a);
            Long untilBefore = a.memberUntil;
            long start = a.memberUntil != null && a.memberUntil > now() ? a.memberUntil : now();
            a.memberUntil = start + redeem.days * DAY;
            // As the first commit's redeem (TimelineRepository2.redeemCode): premium stays premium, and the plan is the code's.
            if (before.equals("FREE") || redeem.tier.equals("PREMIUM")) a.tier = redeem.tier;
            a.plan = redeem.plan;
            String tail = code.substring(Math.max(0, code.length() - 4));
            a.records.add(obj("id", newId("mr"), "kind", "REDEEM", "days", (long) redeem.days, "codeTail", tail, "at", now(),
                    "memberUntilAfter", a.memberUntil, "memberUntilBefore", untilBefore, "source", "redeem"));
            log("redeemed " + tail + " for " + a.phone + ": " + before + " -> " + tier(a));
            return new Reply(obj("days", (long) redeem.days, "memberUntil", a.memberUntil, "codeTail", tail, "tier", redeem.tier, "tierAfter", tier(a)));
        }
        throw fail(404, "NOT_FOUND", r.path);
    }

    // ---------------------------------------------------------------- support, feedback, diagnostics, usage

    Reply supportRoutes(Req r) {
        Account a = r.account;
        if (is(r, "POST", "support", "uploads")) {
            Map<String, Object> b = r.body();
            String id = newId("up");
            String contentType = str(b, "contentType");
            Map<String, Object> s = slot("support/" + a.id + "/" + id, null, contentType);
            b.put("key", "support/" + a.id + "/" + id);
            supportUploads.put(id, b);
            return new Reply(obj("uploadId", id, "url", s.get("url"), "method", "PUT", "headers", s.get("headers"), "expiresAt", s.get("expiresAt")));
        }
        if (is(r, "POST", "support", "uploads", "*", "complete")) {
            Map<String, Object> up = supportUploads.get(r.seg[2]);
            if (up == null) throw fail(404, "SUPPORT_UPLOAD_INVALID", "没有这个上传");
            byte[] data = files.get(str(up, "key"));
            if (data == null) throw fail(409, "SUPPORT_UPLOAD_NOT_READY", "文件还没有上传");
            if (str(up, "sha256") != null && !str(up, "sha256").equalsIgnoreCase(sha256(data))) {
                throw fail(400, "SUPPORT_UPLOAD_INVALID", "文件校验不一致");
            }
            up.put("complete", true);
            return new Reply(obj("uploadId", r.seg[2]));
        }
        if (is(r, "GET", "support", "status")) {
            int unread = 0;
            Feedback latest = null;
            for (Feedback f : a.feedback.values()) {
                unread += unread(f);
                if (unread(f) > 0 && (latest == null || f.lastActivityAt > latest.lastActivityAt)) latest = f;
            }
            Map<String, Object> req = a.diagnosticsRequest;
            if (req != null && num(req, "expiresAt", 0) <= now()) a.diagnosticsRequest = req = null;
            return new Reply(obj("unreadReplies", (long) unread, "latestUnread", latest == null ? null : obj("feedbackId", latest.id, "number", latest.number),
                    "pendingRequest", req));
        }
        if (is(r, "POST", "feedback")) {
            // A pending deletion leaves the account read-only, as the first commit's 意见反馈 tells its ACCOUNT_DELETING.
            if ("DELETING".equals(a.status)) throw fail(403, "ACCOUNT_DELETING", "账号正在注销中，只能查看、撤销注销或导出数据");
            Map<String, Object> b = r.body();
            String id = str(b, "id");
            Feedback f = id == null ? null : a.feedback.get(id);
            if (f == null) {
                String description = str(b, "description");
                if (description == null || description.isBlank()) throw fail(400, "VALIDATION_FAILED", "请写下你遇到的问题");
                f = new Feedback();
                f.id = id == null ? newId("fb") : id;
                f.number = "F" + (++feedbackCounter);
                f.type = str(b, "type");
                f.description = description;
                f.contact = str(b, "contact");
                f.screenshots = list(b.get("screenshotUploadIds")).size();
                f.hasDiagnostics = b.get("diagnostics") != null;
                // Dated when it was written (a feedback kept offline goes out later), as the app sends it.
                f.createdAt = f.lastActivityAt = num(b, "clientCreatedAt", now());
                f.messages.add(obj("id", newId("msg"), "author", "USER", "body", description, "createdAt", f.createdAt));
                a.feedback.put(f.id, f);
                log("feedback " + f.number + " (" + f.id + ") from " + a.phone + ": " + description);
            }
            return new Reply(obj("id", f.id, "number", f.number, "status", f.status, "createdAt", f.createdAt));
        }
        if (is(r, "GET", "feedback", "mine")) {
            List<Feedback> list = new ArrayList<>(a.feedback.values());
            list.sort(Comparator.comparingLong((Feedback f) -> f.lastActivityAt).reversed());
            int from = Integer.parseInt(r.query.getOrDefault("cursor", "0"));
            int limit = Integer.parseInt(r.query.getOrDefault("limit", "20"));
            List<Object> items = new ArrayList<>();
            for (int k = from; k < Math.min(list.size(), from + limit); k++) items.add(summary(list.get(k)));
            return new Reply(obj("items", items, "nextCursor", from + limit < list.size() ? String.valueOf(from + limit) : null));
        }
        if (r.seg[0].equals("feedback") && r.seg.length >= 2) {
            Feedback f = a.feedback.get(r.seg[1]);
            if (f == null) throw fail(404, "FEEDBACK_NOT_FOUND", "没有这条反馈");
            if (is(r, "GET", "feedback", "*")) return new Reply(detail(f));
            if (is(r, "POST", "feedback", "*", "messages")) {
                Map<String, Object> b = r.body();
                String body = str(b, "body");
                if (body == null || body.isBlank()) throw fail(400, "VALIDATION_FAILED", "请写下要补充的内容");
                String mid = str(b, "id") == null ? newId("msg") : str(b, "id");
                Map<String, Object> m = null;
                for (Map<String, Object> x : f.messages) if (mid.equals(x.get("id"))) m = x;
                if (m == null) {
                    m = obj("id", mid, "author", "USER", "body", body, "createdAt", now());
                    f.messages.add(m);
                    f.lastActivityAt = now();
                    if (f.status.equals("RESOLVED") || f.status.equals("CLOSED")) f.status = "PENDING";
                }
                return new Reply(obj("message", m, "status", f.status));
            }
            if (is(r, "POST", "feedback", "*", "read")) {
                f.readUpTo = Math.max(f.readUpTo, num(r.body(), "upTo", 0));
                return new Reply(obj("readUpTo", f.readUpTo));
            }
        }
        if (is(r, "POST", "diagnostics")) {
            Map<String, Object> b = r.body();
            String requestId = str(b, "requestId");
            if (requestId != null && (a.diagnosticsRequest == null || !requestId.equals(a.diagnosticsRequest.get("id")))) {
                throw fail(409, "DIAGNOSTICS_REQUEST_CLOSED", "客服的请求已关闭");
            }
            Map<String, Object> up = supportUploads.get(str(b, "uploadId"));
            if (up == null || up.get("complete") == null) throw fail(409, "SUPPORT_UPLOAD_NOT_READY", "诊断包还没有上传");
            String id = str(b, "id") == null ? newId("diag") : str(b, "id");
            Map<String, Object> d = a.diagnostics.get(id);
            if (d == null) {
                d = obj("id", id, "number", "D" + (++feedbackCounter), "createdAt", now());
                a.diagnostics.put(id, d);
                if (requestId != null) a.diagnosticsRequest = null;
                log("diagnostics " + d.get("number") + " from " + a.phone);
            }
            return new Reply(d);
        }
        if (is(r, "POST", "diagnostics", "requests", "*", "decline")) {
            if (a.diagnosticsRequest == null || !r.seg[2].equals(a.diagnosticsRequest.get("id"))) {
                throw fail(409, "DIAGNOSTICS_REQUEST_CLOSED", "客服的请求已关闭");
            }
            a.diagnosticsRequest = null;
            return new Reply(obj("id", r.seg[2], "status", "DECLINED"));
        }
        if (is(r, "POST", "usage")) {
            List<Object> days = list(r.body().get("days"));
            for (Object d : days) usageReports.add(map(d));
            return new Reply(obj("accepted", (long) days.size()));
        }
        throw fail(404, "NOT_FOUND", r.path);
    }

    static int unread(Feedback f) {
        int n = 0;
        for (Map<String, Object> m : f.messages) if ("SUPPORT".equals(m.get("author")) && num(m, "createdAt", 0) > f.readUpTo) n++;
        return n;
    }

    static Map<String, Object> summary(Feedback f) {
        Map<String, Object> last = f.messages.isEmpty() ? null : f.messages.get(f.messages.size() - 1);
        long replies = f.messages.stream().filter(m -> "SUPPORT".equals(m.get("author"))).count();
        // The row's text is the problem as written, whoever wrote last, previewed as the app's queued row and the first commit's
        // FakeSupportRepository give it (FeedbackTextUtils.summarize): whitespace runs as one space, 80 characters at most, an emoji
        // at the cut not halved, then "…".
        String text = f.description.strip().replaceAll("\\s+", " ");
        String preview = text.length() <= 80 ? text : text.substring(0, Character.isHighSurrogate(text.charAt(79)) ? 79 : 80) + "…";
        return obj("id", f.id, "number", f.number, "type", f.type, "status", f.status,
                "summary", preview, "createdAt", f.createdAt,
                "lastActivityAt", f.lastActivityAt, "lastAuthor", last == null ? "USER" : last.get("author"),
                "replies", replies, "unreadReplies", (long) unread(f), "screenshots", (long) f.screenshots,
                "hasDiagnostics", f.hasDiagnostics);
    }

    static Map<String, Object> detail(Feedback f) {
        return obj("id", f.id, "number", f.number, "type", f.type, "status", f.status, "createdAt", f.createdAt,
                "lastActivityAt", f.lastActivityAt, "description", f.description, "contact", f.contact,
                "screenshots", (long) f.screenshots, "screenshotsExpired", false, "hasDiagnostics", f.hasDiagnostics,
                "messages", new ArrayList<>(f.messages), "readUpTo", f.readUpTo);
    }

    // ---------------------------------------------------------------- open API (API keys) and its guide

    Reply openRoutes(Req r) {
        if (is(r, "GET", "open", "skill.zip")) {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
                zip.putNextEntry(new java.util.zip.ZipEntry("timeline-skill/SKILL.md"));
                zip.write(("# Timeline 开放 API\n\n地址: " + absolute("/open/v1") + "\n请求头: Authorization: Bearer <API Key>\n\n"
                        + "GET /timelines\nGET /timelines/{id}/moments\nPOST /timelines/{id}/moments {\"title\",\"body\",\"time\"}\n")
                        .getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            Reply reply = new Reply(null);
            reply.bytes = bytes.toByteArray();
            reply.contentType = "application/zip";
            return reply;
        }
        String h = r.header("Authorization");
        String[] ids = h == null ? null : keysBySecret.get(sha256(h.replace("Bearer ", "").trim().getBytes(StandardCharsets.UTF_8)));
        if (ids == null) throw fail(401, "API_KEY_INVALID", "API Key 无效");
        Account a = accountsById.get(ids[0]);
        Map<String, Object> key = a.apiKeys.get(ids[1]);
        if ("REVOKED".equals(key.get("status"))) throw fail(401, "API_KEY_REVOKED", "API Key 已撤销");
        if (key.get("expiresAt") != null && num(key, "expiresAt", 0) <= now()) throw fail(401, "API_KEY_INVALID", "API Key 已过期");
        if (!openApiEnabled) throw fail(403, "OPEN_API_DISABLED", "开放接入暂时关闭");
        Map<String, Object> limits = entitlementsFor(a);
        if (!bool(limits, "openApiAllowed", false)) throw fail(403, "MEMBERSHIP_REQUIRED", "会员已到期");
        checkEnabled(a);
        key.put("lastUsedAt", now());
        long[] calls = keyCalls.computeIfAbsent(ids[1], k -> new long[2]);
        if (calls[0] != now() / DAY) {
            calls[0] = now() / DAY;
            calls[1] = 0;
        }
        // P30 tells 每个 Key 每天最多 N 次 (the plan's openApiDailyCalls): the call past it is refused.
        if (calls[1] >= num(limits, "openApiDailyCalls", Long.MAX_VALUE)) throw fail(429, "RATE_LIMITED", "今天的调用次数用完了");
        calls[1]++;
        List<Object> scope = list(key.get("timelineIds"));
        if (is(r, "GET", "open", "v1", "timelines")) {
            List<Object> items = new ArrayList<>();
            for (Row t : a.rows.values()) {
                if (!t.entity.equals("TIMELINE") || t.purged || t.fields.get("deletedAt") != null || !(scope.isEmpty() || scope.contains(t.id))) continue;
                items.add(obj("id", t.id, "title", t.fields.getOrDefault("title", ""), "description", t.fields.getOrDefault("description", ""),
                        "category", t.fields.getOrDefault("category", "OTHER"), "start", t.fields.get("start"), "end", t.fields.get("end"),
                        "relativeMode", t.fields.getOrDefault("countMode", "NONE"), "momentCount", (long) count(a, "MOMENT", "timelineId", t.id),
                        "updatedAt", t.fields.get("updatedAt")));
            }
            return new Reply(obj("items", items));
        }
        // Out of scope is refused before the lookup, so a key can't tell whether a timeline exists (as P30's guide says).
        if (r.seg.length == 5 && !(scope.isEmpty() || scope.contains(r.seg[3]))) throw fail(403, "SCOPE_FORBIDDEN", "这个 API Key 不能访问这条时间线");
        Row t = r.seg.length == 5 && r.seg[4].equals("moments") ? a.rows.get("TIMELINE:" + r.seg[3]) : null;
        if (t == null || t.purged || t.fields.get("deletedAt") != null) throw fail(404, "NOT_FOUND", "没有这条时间线");
        boolean withPrivate = bool(key, "includesPrivate", false);
        if (r.method.equals("GET")) {
            List<Object> items = new ArrayList<>();
            for (Row m : a.rows.values()) {
                if (m.entity.equals("MOMENT") && !m.purged && m.fields.get("deletedAt") == null && t.id.equals(m.fields.get("timelineId"))
                        && (withPrivate || !bool(m.fields, "isPrivate", false))) items.add(openMoment(m));
            }
            return new Reply(obj("items", items));
        }
        if (r.method.equals("POST")) {
            if (!"READ_WRITE".equals(key.get("permission"))) throw fail(403, "SCOPE_FORBIDDEN", "这个 API Key 只能读取");
            Map<String, Object> b = r.body();
            if (str(b, "title") == null || str(b, "title").isBlank()) throw fail(400, "VALIDATION_FAILED", "标题不能为空");
            Map<String, Object> changes = new LinkedHashMap<>();
            long at = now();
            java.time.LocalDateTime today = java.time.LocalDateTime.now();
            // As the shared library's FuzzyDate: a time without its year or precision, or whose fields are not those its precision
            // names (a zone only to the minute), is refused, since no phone could read the moment; so is a month outside 1-12 (January
            // sent as 0), which the phones show as 0月 and their date picker refuses.
            Map<String, Object> given = b.get("time") == null ? null : map(b.get("time"));
            int unit = given == null ? -1 : List.of("YEAR", "MONTH", "DAY", "MINUTE").indexOf(given.get("precision"));
            if (given != null && !(given.get("year") instanceof Long && unit >= 0 && (given.get("month") != null) == unit >= 1 && (given.get("day") != null) == unit >= 2
                    && (given.get("hour") != null) == unit >= 3 && (given.get("minute") != null) == unit >= 3 && (given.get("timeZone") == null || unit == 3)
                    && (unit < 1 || num(given, "month", 0) >= 1 && num(given, "month", 0) <= 12))) {
                throw fail(400, "VALIDATION_FAILED", "时间需要年份和精度");
            }
            // As the shared library's Location: a place is an object with its name (a bare "北京" no phone could read).
            if (b.get("location") != null && !(b.get("location") instanceof Map && map(b.get("location")).get("name") instanceof String)) {
                throw fail(400, "VALIDATION_FAILED", "地点需要名称");
            }
            // As the shared library's OpenCreateMomentRequest: a body is text and a mark true or false (a body of 5 or a list, a mark of
            // "yes", no phone could read; a mark of "true" the phone read private while this API served it to keys without private moments).
            if (b.get("body") != null && !(b.get("body") instanceof String) || b.get("isMilestone") != null && !(b.get("isMilestone") instanceof Boolean)
                    || b.get("isPrivate") != null && !(b.get("isPrivate") instanceof Boolean)) {
                throw fail(400, "VALIDATION_FAILED", "正文需要是文字，里程碑和私密需要是 true 或 false");
            }
            // A moment sent with no time is dated now to the minute, as the first commit's demo of this call (simulateApiMoment) dates it.
            Object time = given != null ? given : obj("year", (long) today.getYear(), "month", (long) today.getMonthValue(), "day", (long) today.getDayOfMonth(),
                    "hour", (long) today.getHour(), "minute", (long) today.getMinute(), "precision", "MINUTE");
            // A moment sent with no phase goes into the phase holding its time, as the app's own form puts it and the first commit's
            // demo of this call (TimelineRepository2.simulateApiMoment, the guide's 科二过了) does.
            Object phaseId = b.get("phaseId") != null ? b.get("phaseId") : phaseAt(a, t.id, map(time));
            Map<String, Object> fields = obj("timelineId", t.id, "phaseId", phaseId, "time", time, "title", str(b, "title").trim(),
                    "body", b.getOrDefault("body", ""), "location", b.get("location"), "isMilestone", b.getOrDefault("isMilestone", false),
                    "isPrivate", b.getOrDefault("isPrivate", false), "source", obj("kind", "OPEN_API", "tokenName", key.get("name")),
                    "createdAt", at);
            for (Map.Entry<String, Object> e : fields.entrySet()) changes.put(e.getKey(), obj("value", e.getValue(), "editedAt", at));
            String id = newId("m");
            Map<String, Object> result = apply(a, obj("opId", id, "entity", "MOMENT", "entityId", id, "changes", changes));
            if ("REJECTED".equals(result.get("status"))) throw fail(409, str(result, "code"), str(result, "message"));
            Reply reply = new Reply(openMoment(a.rows.get("MOMENT:" + id)));
            reply.status = 201;
            return reply;
        }
        throw fail(404, "NOT_FOUND", r.path);
    }

    /** The first live phase of the timeline, in the app's order (manualOrder, then start), whose span holds the time, as the app's DateUtils.containsDate. */
    static String phaseAt(Account a, String timelineId, Map<String, Object> time) {
        long key = dateKey(time, false);
        return a.rows.values().stream()
                .filter(p -> p.entity.equals("PHASE") && !p.purged && p.fields.get("deletedAt") == null && timelineId.equals(p.fields.get("timelineId"))
                        && dateKey(map(p.fields.get("start")), false) <= dateKey(time, true) && (p.fields.get("end") == null || dateKey(map(p.fields.get("end")), true) >= key))
                .min(Comparator.comparingLong((Row p) -> num(p.fields, "manualOrder", 0)).thenComparingLong(p -> dateKey(map(p.fields.get("start")), false)))
                .map(p -> p.id).orElse(null);
    }

    /** A fuzzy date as the app's FuzzyDates key: its first minute, or its last one, where its missing parts count lowest or highest. */
    static long dateKey(Map<String, Object> d, boolean last) {
        return (((num(d, "year", 0) * 100 + num(d, "month", last ? 12 : 1)) * 100 + num(d, "day", last ? 31 : 1)) * 100
                + num(d, "hour", last ? 23 : 0)) * 100 + num(d, "minute", last ? 59 : 0);
    }

    static Map<String, Object> openMoment(Row m) {
        Map<String, Object> f = m.fields;
        return obj("id", m.id, "timelineId", f.get("timelineId"), "phaseId", f.get("phaseId"), "time", f.get("time"),
                "title", f.getOrDefault("title", ""), "body", f.getOrDefault("body", ""), "location", f.get("location"),
                "isMilestone", f.getOrDefault("isMilestone", false), "isPrivate", f.getOrDefault("isPrivate", false),
                "source", f.getOrDefault("source", obj("kind", "APP")), "createdAt", f.getOrDefault("createdAt", 0L),
                "updatedAt", f.getOrDefault("updatedAt", 0L));
    }

    // ---------------------------------------------------------------- analytics and client errors

    Session optionalSession(Req r) {
        String h = r.header("Authorization");
        return h != null && h.startsWith("Bearer ") ? sessionsByAccess.get(h.substring(7).trim()) : null;
    }

    Reply events(Req r) {
        if (!r.method.equals("POST")) throw fail(405, "METHOD_NOT_ALLOWED", r.method);
        Session s = optionalSession(r);
        Account a = s == null ? null : accountsById.get(s.userId);
        List<Object> list = list(r.body().get("events"));
        // Events from an account that has turned analytics off are dropped.
        if (a != null && !a.analyticsOptIn) return new Reply(obj("accepted", 0L, "rejected", 0L, "dropped", true));
        for (Object e : list) events.add(map(e));
        return new Reply(obj("accepted", (long) list.size()));
    }

    Reply clientErrors(Req r) {
        if (!r.method.equals("POST")) throw fail(405, "METHOD_NOT_ALLOWED", r.method);
        List<Object> list = list(r.body().get("errors"));
        for (Object e : list) clientErrors.add(map(e));
        return new Reply(obj("accepted", (long) list.size()));
    }

    /** All rows of one entity type for the account with this phone, as the server holds them. */
    public synchronized List<Map<String, Object>> rows(String phone, String entity) {
        List<Map<String, Object>> out = new ArrayList<>();
        Collection<Row> all = accountsByPhone.get(phone).rows.values();
        for (Row row : all) if (row.entity.equals(entity) && !row.purged) out.add(rowJson(row));
        return out;
    }
}
