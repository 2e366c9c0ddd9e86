/*
 * A display list: a gives the drawing commands recorded into it so far, in the order they were
 * recorded. StateMachineContinuation case 2 reads it afresh each time it hands the commands on.
 */
package unnamed;

import java.util.List;

public interface hn1 {
    List a();
}
