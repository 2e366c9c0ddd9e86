/*
 * Describes a state class by its Kotlin class reference (an ec2 from x44.a.b): one is built per
 * class and handed out by every instance's Stateful.getDescriptor.
 */
package unnamed;

public final class ClassDescriptor2 {
    public final ec2 type;

    public ClassDescriptor2(ec2 type) {
        this.type = type;
    }
}
