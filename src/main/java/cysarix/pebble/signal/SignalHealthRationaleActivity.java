/*
 * Shows a fixed explanation of how health data is read, stored and shared, built in code as a
 * single TextView with no layout resource.
 */
package cysarix.pebble.signal;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public final class SignalHealthRationaleActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TextView textView = new TextView(this);
        textView.setText("Signal Station reads only the health types you choose. " +
                "Imported readings are encrypted on this device and stay here until deleted. " +
                "A language model receives health context only when you explicitly send a " +
                "request with those sources enabled. Signal Station does not write health " +
                "records. Manage access in Health Connect; delete local copies in History " +
                "or in Patterns.");
        // These values are raw pixels, so the spacing varies with screen density.
        textView.setPadding(40, 80, 40, 40);
        // The float overload uses scaled pixels, so this size follows the user's font-size
        // setting.
        textView.setTextSize(18f);
        setContentView(textView);
    }
}
