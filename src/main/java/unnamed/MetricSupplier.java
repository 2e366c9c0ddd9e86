/*
 * Produces a value of one property chosen by kind: the lazies of kotlin-reflect's KotlinKProperty
 * (the copy's gt0), read through the library's getters. Kind 0 gives the extension receiver type
 * in the property's metadata (xy5.d of its KmProperty) and kind 1 all its parameters; any other
 * kind gives the parameters without the bound receiver when the reference is bound, and all of
 * them otherwise.
 */
package unnamed;

public final class MetricSupplier implements ch1 {
    public final int kind;
    public final kotlin.reflect.jvm.internal.KotlinKProperty source;

    public MetricSupplier(kotlin.reflect.jvm.internal.KotlinKProperty source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object h() {
        int i = this.kind;
        kotlin.reflect.jvm.internal.KotlinKProperty source = this.source;
        switch (i) {
            case 0:
                return xy5.d(source.getKmProperty());
            case 1:
                return source.getAllParameters();
            default:
                return kotlin.reflect.jvm.internal.ReflectKCallableKt.isBound(source) ? source.getParameters() : source.getAllParameters();
        }
    }
}
