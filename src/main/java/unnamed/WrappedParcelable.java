/*
 * Wraps a StoredValue as a ValueParcelable; getValue hands back the same object given to the
 * constructor, and CREATOR is a SwitchingCreator built with argument 4.
 */
package unnamed;

import android.os.Parcelable;

public final class WrappedParcelable extends ValueParcelable {
    public static final Parcelable.Creator<WrappedParcelable> CREATOR = new SwitchingCreator(4);
    public final StoredValue value;

    public WrappedParcelable(StoredValue value) {
        this.value = value;
    }

    @Override
    public final ParcelValue getValue() {
        return this.value;
    }
}
