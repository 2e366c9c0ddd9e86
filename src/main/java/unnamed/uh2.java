/*
 * Base for property accessors: kotlin-reflect's KotlinKProperty.Accessor. Most queries first try
 * the accessor's own metadata attributes from U (read through the library's Attributes:
 * visibility, modality, inline, external) and otherwise defer to the owning property from V. A
 * null at any step of a lookup falls back to V.
 */
package unnamed;

import kotlin.reflect.KVisibility;
import kotlin.reflect.jvm.internal.ConvertFromMetadataKt;
import kotlin.reflect.jvm.internal.KCallableOverriddenStorage;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.KotlinKProperty;
import kotlin.reflect.jvm.internal.ReflectKCallable;
import kotlin.reflect.jvm.internal.ReflectKPropertyKt;
import kotlin.reflect.jvm.internal.UtilKt;
import kotlin.reflect.jvm.internal.calls.Caller;
import kotlin.reflect.jvm.internal.impl.km.Attributes;
import kotlin.reflect.jvm.internal.impl.km.KmPropertyAccessorAttributes;
import kotlin.reflect.jvm.internal.impl.km.Modality;
import kotlin.reflect.jvm.internal.impl.km.Visibility;

import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.List;

public abstract class uh2 extends gh2 implements xc2, kotlin.reflect.KProperty.Accessor {
    @Override
    public final Caller B () {
        return null;
    }

    public uh2 () {
        super(KCallableOverriddenStorage.EMPTY);
    }

    @Override
    public final ReflectKCallable E (KDeclarationContainerImpl owner, KCallableOverriddenStorage kind) {
        // An accessor belongs to its property, so copying it alone is refused for every owner and
        // kind.
        throw new IllegalStateException("Property accessors can only be copied by copying the corresponding property");
    }

    @Override
    public final KDeclarationContainerImpl I () {
        return this.V().getContainer();
    }

    public abstract KmPropertyAccessorAttributes U ();

    public abstract KotlinKProperty V ();

    @Override
    public final KVisibility f () {
        KmPropertyAccessorAttributes source = this.U();
        if (source != null) {
            // With no source, or a null from either lookup or from toKVisibility, the answer comes
            // from the property's visibility.
            Visibility resolved = Attributes.getVisibility(source);
            if (resolved != null) {
                KVisibility result = ConvertFromMetadataKt.toKVisibility(resolved);
                if (result != null) {
                    return result;
                }
            }
        }
        return this.V().getVisibility();
    }

    @Override
    public final List getAnnotations () {
        boolean skip = ReflectKPropertyKt.isLocalDelegated(this.V());
        List empty = p31.k;
        if (skip) {
            return empty;
        }
        Member member = this.n().getMember();
        // Only a Method member supplies annotations. A field, a constructor or any other member
        // gives the empty list.
        AccessibleObject object = member instanceof Method ? (Method)member : null;
        List list = null;
        if (object != null) {
            Annotation[] annotations = object.getAnnotations();
            if (annotations != null) {
                list = kotlin.collections.ArraysKt.toList(annotations);
            }
        }
        // Either the converted array or the empty list has Kotlin's repeatable containers unwrapped.
        return UtilKt.unwrapKotlinRepeatableAnnotations(list != null ? list : empty);
    }

    @Override
    public final List getTypeParameters () {
        return this.V().getTypeParameters();
    }

    @Override
    public final boolean i () {
        return false;
    }

    @Override
    public final boolean j () {
        KmPropertyAccessorAttributes source = this.U();
        // With no source this is always false, and m below works the same way.
        return source != null && Attributes.isInline(source);
    }

    @Override
    public final boolean m () {
        KmPropertyAccessorAttributes source = this.U();
        return source != null && Attributes.isExternal(source);
    }

    @Override
    public final Modality o () {
        KmPropertyAccessorAttributes source = this.U();
        if (source != null) {
            Modality result = Attributes.getModality(source);
            if (result != null) {
                return result;
            }
        }
        return this.V().getModality();
    }

    @Override
    public final boolean r () {
        return false;
    }

    @Override
    public final boolean u () {
        return false;
    }

    @Override
    public final Object z () {
        return this.V().getRawBoundReceiver();
    }
}
