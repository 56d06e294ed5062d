/*
 * Drives the account tab of MainActivity under Robolectric against the server that AppTest starts
 * on loopback. Each test seeds the server directly through post (accounts, details, basket items),
 * opens MainActivity with a restart extra, fills fields with type and check, and taps buttons. It
 * then checks the stored preferences, the server's replies, and the intent the app starts, which
 * the test launches itself through main(Intent) or thankYou. Server state lasts for the whole
 * class, so each test uses its own emails and device ref. Refusals are read from the custom toast
 * that refusal returns.
 */
package uk.zenlaro.sellyourbooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import uk.zenlaro.sellyourbooks.modules.account.LoginFragment;
import uk.zenlaro.sellyourbooks.modules.account.MyAccountFragment;
import uk.zenlaro.sellyourbooks.modules.account.ThankYouActivity;
import uk.zenlaro.sellyourbooks.modules.main.MainActivity;
import uk.zenlaro.sellyourbooks.modules.main.ViewPagerAdapter;

/** Account tab: register, log in, reset password, my account, edit details, change email and password. */
@Config(qualifiers = "w360dp-h640dp")
public class AccountTest extends AppTest {
  /**
   * This is static because JUnit makes a new instance for each test, so the count keeps rising
   * across the class and no two tests share a device on the shared server.
   */
  private static int devices;
  private String device;

  @Before public void install() {
    // The pre-increment with %03d makes the first test "ACCOUNTTESTDEVICE001" and the third
    // "ACCOUNTTESTDEVICE003".
    device = String.format("ACCOUNTTESTDEVICE%03d", ++devices);
    // The app reads this device ref and sends it as DeviceRef, and it is the same value this
    // test's own posts use, so baskets made here are the ones the app sees.
    installed(device);
    // Any check of the camera permission then reports it as granted, with no request dialog.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
  }

  @Test public void registerCreatesTheAccountAndMovesTheBasket() {
    // The item is posted with a DeviceRef and no Ref, so it belongs to the device alone until
    // registration moves it to the new account.
    post("AddItemToActiveList", "DeviceRef", device, "Identifier", "9780140449136", "PricingData", "", "ListItemFormat", "Display");
    // No ref is stored yet, so the account tab's page is the login and registration screen.
    MainActivity main = main(Constants.USER_REGISTERED);
    Fragment login = page(main);
    register(login, "reg@example.com", "secret1", "secret1", true);
    type(login, R.id.postCode, "LS1 4AP");
    check(login, R.id.receive_emails, true);
    login.getView().findViewById(R.id.register).performClick();
    // Registration replies asynchronously; next blocks until the app starts the thank-you screen
    // and hands back that intent.
    Intent thanks = next(main);

    String ref = prefs().getString(Constants.PREFS_REF, "");
    // The server chooses the ref, so only its length is checked.
    assertEquals(20, ref.length());
    assertEquals("reg@example.com", prefs().getString(Constants.PREFS_EMAIL, ""));
    // TotalItems of "1" under the new ref shows that the device's basket moved to the account.
    assertEquals("1", post("GetActiveListInfo", "DeviceRef", device, "Ref", ref).get("TotalItems").getAsString());
    Activity thankYou = thankYou(thanks, "Thank you for registering", "Your account for reg@example.com is ready.");
    thankYou.findViewById(R.id.button).performClick();
    // The thank-you button starts MainActivity, which is built here from that intent.
    Fragment account = page(main(next(thankYou)));
    assertTrue(account instanceof MyAccountFragment);
    // The details come from the server after the page view exists, so the test waits instead of
    // asserting at once.
    waitUntil(() -> shown(account).contains("reg@example.com"));
    assertTrue(shown(account).contains("LS1 4AP"));
    assertTrue(((CheckBox) account.getView().findViewById(R.id.receive_emails)).isChecked());
  }

