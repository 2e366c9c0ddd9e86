/*
 * Tests an object by mapping it through matcher and comparing the mapped value with expected using
 * Objects2.areEqual.
 */
package unnamed;

public final class MappedEqualityPredicate implements Predicate2 {
    public final Object expected;
    public final MappingFunction matcher;

    public MappedEqualityPredicate(Object expected, MappingFunction matcher) {
        this.expected = expected;
        this.matcher = matcher;
    }

    @Override
    public final boolean test(Object obj) {
        return Objects2.areEqual(matcher.apply(obj), expected);
    }
}
