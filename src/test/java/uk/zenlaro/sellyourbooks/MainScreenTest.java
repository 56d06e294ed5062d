/*
 * Drives MainActivity under Robolectric to check three things: the four-tab carousel, which tab a
 * restart extra opens, and the camera permission flow. Each test calls installed first. The first
 * two tests grant CAMERA before the activity is built, so the launch asks for nothing. The third
 * test grants nothing, so it can follow the request and the refusal. Pages are read through the
 * ViewPagerAdapter's registered fragments with page(). Pages 2 and 3 are checked only after the
 * pager has moved to tab 3, beside which they sit.
 */
package uk.zenlaro.sellyourbooks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import uk.zenlaro.sellyourbooks.modules.account.LoginFragment;
import uk.zenlaro.sellyourbooks.modules.account.MyAccountFragment;
import uk.zenlaro.sellyourbooks.modules.help.HelpFragment;
import uk.zenlaro.sellyourbooks.modules.main.MainActivity;
import uk.zenlaro.sellyourbooks.modules.main.ViewPagerAdapter;
import uk.zenlaro.sellyourbooks.modules.scan.ScanFragment;
import uk.zenlaro.sellyourbooks.modules.trade.TradeFragment;

/** The main screen's four tabs, the tab a restart opens, and the camera permission. */
public class MainScreenTest extends AppTest {

  @Test public void fourTabsWithTheirViewsAndPagesScanFirstNoCameraRequestWhenGranted() {
    installed("ABCDEFGHJKLMNPQRSTUV");
    // The grant comes before setup(), so the permission check made while the activity starts finds
    // CAMERA already held; the assertion at the end depends on this order.
    shadowOf((Application) app()).grantPermissions(Manifest.permission.CAMERA);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    TabLayout tabs = main.getCarouselFragment().binding.tabs;

    assertEquals(4, tabs.getTabCount());
    String[] titles = {"Scan", "Trade", "Account", "Help"};
    for (int i = 0; i < 4; i++) {
      // Each tab draws its title in a custom view, so the text is read from that view's R.id.title
      // TextView; index i pairs with the titles array.
      assertEquals(titles[i], ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.title)).getText().toString());
    }
    assertEquals(0, main.getCarouselFragment().binding.viewPager.getCurrentItem());
    assertTrue(page(main, 0) instanceof ScanFragment);
    assertTrue(page(main, 1) instanceof TradeFragment);
    // Tapping the custom view exercises the app's own tab click handling. idle() runs the work it
    // posts to the main looper before the current item is read.
    tabs.getTabAt(3).getCustomView().performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(3, main.getCarouselFragment().binding.viewPager.getCurrentItem());
    // No user is stored in this test, so the Account page is the login screen.
    assertTrue(page(main, 2) instanceof LoginFragment);
    assertTrue(page(main, 3) instanceof HelpFragment);
    // Tapping the shown Help tab again pops its sub-screen; the Account tab's view opens Account.
    page(main, 3).getView().findViewById(R.id.settings).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, page(main, 3).getChildFragmentManager().getBackStackEntryCount());
    tabs.getTabAt(3).getCustomView().performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0, page(main, 3).getChildFragmentManager().getBackStackEntryCount());
    tabs.getTabAt(2).getCustomView().performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, main.getCarouselFragment().binding.viewPager.getCurrentItem());
    assertNull(shadowOf(main).getLastRequestedPermission());  // camera already granted: nothing asked
  }

  @Test public void restartExtraOpensItsTabAndAccountTabFollowsStoredUserRef() {
    installed("ABCDEFGHJKLMNPQRSTUV");
    shadowOf((Application) app()).grantPermissions(Manifest.permission.CAMERA);
    // Paired with tabs by index. PREFS_LOGOUT and USER_REGISTERED open Account (2), CONTINUE_TRADE
    // opens Trade (1) and MSG_SENT opens Help (3). An unknown value and a null extra both fall
    // back to Scan (0).
    String[] extras = {Constants.PREFS_LOGOUT, Constants.USER_REGISTERED, Constants.CONTINUE_TRADE, Constants.MSG_SENT, "other", null};
    int[] tabs = {2, 2, 1, 3, 0, 0};
    for (int i = 0; i < extras.length; i++) {
      // PREFS_LOGOUT comes before USER_REGISTERED in the array, so its round runs with no stored
      // user and expects LoginFragment. Moving it after the login would change what it sees.
      if (Constants.USER_REGISTERED.equals(extras[i])) loggedIn("KLMNPQRSTUVWXYZ23456", "ann@example.com");
      Intent intent = new Intent(app(), MainActivity.class).putExtra(Constants.RESTART_ACTIVITY, extras[i]);
      MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      // The extra is the failure message, so a failing assertion names the round that failed.
      assertEquals(extras[i], tabs[i], main.getCarouselFragment().binding.viewPager.getCurrentItem());
      if (tabs[i] == 2) {
        // Only the two Account rounds check the page class. A logout restart shows the login
        // screen, and a registered restart with a stored user shows MyAccountFragment.
        assertEquals(Constants.PREFS_LOGOUT.equals(extras[i]) ? LoginFragment.class : MyAccountFragment.class, page(main, 2).getClass());
      }
    }
  }

  @Test public void cameraAskedWhenNotGrantedAndRefusalRationaleOpensAppSettings() {
    installed("ABCDEFGHJKLMNPQRSTUV");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Without a grant, setup() alone triggers the request, and Robolectric records it for
    // inspection.
    ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
    assertArrayEquals(new String[] {Manifest.permission.CAMERA}, request.requestedPermissions);
    shadowOf(main).clearNextStartedActivities();  // the system's permission screen

    // Feeds a refusal back through the activity's result dispatch using the platform's
    // request-permissions key prefix and result extras, as the system screen would. RESULT_OK with
    // PERMISSION_DENIED means the user answered and refused.
    shadowOf(main).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK,
        new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {PackageManager.PERMISSION_DENIED}));
    shadowOf(Looper.getMainLooper()).idle();
    // The rationale is the most recent dialog shown after the refusal is handled.
    AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals(app().getString(R.string.msg_permission),
        ((TextView) rationale.findViewById(android.R.id.message)).getText().toString());
    // The positive button leads to the app's system settings instead of asking again.
    rationale.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    Intent settings = shadowOf(main).getNextStartedActivity();
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    // The settings intent targets this app by a "package:" URI built from its package name.
    assertEquals(Uri.fromParts("package", app().getPackageName(), null), settings.getData());
  }

  /**
   * Looks up the fragment the pager adapter has registered at position i.
   */
  private static Fragment page(MainActivity main, int i) {
    return ((ViewPagerAdapter) main.getCarouselFragment().binding.viewPager.getAdapter()).getRegisteredFragment(i);
  }
}
