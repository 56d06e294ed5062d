/*
 * Checks LaunchScreenActivity's start-up under Robolectric. The splash obtains or keeps the device
 * ref in the installation preferences, loads launch data from the server, then starts the
 * walkthrough or MainActivity. Two tests reopen screens offline to show what the loaded data
 * provides. One test holds the splash's delayed task in a paused executor to check that leaving
 * early starts nothing. The last checks the connection alert when the server is down.
 */
package uk.zenlaro.sellyourbooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import uk.zenlaro.sellyourbooks.modules.main.MainActivity;
import uk.zenlaro.sellyourbooks.modules.main.ViewPagerAdapter;
import uk.zenlaro.sellyourbooks.modules.onboarding.LaunchScreenActivity;
import uk.zenlaro.sellyourbooks.modules.onboarding.OnboardingActivity;

/** The splash screen gets a device ref, loads the launch data into the session, then opens the next screen. */
public class LaunchTest extends AppTest {
  @Test public void firstUseGetsDeviceRefLoadsLaunchDataAndOpensWalkthrough() {
    LaunchScreenActivity splash = Robolectric.buildActivity(LaunchScreenActivity.class).setup().get();
    Intent next = nextStarted(splash);

    assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(splash.isFinishing());
    // A first launch stores a new 20-character device ref in the installation preferences.
    assertEquals(20, installation().getString(Constants.PREFS_DEVICE_REF, "").length());
    // The session holds the FAQ and legal documents: the Help pages show them with the server down.
    offline(() -> {
      MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
      // Tab 3 is Help; its page exists only after the tab change, so it is awaited before use.
      m.selectTab(3);
      waitUntil(() -> page(m, 3) != null);
      page(m, 3).getView().findViewById(R.id.faqs).performClick();
      waitUntil(() -> shows(page(m, 3).getView(), "Selling your items"));
      // Popping the FAQ page returns to the Help menu so the terms link can be clicked.
      page(m, 3).getChildFragmentManager().popBackStackImmediate();
      page(m, 3).getView().findViewById(R.id.termsConditions).performClick();
      waitUntil(() -> shows(page(m, 3).getView(), "Offers are valid for 14 days"));
    });
  }

  @Test public void loggedInLaunchKeepsDeviceRefLoadsUserInfoAndOpensMainScreen() {
    String device = post("GetNewDeviceRef").get("Ref").getAsString();
    String ref = post("RegisterUser", "Email", "ann@example.com", "Password", "secret", "PasswordConfirm", "secret",
        "RegisterContext", "ACCEPT").get("Ref").getAsString();
    post("AddItemToActiveList", "Ref", ref, "Identifier", "9780140449136");
    installed(device);
    // With a stored device ref and a login, this launch starts as a returning, logged-in user.
    loggedIn(ref, "ann@example.com");

    LaunchScreenActivity splash = Robolectric.buildActivity(LaunchScreenActivity.class).setup().get();
    Intent next = nextStarted(splash);

    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(device, installation().getString(Constants.PREFS_DEVICE_REF, ""));
    // The session holds the user info and the list items: My Account and the Trade list show them offline.
    offline(() -> {
      MainActivity m = Robolectric.buildActivity(MainActivity.class, next).setup().get();
      m.selectTab(1);
      // Tab 1 lists the added book and tab 2 shows the account email.
      waitUntil(() -> shows(page(m, 1).getView(), "The Odyssey - Homer"));
      m.selectTab(2);
      waitUntil(() -> shows(page(m, 2).getView(), "ann@example.com"));
    });
  }

  @Test public void backDuringTheWaitOpensNothing() {
    PausedExecutorService waits = new PausedExecutorService();
    // AsyncTask work goes to this executor, which holds tasks until runAll, so the wait is caught
    // before it finishes.
    ShadowPausedAsyncTask.overrideExecutor(waits);
    ActivityController<LaunchScreenActivity> controller = Robolectric.buildActivity(LaunchScreenActivity.class).setup();
    waitUntil(waits::hasQueuedTasks);  // the launch data is in and the three-second wait is queued

    controller.get().finish();  // Back
    // The activity is taken all the way to destroyed before the held wait is allowed to run.
    controller.pause().stop().destroy();
    // Running the held task and idling the main looper lets its completion arrive after
    // destruction, which must start nothing.
    waits.runAll();
    shadowOf(Looper.getMainLooper()).idle();

    assertNull(shadowOf(controller.get()).peekNextStartedActivity());
  }

  @Test public void serverDownShowsConnectionAlertWhoseOkClosesSplash() {
    offline(() -> {
      for (String stored : new String[] {"", "ABCDEFGHJKLMNPQRSTUV"}) {  // no device ref, then a stored one
        // Each round stores its device ref first, so the check below can confirm the failed launch
        // left it unchanged.
        installation().edit().putString(Constants.PREFS_DEVICE_REF, stored).commit();
        LaunchScreenActivity splash = Robolectric.buildActivity(LaunchScreenActivity.class).setup().get();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app().getString(R.string.error_msg_internet_connection),
            ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(splash::isFinishing);
        assertEquals(stored, installation().getString(Constants.PREFS_DEVICE_REF, ""));
        // Clearing the recorded dialogs stops the next round from matching this round's alert.
        ShadowDialog.reset();
      }
    });
  }

  private static SharedPreferences installation() {
    return app().getSharedPreferences(Constants.PREFS_INSTALLATION, Context.MODE_PRIVATE);
  }

  private static Intent nextStarted(Activity activity) {
    // peek waits without consuming; getNextStartedActivity then removes the intent from the queue.
    waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
    return shadowOf(activity).getNextStartedActivity();
  }

  private static Fragment page(MainActivity main, int i) {
    // Callers wait for a non-null result, as a page may not be registered right after the tab
    // change.
    return ((ViewPagerAdapter) main.getCarouselFragment().binding.viewPager.getAdapter()).getRegisteredFragment(i);
  }

  /** Whether a TextView under root shows text containing s. */
  private static boolean shows(View root, String s) {
    // A TextView is matched on its own text, groups are searched depth first and stop at the first
    // match, and any other view gives false.
    if (root instanceof TextView) return ((TextView) root).getText().toString().contains(s);
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        if (shows(((ViewGroup) root).getChildAt(i), s)) return true;
      }
    }
    return false;
  }
}