  @Test public void refusedRegistrationShowsTheServersTextsAndStoresNothing() {
    // The existing account makes the last attempt below hit the duplicate-email case.
    account("taken@example.com", "secret1");
    Fragment login = page(main(Constants.USER_REGISTERED));
    // Each register call rewrites all four fields, so each attempt carries one fault: mismatched
    // passwords, then unaccepted terms, then an empty email, then an existing account.
    register(login, "new@example.com", "secret1", "secret2", true);
    assertEquals("Registration failed: The passwords don't match.", refusal(login, R.id.register));
    register(login, "new@example.com", "secret1", "secret1", false);
    assertEquals("Registration failed: Please accept the terms and conditions to register.", refusal(login, R.id.register));
    register(login, "", "secret1", "secret1", true);
    assertEquals("Registration failed: Please enter a valid email address.", refusal(login, R.id.register));
    register(login, "taken@example.com", "secret1", "secret1", true);
    assertEquals("Registration failed: An account already exists for taken@example.com. Please log in.", refusal(login, R.id.register));
    // A refused registration leaves PREFS_REF absent, so the default "" is returned.
    assertEquals("", prefs().getString(Constants.PREFS_REF, ""));
  }

  @Test public void logInStoresTheUserMovesTheBasketAndRestartsOnMyAccount() {
    // The account is made without this device, so the basket item posted next sits under the
    // device only until login moves it.
    String ref = account("login@example.com", "secret1");
    post("AddItemToActiveList", "DeviceRef", device, "Identifier", "9780140449136", "PricingData", "", "ListItemFormat", "Display");
    MainActivity main = main(Constants.USER_REGISTERED);
    Fragment login = page(main);
    logIn(login, "login@example.com", "secret1");
    login.getView().findViewById(R.id.login).performClick();
    Intent restart = next(main);

    assertEquals(ref, prefs().getString(Constants.PREFS_REF, ""));
    assertEquals("login@example.com", prefs().getString(Constants.PREFS_EMAIL, ""));
    // reply is used because GetActiveListItems answers with an array; a size of one is the moved
    // item.
    assertEquals(1, reply("GetActiveListItems", "DeviceRef", device, "Ref", ref, "ListItemFormat", "Display").getAsJsonArray().size());
    // The restart must clear the task so that no earlier MainActivity remains under the new one.
    assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    Fragment account = page(main(restart));
    assertTrue(account instanceof MyAccountFragment);
    waitUntil(() -> shown(account).contains("login@example.com"));
  }

  @Test public void refusedLoginShowsTheServersTextsAndStoresNothing() {
    account("user@example.com", "secret1");
    Fragment login = page(main(Constants.USER_REGISTERED));
    logIn(login, "user@example.com", "wrong");
    String refused = "Login failed: The email address or password you entered is incorrect.";
    assertEquals(refused, refusal(login, R.id.login));
    // Empty fields get the same text as a wrong password.
    logIn(login, "", "");
    assertEquals(refused, refusal(login, R.id.login));
    assertEquals("", prefs().getString(Constants.PREFS_REF, ""));
  }

  @Test public void resetPasswordSendsTheReminderAndReturnsToTheAccountTab() {
    account("forgot@example.com", "secret1");
    MainActivity main = main(Constants.USER_REGISTERED);
    Fragment reset = resetPassword(main);
    type(reset, R.id.email, "forgot@example.com");
    reset.getView().findViewById(R.id.submitResetPassword).performClick();

    Activity thankYou = thankYou(next(main), "Password reminder sent", "We've sent a password reminder to forgot@example.com.");
    thankYou.findViewById(R.id.button).performClick();
    // A reminder stores nothing, so the account tab still shows the login screen.
    assertTrue(page(main(next(thankYou))) instanceof LoginFragment);
  }

  @Test public void refusedPasswordResetShowsTheServersTexts() {
    Fragment reset = resetPassword(main(Constants.USER_REGISTERED));
    type(reset, R.id.email, "nobody@example.com");
    assertEquals("Password reminder: We couldn't find an account for nobody@example.com.", refusal(reset, R.id.submitResetPassword));
    type(reset, R.id.email, "");
    assertEquals("Password reminder: Please enter a valid email address.", refusal(reset, R.id.submitResetPassword));
  }

