/*
 * Checks OnboardingActivity's five pages: each page's image and text, the indicator's dot count,
 * and the Skip label turning to Done on the last page. It also checks what Skip, Done and Back do.
 * The "fromHelp" extra chooses the outcome. Without it, the walkthrough writes firstUseApp=false
 * to the PREFS_INSTALLATION preferences and starts MainActivity. With it, the walkthrough only
 * finishes and writes nothing. Both paths finish the activity.
 */
package uk.zenlaro.sellyourbooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;

import uk.zenlaro.sellyourbooks.modules.main.MainActivity;
import uk.zenlaro.sellyourbooks.modules.onboarding.OnboardingActivity;

/** The walkthrough's five pages; Skip/Done/Back mark it seen and open the main screen in its place, or just close it from Help. */
public class OnboardingTest extends AppTest {
  /**
   * IMAGES and TEXTS are indexed by pager position, so their order must match the walkthrough's
   * page order.
   */
  private static final int[] IMAGES = {R.drawable.walkthrough1, R.drawable.walkthrough2, R.drawable.walkthrough3,
      R.drawable.walkthrough4, R.drawable.walkthrough5};
  private static final int[] TEXTS = {R.string.explanation1, R.string.explanation2, R.string.explanation3,
      R.string.explanation4, R.string.explanation5};

  @Test public void fivePagesThenDoneStoresSeenAndOpensMainScreen() {
    OnboardingActivity walkthrough = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
    ViewPager pager = walkthrough.findViewById(R.id.pager);
    TextView skip = walkthrough.findViewById(R.id.skip);

    assertEquals(5, ((ViewGroup) walkthrough.findViewById(R.id.indicator)).getChildCount());
    for (int i = 0; i < 5; i++) {
      // Moving the pager and idling the looper lets the page at i be created and attached before
      // page() searches the fragment manager for it.
      pager.setCurrentItem(i);
      shadowOf(Looper.getMainLooper()).idle();
      Fragment page = page(walkthrough, i);
      ImageView image = page.getView().findViewById(R.id.overlapImage);
      // The image is compared by the resource id Robolectric recorded when the drawable was
      // loaded, not by its pixels.
      assertEquals(IMAGES[i], shadowOf(image.getDrawable()).getCreatedFromResId());
      assertEquals(app().getString(TEXTS[i]), ((TextView) page.getView().findViewById(R.id.explanation)).getText().toString());
      // i < 4 expects Skip on pages 0 to 3 and Done on page 4, the last.
      assertEquals(app().getString(i < 4 ? R.string.skip : R.string.done), skip.getText().toString());
    }
    // The loop ends on the last page, so this tap is Done.
    skip.performClick();

    // A default of true means the assertion passes only if the walkthrough actually wrote false.
    assertFalse(installation().getBoolean("firstUseApp", true));
    assertEquals(MainActivity.class.getName(), shadowOf(walkthrough).getNextStartedActivity().getComponent().getClassName());
  }

  @Test public void skipAndBackOpenMainScreenOnFirstUseAndJustCloseFromHelp() {
    // Covers all four cases: Skip or Back, each on first use and from Help.
    for (boolean fromHelp : new boolean[] {false, true}) {
      for (boolean back : new boolean[] {false, true}) {
        // Clearing the preferences each round stops an earlier first-use round's write from
        // breaking the fromHelp round's contains() check.
        installation().edit().clear().commit();
        Intent intent = new Intent(app(), OnboardingActivity.class).putExtra("fromHelp", fromHelp);
        OnboardingActivity walkthrough = Robolectric.buildActivity(OnboardingActivity.class, intent).setup().get();
        if (back) {
          walkthrough.onBackPressed();
        } else {
          walkthrough.findViewById(R.id.skip).performClick();
        }
        Intent next = shadowOf(walkthrough).getNextStartedActivity();
        assertTrue("the walkthrough closes, so Back can't return to it", walkthrough.isFinishing());
        if (fromHelp) {
          assertNull(next);
          // From Help nothing is written; the key is absent, not merely true.
          assertFalse(installation().contains("firstUseApp"));
        } else {
          assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
          assertFalse(installation().getBoolean("firstUseApp", true));
        }
      }
    }
  }

  private static SharedPreferences installation() {
    return app().getSharedPreferences(Constants.PREFS_INSTALLATION, Context.MODE_PRIVATE);
  }

  private static Fragment page(OnboardingActivity walkthrough, int position) {
    for (Fragment f : walkthrough.getSupportFragmentManager().getFragments()) {
      // Pages are matched by the "viewPosition" argument each page fragment carries, not by their
      // order in the manager.
      if (f.getArguments().getInt("viewPosition") == position) return f;
    }
    // Fails the test with the missing position named.
    throw new AssertionError("no page " + position);
  }
}
