/*
 * The copy's package-fragment provider: kotlin-reflect's PackageFragmentProviderOptimized, whose
 * fragments for a package are the ones collectPackageFragments gathers for it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface bj3 extends PackageFragmentProviderOptimized {
    @Override
    default List<PackageFragmentDescriptor> getPackageFragments(FqName fqName) {
        ArrayList<PackageFragmentDescriptor> fragments = new ArrayList<>();
        collectPackageFragments(fqName, fragments);
        return fragments;
    }
}
