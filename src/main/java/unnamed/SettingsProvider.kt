/*
 * The watch bridge's settings: the Pebble phone app that the user picked to talk to. The choice is
 * kept in the preferences DataStore file datastore/pebblekit_android_app_picker.preferences_pb in
 * the app's files folder (the file ActionRunner's kind 10 names); one store serves each file. The
 * host manager (PebbleHostManager) saves the choice here.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.File
import kotlinx.coroutines.flow.first

class SettingsProvider private constructor(private val store: DataStore<Preferences>) {

    /** The package name of the picked Pebble app, or null when none was picked. */
    suspend fun selectedPackage(): String? = store.data.first()[SELECTED_PACKAGE]

    /**
     * Saves the Pebble app with this package name as the pick, or clears it for null (the host
     * reset, SignalCoroutineBody kind 12, has checked that the app is installed).
     */
    suspend fun saveSelectedHost(hostId: String?) {
        store.edit { preferences ->
            if (hostId == null) preferences.remove(SELECTED_PACKAGE) else preferences[SELECTED_PACKAGE] = hostId
        }
    }

    companion object {
        private val SELECTED_PACKAGE = stringPreferencesKey("selected_package")
        private val providers = HashMap<File, SettingsProvider>()

        fun forListener(context: Context): SettingsProvider {
            val file = File(context.applicationContext.filesDir, "datastore/pebblekit_android_app_picker.preferences_pb")
            return synchronized(providers) {
                providers.getOrPut(file) {
                    SettingsProvider(PreferenceDataStoreFactory.create { file })
                }
            }
        }
    }
}
