/*
 * Holds a list of strings for parceling, stored as an a17 built from the constructor argument.
 * toString maps each element through ag5.a and joins the results with commas. writeToParcel writes
 * the list as field 1 inside a header block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.util.List;

public final class ParcelableStringList extends ParcelableBase implements i47 {

    public static final Parcelable.Creator<ParcelableStringList> CREATOR = new lk6(21);
    public final a17 values;

    public ParcelableStringList(List nullableList) {
        super();

        a17 p;
        // A null argument takes p17.o instead of going through a17.p.
        if (nullableList == null) {
            x07 ignored = a17.l;
            p = p17.o;
        } else {
            p = a17.p(nullableList);
        }
        this.values = p;
    }

    @Override
    public final String toString() {
        x07 listIterator = this.values.listIterator(0);
        StringBuilder builder = new StringBuilder();

            try {
                if (listIterator.hasNext()) {
                    ((Appendable) builder).append(ag5.a(listIterator.next()));


                    while (listIterator.hasNext()) {
                        ((Appendable) builder).append((CharSequence) ",");

                        ((Appendable) builder).append(ag5.a(listIterator.next()));


                    }
                }

            } catch (IOException ex) {
                // Appending to a StringBuilder never throws IOException, so this path is not
                // expected to run.
                throw new AssertionError(ex);
            }
            return builder.toString();

    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The position returned by beginObjectHeader must be passed to endObjectHeader after the
        // field is written, so these three calls must keep this order.
        int o = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeStringList(parcel, 1, this.values);
        ParcelWriter.endObjectHeader(parcel, o);

    }
}
