/*
 * The copy's four-argument function (a Kotlin Function4: a list item's content, called with the
 * item scope, the index, the composer and the change bits) under its short name, with its call
 * named P: invoke and P are the same call.
 */
package unnamed;

public interface rh1 extends Content4 {
    Object P(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return P(first, second, third, fourth);
    }
}
