/*
 * Launches MainActivity on its second carousel page against the stub server. The tests check the
 * Trade list's rows, item detail, single and bulk removal, the payment button and the checkout
 * fragments stacked inside TradeFragment. Lists are seeded by direct server posts before
 * launchOnTrade, which stores the controller and TradeFragment that the row, text and stack
 * helpers read. Each row query first measures and lays out the RecyclerView at 1080 by 1920. Tabs
 * are left and re-selected with revisit to make the fragment read the server's state again. Tests
 * that stop the server restart it on the same port in finally.
 */
package uk.zenlaro.sellyourbooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uk.zenlaro.sellyourbooks.ScanTest.list;
import static uk.zenlaro.sellyourbooks.ScanTest.newRef;
import static uk.zenlaro.sellyourbooks.ScanTest.registered;

import android.content.DialogInterface;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import uk.zenlaro.sellyourbooks.modules.account.LoginFragment;
import uk.zenlaro.sellyourbooks.modules.main.MainActivity;
import uk.zenlaro.sellyourbooks.modules.trade.ItemDetailFragment;
import uk.zenlaro.sellyourbooks.modules.trade.TradeFragment;
import uk.zenlaro.sellyourbooks.modules.trade.payment.PaymentMethodFragment;
import uk.zenlaro.sellyourbooks.stubserver.StubServer;

/** Trade tab: the list, item detail, removing items and going to payment. */
public class TradeTest extends AppTest {
  /**
   * Shown only while the list is empty. Tests find it by its text through withText.
   */
  private static final String EMPTY = "Your trade list is empty. Scan a barcode to add an item.";
  private String device;
  /**
   * Kept so a test can take the activity through pause, stop and destroy before relaunching.
   */
  private ActivityController<MainActivity> controller;
  /**
   * Set by launchOnTrade. The rows, text and stack helpers read views and child fragments from it.
   */
  private TradeFragment trade;

  @Before public void install() {
    device = newRef();
    installed(device);
  }

  @Test public void listsItemsAndOpensDetail() {
    // Posted one by one in this order, with the device as Ref, so rows appear in the same order.
    add(device, device, "9780140449136", "5011100000017", "5039290000099");
    launchOnTrade();
    waitUntil(() -> rows() == 3);
    // Each category has its own icon: book, CD and game.
    assertRow(0, "The Odyssey - Homer", "9780140449136", "£1.85", R.drawable.book_icon);
    assertRow(1, "Northern Lights - The Harbour Band", "5011100000017", "£0.45", R.drawable.cd_icon);
    assertRow(2, "Football Manager Pro (PC)", "5039290000099", "£2.20", R.drawable.games_icon);
    assertEquals("3 Items", text(R.id.numberItems));
    // The basket sums the three offers: 1.85 + 0.45 + 2.20 = 4.50.
    assertEquals("£4.50", text(R.id.priceBasket));
    assertEquals(View.GONE, withText(trade.getView(), EMPTY).getVisibility());

    row(1).performClick();
    // Runs the fragment transaction the row click posts before looking up the "Detail" tag.
    shadowOf(Looper.getMainLooper()).idle();
    Fragment detail = trade.getChildFragmentManager().findFragmentByTag("Detail");
    assertTrue(detail instanceof ItemDetailFragment);
    // The detail shows the category name, identifier, offer and title of the clicked CD row.
    for (String shown : new String[] {"CDs", "5011100000017", "£0.45", "Northern Lights - The Harbour Band"}) {
      assertEquals(View.VISIBLE, withText(detail.getView(), shown).getVisibility());
    }
  }

  @Test public void removesOneItemThenAll() {
    add(device, device, "9780140449136", "5011100000017", "5039290000099");
    launchOnTrade();
    waitUntil(() -> rows() == 3);

    SwipeLayout swipe = (SwipeLayout) row(0);
    // Slides the row open before its delete button is clicked.
    swipe.open();
    swipe.findViewById(R.id.delete).performClick();
    // Waits on both the rows and the count, since they update separately.
    waitUntil(() -> rows() == 2 && text(R.id.numberItems).equals("2 Items"));
    // The first item's 1.85 is gone: 4.50 - 1.85 = 2.65.
    assertEquals("£2.65", text(R.id.priceBasket));
    // The remaining rows shift up a position.
    assertEquals("Northern Lights - The Harbour Band", rowText(0, R.id.title));
    assertEquals("2", list(device).get("TotalItems").getAsString());

    trade.getView().findViewById(R.id.iconDelete).performClick();
    // Cancelling the delete-all prompt must leave both rows in place.
    dialogButton(DialogInterface.BUTTON_NEGATIVE);
    // Checked without waiting.
    assertEquals(2, rows());
    trade.getView().findViewById(R.id.iconDelete).performClick();
    dialogButton(DialogInterface.BUTTON_POSITIVE);
    waitUntil(() -> rows() == 0 && text(R.id.numberItems).equals("0 Items"));
    // Confirming the prompt empties the list. The empty text then shows, and both payment and the
    // delete-all icon are hidden.
    assertEquals("£0.00", text(R.id.priceBasket));
    assertEquals("0", list(device).get("TotalItems").getAsString());
    assertEquals(View.VISIBLE, withText(trade.getView(), EMPTY).getVisibility());
    assertEquals(View.GONE, trade.getView().findViewById(R.id.payment).getVisibility());
    assertEquals(View.GONE, trade.getView().findViewById(R.id.iconDelete).getVisibility());
  }

