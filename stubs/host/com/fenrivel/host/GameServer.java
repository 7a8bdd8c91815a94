// Stand-in for the game's server, on this machine: over HTTP the content configuration and the
// content zip (made from stubs/content), over HTTPS the API that the app's requests call.
package com.fenrivel.host;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import fi.iki.elonen.NanoHTTPD;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs two local servers. The content port serves a JSON configuration and a zip that the
 * constructor builds once from the content folder's files, in sorted path order, where zipSize is
 * the compressed length and wwwSize the sum of raw file sizes. The API port serves HTTPS using a
 * PKCS12 keystore named by system properties, so start needs those properties set. Each API call
 * whose body parses is recorded with its path, Authorization header and first form values, and is
 * then answered by path from the shared product and transaction maps. A transaction leaves the
 * initiated state at most once.
 */
public class GameServer {

    public static final int CONTENT_PORT = 8687;
    public static final int API_PORT = 8688;

    /** The content release the configuration offers, and the rest of its keys. */
    public String releaseVersion = "1.0.0";
    public String storeVersion = "1.6.32";
    public boolean forceClean = false;
    /** Products the store sells: productId to name. */
    public final Map<String, String> products = new HashMap<>();
    /** Each API call as "METHOD path", with its Authorization header and its form fields. */
    public final List<Map<String, String>> apiCalls = Collections.synchronizedList(new ArrayList<Map<String, String>>());
    /** Transaction id to state: initiated, validated or canceled. */
    public final Map<String, String> transactions = Collections.synchronizedMap(new HashMap<String, String>());

    private final byte[] zip;
    private final long wwwSize;
    private final NanoHTTPD content;
    private final NanoHTTPD api;

    public GameServer(File contentFolder) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        long size = 0;
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            List<File> files = new ArrayList<>();
            collect(contentFolder, files);
            for (File file : files) {
                out.putNextEntry(new ZipEntry(contentFolder.toPath().relativize(file.toPath()).toString().replace('\\', '/')));
                byte[] data = Files.readAllBytes(file.toPath());
                out.write(data);
                size += data.length;
            }
        }
        zip = bytes.toByteArray();
        wwwSize = size;
        products.put("coins_100", "100 Coins");
        products.put("coins_500", "500 Coins");
        content = new NanoHTTPD("localhost", CONTENT_PORT) {
            @Override
            public Response serve(IHTTPSession session) {
                return serveContent(session.getUri());
            }
        };
        api = new NanoHTTPD("localhost", API_PORT) {
            @Override
            public Response serve(IHTTPSession session) {
                return serveApi(session);
            }
        };
    }

    public void start() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        char[] password = System.getProperty("gameserver.keystorePassword").toCharArray();
        try (FileInputStream in = new FileInputStream(System.getProperty("gameserver.keystore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        api.makeSecure(tls.getServerSocketFactory(), null);
        content.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        api.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
    }

    public void stop() {
        content.stop();
        api.stop();
    }

    public int zipSize() {
        return zip.length;
    }

    private String configuration() {
        try {
            return new JSONObject().put("releaseVersion", releaseVersion).put("forceClean", forceClean)
                    .put("storeVersion", storeVersion).put("zipSize", zip.length).put("wwwSize", wwwSize)
                    .put("zipUrl", "http://localhost:" + CONTENT_PORT + "/www.zip").toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private NanoHTTPD.Response serveContent(String uri) {
        if (uri.equals("/config.json")) {
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, "application/json", configuration());
        }
        if (uri.equals("/www.zip")) {
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, "application/zip",
                    new ByteArrayInputStream(zip), zip.length);
        }
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, "text/plain", "Not found");
    }

    private NanoHTTPD.Response serveApi(NanoHTTPD.IHTTPSession session) {
        Map<String, String> call = new HashMap<>();
        try {
            session.parseBody(new HashMap<String, String>());
        } catch (Exception e) {
            return answer(400, "BadRequest", null);
        }
        for (Map.Entry<String, List<String>> field : session.getParameters().entrySet()) {
            call.put(field.getKey(), field.getValue().get(0));
        }
        String path = session.getUri().replaceFirst("^/api/", "");
        call.put("call", session.getMethod() + " " + path);
        call.put("Authorization", session.getHeaders().get("authorization"));
        apiCalls.add(call);
        try {
            switch (path) {
                case "users/device/set":
                    return call.get("pushToken") == null ? answer(400, "MissingPushToken", null) : answer(200, null, new JSONObject());
                case "store/google": {
                    JSONArray items = new JSONArray();
                    for (Map.Entry<String, String> product : products.entrySet()) {
                        items.put(new JSONObject().put("productId", product.getKey()).put("name", product.getValue()));
                    }
                    return answer(200, null, new JSONObject().put("items", items));
                }
                case "payments/google/initiate": {
                    if (!products.containsValue(call.get("itemId"))) {
                        return answer(400, "UnknownItem", null);
                    }
                    String transactionId = UUID.randomUUID().toString();
                    transactions.put(transactionId, "initiated");
                    return answer(200, null, new JSONObject().put("transactionId", transactionId));
                }
                case "payments/google": {
                    String state = transactions.get(call.get("transactionId"));
                    if (state == null) {
                        return answer(400, "UnknownTransaction", null);
                    }
                    if (!state.equals("initiated")) {
                        return answer(409, "AlreadyProcessed", null);
                    }
                    transactions.put(call.get("transactionId"), "validated");
                    return answer(200, null, new JSONObject().put("transactionId", call.get("transactionId")));
                }
                case "payments/google/cancel": {
                    if (!"initiated".equals(transactions.get(call.get("transactionId")))) {
                        return answer(400, "UnknownTransaction", null);
                    }
                    transactions.put(call.get("transactionId"), "canceled");
                    return answer(200, null, new JSONObject());
                }
                default:
                    return answer(404, "NotFound", null);
            }
        } catch (JSONException e) {
            return answer(500, "ServerError", null);
        }
    }

    private static NanoHTTPD.Response answer(int status, String errorCode, JSONObject body) {
        String text;
        try {
            text = errorCode != null ? new JSONObject().put("code", errorCode).toString() : body.toString();
        } catch (JSONException e) {
            text = "{}";
        }
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.lookup(status), "application/json", text);
    }

    private static void collect(File folder, List<File> files) {
        File[] children = folder.listFiles();
        Arrays.sort(children);
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, files);
            } else {
                files.add(child);
            }
        }
    }
}
