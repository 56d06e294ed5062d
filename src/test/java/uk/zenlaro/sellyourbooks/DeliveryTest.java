/*
 * Runs the trade checkout's delivery step end to end under Robolectric. Each test seeds a user
 * with bank details and a list at the PACK stage, opens the trade, and waits for the delivery
 * screen those details lead to. Assertions read the screen's data binding, toasts, shared
 * preferences, and server state fetched through post or list. The Yodel tests compare the
 * spinner's selection with dates worked out locally from today, so validDates and firstValid must
 * match the screen's choice of the first weekday among the six days after today.
 */
package uk.zenlaro.sellyourbooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.View;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import uk.zenlaro.sellyourbooks.data.remote.models.AvailableCollectionDates;
import uk.zenlaro.sellyourbooks.databinding.FragmentCollectBinding;
import uk.zenlaro.sellyourbooks.databinding.FragmentHermesBinding;
import uk.zenlaro.sellyourbooks.databinding.FragmentYodelBinding;
import uk.zenlaro.sellyourbooks.modules.main.MainActivity;
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.CollectFragment;
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.HermesFragment;
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.ReviewTradeFragment;
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.YodelFragment;

/** Checkout: delivery by Collect+, Hermes or Yodel, then review. */
public class DeliveryTest extends Checkout {

  /** Packing instructions for one box, no postal labels, then review. */
  @Test public void packingThenReview() {
    userWithBankDetails("CP1 1AA", 2, "CASH", "PACK");
    MainActivity activity = openTrade();
    FragmentCollectBinding collect = binding(waitFor(activity, CollectFragment.class));
    // The basket loads asynchronously; waiting for its count first ensures the packing title
    // checked next belongs to this basket.
    waitUntil(() -> "2 Items".equals(collect.basket.numberItems.getText().toString()));
    assertText(app().getString(R.string.packing_instructions, "one box"), collect.packingInstructionsTitle);
    assertEquals(View.GONE, collect.postalLayout.getVisibility());
    click(collect.reviewTrade);
    waitFor(activity, ReviewTradeFragment.class);
    // Reaching review moves the list's stage on the server from PACK to REVIEW.
    assertEquals("REVIEW", list("ListStageCode"));
  }

  /** Instructions follow the box count; the labels form is prefilled from the account and saved to it; back from review is packing again. */
  @Test public void labelsFormIsPrefilledAndSavedToTheAccount() {
    userWithBankDetails("LS1 4AP", 21, "CASH", "PACK");
    MainActivity activity = openTrade();
    FragmentHermesBinding hermes = binding(waitFor(activity, HermesFragment.class));
    // With 21 items the title reads 2 boxes, where the 2 items of the first test gave one box.
    waitUntil(() -> app().getString(R.string.packing_instructions, "2 boxes").equals(hermes.packingInstructionsTitle.getText().toString()));
    click(hermes.sendLabels);
    assertEquals(View.VISIBLE, hermes.postalLayout.getVisibility());
    // The address fields fill once the account details arrive, so this waits for the first line
    // before reading the other fields.
    waitUntil(() -> "1 Book Street".equals(hermes.address1.getText().toString()));
    assertEquals("Ann Reader Leeds LS1 4AP", hermes.firstname.getText() + " " + hermes.surname.getText() + " "
        + hermes.town.getText() + " " + hermes.postcode.getText());
    hermes.address1.setText("2 Label Road");
    click(hermes.reviewTrade);

    waitFor(activity, ReviewTradeFragment.class);
    // Going on to review writes the edited first line back to the account, as GetUserInfo now
    // returns it.
    assertEquals("2 Label Road", post("GetUserInfo", "DeviceRef", device, "Ref", ref).get("AddressLine1").getAsString());
    assertEquals("REVIEW", list("ListStageCode"));
    // Back from review shows the Hermes screen again and sets the stage back to PACK. The stage is
    // awaited because it can reach the server after the screen appears.
    activity.onBackPressed();
    waitFor(activity, HermesFragment.class);
    waitUntil(() -> "PACK".equals(list("ListStageCode")));
  }

