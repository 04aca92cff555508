/*
 * Stand-in for the face and ID-card gateway (apiqr/gateway/yoda/...) and the verification API
 * (v2/ext_api/...), with the form upload that the face frame goes to. Each accepted ID-card request
 * opens a verification under a new request code; page data, the upload ticket (RC4-packed with the
 * protocol's codec), the upload and the verify step (the face name checked with the protocol's
 * codec against the frames uploaded for that request code) move it on, and yodaResult answers with
 * the face URL of the verification that the request and response codes name. Settings come from
 * verify.json.
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meituan.android.yoda.crypto.Rc4Packer;
import com.meituan.android.yoda.crypto.ReversedCipher;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.Inflater;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class VerifyRoutes {
    /** Refusal code of a verify step whose face was never uploaded (one that ends the verification). */
    static final int CODE_NO_FACE = 121044;

    private static final Gson GSON = new Gson();
    private final StubServer server;
    private final JsonObject config;
    private final Random random = new SecureRandom();
    private final Map<String, Verification> verifications = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    static final class Verification {
        String name;
        String idNumber;
        final Map<String, Boolean> uploaded = new ConcurrentHashMap<>();
        volatile String responseCode;
        volatile String faceKey;
    }

    private VerifyRoutes(StubServer server) throws IOException {
        this.server = server;
        this.config = GSON.fromJson(StubServer.data("verify.json"), JsonObject.class);
    }

    static void register(StubServer server) throws IOException {
        VerifyRoutes routes = new VerifyRoutes(server);
        server.route("/apiqr/gateway/yoda/authorize", routes::authorize)
                .route("/apiqr/gateway/yoda/yodaResult", routes::yodaResult)
                .route("/v2/ext_api/", routes::extApi)
                .route("/s3/upload", routes::upload)
                .route("/files/", routes::file);
    }

    // ---- gateway ----

    private void authorize(HttpExchange exchange) throws IOException {
        Map<String, Part> form = multipart(exchange);
        String missing = commonMissing(form);
        Part front = form.get("idcardPositivePhoto");
        Part back = form.get("idcardBackPhoto");
        if (missing == null && !isJpeg(front)) {
            missing = "idcardPositivePhoto";
        } else if (missing == null && !isJpeg(back)) {
            missing = "idcardBackPhoto";
        }
        String name = text(form, "name");
        String idNumber = text(form, "idNumber");
        if (missing == null && name.isEmpty()) {
            missing = "name";
        } else if (missing == null && !idNumber.matches("\\d{17}[\\dXx]")) {
            missing = "idNumber";
        }
        if (missing != null) {
            gatewayError(exchange, "参数错误：" + missing);
            return;
        }
        String requestCode = hex(16);
        Verification verification = new Verification();
        verification.name = name;
        verification.idNumber = idNumber;
        verifications.put(requestCode, verification);
        files.put("idcard/" + requestCode + "/positive.jpg", front.bytes);
        files.put("idcard/" + requestCode + "/back.jpg", back.bytes);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("requestCode", requestCode);
        data.put("customerId", "C" + Integer.toHexString(idNumber.toUpperCase().hashCode()));
        data.put("idcardPositivePhotoUrl", server.url() + "/files/idcard/" + requestCode + "/positive.jpg");
        data.put("idcardBackPhotoUrl", server.url() + "/files/idcard/" + requestCode + "/back.jpg");
        gatewaySuccess(exchange, data);
    }

    private void yodaResult(HttpExchange exchange) throws IOException {
        Map<String, String> form = StubServer.params(exchange);
        Map<String, Part> parts = new LinkedHashMap<>();
        for (Map.Entry<String, String> field : form.entrySet()) {
            parts.put(field.getKey(), new Part(null, field.getValue().getBytes(StandardCharsets.UTF_8)));
        }
        String missing = commonMissing(parts);
        Verification verification = verifications.get(String.valueOf(form.get("request_code")));
        if (missing != null) {
            gatewayError(exchange, "参数错误：" + missing);
        } else if (verification == null || verification.responseCode == null
                || !verification.responseCode.equals(form.get("response_code"))) {
            gatewayError(exchange, "人脸验证结果无效");
        } else {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("faceImage", server.url() + "/files/" + verification.faceKey);
            gatewaySuccess(exchange, data);
        }
    }

    /** The common parameters that the app's gateway requests carry; the first one missing, or null. */
    private String commonMissing(Map<String, Part> form) {
        String[] keys = {"uuid", "version", "appId", "packageId"};
        for (String key : keys) {
            if (text(form, key).isEmpty()) {
                return key;
            }
        }
        if (!config.get("platform").getAsString().equals(text(form, "platform"))) {
            return "platform";
        }
        if (!config.get("ua").getAsString().equals(text(form, "ua"))) {
            return "ua";
        }
        if (!config.getAsJsonArray("partners").toString().contains("\"" + text(form, "partner") + "\"")) {
            return "partner";
        }
        return null;
    }

    private static void gatewaySuccess(HttpExchange exchange, Object data) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", "success");
        reply.put("data", data);
        StubServer.reply(exchange, 200, GSON.toJson(reply));
    }

    private static void gatewayError(HttpExchange exchange, String message) throws IOException {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("message", message);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", "fail");
        reply.put("error", error);
        StubServer.reply(exchange, 200, GSON.toJson(reply));
    }

    // ---- verification API ----

    private void extApi(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = StubServer.params(exchange);
        String[] parts = path.substring("/v2/ext_api/".length()).split("/");
        if (parts.length == 1 && "page_data".equals(parts[0])) {
            pageData(exchange, form);
            return;
        }
        String requestCode = form.get("request_code");
        Verification verification = requestCode == null ? null : verifications.get(requestCode);
        if (parts.length != 2 || !config.get("action").getAsString().equals(parts[0])) {
            yodaError(exchange, 121000, "未知接口");
        } else if (verification == null) {
            yodaError(exchange, 121001, "请求码无效");
        } else if (!config.get("type").getAsString().equals(form.get("id")) || !validToken(form.get("_token"))) {
            yodaError(exchange, 121002, "参数错误");
        } else if ("info".equals(parts[1])) {
            info(exchange, requestCode);
        } else if ("verify".equals(parts[1])) {
            verify(exchange, requestCode, verification, form.get("face"));
        } else {
            yodaError(exchange, 121000, "未知接口");
        }
    }

    private void pageData(HttpExchange exchange, Map<String, String> form) throws IOException {
        String requestCode = form.get("requestCode");
        if (requestCode == null || !verifications.containsKey(requestCode)) {
            yodaError(exchange, 121001, "请求码无效");
            return;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("type", config.get("type").getAsString());
        data.put("action", config.get("action").getAsString());
        data.put("category", config.get("category").getAsString());
        data.put("requestCode", requestCode);
        yodaSuccess(exchange, data);
    }

    private void info(HttpExchange exchange, String requestCode) throws IOException {
        String dir = config.get("uploadDir").getAsString() + requestCode + "/";
        String policy = Base64.getEncoder().encodeToString(GSON.toJson(policy(requestCode, dir)).getBytes(StandardCharsets.UTF_8));
        Map<String, Object> s3 = new LinkedHashMap<>();
        s3.put("url", server.url() + "/s3/upload");
        s3.put("dir", dir);
        s3.put("accessid", config.get("accessId").getAsString());
        s3.put("policy", policy);
        s3.put("signature", sign(policy));
        Map<String, Object> prompt = new LinkedHashMap<>();
        prompt.put("specified", config.get("faceAction").getAsInt());
        prompt.put("faceAction", config.get("faceAction").getAsInt());
        prompt.put("s3", Rc4Packer.pack(GSON.toJson(s3), requestCode, random));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("prompt", prompt);
        yodaSuccess(exchange, data);
    }

    private static Map<String, Object> policy(String requestCode, String dir) {
        Map<String, Object> policy = new LinkedHashMap<>();
        policy.put("requestCode", requestCode);
        policy.put("dir", dir);
        policy.put("expiration", System.currentTimeMillis() + 10 * 60 * 1000);
        return policy;
    }

    private void verify(HttpExchange exchange, String requestCode, Verification verification, String face) throws IOException {
        String key = null;
        for (String uploaded : verification.uploaded.keySet()) {
            String name = uploaded.substring(uploaded.lastIndexOf('/') + 1);
            if (face != null && face.equals(ReversedCipher.decryptReversed(GSON.toJson(new String[]{name}), requestCode))) {
                key = uploaded;
            }
        }
        if (key == null) {
            yodaError(exchange, CODE_NO_FACE, "未收到人脸图片，请重新验证");
            return;
        }
        verification.faceKey = key;
        verification.responseCode = hex(16);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("response_code", verification.responseCode);
        yodaSuccess(exchange, data);
    }

    private static void yodaSuccess(HttpExchange exchange, Object data) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", 1);
        reply.put("data", data);
        StubServer.reply(exchange, 200, GSON.toJson(reply));
    }

    private static void yodaError(HttpExchange exchange, int code, String message) throws IOException {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", code);
        error.put("message", message);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", 0);
        reply.put("error", error);
        StubServer.reply(exchange, 200, GSON.toJson(reply));
    }

    /** The behaviour token: Base64 of deflated JSON that carries the request's signature. */
    private static boolean validToken(String token) {
        try {
            Inflater inflater = new Inflater();
            inflater.setInput(Base64.getDecoder().decode(token));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && inflater.needsInput()) {
                    return false;
                }
                out.write(buffer, 0, n);
            }
            return GSON.fromJson(out.toString("UTF-8"), JsonObject.class).has("sign");
        } catch (Exception e) {
            return false;
        }
    }

    // ---- upload ----

    private void upload(HttpExchange exchange) throws IOException {
        Map<String, Part> form = multipart(exchange);
        String policy = text(form, "policy");
        String key = text(form, "key");
        Part content = form.get("content");
        Map<?, ?> fields = null;
        try {
            fields = GSON.fromJson(new String(Base64.getDecoder().decode(policy), StandardCharsets.UTF_8), Map.class);
        } catch (Exception ignored) {
        }
        Verification verification = fields == null ? null : verifications.get(String.valueOf(fields.get("requestCode")));
        if (verification == null || !sign(policy).equals(text(form, "signature"))
                || !config.get("accessId").getAsString().equals(text(form, "AWSAccessKeyId"))
                || ((Number) fields.get("expiration")).longValue() < System.currentTimeMillis()
                || !key.startsWith(String.valueOf(fields.get("dir"))) || content == null || content.bytes.length == 0) {
            StubServer.reply(exchange, 403, "{\"message\":\"upload refused\"}");
            return;
        }
        files.put(key, content.bytes);
        verification.uploaded.put(key, Boolean.TRUE);
        exchange.sendResponseHeaders(204, -1);
        exchange.close();
    }

    private void file(HttpExchange exchange) throws IOException {
        byte[] bytes = files.get(exchange.getRequestURI().getPath().substring("/files/".length()));
        if (bytes == null) {
            StubServer.reply(exchange, 404, "{}");
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String sign(String policy) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(config.get("uploadSecret").getAsString().getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String hex(int length) {
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < length; i++) {
            hex.append(Integer.toHexString(random.nextInt(16)));
        }
        return hex.toString();
    }

    // ---- multipart/form-data ----

    static final class Part {
        final String fileName;
        final byte[] bytes;

        Part(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    private static String text(Map<String, Part> form, String name) {
        Part part = form.get(name);
        return part == null ? "" : new String(part.bytes, StandardCharsets.UTF_8);
    }

    private static boolean isJpeg(Part part) {
        return part != null && part.bytes.length > 2 && (part.bytes[0] & 0xff) == 0xFF && (part.bytes[1] & 0xff) == 0xD8;
    }

    /** The parts of a multipart/form-data body, by name. */
    static Map<String, Part> multipart(HttpExchange exchange) throws IOException {
        Map<String, Part> parts = new LinkedHashMap<>();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "");
        // ISO-8859-1 maps each byte to one char, so the file bytes survive the split.
        String body = new String(StubServer.body(exchange), StandardCharsets.ISO_8859_1);
        for (String section : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = section.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = section.substring(0, headerEnd);
            String name = attribute(headers, "name");
            if (name == null) {
                continue;
            }
            String value = section.substring(headerEnd + 4, section.length() - 2);
            parts.put(name, new Part(attribute(headers, "filename"), value.getBytes(StandardCharsets.ISO_8859_1)));
        }
        return parts;
    }

    private static String attribute(String headers, String attribute) {
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("[; ]" + attribute + "=\"([^\"]*)\"").matcher(headers);
        return matcher.find() ? new String(matcher.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : null;
    }
}
