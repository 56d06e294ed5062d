/*
 * Drives the drop-off point screen under Robolectric with a shadow Geocoder, a simulated location,
 * and the map fragment's GoogleMap. Each test opens DropOffActivity through the Help tab or
 * directly. Location prompts are answered by dispatching a permissions result the way the
 * framework does, and searches fire through the search field's IME action. Results are read from
 * the selected store's text views, the map's markers and circles, the next started intent, toasts
 * and alert dialogs. PlacesGeocoder's static offline flag is shared by every test and has to be
 * cleared after use.
 */
package uk.zenlaro.sellyourbooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import uk.zenlaro.sellyourbooks.modules.main.MainActivity;
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.DropOffActivity;

/** The drop-off points screen, opened from the Help tab: stores near the device, a typed place, marker taps, directions and its alerts. */
@Config(shadows = DropOffTest.PlacesGeocoder.class)
public class DropOffTest extends AppTest {

  /** Test-only Geocoder: a point geocodes to an address at that point; a few place names are known; offline, names fail. */
  @Implements(Geocoder.class)
  public static class PlacesGeocoder {
    /**
     * Static so a test can switch it while Robolectric creates the shadow instance; it outlives
     * the test that sets it, hence the finally block that clears it.
     */
    static boolean offline;

    /**
     * Reverse geocoding returns one address at exactly the given point, whatever maxResults is.
     */
    @Implementation protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
      List<Address> found = new ArrayList<>();
      found.add(address(latitude, longitude));
      return found;
    }

    @Implementation protected List<Address> getFromLocationName(String locationName, int maxResults) throws IOException {
      // Checked before any name matching, so while offline even a known name fails with an
      // IOException.
      if (offline) throw new IOException("Service not Available");
      List<Address> found = new ArrayList<>();
      // Only Lerwick, in any case and with surrounding spaces ignored, resolves; every other name
      // gives an empty list.
      if ("Lerwick".equalsIgnoreCase(locationName.trim())) found.add(address(60.1550, -1.1450));
      return found;
    }