  @Test public void myAccountShowsTheServersDetailsAndLogOutReturnsToLogin() {
    // With a ref and email already stored, the account tab opens straight on MyAccountFragment.
    String ref = loggedInAccount("me@example.com");
    details(ref, "Ann", "Smith", "1 High Street", "Leeds", "LS1 4AP", "YES");
    MainActivity main = main(Constants.USER_REGISTERED);
    Fragment account = page(main);
    waitUntil(() -> shown(account).contains("me@example.com"));
    assertTrue(shown(account).contains("Ann Smith"));
    // shown ends each TextView with '\n', so this matches either one view holding the three lines
    // or three consecutive views.
    assertTrue(shown(account).contains("1 High Street\nLeeds\nLS1 4AP"));
    assertTrue(((CheckBox) account.getView().findViewById(R.id.receive_emails)).isChecked());

    account.getView().findViewById(R.id.logOut).performClick();
    Intent restart = next(main);
    // Logging out removes the key rather than blanking it.
    assertFalse(prefs().contains(Constants.PREFS_REF));
    assertTrue(page(main(restart)) instanceof LoginFragment);
    // A fresh MainActivity opened after another login must show the second user's email, so
    // nothing from the first session is displayed.
    loggedInAccount("other@example.com");
    Fragment otherAccount = page(main(Constants.USER_REGISTERED));
    waitUntil(() -> shown(otherAccount).contains("other@example.com"));
  }

  @Test public void editDetailsSavesTheFormAndMyAccountShowsTheNewDetails() {
    String ref = loggedInAccount("edit@example.com");
    details(ref, "Ann", "Smith", "1 High Street", "Leeds", "LS1 4AP", "YES");
    Fragment account = page(main(Constants.USER_REGISTERED));
    Fragment edit = open(account, R.id.edit_details);
    // The form is filled from the server asynchronously.
    waitUntil(() -> text(edit.getView().findViewById(R.id.firstname)).equals("Ann"));
    assertEquals("LS1 4AP", text(edit.getView().findViewById(R.id.postcode)));
    assertTrue(((CheckBox) edit.getView().findViewById(R.id.receiveEmails)).isChecked());

    type(edit, R.id.firstname, "Beth");
    type(edit, R.id.address1, "2 Low Road");
    check(edit, R.id.receiveEmails, false);
    edit.getView().findViewById(R.id.update).performClick();
    // Both parts are needed: the edit screen has closed (no child) and the account page has
    // reloaded with the new name.
    waitUntil(() -> child(account) == null && shown(account).contains("Beth Smith"));

    assertTrue(shown(account).contains("2 Low Road\nLeeds\nLS1 4AP"));
    assertFalse(((CheckBox) account.getView().findViewById(R.id.receive_emails)).isChecked());
    JsonObject saved = post("GetUserInfo", "Ref", ref);
    // Three fields are compared in one string; the unticked receiveEmails box is saved as
    // Unsubscribe "0".
    assertEquals("Beth 2 Low Road 0", saved.get("Firstname").getAsString() + " " + saved.get("AddressLine1").getAsString()
        + " " + saved.get("Unsubscribe").getAsString());
  }

  @Test public void refusedEditKeepsTheFormAndTheServersDetails() {
    String ref = loggedInAccount("badpc@example.com");
    details(ref, "Ann", "Smith", "1 High Street", "Leeds", "LS1 4AP", "YES");
    Fragment account = page(main(Constants.USER_REGISTERED));
    Fragment edit = open(account, R.id.edit_details);
    waitUntil(() -> text(edit.getView().findViewById(R.id.postcode)).equals("LS1 4AP"));
    type(edit, R.id.postcode, "NOT A POSTCODE");
    type(edit, R.id.firstname, "Beth");
    edit.getView().findViewById(R.id.update).performClick();
    // The loading view going hidden marks the end of the refused request.
    waitUntil(() -> edit.getView().findViewById(R.id.loading).getVisibility() != View.VISIBLE);

    // After the refusal, the same edit screen is still the child.
    assertSame(edit, child(account));
    // The server still holds "Ann" even though "Beth" was typed, so nothing from the refused form
    // was saved.
    assertEquals("Ann", post("GetUserInfo", "Ref", ref).get("Firstname").getAsString());
  }

  @Test public void changeEmailStoresTheNewRefAndThanks() {
    String ref = loggedInAccount("old@example.com");
    MainActivity main = main(Constants.USER_REGISTERED);
    Fragment change = open(page(main), R.id.change_email);
    changeEmail(change, "new@example.com", "new@example.com", "secret1");
    change.getView().findViewById(R.id.updateEmail).performClick();
    Intent thanks = next(main);

    String newRef = prefs().getString(Constants.PREFS_REF, "");
    // Changing the email gives a new ref, which is read back with GetUserInfo to confirm the
    // address.
    assertNotEquals(ref, newRef);
    assertEquals("new@example.com", post("GetUserInfo", "DeviceRef", device, "Ref", newRef).get("Email").getAsString());
    assertEquals("new@example.com", prefs().getString(Constants.PREFS_EMAIL, ""));
    Activity thankYou = thankYou(thanks, "Email changed", "Your email address is now new@example.com.");
    thankYou.findViewById(R.id.button).performClick();
    Fragment account = page(main(next(thankYou)));
    waitUntil(() -> shown(account).contains("new@example.com"));
  }

