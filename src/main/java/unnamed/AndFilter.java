/*
 * Combines package-fragment providers. isEmpty holds only when every child is empty, while
 * collectPackageFragments and getSubPackagesOf forward to each child and gather their output.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderKt;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class AndFilter implements bj3 {
    public final String description;
    public final List conditions;

    public AndFilter(List children, String description) {
        this.description = description;
        this.conditions = children;
        // A null children list fails here with a NullPointerException. The sizes are not kept.
        children.size();
        CollectionsKt.toSet(children).size();
    }

    @Override
    public final boolean isEmpty(FqName context) {
        context.getClass();
        for (PackageFragmentProvider condition : (List<PackageFragmentProvider>) this.conditions) {
            // Stops at the first child that is not empty. An empty list passes.
            if (PackageFragmentProviderKt.isEmpty(condition, context)) continue;
            return false;
        }
        return true;
    }

    @Override
    public final void collectPackageFragments(FqName context, Collection collection) {
        context.getClass();
        for (PackageFragmentProvider condition : (List<PackageFragmentProvider>) this.conditions) {
            condition.getClass();
            context.getClass();
            // Children append into the same collection in list order.
            PackageFragmentProviderKt.collectPackageFragmentsOptimizedIfPossible(condition, context, collection);
        }
    }

    @Override
    public final Collection getSubPackagesOf(FqName context, Function1 callback) {
        context.getClass();
        // A HashSet drops duplicates across children and keeps no order.
        HashSet<Object> set = new HashSet<Object>();
        for (PackageFragmentProvider condition : (List<PackageFragmentProvider>) this.conditions) {
            set.addAll(condition.getSubPackagesOf(context, callback));
        }
        return set;
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
