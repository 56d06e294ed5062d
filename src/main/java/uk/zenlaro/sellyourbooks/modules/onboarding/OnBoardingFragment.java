/*
 * One page of the walkthrough. It reads "viewPosition" from the arguments set by newInstance and
 * shows the matching image and explanation. Positions 1 to 4 pick the second to fifth pair; 0 and
 * any other value pick the first.
 */
package uk.zenlaro.sellyourbooks.modules.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import uk.zenlaro.sellyourbooks.R;
import uk.zenlaro.sellyourbooks.databinding.FragmentOnboardingBinding;

/**
 * A simple {@link Fragment} subclass.
 */
public class OnBoardingFragment extends Fragment {
  private FragmentOnboardingBinding binding;

  public OnBoardingFragment() {
    // Required empty public constructor
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_onboarding, container, false);
    // Needs the arguments attached by newInstance; a Bundle without the key counts as position 0.
    int position = getArguments().getInt("viewPosition", 0);
    switch (position) {
      case 1:
        binding.overlapImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.walkthrough2));
        binding.explanation.setText(R.string.explanation2);
        break;
      case 2:
        binding.overlapImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.walkthrough3));
        binding.explanation.setText(R.string.explanation3);
        break;
      case 3:
        binding.overlapImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.walkthrough4));
        binding.explanation.setText(R.string.explanation4);
        break;
      case 4:
        binding.overlapImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.walkthrough5));
        binding.explanation.setText(R.string.explanation5);
        break;
      case 0:
      // An out-of-range position such as 7 falls through to here and shows the first page.
      default:
        binding.overlapImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.walkthrough1));
        binding.explanation.setText(R.string.explanation1);
        break;
    }
    return binding.getRoot();
  }

  /**
   * The position goes into arguments rather than a constructor parameter, because arguments are
   * restored when the framework recreates the fragment.
   */
  public static OnBoardingFragment newInstance(int viewPosition) {

    Bundle args = new Bundle();
    args.putInt("viewPosition", viewPosition);
    OnBoardingFragment fragment = new OnBoardingFragment();
    fragment.setArguments(args);
    return fragment;
  }

}
