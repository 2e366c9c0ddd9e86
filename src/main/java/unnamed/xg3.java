/*
 * The context a composition change is applied in, as error reports see it: a gives the trace
 * (cd0 frames, innermost first) of the composition around the change, its innermost frame going
 * on inwards at childOffset (null: not known); e whether that trace is cut short.
 */
package unnamed;

import java.util.List;

public interface xg3 {
    List a(Integer childOffset);

    boolean e();
}
