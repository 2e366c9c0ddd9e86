/*
 * The copy's mark for a safe parcelable whose CREATOR is found by reflection: play-services'
 * ReflectedParcelable.
 */
package unnamed;

import com.google.android.gms.common.internal.ReflectedParcelable;

public interface i47 extends ReflectedParcelable {
}
