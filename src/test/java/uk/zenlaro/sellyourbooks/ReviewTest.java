package uk.zenlaro.sellyourbooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import uk.zenlaro.sellyourbooks.databinding.FragmentCollectBinding;
import uk.zenlaro.sellyourbooks.databinding.FragmentPaymentMethodBinding;
import uk.zenlaro.sellyourbooks.databinding.FragmentPaypalBinding;
import uk.zenlaro.sellyourbooks.databinding.FragmentReviewTradeBinding;
import uk.zenlaro.sellyourbooks.databinding.FragmentTradeBinding;
import uk.zenlaro.sellyourbooks.databinding.FragmentTradeCompletedBinding;
import uk.zenlaro.sellyourbooks.databinding.FragmentYodelBinding;
import uk.zenlaro.sellyourbooks.modules.main.MainActivity;
import uk.zenlaro.sellyourbooks.modules.trade.payment.PaymentMethodFragment;
import uk.zenlaro.sellyourbooks.modules.trade.payment.PaypalFragment;
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.CollectFragment;
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.ReviewTradeFragment;
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.TradeCompletedFragment;
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.YodelFragment;

/** Checkout: the review and completing the trade. */
public class ReviewTest extends Checkout {

  /** The summary of payment and Collect+ delivery (labels posted to the address just given), a promo code, back to packing. */
  @Test public void review() {
    userWithBankDetails("CP1 1AA", 2, "CASH", "PACK");
    MainActivity activity = openTrade();
    FragmentCollectBinding collect = binding(waitFor(activity, CollectFragment.class));
    click(collect.sendLabels);
    waitUntil(() -> "1 Book Street".equals(collect.address1.getText().toString()));
    collect.address1.setText("2 Label Road");
    click(collect.reviewTrade);

    FragmentReviewTradeBinding review = binding(waitFor(activity, ReviewTradeFragment.class));
    waitUntil(() -> texts(review.getRoot()).contains("A Reader / 12345678 / 12-34-56"));
    assertText("Collect+", review.deliveryService);
    assertText(app().getString(R.string.collect_address_text), review.textCollection);
    assertText(email, review.email);
    waitUntil(() -> texts(review.collectionLayout).contains("2 Label Road"));
    assertTrue(texts(review.collectionLayout).contains("CP1 1AA"));

    review.promocode.setText("bonus10");
    click(review.submitPromocode);
    waitUntil(() -> "Promotional code OK".equals(ShadowToast.getTextOfLatestToast()));

    activity.onBackPressed();
    waitFor(activity, CollectFragment.class);
    waitUntil(() -> "PACK".equals(list("ListStageCode")));
  }

  /** An empty promo code is refused on the phone; the server's refusal is shown in a dialog. */
  @Test public void refusedPromoCodes() {
    userWithBankDetails("LS1 4AP", 2, "CASH", "PACK", "REVIEW");
    MainActivity activity = openTrade();
    FragmentReviewTradeBinding review = binding(waitFor(activity, ReviewTradeFragment.class));
    click(review.submitPromocode);
    assertEquals(app().getString(R.string.promo_no_empty), ShadowToast.getTextOfLatestToast());

    review.promocode.setText("SPRING2019");
    click(review.submitPromocode);
    waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertText("Promotional code", dialog.findViewById(R.id.alertTitle));
    assertText("Sorry, this promotional code has expired.", dialog.findViewById(android.R.id.message));
  }

  /** Edit address opens the Yodel form with the saved details; edit payment takes the list back to payment and opens the PayPal form. */
  @Test public void editAddressAndPayment() {
    MainActivity activity = yodelReview();
    click(((FragmentReviewTradeBinding) binding(top(activity))).editAddress);
    FragmentYodelBinding yodel = binding(waitFor(activity, YodelFragment.class));
    waitUntil(() -> "3 Collection Lane".equals(yodel.address1.getText().toString()));
    assertEquals("REVIEW", list("ListStageCode"));

    MainActivity later = openTrade();
    FragmentReviewTradeBinding again = binding(waitFor(later, ReviewTradeFragment.class));
    click(again.editPayment);
    FragmentPaypalBinding paypal = binding(waitFor(later, PaypalFragment.class));
    waitUntil(() -> "ann@example.com".equals(paypal.paypal.getText().toString()));
    assertEquals("CASH", list("ListStageCode"));
  }

