/*
 * Parcelable wrapper for one ParcelState, which getBase returns unchanged; CREATOR is a
 * ParcelCreator built with 6.
 */
package unnamed;

import android.os.Parcelable;

public final class ParcelableState extends ParcelableBase {

    public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelCreator(6);

    public final ParcelState state;

    public ParcelableState(ParcelState state) {
        this.state = state;
    }

    @Override
    public final Snapshot getBase() {
        return state;
    }

}
