/*
 * Whether a review has run out, read in composition: true once the clock has passed expiresAt
 * (epoch milliseconds). While it has not, a remembered state is set when the time comes, so the
 * composition that asked is composed again and sees the review expired.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ReviewExpiry {
    private ReviewExpiry() {
    }

    public static boolean isExpired(long expiresAt, Composer composer) {
        boolean keyChanged = composer.changed(expiresAt);
        Object remembered = composer.rememberedValue();
        if (keyChanged || remembered == ButtonDefaults.EMPTY) {
            MutableState passed = MutableState.mutableStateOf(Boolean.FALSE);
            long left = expiresAt - System.currentTimeMillis();
            if (left > 0) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> passed.setValue(Boolean.TRUE), left);
            } else {
                passed.setValue(Boolean.TRUE);
            }
            composer.updateRememberedValue(passed);
            remembered = passed;
        }
        boolean passed = (Boolean) ((MutableState) remembered).getValue();
        return passed || System.currentTimeMillis() >= expiresAt;
    }
}
