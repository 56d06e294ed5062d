/*
 * A splash screen. It makes sure the installation prefs hold a device ref of exactly 20
 * characters, fetching a new one when they do not. It then makes one combined launch call and
 * stores the result through the view model. After a 3-second background wait it opens onboarding
 * on first use, or the main screen otherwise. Any response with a failure shows a dialog whose OK
 * button closes the activity. Two stores are used: the injected preferences (user ref, settings)
 * and the installation prefs file (device ref, firstUseApp).
 */
package uk.zenlaro.sellyourbooks.modules.onboarding;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import java.util.HashMap;

import javax.inject.Inject;

import uk.zenlaro.sellyourbooks.Constants;
import uk.zenlaro.sellyourbooks.R;
import uk.zenlaro.sellyourbooks.TheDistanceApplication;
import uk.zenlaro.sellyourbooks.modules.main.MainActivity;

public class LaunchScreenActivity extends AppCompatActivity {
  private static final int SPLASH_TIME = 3000;
  private LaunchViewModel launchViewModel;

  @Inject ViewModelProvider.Factory viewModelFactory;
  @Inject SharedPreferences preferences;

  private SharedPreferences prefs;
  private BackgroundTask backgroundTask;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_launch);

    ((TheDistanceApplication) getApplication().getApplicationContext()).getApplicationComponent()
        .inject(this);

    boolean showCrashLytics = preferences.getBoolean(getResources().getString(R.string.pref_key_crashlytics_enabled), true);

    prefs = getSharedPreferences(Constants.PREFS_INSTALLATION, Context.MODE_PRIVATE);

    launchViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(LaunchViewModel.class);

    // A missing ref reads as "" (length 0) and triggers a fetch, and so does any other length,
    // such as 19. Only a 20-character ref goes straight to getUserInfo.
    if (prefs.getString(Constants.PREFS_DEVICE_REF, "").length() != 20) {
      launchViewModel.getNewDeviceRef().observe(this, newDeviceRefResponse -> {
        if (newDeviceRefResponse.getFailure() != null) {
          showAlertInternetConnection();
        } else {
          // Saved before getUserInfo, because getBodyMapWithRef reads it back from prefs; apply
          // updates the in-memory copy at once, so that read sees it.
          prefs.edit().putString(Constants.PREFS_DEVICE_REF, newDeviceRefResponse.getRef()).apply();
          getUserInfo();
        }
      });
    } else {
      getUserInfo();
    }
  }

  private void getUserInfo() {
    // Must run before makeLaunchScreenCall, which joins the view model's action list into the
    // request when it builds it.
    if (preferences.contains(Constants.PREFS_REF)) {
      launchViewModel.addUserInfoAction();
    }
    launchViewModel.makeLaunchScreenCall(getBodyMapWithRef()).observe(this, launchScreenResponse -> {
      if (launchScreenResponse.getFailure() != null) {
        showAlertInternetConnection();
      } else {
        launchViewModel.setLaunchScreenData(launchScreenResponse);
        // The navigation wait starts only after a successful response has been stored.
        backgroundTask = new BackgroundTask();
        backgroundTask.execute();
      }
    });
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // A splash closed by Back, or replaced after a rotation, opens no screen; a new splash opens its own.
    if (backgroundTask != null) backgroundTask.cancel(true);
  }

  private void showAlertInternetConnection() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    // API 24 and above take the flags overload; older versions use the single-argument fromHtml.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      builder.setTitle(Html.fromHtml("<font color='#de000000'>" + getString(R.string.error_title_internet_connection) + "</font>", Html.FROM_HTML_MODE_LEGACY));
      builder.setMessage(Html.fromHtml("<font color='#737373'>" + getString(R.string.error_msg_internet_connection) + "</font>", Html.FROM_HTML_MODE_LEGACY));
    } else {
      builder.setTitle(Html.fromHtml("<font color='#de000000'>" + getString(R.string.error_title_internet_connection) + "</font>"));
      builder.setMessage(Html.fromHtml("<font color='#737373'>" + getString(R.string.error_msg_internet_connection) + "</font>"));
    }
    builder.setPositiveButton(getString(R.string.ok),
        (dialogInterface, i) -> {
          // Leaving the splash on a network failure closes it without opening any other screen.
          finish();
          dialogInterface.dismiss();
        });
    AlertDialog dialog = builder.create();
    dialog.show();
    // Dialog buttons exist only once the dialog is shown, so the colour is set after show().
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.colorGreen));
  }

  private HashMap<String, String> getBodyMapWithRef() {
    HashMap<String, String> optionsMap = new HashMap<>();
    optionsMap.put(Constants.KEY_API_KEY, Constants.API_KEY);
    optionsMap.put(Constants.KEY_VERSION, Constants.VERSION);
    optionsMap.put(Constants.KEY_DEVICE_REF, prefs.getString(Constants.PREFS_DEVICE_REF, ""));
    // Check if we have saved a ref
    if (preferences.getString(Constants.PREFS_REF, "").equals("")) {
      optionsMap.put(Constants.KEY_REF, prefs.getString(Constants.PREFS_DEVICE_REF, ""));
    } else {
      optionsMap.put(Constants.KEY_REF, preferences.getString(Constants.PREFS_REF, ""));
    }

    return optionsMap;
  }


  private HashMap<String, String> getBodyMap() {
    HashMap<String, String> optionsMap = new HashMap<>();
    optionsMap.put(Constants.KEY_API_KEY, Constants.API_KEY);
    optionsMap.put(Constants.KEY_VERSION, Constants.VERSION);
    optionsMap.put(Constants.KEY_DEVICE_REF, prefs.getString(Constants.PREFS_DEVICE_REF, ""));
    return optionsMap;
  }

  /**
   * Sleeps SPLASH_TIME (3000 ms) off the main thread. onPostExecute then navigates on the main
   * thread. Cancelling it when the splash is destroyed ends the wait without navigating.
   */
  private class BackgroundTask extends AsyncTask {

    @Override protected Object doInBackground(Object[] objects) {
      try {
        Thread.sleep(SPLASH_TIME);
      } catch (InterruptedException e) {
        // cancel(true) from onDestroy interrupts the sleep and lands here; AsyncTask then calls
        // onCancelled for a cancelled task, not onPostExecute.
        e.printStackTrace();
      }
      return null;
    }

    @Override protected void onPostExecute(Object o) {
      super.onPostExecute(o);
      // Check if first time user to optionally show help
      if (prefs.getBoolean("firstUseApp", true)) {
        startActivity(
            new Intent(LaunchScreenActivity.this, OnboardingActivity.class));
        finish();
      } else {
        startActivity(new Intent(LaunchScreenActivity.this, MainActivity.class));
        finish();
      }
    }
  }
}
