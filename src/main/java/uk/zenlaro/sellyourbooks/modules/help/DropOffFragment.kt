/*
 * Shows drop-off stores on a map, lets the user pick one and opens a driving route to it. Once the
 * added map is ready, the fragment checks location permission, takes one location fix,
 * reverse-geocodes it and asks HelpViewModel for stores near that point. A typed search takes a
 * second path, asking the view model for stores matching the query text. Both paths feed
 * addMarkers, which redraws the markers and hands the nearest store to selectStore. Four string
 * fields are shared by these steps: latitude1/longitude1 hold the start point and
 * latitude2/longitude2 the chosen store, and toGoogleMaps reads all four.
 */
package uk.zenlaro.sellyourbooks.modules.help

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.patloew.rxlocation.RxLocation
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import uk.zenlaro.sellyourbooks.Constants
import uk.zenlaro.sellyourbooks.R
import uk.zenlaro.sellyourbooks.TheDistanceApplication
import uk.zenlaro.sellyourbooks.base.BaseFragment
import uk.zenlaro.sellyourbooks.data.remote.models.GetDropOffPointsByLatLngResponse
import uk.zenlaro.sellyourbooks.data.remote.models.GetDropOffPointsResponse
import uk.zenlaro.sellyourbooks.data.remote.models.Store
import uk.zenlaro.sellyourbooks.databinding.FragmentDropOffBinding
import uk.zenlaro.sellyourbooks.modules.main.MainActivity
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.CanShowInternetAlert
import uk.zenlaro.sellyourbooks.utils.showAlert

/**
 * Bundle key for the single boolean argument that decides whether the fragment's own toolbar is
 * shown.
 */
private const val ARG_PARAM1 = "param1"

