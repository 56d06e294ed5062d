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

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;

import uk.zenlaro.sellyourbooks.modules.main.MainActivity;
import uk.zenlaro.sellyourbooks.modules.trade.TradeFragment;

/**
 * Set-up shared by the checkout job tests: a registered user with items, made by posting to the
 * backend replacement the JSON the app sends, stored as the app's login stores it; then the Trade
 * tab, which rebuilds its checkout screens from the list's stage.
 */
public abstract class Checkout extends AppTest {
  static final String[] BOOKS = {"9780140449136", "9780199535569", "9781853260001", "9780241954942", "9781471180934"};
  private static final OkHttpClient HTTP = new OkHttpClient();
  private static int users;

  protected String device, ref, email;

  /** Registers a user whose postcode picks the delivery service, with n items (books, £ offers from the catalogue). */
  protected void user(String postcode, int n) {
    device = call(null, "GetNewDeviceRef").get("Ref").getAsString();
    email = "buyer" + (++users) + "@example.com";
    ref = call(null, "RegisterUser", "Email", email, "Password", "secret1", "PasswordConfirm", "secret1",
        "RegisterContext", "ACCEPT", "Unsubscribe", "YES").get("Ref").getAsString();
    call(ref, "SetUserPersonalDetails", "FirstName", "Ann", "LastName", "Reader", "CompanyName", "",
        "AddressLine1", "1 Book Street", "AddressLine2", "", "AddressLine3", "", "AddressTown", "Leeds",
        "AddressCounty", "West Yorkshire", "AddressPostcode", postcode, "Unsubscribe", "1");
    for (int i = 0; i < n; i++) call(ref, "AddItemToActiveList", "Identifier", BOOKS[i % BOOKS.length], "PricingData", "");
    installed(device);
    loggedIn(ref, email);
  }

  /** Bank details stored on the account, as a previous submit would leave them. */
  protected void bankDetails() {
    call(ref, "SubmitPaymentDetailsBacs", "AccountName", "A Reader", "AccountNumber", "12345678", "SortCode", "12-34-56");
  }

  /** Moves the user's list through the given stages on the server. */
  protected void stage(String... stages) {
    for (String s : stages) assertEquals("OK", call(ref, "SetStage", "TargetStage", s).get("Status").getAsString());
  }

  /** Posts one action (or a comma-joined batch) as the app does; returns the first action's reply. */
  protected JsonObject call(String ref, String action, String... kv) {
    JsonObject body = new JsonObject();
    body.addProperty("Action", action);
    body.addProperty("ApiKey", Constants.API_KEY);
    body.addProperty("Version", Constants.VERSION);
    if (device != null) body.addProperty("DeviceRef", device);
    if (ref != null) body.addProperty("Ref", ref);
    for (int i = 0; i < kv.length; i += 2) body.addProperty(kv[i], kv[i + 1]);
    Request request = new Request.Builder().url("http://localhost:" + server.port() + "/")
        .post(RequestBody.create(MediaType.get("application/json; charset=UTF-8"), body.toString())).build();
    try (Response response = HTTP.newCall(request).execute()) {
      JsonObject data = JsonParser.parseString(response.body().string()).getAsJsonObject()
          .getAsJsonObject("ZapperApiResponse").getAsJsonObject("ResponseData");
      return data.getAsJsonObject(action.split(",")[0].trim() + "Response");
    } catch (IOException e) {
      throw new AssertionError(e);
    }
  }

  /** A field of the user's active list as the server holds it now. */
  protected String list(String field) {
    return call(ref, "GetActiveListInfo").get(field).getAsString();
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
}