    private static Address address(double latitude, double longitude) {
      // Only the coordinates are set, with no address lines or locality.
      Address a = new Address(Locale.UK);
      a.setLatitude(latitude);
      a.setLongitude(longitude);
      return a;
    }
  }

  @Before public void setUp() {
    // Each test starts with this device reference stored as already installed.
    installed("DROPOFFDEVICEREF0001");
  }

  @Test public void nearbyStoresShowAsMarkersWithTheNearestSelectedAndDirectionsRouteThere() {
    Location here = new Location(LocationManager.GPS_PROVIDER);
    here.setLatitude(54.7761);
    here.setLongitude(-1.5733);
    here.setTime(System.currentTimeMillis());
    // The simulated fix is set before the screen opens, so it is the location the screen receives
    // once permission is granted.
    shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

    DropOffActivity activity = fromHelp();
    answerLocationPrompt(activity, true);
    View screen = dropOff(activity).requireView();
    TextView name = screen.findViewById(R.id.name);
    // Once the stores load, the nearest one is selected without any tap.
    waitUntil(() -> "Market Place Stores".equals(name.getText().toString()));
    // The address view joins street, town and postcode with line breaks.
    assertEquals("7 Market Place\nDurham\nDH1 3NJ", ((TextView) screen.findViewById(R.id.address1)).getText().toString());
    assertEquals("0.1 mile area", ((TextView) screen.findViewById(R.id.radio)).getText().toString());
    GoogleMap map = map(activity);
    assertEquals(2, map.getMarkers().size());
    assertEquals(1, map.getCircles().size());

    screen.findViewById(R.id.directions).performClick();
    Intent route = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, route.getAction());
    assertEquals("com.google.android.apps.maps", route.getPackage());
    // Directions open Google Maps with the device fix as start and the selected store as
    // destination, each given as coordinates.
    assertEquals("http://maps.google.com/maps?f=d&hl=en&saddr=54.7761,-1.5733&daddr=54.7765,-1.5755", route.getDataString());

    shadowOf(activity).clickMenuItem(R.id.navigation_close);
    assertTrue(activity.isFinishing());
  }

  @Test public void aTypedPlaceFindsItsStoresAndATappedMarkerBecomesTheSelectedStore() {
    DropOffActivity activity = fromHelp();
    View screen = dropOff(activity).requireView();
    // The typed place replaces the stores shown, here with four markers.
    search(screen, "Leeds");
    TextView name = screen.findViewById(R.id.name);
    waitUntil(() -> "Headrow Convenience Store".equals(name.getText().toString()));
    GoogleMap map = map(activity);
    assertEquals(4, map.getMarkers().size());
    Marker manchester = null;
    // Keeps the last marker with that title; if none matches it stays null, and null is what the
    // click below receives.
    for (Marker m : map.getMarkers()) if (m.getTitle().equals("Oldham Street Express")) manchester = m;

    // Tapping a marker makes its store the selected one, and the map still has exactly one circle
    // afterwards.
    assertTrue(map.performMarkerClick(manchester));
    assertEquals("Oldham Street Express", name.getText().toString());
    assertEquals(1, map.getCircles().size());
    screen.findViewById(R.id.directions).performClick();
    // Here the start point has six decimals, unlike the four of the simulated fix in the first
    // test.
    assertEquals("http://maps.google.com/maps?f=d&hl=en&saddr=53.800000,-1.545000&daddr=53.4830,-2.2340",
        shadowOf(activity).getNextStartedActivity().getDataString());
  }

  @Test public void withoutALocationOrAStoreTheAlertsSaySo() {
    // Opened directly rather than from Help, and the location prompt is refused, so no fix is
    // available.
    DropOffActivity activity = Robolectric.buildActivity(DropOffActivity.class).setup().get();
    answerLocationPrompt(activity, false);
    View screen = dropOff(activity).requireView();
    screen.findViewById(R.id.directions).performClick();
    // With neither a fix nor a store, directions report the missing location.
    assertEquals("Location unavailable", latestAlertTitle());

    // Lerwick geocodes but yields no stores, so nothing is selected and directions now report that
    // instead.
    search(screen, "Lerwick");
    waitUntil(() -> ShadowToast.getLatestToast() != null);
    assertEquals("No stores found for: Lerwick", ShadowToast.getTextOfLatestToast());
    screen.findViewById(R.id.directions).performClick();
    assertEquals("No drop-off point selected", latestAlertTitle());

    search(screen, "");
    // The earlier toast is still the latest, so this waits for the toast count to reach two rather
    // than for a non-null toast.
    waitUntil(() -> ShadowToast.shownToastCount() == 2);
    // An empty search produces this text, which ends right after the colon and space.
    assertEquals("Invalid value for parameter: ", ShadowToast.getTextOfLatestToast());

    // Offline, the geocoder's IOException ends in the same no-stores toast as an empty result. The
    // flag is cleared in finally so later tests resolve names again.
    PlacesGeocoder.offline = true;
    try {
      search(screen, "Fair Isle");
      waitUntil(() -> ShadowToast.shownToastCount() == 3);
      assertEquals("No stores found for: Fair Isle", ShadowToast.getTextOfLatestToast());
    } finally {
      PlacesGeocoder.offline = false;
    }
  }

  @Test public void aLocationServiceErrorShowsAnAlert() {
    // Granting both location permissions up front means no prompt is raised, and the screen asks
    // for a location straight away.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
    // With every provider disabled no fix can arrive, which the screen reports in an alert.
    for (String provider : lm.getAllProviders()) shadowOf(lm).setProviderEnabled(provider, false);
    DropOffActivity activity = Robolectric.buildActivity(DropOffActivity.class).setup().get();
    waitUntil(() -> ShadowDialog.getLatestDialog() != null);
    AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
    TextView message = alert.findViewById(android.R.id.message);
    assertEquals("Location Service Error: No location available", message.getText().toString());
    // The loading indicator is no longer shown once the error appears.
    assertNotEquals(View.VISIBLE, dropOff(activity).requireView().findViewById(R.id.loading).getVisibility());
  }

  // ---- helpers ----

  /** Opens the drop-off points as the user does: the Help tab's "find a drop-off point". */
  private static DropOffActivity fromHelp() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Tab index 3 is the Help tab.
    main.getCarouselFragment().selectTab(3);
    // The Help page is built after the tab change, so its drop-off link is awaited before the
    // click.
    waitUntil(() -> main.findViewById(R.id.dropOffPoint) != null);
    main.findViewById(R.id.dropOffPoint).performClick();
    Intent intent = shadowOf(main).getNextStartedActivity();
    assertEquals(DropOffActivity.class.getName(), intent.getComponent().getClassName());
    // Building from the captured intent passes on whatever extras Help put on it.
    return Robolectric.buildActivity(DropOffActivity.class, intent).setup().get();
  }

  private static Fragment dropOff(Activity activity) {
    // The screen's content lives in the fragment at drop_off_fragment, and the other helpers reach
    // views and the map through it.
    return ((DropOffActivity) activity).getSupportFragmentManager().findFragmentById(R.id.drop_off_fragment);
  }

  /** Answers the location permission prompt the screen raised, as the user would. */
  private static void answerLocationPrompt(Activity activity, boolean grant) {
    // The request is raised after setup, so it is awaited rather than read at once.
    waitUntil(() -> shadowOf(activity).getLastRequestedPermission() != null);
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
    int[] results = new int[request.requestedPermissions.length];
    // The grant is applied to the application before the result is dispatched, so permission
    // checks made inside the callback agree with the answer.
    if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
    Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
    // Delivers the answer through the activity's request-permissions result path, as the framework
    // would, giving every requested permission the same result.
    shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK,
        new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
  }

  private static GoogleMap map(DropOffActivity activity) {
    // A one-element array lets the callback store the map, since a lambda can only capture
    // effectively final locals.
    GoogleMap[] map = new GoogleMap[1];
    ((SupportMapFragment) dropOff(activity).getChildFragmentManager().findFragmentByTag("map")).getMapAsync(m -> map[0] = m);
    // getMapAsync may call back later, so this waits until the callback has run.
    waitUntil(() -> map[0] != null);
    return map[0];
  }

  private static void search(View screen, String place) {
    EditText field = screen.findViewById(R.id.searchView);
    field.setText(place);
    // Firing the IME search action does what the keyboard's search key does.
    field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
  }

  private static String latestAlertTitle() {
    AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
    TextView title = alert.findViewById(androidx.appcompat.R.id.alertTitle);
    String text = title.getText().toString();
    // The dialog is dismissed after reading so it does not stay open over the screen for later
    // steps.
    alert.dismiss();
    return text;
  }
}
