/*
 * The app's main view model under the name the settings, presence and session screens give it:
 * the class the application makes, so every instance is also an AppService, which holds all its
 * state and actions.
 */
package unnamed;

import com.norveren.signalstation.SignalApplication;

public final class LocationViewModel extends AppService {
    public LocationViewModel(SignalApplication application) {
        super(application);
    }
}
