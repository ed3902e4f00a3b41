package app.ralsarix

import B1.D_2

import B2.b_2

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.c_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.B_2

import b4.a_2

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.ar.core.ArCoreApk
import com.google.firebase.analytics.FirebaseAnalytics

import d5.k_2

import g.j_2

import app.compose.h

import java.lang.ref.WeakReference

import m6.f_2

import app.measure.ui.AdLoadCallback
import ui.MainViewModel

import z1.d_2

class MainActivity : j_2() {
    lateinit var binding: h

    lateinit var vm: MainViewModel

    lateinit var app: MainApp

    lateinit var firebaseAnalytics: FirebaseAnalytics

    var pendingRequests = 0

    var interstitialAd: a_2? = null

    var adLoading = false

    var resumed = false

    val launcher: c_2 = l(b_2(21, this), B_2(2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(2131558429, null, false)
        val layout = view as ConstraintLayout
        // The bottom navigation is required, so a layout without it fails here at once instead of
        // later through a null binding.
        val bottomNavigation = v5.a_2.t(view, 2131362201) as BottomNavigationView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362201)
            )
        binding = h(layout, bottomNavigation)
        setContentView(layout)

        firebaseAnalytics = z5.a_2.a()

        val bottomNavigationView: k_2 = binding.b as BottomNavigationView
        // A null tint list shows the menu icons in their own colours rather than tinted.
        bottomNavigationView.setItemIconTintList(null)

        // Find the NavController attached to the nav host view or one of its parents
        val hostView = V0.c_2.a<View>(this, R.id.nav_host_fragment)
        val navController = f_2.j0(f_2.l0(f_2.k0(B1.b_2.y, hostView), B1.b_2.z)) as D_2?
            ?: throw IllegalStateException("Activity $this does not have a NavController set on 2131362199")
        bottomNavigationView.setOnItemSelectedListener(b_2(2, navController))
        // The nav controller keeps this listener, so the listener holds the view only weakly and
        // does not keep it alive.
        val weakReference = WeakReference(bottomNavigationView)
        val destinationListener = E1.a_2(weakReference, navController)
        navController.p.add(destinationListener)
        val backQueue = navController.g
        // Destinations already on the back stack were reached before the listener existed, so
        // replaying the top one brings the selected item in line now.
        if (!backQueue.isEmpty()) {
            destinationListener.a(navController, (backQueue.last() as B1.j_2).b)
        }

        app = application as MainApp
        val repository = app.repository()
        val billing = app.billingDataSource()

        // The view model needs the repository and the billing source, so it is built through a
        // factory rather than a no-argument constructor.
        val initializers = ArrayList<d_2<*>>()
        initializers.add(d_2(MainViewModel::class.java) { MainViewModel(repository, billing) })
        val factory = h(*initializers.toTypedArray())
        vm = A4.f_2(this, factory).r(MainViewModel::class.java) as MainViewModel

        vm.showDialog.e(this) { loadInterstitialAd() }
        vm.showPro.e(this) { startActivity(Intent(this, ProActivity::class.java)) }
    }

    override fun onResume() {
        super.onResume()

        val bundle = Bundle()
        bundle.putString("screen_name", "main")
        firebaseAnalytics.a(bundle, "screen_view")

        // This runs on every resume, so the dialog returns each time the user comes back while
        // ARCore is not ready. Any status other than SUPPORTED_INSTALLED counts as not installed,
        // including one still being checked.
        if (ArCoreApk.getInstance().checkAvailability(this) != ArCoreApk.Availability.SUPPORTED_INSTALLED) {
            firebaseAnalytics.b("play_ar_service", "not_installed")
            val builder = X4.b_2(this).g(getString(R.string.ar_core))
            val params = builder.a
            params.f = getString(2132017185)
            params.m = false
            // The screen cannot work without AR, so OK closes the activity.
            builder.f(getString(R.string.ok)) { _, _ -> finish() }
            builder.create().show()
        } else {
            firebaseAnalytics.b("play_ar_service", "installed")
        }
    }

    // Starts loading an interstitial ad unless one is loading or already loaded
    fun loadInterstitialAd() {
        // adLoading is set before the request, so repeated showDialog events cannot start a second
        // load.
        if (!adLoading && interstitialAd == null) {
            adLoading = true
            val requestBuilder = O5.c_2(14)
            a_2.a(this, "ca-app-pub-0000000000000000/0000000000",
                R3.d_2(requestBuilder), AdLoadCallback(this, 1))
        }
    }
}
