/*
 * Stand-in for the game server, which is not part of this project and cannot be had. It answers
 * the nine endpoints of api/Api under /api/ on 127.0.0.1, reads the HS256 tokens the app sends and
 * answers with the fields and claims the screens read. Users, balances and payments live in memory.
 * Used by the tests and the start example; the app reaches it through the game.server.url property.
 */
package gameserver;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.interfaces.Claim;
import com.auth0.jwt.interfaces.DecodedJWT;
import com.ixdarex.dragonvstiger.BuildConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class GameServer {

    private static final Algorithm KEY = Algorithm.HMAC256(BuildConfig.SECRET_KEY);

    /** The settings sent to the app; a test may change them. */
    public final Map<String, Object> settings = new LinkedHashMap<>();
    /** Users by uuid, each with the user_data fields the app reads. */
    public final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<String, String> googleUsers = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> payments = new LinkedHashMap<>();
    private final Map<String, LocalDate> bonusDays = new LinkedHashMap<>();
    private final Map<String, String> referredBy = new LinkedHashMap<>();
    /** Withdraw requests as received: user_id, p_method, p_details, w_amount. */
    public final List<Map<String, Object>> withdrawals = new ArrayList<>();
    private final int welcomeBonus = 100;
    private final int dailyBonus = 10;
    private HttpServer server;
    private String url;

    public GameServer() {
        settings.put("referbonus", 50);
        settings.put("agentreferbonus", 100);
        settings.put("min_withdraw_limit", 100);
        settings.put("max_withdraw_limit", 5000);
        settings.put("min_deposit_limit", 100);
        settings.put("max_deposit_limit", 50000);
        settings.put("contact", "support@localhost");
        settings.put("privacylink", "https://localhost/privacy");
        settings.put("termslink", "https://localhost/terms");
        settings.put("refermsg", "Join me and play.");
        settings.put("emulator", 0);
        settings.put("rooted_device", 0);
        settings.put("force_update", 0);
        settings.put("app_version_code", BuildConfig.VERSION_CODE);
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/", this::handle);
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        return url;
    }

    public void stop() {
        server.stop(0);
    }

    /** What the payment provider would do once the user pays: the deposit reaches the balance. */
    public synchronized void markPaid(String paymentLink) {
        Map<String, Object> payment = payments.get(paymentLink);
        if (!Boolean.TRUE.equals(payment.put("paid", true))) {
            Map<String, Object> user = users.get((String) payment.get("user_id"));
            add(user, "uamount", (int) payment.get("amount"));
            add(user, "udeposit", (int) payment.get("amount"));
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        JSONObject reply;
        int code = 200;
        try {
            if (!("Bearer " + BuildConfig.API_KEY).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                code = 401;
                reply = message("0", "Unauthorized");
            } else {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JSONObject request = body.isEmpty() ? new JSONObject() : new JSONObject(body);
                String endpoint = exchange.getRequestURI().getPath().substring("/api/".length());
                reply = answer(endpoint, request);
            }
        } catch (Exception e) {
            code = 400;
            reply = new JSONObject();
            try {
                reply = message("0", String.valueOf(e.getMessage()));
            } catch (JSONException ignored) {
            }
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject answer(String endpoint, JSONObject request) throws JSONException {
        if (endpoint.equals("settings.php")) {
            return new JSONObject().put("status", "1").put("token", sign("settings_data", settings));
        }
        if (endpoint.equals("register.php")) {
            return register(request);
        }
        Map<String, Claim> claims = claims(request);
        Map<String, Object> user = users.get(claims.get("user_id").asString());
        if (user == null) {
            return message("0", "Unknown user");
        }
        String uuid = (String) user.get("uuid");
        switch (endpoint) {
            case "refresh_user_data.php":
                return new JSONObject().put("status", "1").put("token", sign("user_data", user));
            case "firebase_token.php":
                user.put("firebase_token", claims.get("firebase_token").asString());
                return message("1", "Firebase token updated.");
            case "referral.php":
                return referral(user, claims.get("urw").asString());
            case "coins.php":
                return coins(user, claims.get("bet_coins").asInt(), claims.get("winner").asInt(), claims.get("board").asInt());
            case "daily_bonus.php":
                if (LocalDate.now().equals(bonusDays.get(uuid))) {
                    return message("0", "Daily bonus already claimed today.").put("bonus_coins", user.get("ubonusamount"));
                }
                bonusDays.put(uuid, LocalDate.now());
                add(user, "ubonusamount", dailyBonus);
                return message("1", "Daily bonus of " + dailyBonus + " added.").put("bonus_coins", user.get("ubonusamount"));
            case "withdraw.php":
                return withdraw(user, claims);
            case "deposit.php":
                String link = url + "/pay/" + UUID.randomUUID();
                Map<String, Object> payment = new LinkedHashMap<>();
                payment.put("user_id", uuid);
                payment.put("amount", claims.get("amount").asInt());
                payment.put("paid", false);
                payments.put(link, payment);
                return message("1", "Payment created.").put("payment_link", link);
            default:
                return message("0", "Unknown endpoint " + endpoint);
        }
    }

    private JSONObject register(JSONObject request) throws JSONException {
        if (request.optBoolean("is_guest")) {
            Map<String, Object> user = newUser("Guest", "", "");
            return message("new_user", "Welcome Guest.").put("token", sign("user_data", user));
        }
        Map<String, Claim> claims = claims(request);
        // Google signs the id token; this stand-in reads its claims without Google's keys.
        DecodedJWT account = JWT.decode(claims.get("id_token").asString());
        String sub = account.getSubject();
        boolean exists = googleUsers.containsKey(sub);
        Map<String, Object> user = exists ? users.get(googleUsers.get(sub))
                : newUser(text(account, "name"), text(account, "email"), text(account, "picture"));
        googleUsers.put(sub, (String) user.get("uuid"));
        user.put("device_id", claims.get("user_device_id").asString());
        user.put("firebase_token", claims.get("firebase_token").asString());
        return message(exists ? "user_exists" : "new_user", "Welcome " + user.get("uname") + ".").put("token", sign("user_data", user));
    }

    /** Adds a user with the welcome bonus and returns its user_data. */
    public synchronized Map<String, Object> newUser(String name, String email, String picture) {
        String uuid = UUID.randomUUID().toString();
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("uuid", uuid);
        user.put("uname", name);
        user.put("uemail", email);
        user.put("upicture", picture);
        user.put("urefercode", uuid.substring(0, 8));
        user.put("uamount", 0);
        user.put("ubonusamount", welcomeBonus);
        user.put("udeposit", 0);
        user.put("uredeem", 0);
        user.put("isagent", 0);
        user.put("ustatus", 1);
        users.put(uuid, user);
        return user;
    }

    private JSONObject referral(Map<String, Object> user, String code) throws JSONException {
        if (referredBy.containsKey(user.get("uuid"))) {
            return message("0", "A referral code was already applied.");
        }
        for (Map<String, Object> referrer : users.values()) {
            if (referrer != user && code.equalsIgnoreCase((String) referrer.get("urefercode"))) {
                int bonus = (int) settings.get((int) referrer.get("isagent") == 1 ? "agentreferbonus" : "referbonus");
                add(referrer, "ubonusamount", bonus);
                referredBy.put((String) user.get("uuid"), (String) referrer.get("uuid"));
                return message("1", "Referral code applied.");
            }
        }
        return message("0", "Invalid referral code.");
    }

    /** Takes the bet, main balance first, then bonus; a win on the bet board pays twice the bet. */
    private JSONObject coins(Map<String, Object> user, int bet, int winner, int board) throws JSONException {
        int amount = (int) user.get("uamount");
        int bonus = (int) user.get("ubonusamount");
        if (amount + bonus < bet) {
            return message("0", "Insufficient balance.").put("uamount", amount).put("ubonusamount", bonus);
        }
        int fromMain = Math.min(amount, bet);
        amount -= fromMain;
        bonus -= bet - fromMain;
        if (winner == board) {
            amount += 2 * bet;
        }
        user.put("uamount", amount);
        user.put("ubonusamount", bonus);
        return message("1", winner == board ? "You won " + 2 * bet + "." : "You lost " + bet + ".")
                .put("uamount", amount).put("ubonusamount", bonus);
    }

    private JSONObject withdraw(Map<String, Object> user, Map<String, Claim> claims) throws JSONException {
        int amount = claims.get("w_amount").asInt();
        if (amount > (int) user.get("uamount")) {
            return message("0", "Insufficient balance.");
        }
        if (amount < (int) settings.get("min_withdraw_limit") || amount > (int) settings.get("max_withdraw_limit")) {
            return message("0", "Amount is out of the withdraw limits.");
        }
        Map<String, Object> request = new LinkedHashMap<>();
        claims.forEach((name, claim) -> request.put(name, claim.as(Object.class)));
        withdrawals.add(request);
        add(user, "uamount", -amount);
        add(user, "uredeem", amount);
        return message("1", "Withdraw request submitted.")
                .put("user_amount", user.get("uamount")).put("user_redeem_amount", user.get("uredeem"));
    }

    /** The claims of the request's token, once its signature and expiry are checked. */
    private static Map<String, Claim> claims(JSONObject request) throws JSONException {
        return JWT.require(KEY).build().verify(request.getString("token")).getClaims();
    }

    private static String text(DecodedJWT account, String name) {
        return Objects.toString(account.getClaim(name).asString(), "");
    }

    private static void add(Map<String, Object> user, String key, int amount) {
        user.put(key, (int) user.get(key) + amount);
    }

    private static JSONObject message(String status, String message) throws JSONException {
        return new JSONObject().put("status", status).put("message", message);
    }

    private static String sign(String claim, Map<String, Object> data) {
        return JWT.create().withClaim(claim, data).sign(KEY);
    }
}
