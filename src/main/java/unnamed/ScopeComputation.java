/*
 * What fills the two caches of an enum class's static scope (PackageMemberScope): kind 0 its
 * functions, valueOf and values; kind 1 its properties, the entries property when the scope may
 * use enum entries (scope.mutable) and the factory makes one, else none.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorFactory;

public final class ScopeComputation implements Function0<Object> {
    public final PackageMemberScope scope;
    public final int kind;

    public ScopeComputation(PackageMemberScope scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return Arrays.asList(DescriptorFactory.createEnumValueOfMethod(scope.containingDeclaration),
                    DescriptorFactory.createEnumValuesMethod(scope.containingDeclaration));
        }
        Object entries = scope.mutable ? DescriptorFactory.createEnumEntriesProperty(scope.containingDeclaration) : null;
        return entries != null ? Collections.singletonList(entries) : Collections.emptyList();
    }
}
