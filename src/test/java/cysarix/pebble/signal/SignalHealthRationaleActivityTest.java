/*
 * Starts SignalHealthRationaleActivity with no extras and checks the text it shows about handling
 * health data.
 */
package cysarix.pebble.signal;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignalHealthRationaleActivityTest {
    @Test
    public void showsHowHealthDataIsHandled() {
        SignalHealthRationaleActivity activity =
                Robolectric.buildActivity(SignalHealthRationaleActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of the content view must be a TextView, or the cast fails the test.
        String shown = ((TextView) content.getChildAt(0)).getText().toString();
        assertTrue(shown.startsWith("Signal Station reads only the health types you choose."));
        assertTrue(shown.contains("does not write health records"));
    }
}
