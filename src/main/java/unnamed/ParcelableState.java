/*
 * Parcelable wrapper for one ParcelState, which getValue returns unchanged; CREATOR is a
 * SwitchingCreator built with 6.
 */
package unnamed;

import android.os.Parcelable;

public final class ParcelableState extends ValueParcelable {

    public static final Parcelable.Creator<ParcelableState> CREATOR = new SwitchingCreator(6);

    public final ParcelState state;

    public ParcelableState(ParcelState state) {
        this.state = state;
    }

    @Override
    public final Snapshot getValue() {
        return state;
    }

}
