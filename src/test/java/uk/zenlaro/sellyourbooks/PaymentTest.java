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

/** Jobs 1 and 2 of the checkout: the payment method and the payment details. */
public class PaymentTest extends Checkout {

  /** Job 1: from the list to the method screen; a choice is set on the server and opens its form, prefilled; back to valuing. */
  @Test public void paymentMethod() {
    user("LS1 4AP", 2);
    bankDetails();
    call(ref, "SetPaymentMethod", "PaymentMethod", "PPL");
    MainActivity activity = openTrade();
    FragmentTradeBinding list = binding(trade(activity));
    waitUntil(() -> "2 Items".equals(list.basket.numberItems.getText().toString()));
    click(list.payment);

    FragmentPaymentMethodBinding method = binding(waitFor(activity, PaymentMethodFragment.class));
    waitUntil(method.paypal::isChecked);
    assertText("2 Items", method.basket.numberItems);
    assertEquals(View.VISIBLE, method.bankTransfer.getVisibility());
    assertEquals(View.VISIBLE, method.cheque.getVisibility());
    assertEquals("CASH", list("ListStageCode"));

    click(method.bankTransfer);
    FragmentBankTransferBinding form = binding(waitFor(activity, BankTransferFragment.class));
    assertEquals("BCS", list("PaymentMethod"));
    waitUntil(() -> "A Reader".equals(form.accountName.getText().toString()));
    assertText("12345678", form.accountNumber);
    assertEquals("12 34 56", form.sortCode1.getText() + " " + form.sortCode2.getText() + " " + form.sortCode3.getText());

    activity.onBackPressed();
    FragmentPaymentMethodBinding again = binding(waitFor(activity, PaymentMethodFragment.class));
    waitUntil(() -> true);
    assertTrue("the method screen shows the method just chosen", again.bankTransfer.isChecked());
    activity.onBackPressed();
    waitUntil(() -> top(activity) == null);
    assertEquals("VALUE", list("ListStageCode"));
  }

  /** Job 2: bank details typed in (sort code in three fields) are stored, the list is packing and the Hermes screen opens. */
  @Test public void paymentDetails() {
    user("LS1 4AP", 2);
    stage("CASH");
    MainActivity activity = openTrade();
    FragmentPaymentMethodBinding method = binding(waitFor(activity, PaymentMethodFragment.class));
    waitUntil(method.bankTransfer::hasOnClickListeners);
    click(method.bankTransfer);
    FragmentBankTransferBinding form = binding(waitFor(activity, BankTransferFragment.class));
    form.accountName.setText("Ann Reader");
    form.accountNumber.setText("87654321");
    form.sortCode1.setText("20");
    form.sortCode2.setText("30");
    form.sortCode3.setText("40");
    click(form.sendItems);

    waitFor(activity, HermesFragment.class);
    assertEquals("PACK", list("ListStageCode"));
    JsonObject stored = call(ref, "GetPaymentDetails");
    assertEquals("Ann Reader 87654321 20-30-40", stored.get("AccountName").getAsString() + " "
        + stored.get("AccountNumber").getAsString() + " " + stored.get("SortCode").getAsString());
  }

  /** Refused bank, cheque and PayPal details show the server's message, the list stays at payment; back returns to the methods. */
  @Test public void refusedDetailsShowTheServersMessage() {
    user("LS1 4AP", 2);
    stage("CASH");
    MainActivity activity = openTrade();
    FragmentPaymentMethodBinding method = binding(waitFor(activity, PaymentMethodFragment.class));
    waitUntil(method.bankTransfer::hasOnClickListeners);

    click(method.bankTransfer);
    FragmentBankTransferBinding bank = binding(waitFor(activity, BankTransferFragment.class));
    bank.accountName.setText("Ann Reader");
    bank.accountNumber.setText("87654321");
    bank.sortCode1.setText("2");
    bank.sortCode2.setText("30");
    bank.sortCode3.setText("40");
    click(bank.sendItems);
    waitUntil(() -> "Please enter a valid sort code (NN-NN-NN).".equals(ShadowToast.getTextOfLatestToast()));
    assertTrue(top(activity) instanceof BankTransferFragment);

    activity.onBackPressed();
    method = binding(waitFor(activity, PaymentMethodFragment.class));
    click(method.cheque);
    FragmentChequeBinding cheque = binding(waitFor(activity, ChequeFragment.class));
    cheque.firstname.setText("Ann");
    cheque.surname.setText("Reader");
    click(cheque.sendItems);
    waitUntil(() -> "Please enter your address.".equals(ShadowToast.getTextOfLatestToast()));
    assertTrue(top(activity) instanceof ChequeFragment);

    activity.onBackPressed();
    method = binding(waitFor(activity, PaymentMethodFragment.class));
    click(method.paypal);
    FragmentPaypalBinding paypal = binding(waitFor(activity, PaypalFragment.class));
    paypal.paypal.setText("ann.example.com");
    click(paypal.sendItems);
    waitUntil(() -> "Please enter a valid PayPal email address.".equals(ShadowToast.getTextOfLatestToast()));
    assertTrue(top(activity) instanceof PaypalFragment);
    assertEquals("CASH", list("ListStageCode"));
  }

  /** Cheque and PayPal go on to the delivery screen the list's delivery service names (here Collect+, then Yodel). */
  @Test public void chequeAndPaypalOpenTheListsDeliveryScreen() {
    user("CP1 1AA", 2);
    stage("CASH");
    MainActivity activity = openTrade();
    FragmentPaymentMethodBinding method = binding(waitFor(activity, PaymentMethodFragment.class));
    waitUntil(method.cheque::hasOnClickListeners);
    click(method.cheque);
    FragmentChequeBinding cheque = binding(waitFor(activity, ChequeFragment.class));
    cheque.firstname.setText("Ann");
    cheque.surname.setText("Reader");
    cheque.address1.setText("1 Book Street");
    cheque.town.setText("Leeds");
    cheque.postcode.setText("LS1 4AP");
    click(cheque.sendItems);
    waitFor(activity, CollectFragment.class);
    assertEquals("PACK", list("ListStageCode"));
    assertEquals("1 Book Street", call(ref, "GetPaymentDetails").get("AddressLine1").getAsString());

    activity.onBackPressed();
    waitFor(activity, ChequeFragment.class);
    activity.onBackPressed();
    method = binding(waitFor(activity, PaymentMethodFragment.class));
    call(ref, "SetUserPersonalDetails", "AddressPostcode", "YO1 7HH");
    click(method.paypal);
    FragmentPaypalBinding paypal = binding(waitFor(activity, PaypalFragment.class));
    paypal.paypal.setText("ann@example.com");
    click(paypal.sendItems);
    waitFor(activity, YodelFragment.class);
    assertEquals("PPL", list("PaymentMethod"));
    assertEquals("PACK", list("ListStageCode"));
  }
}