  /** With the server down a promo code shows the connection alert; Edit address still opens the Yodel form, and its review tap keeps it. */
  @Test public void serverDownAtTheReview() {
    MainActivity activity = yodelReview();
    FragmentReviewTradeBinding review = binding(top(activity));
    offline(() -> {
      review.promocode.setText("bonus10");
      click(review.submitPromocode);
      waitForConnectionAlert();

      click(review.editAddress);
      FragmentYodelBinding yodel = binding(waitFor(activity, YodelFragment.class));
      waitUntil(() -> "3 Collection Lane".equals(yodel.address1.getText().toString()));  // the failed user info has come
      click(yodel.reviewTrade);  // before any collection date has come
      assertTrue(top(activity) instanceof YodelFragment);
    });
  }

  /** The list is completed; the screen shows items, offer, reference, Hermes instructions and links; back shows a fresh Trade tab. */
  @Test public void completeTrade() {
    userWithBankDetails("LS1 4AP", 2, "CASH", "PACK", "REVIEW");
    String listRef = list("ListRef"), offer = list("TotalOffer");
    MainActivity activity = openTrade();
    click(reviewWithItems(activity).completeTrade);

    FragmentTradeCompletedBinding done = binding(waitFor(activity, TradeCompletedFragment.class));
    assertText("Total 2 Items", done.total);
    assertText("£" + offer, done.offer);
    assertText(listRef, done.reference);
    assertText(app().getString(R.string.text_hermes_trade_completed), done.textCollection);
    click(done.viewDrop);
    assertEquals(app().getString(R.string.link_hermes), shadowOf(activity).getNextStartedActivity().getDataString());
    click(done.facebook);
    assertEquals(app().getString(R.string.link_facebook), shadowOf(activity).getNextStartedActivity().getDataString());
    click(done.twitter);
    assertEquals(app().getString(R.string.link_twitter), shadowOf(activity).getNextStartedActivity().getDataString());

    FragmentTradeBinding list = backToEmptyList(activity);
    waitUntil(() -> list.recycler.getAdapter().getItemCount() == 0);
    assertEquals("VALUE", list("ListStageCode"));
    assertFalse("the completed list was replaced by a new one", listRef.equals(list("ListRef")));
  }

  /** A Yodel list is refused completion until the collection is set; then the Yodel summary, its instructions, and a fresh Trade tab. */
  @Test public void yodelTradeCompletesOnceTheCollectionIsSet() {
    userWithBankDetails("YO1 7HH", 2, "CASH", "PACK", "REVIEW");
    MainActivity activity = openTrade();
    click(reviewWithItems(activity).completeTrade);
    waitUntil(() -> "Please choose a collection date and address.".equals(ShadowToast.getTextOfLatestToast()));

    activity.onBackPressed();
    FragmentYodelBinding yodel = binding(waitFor(activity, YodelFragment.class));
    waitUntil(() -> "PACK".equals(list("ListStageCode")) && yodel.date.getAdapter() != null);
    fillYodel(yodel, "01904 123456");
    click(yodel.reviewTrade);

    FragmentReviewTradeBinding yodelReview = binding(waitFor(activity, ReviewTradeFragment.class));
    waitUntil(() -> "Yodel".equals(yodelReview.deliveryService.getText().toString()));
    assertText(app().getString(R.string.yodel_address_text), yodelReview.textCollection);
    assertEquals(View.GONE, yodelReview.email.getVisibility());
    List<String> address = texts(yodelReview.yodelLayout);
    assertTrue(address.toString(), address.contains("3 Collection Lane") && address.contains("York") && address.contains("YO1 7HH"));
    click(yodelReview.completeTrade);

    FragmentTradeCompletedBinding done = binding(waitFor(activity, TradeCompletedFragment.class));
    assertEquals(app().getString(R.string.text_yodel_trade_completed), done.textCollection.getText().toString());
    assertEquals(View.GONE, done.viewDrop.getVisibility());
    backToEmptyList(activity);
  }

