/*
 * Stand-in for androidx.viewbinding.ViewBindings (androidx.databinding:viewbinding), which no registry
 * reachable here serves. Only the member the app calls: the view lookup its bindings use.
 */
package androidx.viewbinding

import android.view.View

object ViewBindings {
    /** The view with this id inside rootView, or null when there is none. */
    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = rootView.findViewById(id)
}
