/*
 * A piece of a simple text grammar, turned into a regular expression by CoreUtils.toRegex: a
 * literal, nothing, a sequence or choice of pieces, a repeated piece or a character range.
 */
package unnamed;

public abstract class GrammarElement {
}
