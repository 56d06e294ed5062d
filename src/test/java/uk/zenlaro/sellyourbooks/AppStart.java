package uk.zenlaro.sellyourbooks;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import uk.zenlaro.sellyourbooks.modules.main.MainActivity;
import uk.zenlaro.sellyourbooks.modules.onboarding.LaunchScreenActivity;
import uk.zenlaro.sellyourbooks.modules.onboarding.OnboardingActivity;

/**
 * The host's part of a start (README: "Start the app"): launches the splash screen as the launcher
 * would, follows each activity the app starts, taps Skip on the walkthrough, and saves a PNG of
 * each screen it reaches in target/screens/. Not part of the test suite (no *Test name).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart extends AppTest {

  @Test public void start() throws IOException {
    Activity activity = Robolectric.buildActivity(LaunchScreenActivity.class).setup().get();
    save(activity, "1-launch");
    int n = 2;
    while (!(activity instanceof MainActivity)) {
      Activity from = activity;
      waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
      Intent next = shadowOf(from).getNextStartedActivity();
      activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
      waitUntil(() -> true);
      save(activity, n++ + "-" + activity.getClass().getSimpleName());
      if (activity instanceof OnboardingActivity) {
        activity.findViewById(R.id.skip).performClick();
      }
    }
  }

  @SuppressWarnings("unchecked")
  private static Class<? extends Activity> activityClass(Intent intent) {
    try {
      return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }

  /** Draws the activity's window into a PNG (native graphics). */
  static void save(Activity activity, String name) throws IOException {
    View root = activity.getWindow().getDecorView();
    root.jumpDrawablesToCurrentState();
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File dir = new File("target/screens");
    dir.mkdirs();
    try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
