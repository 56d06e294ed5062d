package uk.zenlaro.sellyourbooks;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uk.zenlaro.sellyourbooks.stubserver.StubServer;

/**
 * Base of the tests: the real application from the manifest, talking over loopback to the
 * backend replacement (fresh state for each test class) on the port that Constants.BASE_URL names.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
  protected static StubServer server;
  private static final OkHttpClient HTTP = new OkHttpClient();

  @BeforeClass public static void startServer() {
    server = StubServer.start(Integer.getInteger("stub.port", 8089));
  }

  @AfterClass public static void stopServer() {
    server.stop();
  }

  /** Runs the main looper until the condition holds: replies arrive on OkHttp's threads and are posted to it. */
  public static void waitUntil(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 15000;
    while (true) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) return;
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /** Runs body with the backend replacement stopped, then starts a fresh one. */
  protected static void offline(Runnable body) {
    server.stop();
    try {
      body.run();
    } finally {
      server = StubServer.start(Integer.getInteger("stub.port", 8089));
    }
  }

  /** Waits for the alert the app shows when the server can't be reached. */
  protected static void waitForConnectionAlert() {
    waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
        && "Connection Error".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString()));
  }

  protected static Context app() {
    return RuntimeEnvironment.getApplication();
  }

  /** Stores a device ref as the splash screen would, and marks the walkthrough as seen. */
  protected static void installed(String deviceRef) {
    app().getSharedPreferences(Constants.PREFS_INSTALLATION, Context.MODE_PRIVATE).edit()
        .putString(Constants.PREFS_DEVICE_REF, deviceRef).putBoolean("firstUseApp", false).commit();
  }

  /** Stores a logged-in user as the login screen does. */
  protected static void loggedIn(String ref, String email) {
    PreferenceManager.getDefaultSharedPreferences(app()).edit()
        .putString(Constants.PREFS_REF, ref).putString(Constants.PREFS_EMAIL, email).commit();
  }

  /** Posts one action to the backend replacement as the app does (ApiKey, Version, Action and the key/value pairs);
   *  fails on an envelope error and returns the action's reply, ResponseData's "<Action>Response". */
  protected static JsonObject post(String action, String... keyValues) {
    return reply(action, keyValues).getAsJsonObject();
  }

  /** As post, for a reply that need not be an object (a list's items come as an array). */
  protected static JsonElement reply(String action, String... keyValues) {
    JsonObject body = new JsonObject();
    body.addProperty(Constants.KEY_API_KEY, Constants.API_KEY);
    body.addProperty(Constants.KEY_VERSION, Constants.VERSION);
    body.addProperty("Action", action);
    for (int i = 0; i < keyValues.length; i += 2) body.addProperty(keyValues[i], keyValues[i + 1]);
    Request request = new Request.Builder().url(Constants.BASE_URL)
        .post(RequestBody.create(MediaType.get("application/json; charset=UTF-8"), body.toString())).build();
    try (Response response = HTTP.newCall(request).execute()) {
      JsonObject z = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("ZapperApiResponse");
      if (!z.get("Error").isJsonNull()) throw new AssertionError(action + ": " + z.get("Error"));
      return z.getAsJsonObject("ResponseData").get(action + "Response");
    } catch (IOException e) {
      throw new AssertionError(e);
    }
  }
}
