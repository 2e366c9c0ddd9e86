/*
 * The copy's two-argument function under the name composable content blocks implement (composer
 * and change bits): a ph1, that is Kotlin's Function2, so the composer calls it like any other
 * content lambda.
 */
package unnamed;

public interface BinaryFunction extends ph1 {
}
