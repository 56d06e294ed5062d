/*
 * Tests the Help tab's pages under Robolectric. Each test launches MainActivity, switches the
 * carousel to tab 3, and reaches the Help fragment through the ViewPagerAdapter's registered
 * fragments. Help opens its pages as child fragments tagged Faqs, Terms, Contact and Settings,
 * which the tests find by tag. idle advances the main looper so fragment transactions and
 * RecyclerView layouts run before views are read. Server content is awaited with waitUntil, and
 * the contact test first builds a completed trade through server calls.
 */
package uk.zenlaro.sellyourbooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import uk.zenlaro.sellyourbooks.modules.account.ThankYouActivity;
import uk.zenlaro.sellyourbooks.modules.main.MainActivity;
import uk.zenlaro.sellyourbooks.modules.main.ViewPagerAdapter;
import uk.zenlaro.sellyourbooks.modules.onboarding.OnboardingActivity;
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.DropOffActivity;

/** The Help tab: FAQs, terms, contact form, settings and the two help links. */
public class HelpTest extends AppTest {
  /**
   * Used to install the app and in every server call userWithCompletedTrade makes, so the trade
   * belongs to this device.
   */
  private static final String DEVICE = "HELPDEVICEREF0000001";

  @Before public void setUp() {
    installed(DEVICE);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
  }

  @Test public void faqSectionsOpenTheirQuestionsATapExpandsTheHtmlAnswerAndBackGoesUpOneLevel() {
    Fragment help = helpTab(launch(null));
    help.requireView().findViewById(R.id.faqs).performClick();
    // Opening the FAQs is a fragment transaction, which runs only when the looper is advanced.
    idle();
    Fragment faqs = help.getChildFragmentManager().findFragmentByTag("Faqs");
    RecyclerView sections = faqs.requireView().findViewById(R.id.recycler);
    // Sections load asynchronously, so this waits for all three rows; index 1 is the second
    // section.
    waitUntil(() -> layout(sections).getChildCount() == 3);
    assertEquals("Sending your items", ((TextView) sections.getChildAt(1).findViewById(R.id.title)).getText().toString());

    sections.getChildAt(1).performClick();
    idle();
    // The question list is a child of the FAQs fragment, not of Help, which the back-press checks
    // below rely on.
    Fragment detail = faqs.getChildFragmentManager().findFragmentByTag("FaqDetail");
    RecyclerView questions = layout(detail.requireView().findViewById(R.id.recycler));
    assertEquals(2, questions.getChildCount());
    TextView title = questions.getChildAt(1).findViewById(R.id.title);
    TextView answer = questions.getChildAt(1).findViewById(R.id.description);
    assertEquals("How many boxes will I need?", title.getText().toString());
    assertEquals(View.GONE, answer.getVisibility());

    title.performClick();
    // The row is looked up again after layout, since the tap may rebind it and replace its views.
    answer = layout(questions).getChildAt(1).findViewById(R.id.description);
    assertEquals(View.VISIBLE, answer.getVisibility());
    assertEquals("Allow one box for every 20 items.", answer.getText().toString().trim());
    // LinkMovementMethod makes the links in the HTML answer tappable.
    assertTrue(answer.getMovementMethod() instanceof LinkMovementMethod);
    questions.getAdapter().notifyDataSetChanged();  // rows are bound again, as when they scroll back into view
    answer = layout(questions).getChildAt(1).findViewById(R.id.description);
    assertEquals("a rebind keeps the answer open", View.VISIBLE, answer.getVisibility());

    Activity main = (Activity) help.requireContext();
    // The first back press pops only the question list, leaving the sections visible.
    main.onBackPressed();
    idle();
    assertNull(faqs.getChildFragmentManager().findFragmentByTag("FaqDetail"));
    assertTrue(faqs.isVisible());
    // The second back press empties Help's container, returning to the Help menu.
    main.onBackPressed();
    idle();
    assertNull(help.getChildFragmentManager().findFragmentById(R.id.fragment_container));
  }

  @Test public void termsShowTheTradeTermsFromTheServerAsHtml() {
    Fragment help = helpTab(launch(null));
    help.requireView().findViewById(R.id.termsConditions).performClick();
    idle();
    View terms = help.getChildFragmentManager().findFragmentByTag("Terms").requireView();
    // The terms come from the server, so this waits until some view holds them.
    waitUntil(() -> textContaining(terms, "Offers are valid for 14 days") != null);
    String shown = textContaining(terms, "Offers are valid").getText().toString();
    assertTrue(shown.startsWith("Trade terms and conditions"));
    // No raw paragraph tags means the HTML was rendered rather than shown as source.
    assertFalse(shown.contains("<p>"));
  }

