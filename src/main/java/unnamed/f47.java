/*
 * Keys of the copy's context elements under their short holder's name: A is the key of the
 * DataStore copy's update guard (UpdateGuardElement), one per context.
 */
package unnamed;

public final class f47 {
    private f47() {
    }

    public static final wi0<UpdateGuardElement> A = new wi0<UpdateGuardElement>() {
    };
}