  @Test public void changePasswordSavesItAndThanks() {
    loggedInAccount("pw@example.com");
    MainActivity main = main(Constants.USER_REGISTERED);
    Fragment change = open(page(main), R.id.change_password);
    changePassword(change, "secret1", "secret2");
    change.getView().findViewById(R.id.updatePassword).performClick();
    Intent thanks = next(main);

    // GetRef answering "OK" for the new password shows the server accepted "secret2".
    assertEquals("OK", post("GetRef", "Email", "pw@example.com", "Password", "secret2").get("Status").getAsString());
    thankYou(thanks, "Password changed", "Your password has been updated.");
  }

  @Test public void refusedEmailOrPasswordChangeShowsTheServersTextsAndKeepsTheRef() {
    String ref = loggedInAccount("keep@example.com");
    MainActivity main = main(Constants.USER_REGISTERED);
    Fragment email = open(page(main), R.id.change_email);
    changeEmail(email, "one@example.com", "two@example.com", "secret1");
    assertEquals("Change email: The email addresses don't match.", refusal(email, R.id.updateEmail));
    // Only the mismatch is corrected, so the next refusal is caused by the password alone.
    type(email, R.id.newEmail2, "one@example.com");
    type(email, R.id.password, "wrong");
    assertEquals("Change email: Your password is incorrect.", refusal(email, R.id.updateEmail));
    assertEquals(ref, prefs().getString(Constants.PREFS_REF, ""));

    // Back leaves the change-email screen so that My Account's rows can be tapped again.
    main.onBackPressed();
    Fragment password = open(page(main), R.id.change_password);
    changePassword(password, "wrong", "secret2");
    assertEquals("Change password: Your current password is incorrect.", refusal(password, R.id.updatePassword));
    // With the correct current password, the only fault left is the empty new password.
    changePassword(password, "secret1", "");
    assertEquals("Change password: Please enter a new password.", refusal(password, R.id.updatePassword));
  }

  // ---- helpers ----

  /** Creates an account on the server as another device would; returns its ref. */
  static String account(String email, String password) {
    // There is no DeviceRef, so the account holds no basket; the reply's Ref identifies it in
    // later posts.
    return post("RegisterUser", "Email", email, "Password", password, "PasswordConfirm", password,
        "RegisterContext", "ACCEPT", "Unsubscribe", "NO").get("Ref").getAsString();
  }

  /** An account made on the server, stored as logged in as the login screen does; returns its ref. */
  static String loggedInAccount(String email) {
    // The password is always "secret1", the value the change tests type as the current password.
    String ref = account(email, "secret1");
    loggedIn(ref, email);
    return ref;
  }

  /** Opens the thank-you screen the intent starts and checks its two texts. */
  private static Activity thankYou(Intent thanks, String box, String detail) {
    // setup() takes the activity through create, start and resume, so its texts are set before
    // they are read.
    Activity thankYou = Robolectric.buildActivity(ThankYouActivity.class, thanks).setup().get();
    assertEquals(box, text(thankYou.findViewById(R.id.boxText)));
    assertEquals(detail, text(thankYou.findViewById(R.id.detailText)));
    return thankYou;
  }

  /** Saves a user's name, address and emails choice on the server as the edit screen does. */
  static void details(String ref, String first, String last, String line1, String town, String postcode,
      String emails) {
    post("SetUserPersonalDetails", "Ref", ref, "FirstName", first, "LastName", last, "CompanyName", "", "AddressLine1", line1,
        "AddressLine2", "", "AddressLine3", "", "AddressTown", town, "AddressCounty", "", "AddressPostcode", postcode,
        "Unsubscribe", emails);
  }

