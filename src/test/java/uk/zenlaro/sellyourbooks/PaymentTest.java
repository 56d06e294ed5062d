/*
 * Covers checkout from the item list through the payment method screen and the bank, cheque and
 * PayPal forms, driven through the Trade tab against the server. Tests seed a user and a list
 * stage with Checkout's helpers and direct post calls, open the Trade tab, and click through
 * fragments found with waitFor. They then check both the screen and the server's list fields
 * through list(...). The list stage moves as follows: VALUE becomes CASH on reaching the method
 * screen, and accepted details move it to PACK. Refused details leave it at CASH, and backing out
 * of the method screen returns it to VALUE. atPayment builds the usual starting point.
 */
package uk.zenlaro.sellyourbooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import uk.zenlaro.sellyourbooks.databinding.FragmentBankTransferBinding;
import uk.zenlaro.sellyourbooks.databinding.FragmentChequeBinding;
import uk.zenlaro.sellyourbooks.databinding.FragmentPaymentMethodBinding;
import uk.zenlaro.sellyourbooks.databinding.FragmentPaypalBinding;
import uk.zenlaro.sellyourbooks.databinding.FragmentTradeBinding;
import uk.zenlaro.sellyourbooks.modules.main.MainActivity;
import uk.zenlaro.sellyourbooks.modules.trade.payment.BankTransferFragment;
import uk.zenlaro.sellyourbooks.modules.trade.payment.ChequeFragment;
import uk.zenlaro.sellyourbooks.modules.trade.payment.PaymentMethodFragment;
import uk.zenlaro.sellyourbooks.modules.trade.payment.PaypalFragment;
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.CollectFragment;
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.HermesFragment;
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.YodelFragment;

/** Checkout: the payment method and the payment details. */
public class PaymentTest extends Checkout {

  /** From the list to the method screen; a choice is set on the server and opens its form, prefilled; back to valuing. */
  @Test public void paymentMethod() {
    // Two items, which is what the "2 Items" basket checks below expect.
    userWithBankDetails("LS1 4AP", 2);
    // PPL is already set on the server, so the method screen opens with PayPal checked.
    post("SetPaymentMethod", "DeviceRef", device, "Ref", ref, "PaymentMethod", "PPL");
    MainActivity activity = openTrade();
    FragmentTradeBinding list = binding(trade(activity));
    // Waiting for the basket count ensures the list has loaded before the payment button is
    // tapped.
    waitUntil(() -> "2 Items".equals(list.basket.numberItems.getText().toString()));
    click(list.payment);

    FragmentPaymentMethodBinding method = methodScreen(activity);
    waitUntil(method.paypal::isChecked);
    assertText("2 Items", method.basket.numberItems);
    assertEquals(View.VISIBLE, method.bankTransfer.getVisibility());
    assertEquals(View.VISIBLE, method.cheque.getVisibility());
    // Reaching the method screen has moved the list from VALUE to CASH.
    assertEquals("CASH", list("ListStageCode"));

    click(method.bankTransfer);
    FragmentBankTransferBinding form = binding(waitFor(activity, BankTransferFragment.class));
    // Choosing bank transfer records BCS as the list's payment method on the server.
    assertEquals("BCS", list("PaymentMethod"));
    // The form is prefilled from the stored bank details, which arrive asynchronously. Waiting on
    // the account name covers the other fields too.
    waitUntil(() -> "A Reader".equals(form.accountName.getText().toString()));
    assertText("12345678", form.accountNumber);
    // The sort code is split over three two-digit fields. Here they hold "12", "34" and "56".
    assertEquals("12 34 56", form.sortCode1.getText() + " " + form.sortCode2.getText() + " " + form.sortCode3.getText());

    activity.onBackPressed();
    FragmentPaymentMethodBinding again = methodScreen(activity);
    waitUntil(() -> true);
    assertTrue("the method screen shows the method just chosen", again.bankTransfer.isChecked());
    activity.onBackPressed();
    // A second Back leaves no screen above the Trade list.
    waitUntil(() -> top(activity) == null);
    assertEquals("VALUE", list("ListStageCode"));
  }

  /** Bank details typed in (sort code in three fields) are stored, the list is packing and the Hermes screen opens. */
  @Test public void paymentDetails() {
    MainActivity activity = atPayment("LS1 4AP");
    click(methodScreen(activity).bankTransfer);
    // "20" makes the sort code 20-30-40, a valid NN-NN-NN code.
    sendBankDetails(binding(waitFor(activity, BankTransferFragment.class)), "20");

    waitFor(activity, HermesFragment.class);
    assertEquals("PACK", list("ListStageCode"));
    JsonObject stored = post("GetPaymentDetails", "DeviceRef", device, "Ref", ref);
    // The three sort code fields come back from the server joined by dashes.
    assertEquals("Ann Reader 87654321 20-30-40", stored.get("AccountName").getAsString() + " "
        + stored.get("AccountNumber").getAsString() + " " + stored.get("SortCode").getAsString());
  }

