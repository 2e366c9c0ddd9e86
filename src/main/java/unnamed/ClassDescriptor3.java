/*
 * A class in Kotlin's reflection model: getMemberScope holds what is declared in it, nested
 * classes among them (null when it has none to look in).
 */
package unnamed;

public interface ClassDescriptor3 extends ClassifierDescriptor {
    MemberScope getMemberScope();
}
