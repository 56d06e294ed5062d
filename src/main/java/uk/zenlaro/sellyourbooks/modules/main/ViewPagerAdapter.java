/*
 * Supplies the main carousel's fragments by position and tracks which ones currently exist.
 * getItem builds a new fragment for a position, and picks page 2 from the user ref stored in
 * SharedPreferences. FragmentPagerAdapter calls getItem only when the FragmentManager holds no
 * fragment for that position yet. instantiateItem and destroyItem keep registeredFragments in step
 * with the pager, and getRegisteredFragment reads from that map.
 */
package uk.zenlaro.sellyourbooks.modules.main;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import uk.zenlaro.sellyourbooks.Constants;
import uk.zenlaro.sellyourbooks.modules.account.LoginFragment;
import uk.zenlaro.sellyourbooks.modules.account.MyAccountFragment;
import uk.zenlaro.sellyourbooks.modules.help.HelpFragment;
import uk.zenlaro.sellyourbooks.modules.scan.ScanFragment;
import uk.zenlaro.sellyourbooks.modules.trade.TradeFragment;

/**
 * The carousel's four pages: 0 Scan, 1 Trade, 2 Login or My Account, 3 Help. Keeps the pages
 * currently instantiated so the carousel can reach them.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
  /**
   * getCount returns this fixed value, so positions run 0 to 3, and position 3 lands in getItem's
   * default branch.
   */
  private static final int NUM_ITEMS = 4;

  private final SharedPreferences preferences;
  private final SparseArray<Fragment> registeredFragments = new SparseArray<>();

  public ViewPagerAdapter(Resources resources, FragmentManager fm, SharedPreferences preferences) {
    super(fm);
    this.preferences = preferences;
  }

  @NonNull @Override public Fragment getItem(int position) {
    switch (position) {
      case 0:
        return ScanFragment.newInstance();
      case 1:
        return TradeFragment.newInstance();
      // The choice is made only when this fragment is first created, so a later login or logout
      // does not swap page 2 until that fragment is created again.
      case 2:
        // Login while no user ref is stored, otherwise My Account.
        if ("".equals(preferences.getString(Constants.PREFS_REF, ""))) {
          return LoginFragment.newInstance();
        }
        return MyAccountFragment.newInstance();
      default:
        return HelpFragment.newInstance();
    }
  }

  @Override public int getCount() {
    return NUM_ITEMS;
  }

  @NonNull @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
    Fragment fragment = (Fragment) super.instantiateItem(container, position);
    // Records the fragment even when super returns one the FragmentManager already held, so
    // fragments restored after recreation are in the map too.
    registeredFragments.put(position, fragment);
    return fragment;
  }

  @Override public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    // Dropping the entry means getRegisteredFragment returns null for a page that is no longer
    // instantiated.
    registeredFragments.remove(position);
    super.destroyItem(container, position, object);
  }

  public Fragment getRegisteredFragment(int position) {
    return registeredFragments.get(position);
  }
}
