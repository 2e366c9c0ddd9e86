/*
 * Abstract random-access m1 list whose subclasses must accept progress and level updates.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class ProgressList extends m1 implements RandomAccess, bu3 {
    public abstract void setProgress(float value);

    public abstract void setLevel(int pos);
}
