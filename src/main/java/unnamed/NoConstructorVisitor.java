/*
 * kotlin-reflect's CreateKCallableVisitor whose constructor visit always throws an
 * IllegalStateException naming the node, whatever its index is.
 */
package unnamed;

import kotlin.Unit;
import kotlin.reflect.jvm.internal.CreateKCallableVisitor;
import kotlin.reflect.jvm.internal.DescriptorKCallable;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;

public final class NoConstructorVisitor extends CreateKCallableVisitor {
    public final int index;

    public NoConstructorVisitor(KDeclarationContainerImpl context, int i) {
        super(context);
        this.index = i;
    }

    @Override
    public final DescriptorKCallable<?> visitConstructorDescriptor(ConstructorDescriptor p1, Unit p2) {
        // Both branches behave the same way.
        switch (this.index) {
            case 0:
                Unit unit = (Unit) p2;
                throw new IllegalStateException("No constructors should appear here: " + p1);
            default:
                Unit unit2 = (Unit) p2;
                throw new IllegalStateException("No constructors should appear here: " + p1);
        }
    }
}
