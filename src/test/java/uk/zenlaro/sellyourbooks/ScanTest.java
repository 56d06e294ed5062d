/*
 * Drives MainActivity's first carousel page under Robolectric against the stub server and checks
 * the results. Codes go in either through the search field's editor action or straight into the
 * barcode view's callback. The checks cover toasts, basket texts, the field's contents and the
 * server's list totals. Each test gets a fresh device reference in install(), and launch() must
 * run before type, scanned or text, because those helpers read the scan view it stores. The static
 * helpers newRef, registered, list and sum are shared with TradeTest, and tests that stop the
 * server restart it on the same port in finally.
 */
package uk.zenlaro.sellyourbooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListInfoResponse;
import uk.zenlaro.sellyourbooks.databinding.FragmentScanBinding;
import uk.zenlaro.sellyourbooks.modules.main.MainActivity;
import uk.zenlaro.sellyourbooks.modules.scan.ScanFragment;
import uk.zenlaro.sellyourbooks.stubserver.StubServer;

/** Scan tab: valuing items by typed number or scanner, the basket bar and the tab's two states. */
public class ScanTest extends AppTest {
  /**
   * Fresh per test from newRef. Until registered() is called, it serves as both DeviceRef and Ref
   * in server posts.
   */
  private String device;
  private MainActivity activity;
  /**
   * Root view of the ScanFragment page, set by launch(). type, scanned and text all look views up
   * under it.
   */
  private View scan;

  @Before public void install() {
    // Granted before launch() builds any activity, so the camera permission is already held when
    // the scan page first appears.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    device = newRef();
    installed(device);
  }

