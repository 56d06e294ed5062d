package uk.zenlaro.sellyourbooks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

import uk.zenlaro.sellyourbooks.databinding.FragmentYodelBinding;
import uk.zenlaro.sellyourbooks.modules.main.MainActivity;
import uk.zenlaro.sellyourbooks.modules.trade.TradeFragment;

/**
 * Set-up shared by the checkout tests: a registered user with items, made by posting to the
 * backend replacement the JSON the app sends, stored as the app's login stores it; then the Trade
 * tab, which rebuilds its checkout screens from the list's stage.
 */
public abstract class Checkout extends AppTest {
  static final String[] BOOKS = {"9780140449136", "9780199535569", "9781853260001", "9780241954942", "9781471180934"};
  private static int users;

  protected String device, ref, email;

  /** Registers a user whose postcode picks the delivery service, with n items (books, £ offers from the catalogue). */
  protected void user(String postcode, int n) {
    device = post("GetNewDeviceRef").get("Ref").getAsString();
    email = "buyer" + (++users) + "@example.com";
    ref = post("RegisterUser", "DeviceRef", device, "Email", email, "Password", "secret1", "PasswordConfirm", "secret1",
        "RegisterContext", "ACCEPT", "Unsubscribe", "YES").get("Ref").getAsString();
    post("SetUserPersonalDetails", "DeviceRef", device, "Ref", ref, "FirstName", "Ann", "LastName", "Reader",
        "CompanyName", "", "AddressLine1", "1 Book Street", "AddressLine2", "", "AddressLine3", "", "AddressTown", "Leeds",
        "AddressCounty", "West Yorkshire", "AddressPostcode", postcode, "Unsubscribe", "1");
    for (int i = 0; i < n; i++) {
      post("AddItemToActiveList", "DeviceRef", device, "Ref", ref, "Identifier", BOOKS[i % BOOKS.length], "PricingData", "");
    }
    installed(device);
    loggedIn(ref, email);
  }

  /** A user as user() makes, with bank details stored as a previous submit would leave them, the list moved through the stages. */
  protected void userWithBankDetails(String postcode, int n, String... stages) {
    user(postcode, n);
    post("SubmitPaymentDetailsBacs", "DeviceRef", device, "Ref", ref, "AccountName", "A Reader", "AccountNumber", "12345678",
        "SortCode", "12-34-56");
    stage(stages);
  }

  /** Moves the user's list through the given stages on the server. */
  protected void stage(String... stages) {
    for (String s : stages) {
      assertEquals("OK", post("SetStage", "DeviceRef", device, "Ref", ref, "TargetStage", s).get("Status").getAsString());
    }
  }

  /** A field of the user's active list as the server holds it now. */
  protected String list(String field) {
    return post("GetActiveListInfo", "DeviceRef", device, "Ref", ref).get(field).getAsString();
  }

  /** Opens the app on the Trade tab. */
  protected static MainActivity openTrade() {
    Intent intent = new Intent(app(), MainActivity.class).putExtra(Constants.RESTART_ACTIVITY, Constants.CONTINUE_TRADE);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  protected static TradeFragment trade(MainActivity activity) {
    for (Fragment f : activity.getCarouselFragment().getChildFragmentManager().getFragments()) {
      if (f instanceof TradeFragment) return (TradeFragment) f;
    }
    throw new AssertionError("no Trade page");
  }

  /** The screen shown in the Trade tab's container (or, nested, in that screen's own container). */
  protected static Fragment top(MainActivity activity) {
    Fragment f = trade(activity).getChildFragmentManager().findFragmentById(R.id.fragment_container);
    while (f != null && f.isAdded() && f.getChildFragmentManager().findFragmentById(R.id.fragment_container) != null) {
      f = f.getChildFragmentManager().findFragmentById(R.id.fragment_container);
    }
    return f;
  }

  /** Waits until the Trade tab shows a screen of the given class, with its view. */
  @SuppressWarnings("unchecked")
  protected static <T extends Fragment> T waitFor(MainActivity activity, Class<T> screen) {
    waitUntil(() -> screen.isInstance(top(activity)) && top(activity).getView() != null);
    return (T) top(activity);
  }

  protected static <B extends ViewDataBinding> B binding(Fragment f) {
    return DataBindingUtil.getBinding(f.getView());
  }

  protected static String prefs(String key) {
    return PreferenceManager.getDefaultSharedPreferences(app()).getString(key, "");
  }

  protected static void click(View v) {
    v.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The shown texts of a screen, in layout order. */
  protected static List<String> texts(View root) {
    List<String> out = new ArrayList<>();
    if (root.getVisibility() != View.VISIBLE) return out;
    if (root instanceof TextView) out.add(((TextView) root).getText().toString());
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i)));
    }
    return out;
  }

  static void assertText(String expected, TextView view) {
    assertEquals(expected, view.getText().toString());
  }

  /** Fills the Yodel collection form with Ann Reader's York address and the given telephone number. */
  protected static void fillYodel(FragmentYodelBinding yodel, String telephone) {
    yodel.firstname.setText("Ann");
    yodel.surname.setText("Reader");
    yodel.address1.setText("3 Collection Lane");
    yodel.town.setText("York");
    yodel.postcode.setText("YO1 7HH");
    yodel.telephone.setText(telephone);
  }
}