  @Test public void contactIsPrefilledListsTheTradesAndSendingOpensThanksWhichReturnsToHelp() {
    String email = "ann.reader@example.com";
    // refs[0] is the user ref and refs[1] the list ref of the completed trade.
    String[] refs = userWithCompletedTrade(email);
    loggedIn(refs[0], email);
    View contact = openContact(launch(null));
    TextView name = contact.findViewById(R.id.firstname);
    // The first-name field shows first and last name together once the account loads.
    waitUntil(() -> "Ann Reader".equals(name.getText().toString()));
    EditText emailField = contact.findViewById(R.id.email);
    assertEquals(email, emailField.getText().toString());
    // When logged in, the email comes from the account and cannot be edited.
    assertFalse(emailField.isEnabled());
    Spinner subject = contact.findViewById(R.id.subject);
    assertEquals(6, subject.getAdapter().getCount());
    Spinner trade = contact.findViewById(R.id.trade);
    waitUntil(() -> trade.getAdapter() != null);
    assertEquals(View.VISIBLE, trade.getVisibility());
    // The completed trade's list ref is the first choice in the trade spinner.
    assertEquals(refs[1], trade.getAdapter().getItem(0));

    subject.setSelection(1);
    ((EditText) contact.findViewById(R.id.query)).setText("Where is my payment?");
    contact.findViewById(R.id.send_message).performClick();
    Activity main = (Activity) contact.getContext();
    // The thank-you screen starts only after sending, so it is awaited.
    waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
    Intent thanks = shadowOf(main).getNextStartedActivity();
    assertEquals(ThankYouActivity.class.getName(), thanks.getComponent().getClassName());

    ThankYouActivity thankYou = Robolectric.buildActivity(ThankYouActivity.class, thanks).setup().get();
    assertEquals(thankYou.getString(R.string.message_sent), ((TextView) thankYou.findViewById(R.id.boxText)).getText().toString());
    thankYou.findViewById(R.id.button).performClick();
    // Its button starts MainActivity, which opens on tab 3, Help.
    MainActivity back = launch(shadowOf(thankYou).getNextStartedActivity());
    assertEquals(3, back.getCarouselFragment().binding.viewPager.getCurrentItem());
  }

  @Test public void contactWithoutLoginHasNoTradesAndARefusalShowsTheServersMessage() {
    View contact = openContact(launch(null));
    Spinner trade = contact.findViewById(R.id.trade);
    // Without a login there are no trades, so the trade spinner is hidden and the email field is
    // editable.
    waitUntil(() -> trade.getVisibility() == View.GONE);
    assertTrue(contact.findViewById(R.id.email).isEnabled());
    ((EditText) contact.findViewById(R.id.firstname)).setText("Ann");
    ((EditText) contact.findViewById(R.id.email)).setText("ann@example.com");
    contact.findViewById(R.id.send_message).performClick();
    waitUntil(() -> ShadowToast.getLatestToast() != null);
    // With no question entered, sending stops at this toast and no thank-you screen starts.
    assertEquals("Please enter your question.", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf((Activity) contact.getContext()).getNextStartedActivity());
  }

  @Test public void settingsShowAndStoreTheSwitchesAndShowTheVersion() {
    // Analytics is stored as on before launch, so the switch must read the stored value; crash
    // tracking has nothing stored and shows off.
    PreferenceManager.getDefaultSharedPreferences(app()).edit().putBoolean("pref_key_analytics_enabled", true).commit();
    Fragment help = helpTab(launch(null));
    help.requireView().findViewById(R.id.settings).performClick();
    idle();
    View settings = help.getChildFragmentManager().findFragmentByTag("Settings").requireView();
    CompoundButton crash = settings.findViewById(R.id.sw_crashtracker);
    CompoundButton analytics = settings.findViewById(R.id.sw_analytics);
    assertFalse(crash.isChecked());
    assertTrue(analytics.isChecked());
    assertEquals("Version 1.0", ((TextView) settings.findViewById(R.id.version)).getText().toString());

    crash.performClick();
    analytics.performClick();
    // Each click flips its switch and stores the new value. The defaults passed to getBoolean are
    // the opposite of the expected values, so these asserts fail if nothing was written.
    assertTrue(PreferenceManager.getDefaultSharedPreferences(app()).getBoolean("pref_key_crashlytics_enabled", false));
    assertFalse(PreferenceManager.getDefaultSharedPreferences(app()).getBoolean("pref_key_analytics_enabled", true));
  }

