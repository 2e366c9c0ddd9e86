/*
 * Static wrappers over Android platform calls: checkPipTransition calls isTransitioningToPip and
 * discards the result, and setPlannedSessionId sets the builder's planned exercise session id.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.health.connect.datatypes.ExerciseSessionRecord;

public abstract class PipHelper {
    public static void checkPipTransition(PictureInPictureUiState state) {
        state.isTransitioningToPip();
    }

    public static void setPlannedSessionId(ExerciseSessionRecord.Builder builder, String id) {
        builder.setPlannedExerciseSessionId(id);
    }

    public static void noOp() {
    }
}
