/*
 * The Health Connect client's proto parcelable under the copy's name: a Parcelable that carries one
 * proto message (getValue) as its encoded bytes; the matching creator parses them back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ValueParcelable implements Parcelable {
    public abstract ParcelValue getValue();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(getValue().toByteArray());
    }
}
