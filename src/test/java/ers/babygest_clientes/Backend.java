/*
 * Test helper for the local Parse Server. It calls the server's REST API with keys read from
 * server/config.json, and it controls when the screens' AsyncTask work runs under Robolectric.
 * Tests seed rows with create, read them with query, and upload drawables with uploadImage, which
 * file then turns into a field value. holdLoads and runHeldLoads let a test destroy a screen while
 * its load is pending and finish the load afterwards. idleUntil drives the main looper while
 * network work completes.
 */
package ers.babygest_clientes;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The local Parse Server as the nursery's back office writes to it: REST calls with the master key
 * of server/config.json. Each test makes its own ids, so data of earlier runs does not matter.
 */
public class Backend {

    public static final String SERVER = "http://localhost:1337/parse";

    public static int newId() {
        // The lower bound keeps ids at seven digits or more. Tests halve an id and add small
        // offsets to get consecutive ids, and these stay positive and far below the upper bound.
        return ThreadLocalRandom.current().nextInt(1_000_000, Integer.MAX_VALUE);
    }

    public static JSONObject create(String className, JSONObject body) throws Exception {
        return call("POST", "/classes/" + className, "application/json", body.toString().getBytes("UTF-8"));
    }

    public static JSONObject query(String className, JSONObject where) throws Exception {
        // The where filter goes as URL-encoded JSON in the query string. Matches come back in the
        // response's results array.
        return call("GET", "/classes/" + className + "?where=" + URLEncoder.encode(where.toString(), "UTF-8"), null, null);
    }

    /** Uploads an image of the app's own drawables; returns the {"name", "url"} of the file. */
    public static JSONObject uploadImage(String drawable) throws Exception {
        // The path is relative to the working directory, so the tests must run from the module
        // root.
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable", drawable + ".png"));
        return call("POST", "/files/" + drawable + ".png", "image/png", png);
    }

    public static JSONObject file(JSONObject uploaded) throws Exception {
        // This is the JSON shape Parse expects for a file field. It refers to the uploaded file by
        // its server-side name, not by its URL.
        return new JSONObject().put("__type", "File").put("name", uploaded.getString("name"));
    }

    /** When the server created the object: a new object's updatedAt too. */
    public static Date createdAt(JSONObject created) throws Exception {
        // The quoted Z is a literal, so setting UTC is what makes the server's timestamps parse to
        // the right instant.
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        return iso.parse(created.getString("createdAt"));
    }

    /**
     * The list is static, so it outlives a single test; holdLoads clears it before each use.
     */
    private static final List<Runnable> heldLoads = new ArrayList<>();

    /** The screens' AsyncTask loads wait, from now to the test's end, until runHeldLoads. */
    public static void holdLoads() {
        heldLoads.clear();
        // The executor behind the shadowed AsyncTasks is replaced, so execute only queues the
        // runnable.
        ShadowPausedAsyncTask.overrideExecutor(heldLoads::add);
    }

    /** Runs the held loads, each on a thread of its own, then what they post to the main looper. */
    public static void runHeldLoads() throws InterruptedException {
        for (Runnable load : heldLoads) {
            // Each load runs to completion on its own thread before the next one starts. The final
            // idle then delivers what the loads posted, such as onPostExecute.
            Thread thread = new Thread(load);
            thread.start();
            thread.join();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, as the UI thread would. */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        // Waiting is capped at twenty seconds. Each round drains the main looper, then sleeps 20
        // ms so background threads can progress.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static JSONObject call(String method, String path, String type, byte[] body) throws Exception {
        // The config is reread on every call.
        String config = new String(Files.readAllBytes(Paths.get("server/config.json")), "UTF-8");
        JSONObject keys = new JSONObject(config);
        HttpURLConnection connection = (HttpURLConnection) new URL(SERVER + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("X-Parse-Application-Id", keys.getString("appId"));
        connection.setRequestProperty("X-Parse-Master-Key", keys.getString("masterKey"));
        if (body != null) {
            connection.setRequestProperty("Content-Type", type);
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
        // For an error status, getInputStream throws, so a failed request surfaces as an
        // IOException in the test.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return new JSONObject(out.toString("UTF-8"));
        }
    }
}