  @Test public void addsItemByTypedNumberAndByScanner() throws Exception {
    launch();
    type("9780140449136");
    // The lookup completes asynchronously, so the test waits on the toast count. A count of 1
    // means the first reply has been shown.
    waitUntil(() -> ShadowToast.shownToastCount() == 1);
    assertToast("Item found and added: 9780140449136", "The Odyssey - Homer", "£1.85");
    // Only an accepted code is checked for vibration here. The refused codes in the other tests
    // are not.
    assertTrue(shadowOf((Vibrator) app().getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    waitUntil(() -> text(R.id.numberItems).equals("1 Items"));
    assertEquals("£1.85", text(R.id.priceBasket));
    // An accepted code leaves the field empty. Compare refusedCodesShowServerTexts, where an
    // unknown code stays in the field.
    assertEquals("", text(R.id.searchView));

    scanned("5011100000017");
    waitUntil(() -> ShadowToast.shownToastCount() == 2);
    waitUntil(() -> text(R.id.numberItems).equals("2 Items"));
    // The expected basket total is read from the server's TotalOffer, so the second item's price
    // need not be hard-coded.
    assertEquals("£" + sum(device), text(R.id.priceBasket));
  }

  /** An unknown code stays in the field to be corrected; a refused one is cleared; both show the server's texts. */
  @Test public void refusedCodesShowServerTexts() {
    launch();
    type("9780000000002");
    waitUntil(() -> ShadowToast.shownToastCount() == 1);
    // A null price skips the pounds check in assertToast, since a refusal shows no offer.
    assertToast("Item not found", "We couldn't find 9780000000002 in our catalogue. Please check the number and try again.", null);
    assertEquals("9780000000002", text(R.id.searchView));

    type("9780140449137");
    waitUntil(() -> ShadowToast.shownToastCount() == 2);
    assertToast("Invalid number", "\"9780140449137\" is not a valid ISBN or barcode. Please check the number and try again.", null);
    assertEquals("", text(R.id.searchView));
    // Neither refused code reached the list: the server still counts zero items.
    assertEquals("0", list(device).get("TotalItems").getAsString());
  }

  /** One code per second; the same code is added again after an accepted add, and refused again without a request. */
  @Test public void scannerPausesAndRepeats() throws Exception {
    launch();
    scanned("9780199535569");
    // Arrives inside the one-second pause after the first scan, so it yields no second toast and
    // no second item.
    scanned("5021550000109");
    waitUntil(() -> ShadowToast.shownToastCount() == 1);
    assertEquals("1", list(device).get("TotalItems").getAsString());

    // Advances the main looper's clock by one second so the scanner's pause runs out.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    // The same code as before is accepted again after an accepted add, taking the count from 1 to
    // 2.
    scanned("9780199535569");
    waitUntil(() -> ShadowToast.shownToastCount() == 2);
    assertEquals("2", list(device).get("TotalItems").getAsString());

    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    scanned("5050500505111");
    waitUntil(() -> ShadowToast.shownToastCount() == 3);
    assertToast("No offer", null, null);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    scanned("5050500505111");
    // Checked at once, with no waitUntil. The repeated refusal must therefore produce its toast
    // synchronously, without a server round trip.
    assertEquals(4, ShadowToast.shownToastCount());
    assertToast("No offer", null, null);
    // Neither refused scan changed the list, so it still holds the two accepted items.
    assertEquals("2", list(device).get("TotalItems").getAsString());
  }

  @Test public void networkFailureShowsConnectionAlert() {
    launch();
    // The port comes from the stub.port system property, defaulting to 8089, so finally restarts
    // the server where it was.
    int port = Integer.getInteger("stub.port", 8089);
    server.stop();
    try {
      type("9780140449136");
      waitUntil(() -> ShadowDialog.getLatestDialog() != null);
      AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
      assertTrue(alert.isShowing());
      assertEquals("Connection Error", ((TextView) alert.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
      // A failed request shows only the alert, never an item toast.
      assertEquals(0, ShadowToast.shownToastCount());
    } finally {
      // Reassigns the shared server field so later tests talk to a running server.
      server = StubServer.start(port);
    }
  }

  /** Outside valuing the tab offers "complete" (Trade tab's checkout) and "next" (back to valuing); the basket bar opens Trade. */
  @Test public void tradeInProgressCompletesOrScansOn() {
    String ref = registered(device);
    post("AddItemToActiveList", "DeviceRef", device, "Ref", ref, "Identifier", "9781853260001");
    // Moving the list past valuing before launch makes the tab open in its other state.
    post("SetStage", "DeviceRef", device, "Ref", ref, "TargetStage", Constants.STAGE_CASH);
    launch();
    waitUntil(() -> scan.findViewById(R.id.complete).getVisibility() == View.VISIBLE);
    assertEquals(View.VISIBLE, scan.findViewById(R.id.title).getVisibility());
    assertEquals(View.VISIBLE, scan.findViewById(R.id.next).getVisibility());
    // In this state the scanner and the number field are both hidden.
    assertEquals(View.GONE, scan.findViewById(R.id.barcodeView).getVisibility());
    assertEquals(View.GONE, scan.findViewById(R.id.enterNumberLayout).getVisibility());

    scan.findViewById(R.id.complete).performClick();
    // Runs the tab change that the click posts on the main looper.
    shadowOf(Looper.getMainLooper()).idle();
    // Index 1 of the carousel is the Trade page; page(1) looks up TradeFragment.
    assertEquals(1, activity.getCarouselFragment().binding.viewPager.getCurrentItem());
    waitUntil(() -> page(1).getChildFragmentManager().findFragmentByTag("Payment") != null);

    // Selecting the tab refreshes it; its reply rebinds the tab, so "next" waits for it.
    FragmentScanBinding bound = DataBindingUtil.getBinding(scan);
    // Captured so the wait below can spot a new response object bound after the refresh.
    GetActiveListInfoResponse shown = bound.getItem();
    activity.selectTab(0);
    waitUntil(() -> bound.getItem() != shown);
    assertEquals("1 Items", text(R.id.numberItems));
    scan.findViewById(R.id.next).performClick();
    waitUntil(() -> scan.findViewById(R.id.barcodeView).getVisibility() == View.VISIBLE);
    assertEquals(View.VISIBLE, scan.findViewById(R.id.enterNumberLayout).getVisibility());
    assertEquals(View.GONE, scan.findViewById(R.id.complete).getVisibility());
    // Both the server's stage and the stored preference must be back at valuing.
    assertEquals(Constants.STAGE_VALUE, post("GetActiveListInfo", "DeviceRef", device, "Ref", ref).get("ListStageCode").getAsString());
    assertEquals(Constants.STAGE_VALUE, PreferenceManager.getDefaultSharedPreferences(app()).getString(Constants.PREFS_STAGE, ""));

    scan.findViewById(R.id.basket).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, activity.getCarouselFragment().binding.viewPager.getCurrentItem());
  }

  // --- helpers ---

  private void launch() {
    // setup() takes the activity through create, start and resume.
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Carousel pages can attach after setup returns, so this waits for the fragment and its view.
    waitUntil(() -> page(0) != null && page(0).getView() != null);
    scan = page(0).getView();
    // Every test starts only once the basket count is shown.
    waitUntil(() -> scan.findViewById(R.id.numberItems).getVisibility() == View.VISIBLE);
  }

  /**
   * Index 0 maps to ScanFragment and any other index to TradeFragment. Returns the first matching
   * child of the carousel, or null while none is attached, which the waitUntil callers rely on.
   */
  private Fragment page(int index) {
    Class<?> type = index == 0 ? ScanFragment.class : uk.zenlaro.sellyourbooks.modules.trade.TradeFragment.class;
    for (Fragment f : activity.getCarouselFragment().getChildFragmentManager().getFragments()) {
      if (type.isInstance(f)) return f;
    }
    return null;
  }

  private void type(String code) {
    EditText field = scan.findViewById(R.id.searchView);
    field.setText(code);
    // onEditorAction with the search action calls the field's editor-action listener, just as the
    // keyboard's search key would, using the text set just above.
    field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
  }

  /** Delivers a read as the camera would, through the callback ScanFragment gave the scanner. */
  private void scanned(String code) throws Exception {
    BarcodeView view = ((DecoratedBarcodeView) scan.findViewById(R.id.barcodeView)).getBarcodeView();
    // Reads BarcodeView's private callback by reflection. If no callback is set, the call below
    // throws NullPointerException and the test fails.
    Field field = BarcodeView.class.getDeclaredField("callback");
    field.setAccessible(true);
    ((BarcodeCallback) field.get(view)).barcodeResult(
        new BarcodeResult(new Result(code, null, null, BarcodeFormat.EAN_13), null));
  }

  private String text(int id) {
    return ((TextView) scan.findViewById(id)).getText().toString();
  }

  private static void assertToast(String title, String description, String pounds) {
    // Reads the toast's custom view, so title, description and pounds are ids from the app's toast
    // layout.
    View toast = ShadowToast.getLatestToast().getView();
    assertEquals(title, ((TextView) toast.findViewById(R.id.title)).getText().toString());
    if (description != null) assertEquals(description, ((TextView) toast.findViewById(R.id.description)).getText().toString());
    if (pounds != null) assertEquals(pounds, ((TextView) toast.findViewById(R.id.pounds)).getText().toString());
  }

  static String newRef() {
    // The UUID's 32 hex digits (after dropping its four dashes) are cut to 20 and upper-cased,
    // giving 20 characters of 0-9 and A-F.
    return UUID.randomUUID().toString().replace("-", "").substring(0, 20).toUpperCase();
  }

  /** Registers an account as the register screen does (the device's list moves to it); returns its ref and stores it as logged in. */
  static String registered(String device) {
    // Built from the fresh device reference, so each test registers a distinct address.
    String email = device.toLowerCase() + "@example.com";
    String ref = post("RegisterUser", "DeviceRef", device, "Ref", device, "Email", email, "Password", "secret1",
        "PasswordConfirm", "secret1", "RegisterContext", Constants.REGISTER_CONTEXT_ACCEPT,
        "Unsubscribe", Constants.UNSUBSCRIBE_EMAILS).get("Ref").getAsString();
    loggedIn(ref, email);
    return ref;
  }

  static JsonObject list(String ref) {
    // Sends the one ref as both DeviceRef and Ref, which suits lists that have not moved to an
    // account.
    return post("GetActiveListInfo", "DeviceRef", ref, "Ref", ref);
  }

  static String sum(String ref) {
    // TotalOffer is returned as the server's string; callers prefix it with "£" to compare with
    // the basket text.
    return list(ref).get("TotalOffer").getAsString();
  }
}
