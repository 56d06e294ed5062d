/*
 * A walkthrough screen with five pages in a ViewPager and a circle indicator. The toolbar button
 * reads Skip on pages 0 to 3 and Done on page 4. Pressing it or Back ends the walkthrough.
 * Normally that stores firstUseApp as false and opens the main screen. When started with
 * "fromHelp" set to true, it only closes.
 */
package uk.zenlaro.sellyourbooks.modules.onboarding;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import uk.zenlaro.sellyourbooks.Constants;
import uk.zenlaro.sellyourbooks.R;
import uk.zenlaro.sellyourbooks.databinding.ActivityOnboardingBinding;
import uk.zenlaro.sellyourbooks.modules.main.MainActivity;

public class OnboardingActivity extends AppCompatActivity {

  /**
   * Sets getCount; the Done check in onPageSelected expects the last index, 4, to equal NUM_PAGES
   * - 1.
   */
  private static final int NUM_PAGES = 5;
  private ActivityOnboardingBinding binding;
  private PagerAdapter mPagerAdapter;
  private SharedPreferences.Editor editor;
  private SharedPreferences prefs;
  private boolean fromHelp;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding);
    setSupportActionBar(binding.toolbarLayout.toolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);

    prefs = getSharedPreferences(Constants.PREFS_INSTALLATION, Context.MODE_PRIVATE);
    editor = prefs.edit();

    mPagerAdapter = new SliderPagerAdapter(getSupportFragmentManager());
    binding.pager.setAdapter(mPagerAdapter);
    //circle indicator
    binding.indicator.setViewPager(binding.pager);
    // The indicator redraws its dots when the adapter reports a data change.
    mPagerAdapter.registerDataSetObserver(binding.indicator.getDataSetObserver());

    fromHelp = getIntent().getBooleanExtra("fromHelp", false);

    binding.toolbarLayout.skip.setOnClickListener(view -> {
      if (!fromHelp) {
        // Stored before the main screen opens, so the splash skips onboarding on later launches.
        editor.putBoolean("firstUseApp", false);
        editor.apply();
        startActivity(new Intent(OnboardingActivity.this, MainActivity.class));
        finish();
      } else {
        finish();
      }
    });

    binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override public void onPageSelected(int position) {
        // For example, swiping to page 4 shows Done, and swiping back to page 3 restores Skip.
        if (position != 4) {
          binding.toolbarLayout.skip.setText(R.string.skip);
        } else {
          binding.toolbarLayout.skip.setText(R.string.done);
        }
      }

      @Override public void onPageScrollStateChanged(int state) {

      }
    });
  }

  @Override
  public void onBackPressed(){
    // Back does not step through the pages; it does exactly what the skip button does.
    if (!fromHelp) {
      editor.putBoolean("firstUseApp", false);
      editor.apply();
      startActivity(new Intent(OnboardingActivity.this, MainActivity.class));
      finish();
    } else {
      finish();
    }
  }

  /**
   * Each page is built by OnBoardingFragment.newInstance; a state adapter can drop pages off
   * screen and recreate them from their arguments.
   */
  private class SliderPagerAdapter extends FragmentStatePagerAdapter {

    SliderPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override public Fragment getItem(int position) {
      return OnBoardingFragment.newInstance(position);
    }

    @Override public int getCount() {
      return NUM_PAGES;
    }
  }
}