  /** Yodel: dates for the postcode (first valid one chosen), a refused address shows why; the address and date are stored, then review. */
  @Test public void yodelCollection() {
    userWithBankDetails("YO1 7HH", 2, "CASH", "PACK");
    MainActivity activity = openTrade();
    FragmentYodelBinding yodel = yodelWithDates(activity);
    assertEquals(6, yodel.date.getAdapter().getCount());
    assertEquals(firstValid().toString(), selected(yodel));

    // Moving focus from the postcode field to the telephone field triggers the postcode check, and
    // an unknown postcode is reported in a toast.
    yodel.postcode.requestFocus();
    yodel.postcode.setText("ZZ1");
    yodel.telephone.requestFocus();
    waitUntil(() -> "Sorry, we don't recognise the postcode ZZ1.".equals(ShadowToast.getTextOfLatestToast()));

    // The telephone number 12345 is refused on review, so the screen stays on Yodel.
    fillYodel(yodel, "12345");
    click(yodel.reviewTrade);
    waitUntil(() -> "Please enter a valid telephone number.".equals(ShadowToast.getTextOfLatestToast()));
    assertTrue(top(activity) instanceof YodelFragment);

    yodel.telephone.setText("01904 123456");
    click(yodel.reviewTrade);
    waitFor(activity, ReviewTradeFragment.class);
    // The chosen date is stored on the server as the list's collection date for this postcode.
    assertEquals(firstValid().toString(), post("GetAvailableCollectionDates", "DeviceRef", device, "Ref", ref, "Postcode", "YO1 7HH")
        .get("ListCollectionDate").getAsString());
    assertEquals("3 Collection Lane", prefs(Constants.PREFS_ADDRESS1_YODEL));
    assertEquals(firstValid().toString(), prefs(Constants.PREFS_DATE_YODEL));
  }

  /** Yodel keeps the saved details and date; a saved date no longer offered falls back to the first valid one. */
  @Test public void yodelKeepsTheSavedDate() {
    userWithBankDetails("YO1 7HH", 2, "CASH", "PACK");
    // Six consecutive days hold at least four weekdays, so this last valid date always differs
    // from the default first one.
    List<LocalDate> valid = validDates();
    String saved = valid.get(valid.size() - 1).toString();
    // commit writes synchronously, so the screen opened next reads these values.
    PreferenceManager.getDefaultSharedPreferences(app()).edit()
        .putString(Constants.PREFS_ADDRESS1_YODEL, "3 Collection Lane").putString(Constants.PREFS_DATE_YODEL, saved).commit();
    MainActivity activity = openTrade();
    FragmentYodelBinding yodel = yodelWithDates(activity);
    assertEquals(saved, selected(yodel));
    assertText("3 Collection Lane", yodel.address1);

    // A date outside the offered range replaces the saved one, and the screen then falls back to
    // the first valid date.
    PreferenceManager.getDefaultSharedPreferences(app()).edit()
        .putString(Constants.PREFS_DATE_YODEL, "2019-03-01").commit();
    MainActivity later = openTrade();
    FragmentYodelBinding again = yodelWithDates(later);
    assertEquals(firstValid().toString(), selected(again));
  }

  /** The Yodel screen, once its collection dates have come. */
  private static FragmentYodelBinding yodelWithDates(MainActivity activity) {
    FragmentYodelBinding yodel = binding(waitFor(activity, YodelFragment.class));
    // The adapter is set only when the dates arrive; reading its count or selection before that
    // would meet a null adapter.
    waitUntil(() -> yodel.date.getAdapter() != null);
    return yodel;
  }

  /**
   * Returns the selected entry's SQL date, or null when nothing is selected. Callers compare it
   * with LocalDate.toString, so a match needs the ISO year-month-day form.
   */
  private static String selected(FragmentYodelBinding yodel) {
    Object item = yodel.date.getSelectedItem();
    return item == null ? null : ((AvailableCollectionDates) item).getSqlDate();
  }

  /** The weekdays among the six collection dates offered (tomorrow on). */
  private static List<LocalDate> validDates() {
    List<LocalDate> out = new ArrayList<>();
    // Example: run on a Thursday, days one to six are Friday to Wednesday. Saturday and Sunday are
    // dropped, leaving Friday, Monday, Tuesday and Wednesday.
    for (int i = 1; i <= 6; i++) {
      LocalDate d = LocalDate.now().plusDays(i);
      if (d.getDayOfWeek() != DayOfWeek.SATURDAY && d.getDayOfWeek() != DayOfWeek.SUNDAY) out.add(d);
    }
    return out;
  }

  /**
   * Six consecutive days always include a weekday, so get(0) always has an element.
   */
  private static LocalDate firstValid() {
    return validDates().get(0);
  }
}