  /** Refused bank, cheque and PayPal details show the server's message, the list stays at payment; back returns to the methods. */
  @Test public void refusedDetailsShowTheServersMessage() {
    MainActivity activity = atPayment("LS1 4AP");

    click(methodScreen(activity).bankTransfer);
    // "2" makes the first part a single digit, so the sort code reads 2-30-40 and the server
    // refuses it.
    sendBankDetails(binding(waitFor(activity, BankTransferFragment.class)), "2");
    waitUntil(() -> "Please enter a valid sort code (NN-NN-NN).".equals(ShadowToast.getTextOfLatestToast()));
    // A refusal keeps the form on screen so the details can be corrected.
    assertTrue(top(activity) instanceof BankTransferFragment);

    activity.onBackPressed();
    click(methodScreen(activity).cheque);
    FragmentChequeBinding cheque = binding(waitFor(activity, ChequeFragment.class));
    // Only names are given, no address lines, town or postcode, so the server refuses the cheque
    // details.
    cheque.firstname.setText("Ann");
    cheque.surname.setText("Reader");
    click(cheque.sendItems);
    waitUntil(() -> "Please enter your address.".equals(ShadowToast.getTextOfLatestToast()));
    assertTrue(top(activity) instanceof ChequeFragment);

    activity.onBackPressed();
    click(methodScreen(activity).paypal);
    FragmentPaypalBinding paypal = binding(waitFor(activity, PaypalFragment.class));
    // An address without "@" is refused as a PayPal email.
    paypal.paypal.setText("ann.example.com");
    click(paypal.sendItems);
    waitUntil(() -> "Please enter a valid PayPal email address.".equals(ShadowToast.getTextOfLatestToast()));
    assertTrue(top(activity) instanceof PaypalFragment);
    // After three refusals the list has never left CASH.
    assertEquals("CASH", list("ListStageCode"));
  }

  /** Cheque and PayPal go on to the delivery screen the list's delivery service names (here Collect+, then Yodel). */
  @Test public void chequeAndPaypalOpenTheListsDeliveryScreen() {
    // The postcode chosen here is the one whose delivery service leads to CollectFragment, as the
    // wait below checks.
    MainActivity activity = atPayment("CP1 1AA");
    click(methodScreen(activity).cheque);
    FragmentChequeBinding cheque = binding(waitFor(activity, ChequeFragment.class));
    cheque.firstname.setText("Ann");
    cheque.surname.setText("Reader");
    cheque.address1.setText("1 Book Street");
    cheque.town.setText("Leeds");
    cheque.postcode.setText("LS1 4AP");
    click(cheque.sendItems);
    waitFor(activity, CollectFragment.class);
    assertEquals("PACK", list("ListStageCode"));
    // The cheque's address is stored with the payment details.
    assertEquals("1 Book Street", post("GetPaymentDetails", "DeviceRef", device, "Ref", ref).get("AddressLine1").getAsString());

    activity.onBackPressed();
    waitFor(activity, ChequeFragment.class);
    activity.onBackPressed();
    FragmentPaymentMethodBinding method = methodScreen(activity);
    // Changing the user's postcode on the server before choosing PayPal makes the next delivery
    // screen YodelFragment instead of CollectFragment.
    post("SetUserPersonalDetails", "DeviceRef", device, "Ref", ref, "AddressPostcode", "YO1 7HH");
    click(method.paypal);
    FragmentPaypalBinding paypal = binding(waitFor(activity, PaypalFragment.class));
    paypal.paypal.setText("ann@example.com");
    click(paypal.sendItems);
    waitFor(activity, YodelFragment.class);
    // Sending PayPal details records PPL as the payment method.
    assertEquals("PPL", list("PaymentMethod"));
    assertEquals("PACK", list("ListStageCode"));
  }

  /** A user with two items and the list at payment: opens the Trade tab on the method screen, once its choices respond. */
  private MainActivity atPayment(String postcode) {
    user(postcode, 2);
    stage("CASH");
    MainActivity activity = openTrade();
    // A click on a view with no listener does nothing, so tests wait until the method choices have
    // their listeners.
    waitUntil(methodScreen(activity).bankTransfer::hasOnClickListeners);
    return activity;
  }

  private static FragmentPaymentMethodBinding methodScreen(MainActivity activity) {
    return binding(waitFor(activity, PaymentMethodFragment.class));
  }

  /** Types bank details (the sort code's first two digits as given) and sends them. */
  private static void sendBankDetails(FragmentBankTransferBinding form, String sortCode1) {
    // The account name and number are fixed; only the sort code's first part varies between
    // accepted and refused runs.
    form.accountName.setText("Ann Reader");
    form.accountNumber.setText("87654321");
    form.sortCode1.setText(sortCode1);
    form.sortCode2.setText("30");
    form.sortCode3.setText("40");
    click(form.sendItems);
  }
}