  /** Yodel's review shows the PayPal details just sent, also after edit payment; completing after the edit returns to a fresh Trade tab. */
  @Test public void yodelReviewShowsTheDetailsJustSentAndBackAfterAnEditReachesTheTradeTab() {
    user("YO1 7HH", 2);
    stage("CASH");
    MainActivity activity = openTrade();
    FragmentPaymentMethodBinding method = binding(waitFor(activity, PaymentMethodFragment.class));
    waitUntil(method.paypal::hasOnClickListeners);
    click(method.paypal);
    FragmentReviewTradeBinding review = paypalThenYodelReview(activity, "ann@example.com");

    click(review.editPayment);
    FragmentReviewTradeBinding edited = paypalThenYodelReview(activity, "ann.reader@example.com");
    assertFalse(texts(edited.getRoot()).contains("ann@example.com"));
    click(edited.completeTrade);
    waitFor(activity, TradeCompletedFragment.class);
    backToEmptyList(activity);
  }

  /** Sends the PayPal email from the PayPal screen shown, then the Yodel collection; returns the review once it shows that email. */
  private static FragmentReviewTradeBinding paypalThenYodelReview(MainActivity activity, String paypalEmail) {
    FragmentPaypalBinding paypal = binding(waitFor(activity, PaypalFragment.class));
    paypal.paypal.setText(paypalEmail);
    click(paypal.sendItems);
    FragmentYodelBinding yodel = binding(waitFor(activity, YodelFragment.class));
    waitUntil(() -> yodel.date.getAdapter() != null && "2 Items".equals(yodel.basket.numberItems.getText().toString()));
    assertEquals(View.VISIBLE, yodel.basket.numberItems.getVisibility());
    fillYodel(yodel, "01904 123456");
    click(yodel.reviewTrade);
    FragmentReviewTradeBinding review = binding(waitFor(activity, ReviewTradeFragment.class));
    waitUntil(() -> texts(review.getRoot()).contains(paypalEmail));
    return review;
  }

  /** The review screen, once it shows the list's two items. */
  private static FragmentReviewTradeBinding reviewWithItems(MainActivity activity) {
    FragmentReviewTradeBinding review = binding(waitFor(activity, ReviewTradeFragment.class));
    waitUntil(() -> "2 Items".equals(review.basket.numberItems.getText().toString()));
    return review;
  }

  /** A Yodel user paid by PayPal, at REVIEW with a saved collection address: the app opened on the review, showing Yodel. */
  private MainActivity yodelReview() {
    user("YO1 7HH", 2);
    post("SubmitPaymentDetailsPaypal", "DeviceRef", device, "Ref", ref, "PaypalEmail", "ann@example.com");
    stage("CASH", "PACK", "REVIEW");
    PreferenceManager.getDefaultSharedPreferences(app()).edit().putString(Constants.PREFS_PAYMENT_METHOD, "PPL")
        .putString(Constants.PREFS_ADDRESS1_YODEL, "3 Collection Lane").commit();
    MainActivity activity = openTrade();
    FragmentReviewTradeBinding review = binding(waitFor(activity, ReviewTradeFragment.class));
    waitUntil(() -> "Yodel".equals(review.deliveryService.getText().toString()));
    return activity;
  }

  /** Back from the completed trade: the Trade tab shows its own empty list. */
  private static FragmentTradeBinding backToEmptyList(MainActivity activity) {
    activity.onBackPressed();
    FragmentTradeBinding list = binding(trade(activity));
    waitUntil(() -> top(activity) == null && "0 Items".equals(list.basket.numberItems.getText().toString()));
    return list;
  }
}
