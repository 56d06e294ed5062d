/*
 * A fragment that holds a ViewPager with a TabLayout and puts custom views on the first four tabs.
 * newInstance stores the starting page under "index". onCreateView inflates the binding and
 * injects preferences. onActivityCreated then builds the adapter, links the tabs and opens that
 * page, so it must run after onCreateView. Every later page change saves the simple class name of
 * that page's fragment under Constants.PAGE_SELECTED. Back presses go to the current page's
 * fragment through OnBackPressListener.
 */
package uk.zenlaro.sellyourbooks.modules.main;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import javax.inject.Inject;

import uk.zenlaro.sellyourbooks.Constants;
import uk.zenlaro.sellyourbooks.R;
import uk.zenlaro.sellyourbooks.TheDistanceApplication;
import uk.zenlaro.sellyourbooks.base.OnBackPressListener;
import uk.zenlaro.sellyourbooks.databinding.FragmentCarouselBinding;

public class CarouselFragment extends Fragment {
  /**
   * Public, so other classes can reach the pager and tabs; it is null until onCreateView runs.
   */
  public FragmentCarouselBinding binding;
  private ViewPagerAdapter adapter;
  SharedPreferences.Editor editor;

  @Inject SharedPreferences preferences;

  private int index;


  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Needs the arguments Bundle that newInstance attaches; a Bundle without the key opens page 0.
    index = getArguments().getInt("index", 0);
  }

  // Use factory pattern for creating a fragment, this ensures that fragment has arguments attached
  // in case of rotation
  public static CarouselFragment newInstance(int index) {
    CarouselFragment fragment = new CarouselFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("index", index);
    fragment.setArguments(bundle);
    return fragment;
  }


  @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_carousel, container, false);
    ((TheDistanceApplication) getActivity().getApplicationContext()).getApplicationComponent()
        .inject(this);
    // The one editor is shared by every page-change callback, and it needs the injected
    // preferences, so injection must happen first.
    editor = preferences.edit();
    return binding.getRoot();
  }

  /**
   * Must run after setupWithViewPager, because getTabAt relies on the tabs that call builds from
   * the adapter. Tabs 0 and 1 get only views. Tabs 2 and 3 also get click handlers.
   */
  private void addCustomTabs() {

    // add scan tab
    LinearLayout scanTab = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.custom_tab_scan, null);
    binding.tabs.getTabAt(0).setCustomView(scanTab);

    //add trade tab
    LinearLayout tradeTab = (LinearLayout) LayoutInflater.from(getContext())
        .inflate(R.layout.custom_tab_trade, null);
    binding.tabs.getTabAt(1).setCustomView(tradeTab);

    // Add account tab
    LinearLayout accountTab = (LinearLayout) LayoutInflater.from(getContext())
        .inflate(R.layout.custom_tab_account, null);
    accountTab.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Tapping the tab that is already open pops one entry off that page fragment's child back
        // stack. For example, a depth of 2 becomes 1; at depth 0 nothing happens. Tapping it from
        // any other page switches to it.
        if (binding.viewPager.getCurrentItem() == 2) {
          Fragment f = adapter.getRegisteredFragment(2);
          if (f != null && f.getChildFragmentManager().getBackStackEntryCount() > 0) {
            f.getChildFragmentManager().popBackStack();
          }
        } else {
          selectTab(2);
        }
      }
    });
    binding.tabs.getTabAt(2).setCustomView(accountTab);

    // Add Help tab
    LinearLayout faqTab = (LinearLayout) LayoutInflater.from(getContext())
        .inflate(R.layout.custom_tab_help, null);
    faqTab.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Same rule as the account tab, for page 3.
        if (binding.viewPager.getCurrentItem() == 3) {
          Fragment f = adapter.getRegisteredFragment(3);
          if (f != null && f.getChildFragmentManager().getBackStackEntryCount() > 0) {
            f.getChildFragmentManager().popBackStack();
          }
        } else {
          selectTab(3);
        }
      }
    });
    binding.tabs.getTabAt(3).setCustomView(faqTab);
  }

  public void selectTab(int position) {
    // The true flag makes the pager scroll with animation, unlike continueTrade.
    binding.viewPager.setCurrentItem(position, true);
  }

  /**
   * Moves the pager to the given page without animation.
   *
   * @param position Position to open \ Goto
   */
  public void continueTrade(int position) {
    binding.viewPager.setCurrentItem(position);
  }

  public boolean onBackPressed() {
    // Every page fragment must implement OnBackPressListener or this cast fails; false means no
    // fragment is registered for the page, and the caller then handles Back.
    OnBackPressListener currentFragment = (OnBackPressListener) adapter.getRegisteredFragment(
        binding.viewPager.getCurrentItem());
    return currentFragment != null ? currentFragment.onBackPressed() : false;
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Pass manager to access child fragments
    adapter = new ViewPagerAdapter(getResources(), getChildFragmentManager(), preferences);
    // Keeps one page on each side of the current page alive.
    binding.viewPager.setOffscreenPageLimit(1);
    binding.viewPager.setAdapter(adapter);
    binding.tabs.setupWithViewPager(binding.viewPager);
    binding.tabs.setSelectedTabIndicatorHeight(0);
    addCustomTabs();
    // The listener is added after this call, so it sees only later page changes and not this first
    // selection.
    selectTab(index);
    binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override public void onPageSelected(int position) {
        String fragmentName = adapter.getItem(position).getClass().getSimpleName();
        editor.putString(Constants.PAGE_SELECTED, fragmentName);
        // commit writes synchronously, so the name is stored before the callback returns.
        editor.commit();
      }

      @Override public void onPageScrollStateChanged(int state) {
      }
    });
  }
}
