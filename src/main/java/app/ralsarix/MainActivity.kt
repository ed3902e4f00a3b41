package app.ralsarix

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.ViewModelInitializer
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import androidx.viewbinding.ViewBindings

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.ar.core.ArCoreApk
import com.google.firebase.analytics.FirebaseAnalytics

import app.compose.ActivityMainBinding

import app.measure.ui.AdLoadCallback
import app.measure.ui.ButtonClickListener
import app.measure.ui.MainActivityCallback
import ui.MainViewModel

class MainActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: ActivityMainBinding

    lateinit var vm: MainViewModel

    lateinit var app: MainApp

    lateinit var firebaseAnalytics: FirebaseAnalytics

    @JvmField
    var appOpenCount = 0

    @JvmField
    var interstitialAd: InterstitialAd? = null

    @JvmField
    var adLoading = false

    @JvmField
    var resumed = false

    var arCoreDialog: AlertDialog? = null

    @JvmField
    val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        val layout = view as ConstraintLayout
        // The bottom navigation is required, so a layout without it fails here at once instead of
        // later through a null binding.
        val bottomNavigation = ViewBindings.findChildViewById<BottomNavigationView>(view, R.id.bottom_navigation)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.bottom_navigation)
            )
        binding = ActivityMainBinding(layout, bottomNavigation)
        setContentView(layout)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        val bottomNavigationView = binding.bottomNavigation
        // A null tint list shows the menu icons in their own colours rather than tinted.
        bottomNavigationView.setItemIconTintList(null)

        // Find the NavController attached to the nav host view or one of its parents
        val hostView = ActivityCompat.requireViewById<View>(this, R.id.nav_host_fragment)
        val navController = Navigation.findNavController(hostView)
        NavigationUI.setupWithNavController(bottomNavigationView, navController)

        app = application as MainApp
        val repository = app.database
        val billing = app.billingDataSource

        // The view model needs the repository and the billing source, so it is built through a
        // factory rather than a no-argument constructor.
        val initializers = ArrayList<ViewModelInitializer<*>>()
        initializers.add(ViewModelInitializer(MainViewModel::class.java) { MainViewModel(repository, billing) })
        val factory = ViewModelProvider.Factory.from(*initializers.toTypedArray())
        vm = ViewModelProvider(this, factory).get(MainViewModel::class.java)

        vm.showDialog.observe(this) { loadInterstitialAd() }
        vm.showPro.observe(this) { startActivity(Intent(this, ProActivity::class.java)) }
        vm.appOpenCount.observe(this) { MainActivityCallback(this, 0).invoke(it) }
        vm.proStatus.observe(this) { MainActivityCallback(this, 1).invoke(it) }
    }

    override fun onResume() {
        super.onResume()

        val bundle = Bundle()
        bundle.putString("screen_name", "main")
        firebaseAnalytics.logEvent("screen_view", bundle)

        // This runs on every resume, so the dialog returns each time the user comes back while
        // ARCore is not ready. A status still being checked is asked for again on the next resume;
        // any other status than SUPPORTED_INSTALLED counts as not installed.
        val availability = ArCoreApk.getInstance().checkAvailability(this)
        if (availability.isTransient) return
        if (availability != ArCoreApk.Availability.SUPPORTED_INSTALLED) {
            firebaseAnalytics.setUserProperty("play_ar_service", "not_installed")
            val builder = MaterialAlertDialogBuilder(this).setTitle(getString(R.string.ar_core))
            builder.setMessage(getString(R.string.ar_core_missing))
            builder.setCancelable(false)
            // On a device that supports AR, OK installs ARCore; without AR the screen cannot work,
            // so OK closes the activity.
            builder.setPositiveButton(getString(R.string.ok),
                if (availability.isSupported) ButtonClickListener(this, 2) else DialogInterface.OnClickListener { _, _ -> finish() })
            // The last resume's dialog goes first, so that dialogs do not stack.
            arCoreDialog?.dismiss()
            arCoreDialog = builder.create().also { it.show() }
        } else {
            firebaseAnalytics.setUserProperty("play_ar_service", "installed")
        }
    }

    // A dialog still up goes with the activity; a recreated one shows it again on resume.
    override fun onDestroy() {
        arCoreDialog?.dismiss()
        super.onDestroy()
    }

    // Starts loading an interstitial ad unless one is loading or already loaded
    fun loadInterstitialAd() {
        // adLoading is set before the request, so repeated showDialog events cannot start a second
        // load.
        if (!adLoading && interstitialAd == null) {
            adLoading = true
            InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000",
                AdRequest.Builder().build(), AdLoadCallback(this, 1))
        }
    }
}
