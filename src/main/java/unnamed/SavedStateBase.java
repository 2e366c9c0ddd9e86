/*
 * A Parcelable base that holds a parent saved state, with EMPTY_STATE marking that there is no
 * parent.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SavedStateBase implements Parcelable {
    public static final EmptySavedState EMPTY_STATE = new EmptySavedState();
    public static final Parcelable.Creator<SavedStateBase> CREATOR = new SavedStateCreator(1);
    public final Parcelable superState;

    public SavedStateBase() {
        this.superState = null;
    }

    /**
     * Rejects a null parent. Passing EMPTY_STATE stores null in its place.
     */
    public SavedStateBase(Parcelable parcelable) {
        if (parcelable == null) {
            ThrowHelper.throwIllegalArgumentMessage("superState must not be null");
            throw null;
        }
        if (parcelable == EMPTY_STATE) {
            parcelable = null;
        }
        this.superState = parcelable;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A null superState is written as is.
        parcel.writeParcelable(this.superState, i);
    }

    public SavedStateBase(Parcel parcel, ClassLoader classLoader) {
        // A null read from the parcel becomes EMPTY_STATE, so superState is never null after
        // reading. A null written by writeToParcel therefore comes back as EMPTY_STATE.
        Parcelable parcelable = parcel.readParcelable(classLoader);
        this.superState = parcelable != null ? parcelable : EMPTY_STATE;
    }
}
