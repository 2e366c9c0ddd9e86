/*
 * Makes the first DescriptorCopy of an owner: a declared (kind 1) callable with no original.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public final class DescriptorCopyFactory {
    public DescriptorCopy create(StorageManager storageManager, ClassDescriptorImpl owner, TypeSubstitutor substitutor,
            Annotations annotations, SourceElement source) {
        return new DescriptorCopy(storageManager, owner, substitutor, null, annotations, 1, source);
    }
}
