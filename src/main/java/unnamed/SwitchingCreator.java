/*
 * One Parcelable.Creator for several proto parcelables, chosen by kind: 4 makes a WrappedParcelable
 * over a StoredValue, 6 a ParcelableState over a ParcelState, each from the bytes that
 * ValueParcelable.writeToParcel wrote.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("rawtypes")
public final class SwitchingCreator implements Parcelable.Creator {
    public final int kind;

    public SwitchingCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        byte[] encoded = source.createByteArray();
        return switch (kind) {
            case 4 -> new WrappedParcelable(new StoredValue(encoded));
            case 6 -> new ParcelableState(new ParcelState(encoded));
            default -> throw new IllegalStateException("no parcelable of kind " + kind);
        };
    }

    @Override
    public Object[] newArray(int size) {
        return switch (kind) {
            case 4 -> new WrappedParcelable[size];
            case 6 -> new ParcelableState[size];
            default -> throw new IllegalStateException("no parcelable of kind " + kind);
        };
    }
}