  /** Taps a My Account row and returns the screen it opens. */
  static Fragment open(Fragment account, int row) {
    // Rows are tapped only after the account view's loading indicator has gone.
    waitUntil(() -> account.getView().findViewById(R.id.loading).getVisibility() != View.VISIBLE);
    account.getView().findViewById(row).performClick();
    // The child screen is added by a fragment transaction, so the test waits for it and for its
    // view.
    waitUntil(() -> child(account) != null && child(account).getView() != null);
    return child(account);
  }

  static void register(Fragment login, String email, String password1, String password2, boolean acceptTerms) {
    type(login, R.id.email_address_register, email);
    type(login, R.id.etPassword1, password1);
    type(login, R.id.etPassword2, password2);
    check(login, R.id.accept_terms, acceptTerms);
  }

  private static void logIn(Fragment login, String email, String password) {
    type(login, R.id.email_address_login, email);
    type(login, R.id.etPassword_login, password);
  }

  private static void changeEmail(Fragment change, String email1, String email2, String password) {
    type(change, R.id.newEmail1, email1);
    type(change, R.id.newEmail2, email2);
    type(change, R.id.password, password);
  }

  private static void changePassword(Fragment change, String current, String next) {
    type(change, R.id.etPassword1, current);
    type(change, R.id.etPassword2, next);
  }

  static Fragment resetPassword(MainActivity main) {
    Fragment login = page(main);
    login.getView().findViewById(R.id.forgot_password).performClick();
    waitUntil(() -> child(login) != null && child(login).getView() != null);
    return child(login);
  }

  /** Taps the button and returns the custom toast it brings up as "header: message"; no screen may start. */
  static String refusal(Fragment fragment, int button) {
    // The count is taken before the click, so a toast shown earlier cannot satisfy the wait.
    int shown = ShadowToast.shownToastCount();
    fragment.getView().findViewById(button).performClick();
    waitUntil(() -> ShadowToast.shownToastCount() > shown);
    // A refusal must not start any screen.
    assertNull(shadowOf(fragment.getActivity()).peekNextStartedActivity());
    View toast = ShadowToast.getLatestToast().getView();
    // For example, a title "Login failed" and a description "The email address or password you
    // entered is incorrect." join as "Login failed: The email address or password you entered is
    // incorrect."
    return text(toast.findViewById(R.id.title)) + ": " + text(toast.findViewById(R.id.description));
  }

  static Fragment child(Fragment parent) {
    // This returns null when the parent's container holds no fragment.
    return parent.getChildFragmentManager().findFragmentById(R.id.fragment_container);
  }

  static SharedPreferences prefs() {
    return PreferenceManager.getDefaultSharedPreferences(app());
  }

  static MainActivity main(String restart) {
    Intent intent = new Intent(app(), MainActivity.class);
    // A null restart adds no extra at all.
    if (restart != null) intent.putExtra(Constants.RESTART_ACTIVITY, restart);
    return main(intent);
  }

  static MainActivity main(Intent intent) {
    MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    // The pager registers its pages after setup, so the test waits until the account page exists
    // and has a view.
    waitUntil(() -> page(main) != null && page(main).getView() != null);
    return main;
  }

  /** The account tab's page. */
  static Fragment page(MainActivity main) {
    // Position 2 of the carousel's pager adapter is the page read here.
    return ((ViewPagerAdapter) main.getCarouselFragment().binding.viewPager.getAdapter()).getRegisteredFragment(2);
  }

  static Intent next(Activity activity) {
    // peek leaves the intent in place while waiting; get then removes it, so a later call sees the
    // next start.
    waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
    return shadowOf(activity).getNextStartedActivity();
  }

  static void type(Fragment fragment, int id, String text) {
    ((TextView) fragment.getView().findViewById(id)).setText(text);
  }

  static void check(Fragment fragment, int id, boolean checked) {
    ((CheckBox) fragment.getView().findViewById(id)).setChecked(checked);
  }

  static String text(View view) {
    return ((TextView) view).getText().toString();
  }

  /** The texts of the fragment's shown text views, one a line. */
  static String shown(Fragment fragment) {
    StringBuilder texts = new StringBuilder();
    collect(fragment.getView(), texts);
    return texts.toString();
  }

  private static void collect(View view, StringBuilder texts) {
    // A view that is not VISIBLE is skipped together with all of its children.
    if (view.getVisibility() != View.VISIBLE) return;
    // Buttons, check boxes and edit texts are TextViews, so their texts are collected too.
    if (view instanceof TextView) texts.append(((TextView) view).getText()).append('\n');
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
  }
}