  @Test public void paymentMovesListToCashAndReopens() {
    // Registering moves the device's list to the new account, so later posts use the returned ref.
    String ref = registered(device);
    add(device, ref, "9781853260001");
    launchOnTrade();
    waitUntil(() -> rows() == 1);
    trade.getView().findViewById(R.id.payment).performClick();
    waitUntil(() -> trade.getChildFragmentManager().findFragmentByTag("Payment") instanceof PaymentMethodFragment);
    // Pressing payment moves the server's list to cash and stores the same stage locally.
    assertEquals(Constants.STAGE_CASH, stage(device, ref));
    assertEquals(Constants.STAGE_CASH, storedStage());

    // A full destroy and relaunch must restore the payment screen from that stage.
    controller.pause().stop().destroy();
    launchOnTrade();
    waitUntil(() -> trade.getChildFragmentManager().findFragmentByTag("Payment") instanceof PaymentMethodFragment);
  }

  /** Logged out, payment opens the Account tab; when the server refuses the stage, its message shows. */
  @Test public void paymentNeedsAccountAndItems() {
    add(device, device, "9781853260001");
    launchOnTrade();
    waitUntil(() -> rows() == 1);
    trade.getView().findViewById(R.id.payment).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Index 2 of the carousel is the Account tab, which shows LoginFragment while logged out.
    assertEquals(2, controller.get().getCarouselFragment().binding.viewPager.getCurrentItem());
    assertTrue(page(LoginFragment.class) != null);
    // A refused payment leaves the stage at valuing.
    assertEquals(Constants.STAGE_VALUE, stage(device, device));

    String ref = registered(device);
    controller.get().selectTab(1);
    // Selecting Trade again refreshes the list, now fetched under the account.
    waitUntil(() -> rows() == 1 && text(R.id.numberItems).equals("1 Items"));
    // Reads the first item's ListItemId from the IdOffer listing.
    JsonElement id = reply("GetActiveListItems", "DeviceRef", device, "Ref", ref, "ListItemFormat", "IdOffer")
        .getAsJsonArray().get(0).getAsJsonObject().get("ListItemId");
    // Removed on the server only, so the app still shows one row and the empty-list refusal comes
    // from the server's reply.
    post("RemoveItemsFromActiveList", "DeviceRef", device, "Ref", ref, "ListItemIds", id.getAsString());
    trade.getView().findViewById(R.id.payment).performClick();
    waitUntil(() -> ShadowToast.shownToastCount() == 1);
    assertEquals("Your trade list is empty. Please add some items first.", ShadowToast.getTextOfLatestToast());
    // After the refusal, no payment screen is opened and the stored stage never becomes cash.
    assertNull(trade.getChildFragmentManager().findFragmentByTag("Payment"));
    assertFalse(Constants.STAGE_CASH.equals(storedStage()));
  }

  /** Each visit rebuilds the checkout screens from the server's stage: PACK, REVIEW, and none again at VALUE. */
  @Test public void checkoutScreensFollowServerStage() {
    String ref = registered(device);
    add(device, ref, "9781853260001");
    // Walks the list through cash and bank details to pack on the server before launch, so the
    // stack is rebuilt on first display.
    post("SetStage", "DeviceRef", device, "Ref", ref, "TargetStage", Constants.STAGE_CASH);
    post("SubmitPaymentDetailsBacs", "DeviceRef", device, "Ref", ref, "AccountName", "A Reader", "AccountNumber", "12345678",
        "SortCode", "12-34-56");
    post("SetStage", "DeviceRef", device, "Ref", ref, "TargetStage", Constants.STAGE_PACK);
    launchOnTrade();
    // Back-stack names from bottom to top, one screen per stage reached.
    waitUntil(() -> stack().equals(List.of("Payment", "BankTransfer", "Hermes")));
    assertEquals(Constants.STAGE_PACK, storedStage());

    post("SetStage", "DeviceRef", device, "Ref", ref, "TargetStage", Constants.STAGE_REVIEW);
    revisit();
    waitUntil(() -> stack().equals(List.of("Payment", "BankTransfer", "Hermes", "Review")));
    assertEquals(Constants.STAGE_REVIEW, storedStage());

    post("SetStage", "DeviceRef", device, "Ref", ref, "TargetStage", Constants.STAGE_VALUE);
    revisit();
    // At valuing the whole stack is popped, but the list itself keeps its row.
    waitUntil(() -> stack().isEmpty() && Constants.STAGE_VALUE.equals(storedStage()));
    assertEquals(1, rows());
  }

