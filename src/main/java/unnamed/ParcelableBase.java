/*
 * The copy's safe-parcelable base under the name its files give it: play-services'
 * AbstractSafeParcelable (a Parcelable written field by field with headers, describeContents 0).
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class ParcelableBase extends AbstractSafeParcelable {
}
