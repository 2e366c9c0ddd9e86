/*
 * A state holder that names the class it is by a descriptor shared by every instance of that
 * class (ItemListState gives one built from its Kotlin class reference).
 */
package unnamed;

public interface Stateful {
    ClassDescriptor2 getDescriptor();
}