  /** Without the server, removing shows the connection alert and the list and basket keep the last known state. */
  @Test public void offlineKeepsLastBasketAndAlerts() {
    add(device, device, "9780140449136", "5011100000017");
    launchOnTrade();
    waitUntil(() -> rows() == 2);
    int port = Integer.getInteger("stub.port", 8089);
    server.stop();
    try {
      ((SwipeLayout) row(0)).open();
      row(0).findViewById(R.id.delete).performClick();
      waitUntil(() -> ShadowDialog.getLatestDialog() != null);
      assertConnectionAlert();
      // getLatestDialog keeps returning a dismissed dialog. Dismissing it lets the isShowing wait
      // below detect the alert that revisit raises.
      ShadowDialog.getLatestDialog().dismiss();
      revisit();
      waitUntil(() -> ShadowDialog.getLatestDialog().isShowing());
      assertConnectionAlert();
      assertEquals("2 Items", text(R.id.numberItems));
      // The last known basket is kept: 1.85 + 0.45 = 2.30.
      assertEquals("£2.30", text(R.id.priceBasket));
      assertEquals(2, rows());
    } finally {
      server = StubServer.start(port);
    }
  }

  // --- helpers ---

  private static void add(String device, String ref, String... codes) {
    // One post per code, in argument order.
    for (String code : codes) post("AddItemToActiveList", "DeviceRef", device, "Ref", ref, "Identifier", code);
  }

  private static String stage(String device, String ref) {
    // Reads the list's ListStageCode from the server.
    return post("GetActiveListInfo", "DeviceRef", device, "Ref", ref).get("ListStageCode").getAsString();
  }

  private static String storedStage() {
    // Empty string when no stage has been stored.
    return PreferenceManager.getDefaultSharedPreferences(app()).getString(Constants.PREFS_STAGE, "");
  }

  private void launchOnTrade() {
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    // Switches to the Trade page right after setup; the waits below cover its attachment and first
    // reply.
    controller.get().selectTab(1);
    waitUntil(() -> page(TradeFragment.class) != null && page(TradeFragment.class).getView() != null);
    trade = page(TradeFragment.class);
    waitUntil(() -> trade.getView().findViewById(R.id.numberItems).getVisibility() == View.VISIBLE);
  }

  /** Leaves the Trade tab for Scan and comes back, as a user does. */
  private void revisit() {
    controller.get().selectTab(0);
    // Idles after each selection so that tab's posted work runs before the next change.
    shadowOf(Looper.getMainLooper()).idle();
    controller.get().selectTab(1);
    shadowOf(Looper.getMainLooper()).idle();
  }

  @SuppressWarnings("unchecked")
  private <T extends Fragment> T page(Class<T> type) {
    for (Fragment f : controller.get().getCarouselFragment().getChildFragmentManager().getFragments()) {
      // The unchecked cast is guarded by the isInstance test.
      if (type.isInstance(f)) return (T) f;
    }
    return null;
  }

  private List<String> stack() {
    FragmentManager fm = trade.getChildFragmentManager();
    List<String> names = new ArrayList<>();
    // Index 0 is the bottom of the back stack, so names come out in the order the screens were
    // pushed.
    for (int i = 0; i < fm.getBackStackEntryCount(); i++) names.add(fm.getBackStackEntryAt(i).getName());
    return names;
  }

  private RecyclerView recycler() {
    RecyclerView recycler = trade.getView().findViewById(R.id.recycler);
    // A fresh measure and layout on every call binds rows to the latest adapter data.
    recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    recycler.layout(0, 0, 1080, 1920);
    return recycler;
  }

  private int rows() {
    // Counts laid-out children, which equals the item count only while every row fits in 1920
    // pixels.
    return recycler().getChildCount();
  }

  private View row(int position) {
    // findViewHolderForAdapterPosition returns null for a position not laid out, which ends in
    // NullPointerException here.
    return recycler().findViewHolderForAdapterPosition(position).itemView;
  }

  private String rowText(int position, int id) {
    return ((TextView) row(position).findViewById(id)).getText().toString();
  }

  private void assertRow(int position, String title, String identifier, String offer, int icon) {
    assertEquals(title, rowText(position, R.id.title));
    assertEquals(identifier, rowText(position, R.id.description));
    assertEquals(offer, rowText(position, R.id.price));
    // Compares the drawable's source resource id, as recorded by Robolectric's shadow.
    assertEquals(icon, shadowOf(((ImageView) row(position).findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
  }

  private String text(int id) {
    return ((TextView) trade.getView().findViewById(id)).getText().toString();
  }

  /** The TextView showing exactly this text, visible or not. */
  private static View withText(View root, String text) {
    // Depth-first search returning the first match, whether or not it is visible. Callers then
    // check its visibility themselves.
    if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
    for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
      View found = withText(((ViewGroup) root).getChildAt(i), text);
      if (found != null) return found;
    }
    return null;
  }

  private static void dialogButton(int which) {
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("Are you sure you want to delete all items from your trade list?",
        ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    dialog.getButton(which).performClick();
    // Runs the click's posted work so the dialog has closed before the assertion.
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(dialog.isShowing());
  }

  private static void assertConnectionAlert() {
    AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(alert.isShowing());
    // The title is read through AppCompat's alertTitle id, since the alert is an androidx
    // AlertDialog.
    assertEquals("Connection Error", ((TextView) alert.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
  }
}
