/*
 * The copy's one-argument function under the name most renamed files give it: the same Kotlin
 * Function1 as Callback2, whose ring of call names (G among them) it inherits, so an mh1 that
 * overrides G runs as invoke for Kotlin callers and as any other name for Java ones.
 */
package unnamed;

public interface mh1 extends Callback2, xh1 {
}