class DropOffFragment : BaseFragment(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    @Inject
    lateinit var rxLocation: RxLocation
    @Inject
    lateinit var preferences: SharedPreferences
    private var mMap: GoogleMap? = null
    /**
     * Maps each map marker to the store it was drawn for, so onMarkerClick can find the store
     * behind a tapped marker.
     */
    private val mapMarkers = HashMap<Marker?, Store>()
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var helpViewModel: HelpViewModel
    private var mMapFragment: SupportMapFragment? = null
    private lateinit var binding : FragmentDropOffBinding
    /**
     * Read from the arguments in onCreate. When true, the toolbar gets a title; when false, it is
     * hidden.
     */
    private var showToolbar: Boolean = false
    /**
     * Coordinates are kept as strings. An empty string means "not known yet", which is how
     * toGoogleMaps and addMarkers tell whether a start point or a store has been set.
     */
    private var latitude1: String = ""
    private var latitude2: String = ""
    private var longitude1: String = ""
    private var longitude2: String = ""
    private var isShowing: Boolean = true
    /**
     * The shaded area around the selected store. It is kept so the next selection can remove it
     * first, leaving at most one circle on the map.
     */
    private var circle: Circle? = null
    /**
     * Installation preferences that hold the device reference. The field must be set before
     * getBodyMap runs, because any request made earlier would fail on the uninitialised lateinit.
     */
    private lateinit var prefs : SharedPreferences

    companion object {
        /**
         * Builds the fragment with the toolbar flag in its arguments, so the flag comes back in
         * onCreate after the fragment is recreated.
         */
        @JvmStatic
        fun newInstance(fromActivity: Boolean) = DropOffFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_PARAM1, fromActivity)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            showToolbar = it.getBoolean(ARG_PARAM1)
        }
        (requireActivity().applicationContext as TheDistanceApplication).applicationComponent!!.inject(this)
        helpViewModel = ViewModelProviders.of(this, viewModelFactory).get(HelpViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_drop_off, container, false)
        // A plain text input type, so the search box accepts free text and not only digits.
        binding.enterNumberLayout?.searchView?.inputType = InputType.TYPE_CLASS_TEXT
        if (showToolbar) {
            binding.toolbarLayout?.titleToolbar?.text = getString(R.string.drop_off_points)
        } else {
            binding.toolbarLayout?.layoutToolbar?.visibility = View.GONE
        }
        // Adds the map before the rest of the setup. Its onMapReady callback is what starts the
        // location and store loading.
        mapFragmentInit()
        prefs = requireActivity().getSharedPreferences(Constants.PREFS_INSTALLATION, Context.MODE_PRIVATE)
        binding.directions.setOnClickListener {
            toGoogleMaps()
        }
        binding.enterNumberLayout?.searchView?.hint = getString(R.string.drop_off_search_hint)
        // Any editor action, such as pressing search or enter on the keyboard, runs querySearch.
        binding.enterNumberLayout.searchView.setOnEditorActionListener(querySearch)
        return binding.root
    }

    /**
     * The route needs both points. Both latitude1 and longitude1 must be non-empty before the
     * store coordinates are checked, and each missing point gets its own alert. For example, a
     * known user location with no store selected yet shows the invalid-drop-off alert. The intent
     * is limited to the maps app package.
     */
    private fun toGoogleMaps() {
        // Drawing route:
        if (latitude1.isNotEmpty() && longitude1.isNotEmpty()) {
            if (latitude2.isNotEmpty() && longitude2.isNotEmpty()) {
                val uri = "http://maps.google.com/maps?f=d&hl=en&saddr=$latitude1,$longitude1&daddr=$latitude2,$longitude2"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                intent.setPackage("com.google.android.apps.maps")
                startActivity(intent)
            } else {
                activity?.let {
                    val title: String = getString(R.string.title_invalid_drop_off_location)
                    val message = getString(R.string.message_invalid_drop_off_location)
                    showAlert(it, title, message)
                }
            }
        } else {
            activity?.let {
                val title: String = getString(R.string.drop_off_invalid_user_location_title)
                val message = getString(R.string.drop_off_invalid_user_location_message)
                showAlert(it, title, message)
            }
        }
    }

    /**
     * Asks for fine and coarse location together and gets one granted result covering both. Only a
     * granted result goes on to getCurrentLocation; a denial does nothing more, so no stores are
     * loaded on that path.
     */
    private fun getPermissions() {
        val rxPermissions = RxPermissions(requireActivity())
        rxPermissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe { granted ->
                    if (granted) {
                        getCurrentLocation()
                    }
                }
    }

    private fun mapFragmentInit() {
        mMapFragment = SupportMapFragment.newInstance()
        mMapFragment?.getMapAsync(this)
        // Uses commitAllowingStateLoss, so the add still goes ahead if this runs after the
        // activity's state has been saved.
        childFragmentManager.beginTransaction().add(R.id.map_container, mMapFragment!!, "map").commitAllowingStateLoss()
    }

    /**
     * Registers this fragment as the marker click handler and turns off the map toolbar, then
     * either asks for permission or goes straight to getCurrentLocation. Only fine location is
     * checked here.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        googleMap.uiSettings?.isMapToolbarEnabled = false
        mMap?.setOnMarkerClickListener(this)
        if (!RxPermissions(requireActivity()).isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            getPermissions()
        } else {
            getCurrentLocation()
        }
    }

    /**
     * Clears the map and draws one marker per store, recording each one in mapMarkers. When
     * currentPosition is true, the reference point is the map's own my-location fix. When it is
     * false, the reference point is the stored latitude1/longitude1. With a reference point,
     * stores are sorted by straight-line distance: stores at 3 km and 800 m give the 800 m one.
     * That store is passed to selectStore along with the reference point. Without a known point on
     * the false path, the camera fits all the stores instead.
     */
    private fun addMarkers(stores: List<Store>, currentPosition: Boolean) {
        val iconMarker = BitmapDescriptorFactory.fromResource(R.drawable.icon_directions)
        // Clear existing markers first
        mMap?.clear()

        stores.forEach { store ->
            val marker: Marker? = mMap?.addMarker(MarkerOptions()
                    .icon(iconMarker)
                    .position(LatLng(store.calculatedLatitude!!.toDouble(), store.calculatedLongitude!!.toDouble()))
                    .title(store.siteName))
            mapMarkers[marker] = store
        }

        // If position is determined from the address
        if (!currentPosition) {
            if (latitude1.isNotEmpty() && longitude1.isNotEmpty()) {
                val startLocation = Location(LocationManager.GPS_PROVIDER)
                startLocation.latitude = latitude1.toDouble()
                startLocation.longitude = longitude1.toDouble()

                // Create a list of locations from the stores
                val storeLocations = stores.map { store ->
                    Location("").apply {
                        latitude = store.calculatedLatitude!!.toDouble()
                        longitude = store.calculatedLongitude!!.toDouble()
                    }
                }.sortedBy { location ->
                    location.distanceTo(startLocation)
                }

                // Get the closest location
                val closestLocation = storeLocations.firstOrNull()

                // Find the store corresponding to the closest location
                val closestStore = stores.find { store ->
                    closestLocation != null &&
                            closestLocation.latitude == store.calculatedLatitude!!.toDouble() &&
                            closestLocation.longitude == store.calculatedLongitude!!.toDouble()
                }

                // Select the closest store
                closestStore?.let {
                    selectStore(it, startLocation)
                }

            } else {
                // LatLngBounds.Builder.build needs at least one point. Both callers pass only
                // non-empty store lists.
                val builder = LatLngBounds.Builder()
                stores.forEach { store ->
                    builder.include(LatLng(store.calculatedLatitude!!.toDouble(), store.calculatedLongitude!!.toDouble()))
                }
                val bounds = builder.build()
                // The move waits for the map-loaded callback because bounds-based camera updates
                // need the map laid out. The 80 is padding in pixels around the stores.
                mMap?.setOnMapLoadedCallback {
                    mMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 80))
                }
            }
        } else {
            // If position is determined from current location
            val myLocation = mMap?.myLocation
            if (myLocation != null) {
                // Create a Location object from the user's current location
                val userLocation = myLocation

                // Create a list of locations from the stores
                val storeLocations = stores.map { store ->
                    Location("").apply {
                        latitude = store.calculatedLatitude!!.toDouble()
                        longitude = store.calculatedLongitude!!.toDouble()
                    }
                }.sortedBy { location ->
                    location.distanceTo(userLocation)
                }

                // Get the closest location
                val closestLocation = storeLocations.firstOrNull()

                // Find the store corresponding to the closest location
                val closestStore = stores.find { store ->
                    closestLocation != null &&
                            closestLocation.latitude == store.calculatedLatitude!!.toDouble() &&
                            closestLocation.longitude == store.calculatedLongitude!!.toDouble()
                }

                // Select the closest store
                closestStore?.let {
                    selectStore(it, userLocation)
                }
            }
        }
    }

    /**
     * Returning true consumes the click, so the map's default marker behaviour does not run. A tap
     * selects the store without moving the camera, because no user location is passed.
     */
    override fun onMarkerClick(markerSelected: Marker): Boolean {
        mapMarkers[markerSelected]?.let { store ->
            selectStore(store)
        }
        return true
    }

    /**
     * Shows the store's name, address and mile area in the detail views and saves its coordinates
     * as the route destination. It also replaces the highlight circle, which is 1000 metres in
     * radius because Circle radius is in metres. With a user location, the camera animates to fit
     * both points with 250 px of padding. Without one, the camera stays where it is.
     */
    private fun selectStore(store: Store, userLocation: Location? = null) {
        circle?.remove()
        longitude2 = store.calculatedLongitude.toString()
        latitude2 = store.calculatedLatitude.toString()
        // The two-argument Html.fromHtml exists only from API 24 (N). Older devices use the
        // deprecated one-argument form, and the flag value 0 gives the same legacy parsing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.name.text = Html.fromHtml(store.siteName, 0)
            binding.address1.text = Html.fromHtml(store.address, 0)
            binding.radio.text = Html.fromHtml("${store.miles} mile area", 0)
        } else {
            @Suppress("DEPRECATION")
            binding.name.text = Html.fromHtml(store.siteName)
            @Suppress("DEPRECATION")
            binding.address1.text = Html.fromHtml(store.address)
            @Suppress("DEPRECATION")
            binding.radio.text = Html.fromHtml("${store.miles} mile area")
        }
        val circleOptions = CircleOptions()
                .center(LatLng(store.calculatedLatitude!!.toDouble(), store.calculatedLongitude!!.toDouble()))
                .radius(1000.0)
                .strokeWidth(0f)
                .fillColor(Color.parseColor("#77cccccc"))
        circle = mMap!!.addCircle(circleOptions)

        if (userLocation != null) {
            val bounds = LatLngBounds.builder()
                    .include(LatLng(userLocation.latitude, userLocation.longitude))
                    .include(LatLng(store.calculatedLatitude!!.toDouble(), store.calculatedLongitude!!.toDouble()))
                    .build()

            mMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 250))
        }
    }

    @SuppressLint("CheckResult")
    private fun fetchLocation() {
        // Create location request and add updates for 1 interval
        rxLocation.location().updates(LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setNumUpdates(1))
                .subscribeOn(Schedulers.io())
                .flatMap { location -> rxLocation.geocoding().fromLocation(location).toObservable() }
                // The observer below touches views and the map, so it runs on the main thread.
                .observeOn(Schedulers.from(ContextCompat.getMainExecutor(requireContext())))
                .subscribeWith(object : DisposableObserver<Address>() {
                    // Stores the start point, asks for nearby stores and zooms to street level
                    // (13). getDropOffPoints takes longitude first, hence the argument order.
                    override fun onNext(address: Address) {
                        binding.loading?.loading?.visibility = View.GONE
                        latitude1 = address.latitude.toString()
                        longitude1 = address.longitude.toString()
                        getDropOffPoints(address.longitude.toString(), address.latitude.toString())
                        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(LatLng(address.latitude, address.longitude), 13f)
                        mMap?.animateCamera(cameraUpdate)
                    }

                    // The loading overlay is hidden on error as well as on success and completion,
                    // so it cannot stay on screen after a failed lookup.
                    override fun onError(e: Throwable) {
                        binding.loading?.loading?.visibility = View.GONE
                        val mainActivity = activity as? MainActivity
                        val position = mainActivity?.carouselFragment?.binding?.viewPager?.currentItem
                        // Alert only when the carousel page is unknown or at index 3
                        if (position == null || position == 3) {
                            activity?.let {
                                val title: String = getString(R.string.error_title_internet_connection)
                                showAlert(it, title, "Location Service Error: ${e.localizedMessage}")
                            }
                        }
                    }

                    override fun onComplete() {
                        binding.loading?.loading?.visibility = View.GONE
                    }
                })
    }

    @SuppressLint("MissingPermission")
    private fun getCurrentLocation() {
        // Falls back to asking for stores at "0","0" only when both permissions are missing.
        // Having either one is enough to enable the my-location layer and fetch a fix.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            getDropOffPoints("0", "0")
        } else {
            mMap?.isMyLocationEnabled = true
            fetchLocation()
            // Returning true replaces the button's default centring: each press fetches a new fix
            // and reloads the stores around it instead.
            mMap?.setOnMyLocationButtonClickListener {
                fetchLocation()
                true
            }
        }
    }

    /**
     * Builds the fields sent with every store request: the API key, the version and, when
     * getString returns a value, the device reference from installation preferences. The empty
     * default is used when the key is absent.
     */
    fun getBodyMap(): HashMap<String, String> {
        val bodyMap = HashMap<String, String>()
        bodyMap[Constants.KEY_API_KEY] = Constants.API_KEY
        bodyMap[Constants.KEY_VERSION] = Constants.VERSION
        val refDevice = prefs.getString(Constants.PREFS_DEVICE_REF, "")
        if (refDevice != null) {
            bodyMap[Constants.KEY_DEVICE_REF] = refDevice
        }
        return bodyMap
    }

    /**
     * Shows the loading overlay, sends the coordinates and observes the result for the fragment's
     * lifecycle. A failure asks the host activity to show the connection alert, if it implements
     * CanShowInternetAlert. Otherwise non-empty stores are drawn in current-position mode. The
     * overlay is hidden whatever the outcome.
     */
    private fun getDropOffPoints(longitude: String, latitude: String) {
        binding.loading?.loading?.visibility = View.VISIBLE
        val bodyMap: HashMap<String, String> = getBodyMap()
        helpViewModel.getDropOffPointsByLatLng(bodyMap, longitude, latitude).observe(this, { response: GetDropOffPointsByLatLngResponse? ->
            if (response?.failure != null) {
                (activity as? CanShowInternetAlert)?.showAlertInternetConnection()
            } else {
                if (response!!.stores!!.isNotEmpty()) {
                    addMarkers(response.stores!!, true)
                }
            }
            binding.loading?.loading?.visibility = View.GONE
        })
    }

    /**
     * Clears nothing before searching. It hides the soft keyboard using the search view's window
     * token.
     */
    private val querySearch = TextView.OnEditorActionListener { v, _, _ ->
        searchLocation(v.text.toString())
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.enterNumberLayout.searchView.windowToken, 0)
        true // Indicates that the action was handled
    }

    /**
     * Looks up stores for the typed text. On an "OK" status, the start point comes from the
     * response coordinates, or from the device geocoder when those are null or blank. If both are
     * missing, latitude1/longitude1 keep their earlier values. Stores are then drawn in address
     * mode, so the nearest one is chosen from that start point. Otherwise a failure shows the
     * connection alert, an error shows a toast, and any other status shows nothing.
     */
    private fun searchLocation(query: String) {
        binding.loading?.loading?.visibility = View.VISIBLE
        val bodyMap: HashMap<String, String> = getBodyMap()
        helpViewModel.getDropOffPoints(bodyMap, query).observe(this) { response: GetDropOffPointsResponse? ->
            response?.let {
                if (it.status == "OK") {
                    // Check if locationLatitude and locationLongitude are present
                    if (it.locationLatitude.isNullOrBlank() || it.locationLongitude.isNullOrBlank()) {
                        // Get LatLng using getLatLngFromAddress
                        val latLng = getLatLngFromAddress(query)
                        latLng?.let { coords ->
                            // Update latitude1 and longitude1 with the geocoded values
                            latitude1 = coords.latitude.toString()
                            longitude1 = coords.longitude.toString()
                        }
                        if (response.stores!!.isNotEmpty()) {
                            addMarkers(response.stores!!, false)
                        } else {
                            Toast.makeText(context, "No stores found for: $query", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        // Update latitude1 and longitude1 with the values from the response
                        latitude1 = it.locationLatitude!!
                        longitude1 = it.locationLongitude!!

                        if (response.stores!!.isNotEmpty()) {
                            addMarkers(response.stores!!, false)
                        } else {
                            Toast.makeText(context, "No stores found for: $query", Toast.LENGTH_SHORT).show()
                        }
                    }

                } else {
                    if (it.failure != null) {
                        (activity as? CanShowInternetAlert)?.showAlertInternetConnection()
                    } else if (it.error != null) {
                        Toast.makeText(context, "Invalid value for parameter: $query", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            binding.loading?.loading?.visibility = View.GONE
        }
    }

    /**
     * Uses the platform Geocoder with the fragment's context. A non-null result means the first
     * match's latitude and longitude.
     */
    private fun getLatLngFromAddress(address: String): LatLng? {
        val geocoder = Geocoder(requireContext())
        // Only the best match is requested. A null or empty result, or a geocoder that fails (no
        // network or no service), returns null.
        val addressList: List<Address>? = try {
            geocoder.getFromLocationName(address, 1)
        } catch (e: IOException) {
            null
        }
        return addressList?.firstOrNull()?.let {
            LatLng(it.latitude, it.longitude)
        }
    }


    /**
     * Returns false for every back press. The fragment takes no back action of its own.
     */
    override fun onBackPressed(): Boolean {
        return false
    }
}
