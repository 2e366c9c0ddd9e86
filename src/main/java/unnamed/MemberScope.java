/*
 * The declarations visible in one place of Kotlin's reflection model: resolveFirst gives the
 * classifier of a simple name, looked up for the given origin, or null when there is none.
 */
package unnamed;

public interface MemberScope {
    ClassifierDescriptor resolveFirst(NameSegment name, Origin origin);
}
