/*
 * Keys of the copy's context elements under their short holder's name: A is the key of the
 * DataStore copy's update guard (UpdateGuardElement), one per context. o is the toggle's autofill
 * data type (ContentDataType.Toggle).
 */
package unnamed;

public final class f47 {
    private f47() {
    }

    public static final j8 o = new j8(android.view.View.AUTOFILL_TYPE_TOGGLE);

    public static final wi0<UpdateGuardElement> A = new wi0<UpdateGuardElement>() {
    };
}
