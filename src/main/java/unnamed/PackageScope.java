/*
 * The declarations of one package, as a module sees them: its top-level classifiers resolve by
 * simple name as in any MemberScope.
 */
package unnamed;

public interface PackageScope extends MemberScope {
}
