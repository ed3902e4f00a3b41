// AndroidX Navigation code that R8 had inlined into MainActivity.onCreate (Navigation.findNavController and
// NavigationUI.setupWithNavController for the bottom navigation), with the imports of obfuscated names.
// Out of the build: MainActivity calls those two functions.

import B1.D_2

import B2.b_2
import androidx.fragment.app.B_2
import b4.a_2
import d5.k_2

import g.j_2
import java.lang.ref.WeakReference

import m6.f_2
import z1.d_2

        // Find the NavController attached to the nav host view or one of its parents
        val hostView = V0.c_2.a<View>(this, R.id.nav_host_fragment)
        /**
         * The chain starts at hostView and passes through k0, l0 and j0; a null result or one that
         * is not a D_2 fails here, so later lines always have a controller.
         */
        val navController = f_2.j0(f_2.l0(f_2.k0(B1.b_2.y, hostView), B1.b_2.z)) as D_2?
            ?: throw IllegalStateException("Activity $this does not have a NavController set on 2131362199")
        /**
         * Item selections go to b_2 built over navController; this listener is set before the
         * destination listener is registered.
         */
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
            // The replay passes the controller and the .b of the last back-stack entry, cast to
            // B1.j_2.
            destinationListener.a(navController, (backQueue.last() as B1.j_2).b)
        }
