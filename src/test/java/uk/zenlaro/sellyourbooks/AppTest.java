package uk.zenlaro.sellyourbooks;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uk.zenlaro.sellyourbooks.stubserver.StubServer;

/**
 * Base of the job tests: the real application from the manifest, talking over loopback to the
 * backend replacement (fresh state for each test class) on the port that Constants.BASE_URL names.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
  protected static StubServer server;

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
}
