/*
 * One type of a Java signature part with the default type qualifiers in force where it stands
 * (kotlin-reflect's AbstractSignatureParts.TypeAndDefaultQualifiers, closed to other packages).
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;

public final class ParamEntry {
    public final KotlinTypeMarker value;
    public final JavaTypeQualifiersByElementType map;

    public ParamEntry(KotlinTypeMarker value, JavaTypeQualifiersByElementType map) {
        this.value = value;
        this.map = map;
    }
}
