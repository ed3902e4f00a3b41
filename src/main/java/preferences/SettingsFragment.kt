/*
 * Inflates the preference hierarchy from an XML resource; the preference library then reads and
 * writes each stored value itself.
 */
package preferences

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import app.ralsarix.R

/**
 * The Settings tab's preference list: units and scale, stored in the default SharedPreferences under
 * the keys their readers use ("unit", "angle", "speed", "area", "scale").
 */
class SettingsFragment : PreferenceFragmentCompat() {

    /**
     * A non-null rootKey opens the hierarchy at that nested screen; null shows the whole
     * hierarchy.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)
    }
}
