/*
 * Holds a mutable enabled flag and a list of items, compared by value over both fields, with one
 * static descriptor shared by every instance.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListState implements Stateful {
    public static final ClassDescriptor2 descriptor;
    public boolean enabled;
    /**
     * The list reference is final but its contents can change. Since equality and hash depend on
     * it, mutating an instance held in a hash set makes it unfindable.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final ClassDescriptor2 getDescriptor() {
        return descriptor;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Requires the exact class via getClass, so a null argument or any other type returns
            // false.
            if (ItemListState.class.equals(obj != null ? obj.getClass() : null)) {
                obj.getClass();
                ItemListState itemListState = (ItemListState) obj;
                if (this.enabled == itemListState.enabled && this.items.equals(itemListState.items)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: with an empty list (hash 1) and enabled false (1237), the result is 1 + 1237 *
        // 31 = 38348.
        return this.items.hashCode() + Boolean.hashCode(this.enabled) * 31;
    }

    static {
        x44 classReference = x44.a;
        // Built once during class initialization, from x44.a's b applied to this class.
        descriptor = new ClassDescriptor2(classReference.b(ItemListState.class));
    }
}