  @Test public void helpLinksOpenTheDropOffPointsAndTheWalkthroughWhichClosesBackToHelp() {
    MainActivity main = launch(null);
    Fragment help = helpTab(main);
    help.requireView().findViewById(R.id.dropOffPoint).performClick();
    assertEquals(DropOffActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

    help.requireView().findViewById(R.id.howWorks).performClick();
    Intent walkthrough = shadowOf(main).getNextStartedActivity();
    assertEquals(OnboardingActivity.class.getName(), walkthrough.getComponent().getClassName());
    OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, walkthrough).setup().get();
    onboarding.findViewById(R.id.skip).performClick();
    assertTrue(onboarding.isFinishing());
    // Skip finishes the walkthrough without starting another screen, leaving Help underneath.
    assertNull(shadowOf(onboarding).getNextStartedActivity());
  }

  // ---- helpers ----

  private static MainActivity launch(Intent intent) {
    // A null intent builds the activity as a plain launch; otherwise the given intent and its
    // extras reach it.
    MainActivity activity = (intent == null ? Robolectric.buildActivity(MainActivity.class)
        : Robolectric.buildActivity(MainActivity.class, intent)).setup().get();
    idle();
    return activity;
  }

  private static Fragment helpTab(MainActivity activity) {
    // Help is page 3 of the carousel and is read from the adapter's registered fragments after the
    // tab change has run.
    activity.getCarouselFragment().selectTab(3);
    idle();
    ViewPagerAdapter pages = (ViewPagerAdapter) activity.getCarouselFragment().binding.viewPager.getAdapter();
    return pages.getRegisteredFragment(3);
  }

  private static View openContact(MainActivity activity) {
    Fragment help = helpTab(activity);
    help.requireView().findViewById(R.id.contact).performClick();
    idle();
    // The Contact page is a child fragment of Help, found by tag, and its view is what the tests
    // fill in.
    return help.getChildFragmentManager().findFragmentByTag("Contact").requireView();
  }

  private static void idle() {
    // Runs every main-looper task due within the next 100 ms, including fragment transactions and
    // posted layout passes.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
  }

  /** Lets the pending frame run so a RecyclerView lays out its rows. */
  private static RecyclerView layout(RecyclerView recycler) {
    idle();
    return recycler;
  }

  private static TextView textContaining(View view, String part) {
    // Depth first: a view is checked before its children, and the first match in child order is
    // returned; null when nothing matches.
    if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) return (TextView) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        TextView found = textContaining(((ViewGroup) view).getChildAt(i), part);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** Registers Ann Reader and completes one trade for her, as the checkout screens would ask the server: {Ref, ListRef}. */
  private static String[] userWithCompletedTrade(String email) {
    // The same password is sent as its own confirmation, and the returned Ref identifies the user
    // in every call that follows.
    String ref = post("RegisterUser", "DeviceRef", DEVICE, "Email", email, "Password", "secret1", "PasswordConfirm", "secret1",
        "RegisterContext", "ACCEPT", "Unsubscribe", "YES").get("Ref").getAsString();
    post("SetUserPersonalDetails", "DeviceRef", DEVICE, "Ref", ref, "FirstName", "Ann", "LastName", "Reader");
    post("AddItemToActiveList", "DeviceRef", DEVICE, "Ref", ref, "Identifier", "9780140449136");
    String listRef = post("GetActiveListInfo", "DeviceRef", DEVICE, "Ref", ref).get("ListRef").getAsString();
    // CASH is set before the PayPal details are submitted, and the later stages follow in order.
    post("SetStage", "DeviceRef", DEVICE, "Ref", ref, "TargetStage", "CASH");
    post("SubmitPaymentDetailsPaypal", "DeviceRef", DEVICE, "Ref", ref, "PaypalEmail", email);
    for (String stage : new String[] {"PACK", "REVIEW", "COMPLETED"}) {
      // Each step must be answered OK; otherwise the trade would not reach COMPLETED for the
      // contact form to list.
      assertEquals("OK", post("SetStage", "DeviceRef", DEVICE, "Ref", ref, "TargetStage", stage).get("Status").getAsString());
    }
    return new String[] {ref, listRef};
  }
}
