/*
 * Tests the Account tab's previous trades screens against the server. Each test installs a fresh
 * device and logs in an account through AccountTest's helpers. It builds its trades by direct
 * posts: items are added, then complete() walks the list to COMPLETED. The main screen is then
 * opened with USER_REGISTERED so the Account page shows the account. The screens nest as child
 * fragments: the trades list under the Account page, a trade under the list, an item under the
 * trade. Each Back pops only the innermost one.
 */
package uk.zenlaro.sellyourbooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uk.zenlaro.sellyourbooks.AccountTest.child;
import static uk.zenlaro.sellyourbooks.AccountTest.loggedInAccount;
import static uk.zenlaro.sellyourbooks.AccountTest.main;
import static uk.zenlaro.sellyourbooks.AccountTest.open;
import static uk.zenlaro.sellyourbooks.AccountTest.page;
import static uk.zenlaro.sellyourbooks.AccountTest.shown;

import android.Manifest;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import uk.zenlaro.sellyourbooks.modules.account.previous_trades.PreviousTradesDetailFragment;
import uk.zenlaro.sellyourbooks.modules.main.MainActivity;
import uk.zenlaro.sellyourbooks.modules.trade.ItemDetailFragment;

/** Account tab, previous trades: the completed trades, a trade's items, an item's detail, and Back one level at a time. */
@Config(qualifiers = "w360dp-h640dp")
public class PreviousTradesTest extends AppTest {
  /**
   * Static so the count carries across the separate test instances JUnit creates, giving each test
   * its own device.
   */
  private static int devices;
  private String device;

  @Before public void install() {
    // %01d only sets a minimum width of one, so the first test gets "PREVIOUSTRADEDEVICE1", the
    // second "PREVIOUSTRADEDEVICE2", and the tenth "PREVIOUSTRADEDEVICE10".
    device = String.format("PREVIOUSTRADEDEVICE%01d", ++devices);
    installed(device);
    // With CAMERA granted, opening the main screen asks for nothing.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
  }

  @Test public void aCompletedTradeOpensItsItemsAndAnItemItsDetail() {
    String ref = loggedInAccount("trader@example.com");
    // The first item's title, from the server's answer, is checked later in both the trade and the
    // item detail screens.
    String title = add(ref, "9780140449136").get("Title").getAsString();
    // A second item makes the trade show "Items: 2" and two rows.
    add(ref, "5011100000017");
    // The list reference is returned before completion so it can be found among the shown trades.
    String listRef = complete(ref);

    MainActivity main = main(Constants.USER_REGISTERED);
    Fragment account = page(main);
    Fragment trades = open(account, R.id.previous_trades);
    RecyclerView list = trades.getView().findViewById(R.id.recycler);
    // One completed trade gives one row once the list has loaded.
    waitUntil(() -> list.getChildCount() == 1);
    assertEquals(View.GONE, trades.getView().findViewById(R.id.emptyList).getVisibility());
    assertTrue(shown(trades).contains(listRef));

    list.getChildAt(0).performClick();
    // The child can be attached before its view exists, so the wait checks both its type and its
    // view.
    waitUntil(() -> child(trades) instanceof PreviousTradesDetailFragment && child(trades).getView() != null);
    Fragment trade = child(trades);
    RecyclerView items = trade.getView().findViewById(R.id.recycler);
    waitUntil(() -> items.getChildCount() == 2);
    assertTrue(shown(trade).contains("TRADE " + listRef));
    assertTrue(shown(trade).contains("Items: 2"));
    assertTrue(shown(trade).contains(title));

    items.getChildAt(0).performClick();
    waitUntil(() -> child(trade) instanceof ItemDetailFragment && child(trade).getView() != null);
    assertTrue(shown(child(trade)).contains(title));
    assertTrue(shown(child(trade)).contains("9780140449136"));

    // Each Back pops one nesting level; assertSame shows the parent kept its own instance and was
    // not rebuilt.
    main.onBackPressed();
    waitUntil(() -> child(trade) == null);
    assertSame(trade, child(trades));
    main.onBackPressed();
    waitUntil(() -> child(trades) == null);
    assertSame(trades, child(account));
    main.onBackPressed();
    waitUntil(() -> child(account) == null);
  }

  @Test public void aTradesItemsWithTheServerDownShowTheConnectionAlert() {
    String ref = loggedInAccount("offline@example.com");
    add(ref, "9780140449136");
    complete(ref);
    Fragment trades = open(page(main(Constants.USER_REGISTERED)), R.id.previous_trades);
    RecyclerView list = trades.getView().findViewById(R.id.recycler);
    waitUntil(() -> list.getChildCount() == 1);

    // Only the tap on the trade runs with the server down. The detail screen still opens, but it
    // must hide its loading view and show no rows.
    offline(() -> {
      list.getChildAt(0).performClick();
      waitForConnectionAlert();
      View trade = child(trades).getView();
      assertEquals(View.GONE, trade.findViewById(R.id.loading).getVisibility());
      assertEquals(0, ((RecyclerView) trade.findViewById(R.id.recycler)).getChildCount());
    });
  }

  @Test public void noCompletedTradesShowsTheEmptyText() {
    String ref = loggedInAccount("newcomer@example.com");
    // The item sits on an active list that is never completed, so there are no previous trades.
    add(ref, "9780140449136");

    Fragment trades = open(page(main(Constants.USER_REGISTERED)), R.id.previous_trades);
    waitUntil(() -> trades.getView().findViewById(R.id.emptyList).getVisibility() == View.VISIBLE);
    assertEquals(0, ((RecyclerView) trades.getView().findViewById(R.id.recycler)).getChildCount());
  }

  private JsonObject add(String ref, String identifier) {
    return post("AddItemToActiveList", "DeviceRef", device, "Ref", ref, "Identifier", identifier, "PricingData", "",
        "ListItemFormat", "Display");
  }

  /** Takes the user's list through the stages to COMPLETED as the checkout does; returns its ListRef. */
  private String complete(String ref) {
    // ListRef is read while this list is still the active one, before the stage moves.
    String listRef = post("GetActiveListInfo", "DeviceRef", device, "Ref", ref).get("ListRef").getAsString();
    stage(ref, "CASH");
    // Payment details are sent between CASH and PACK, the same order the checkout screens use.
    post("SubmitPaymentDetailsPaypal", "DeviceRef", device, "Ref", ref, "PaypalEmail", "trader@example.com");
    stage(ref, "PACK");
    stage(ref, "REVIEW");
    stage(ref, "COMPLETED");
    return listRef;
  }

  private void stage(String ref, String target) {
    // Every stage move must answer Status OK, so a refused transition fails here rather than in a
    // later screen check.
    assertEquals("OK", post("SetStage", "DeviceRef", device, "Ref", ref, "TargetStage", target).get("Status").getAsString());
  }
}
