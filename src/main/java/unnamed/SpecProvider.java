/*
 * The provider a Spec is made from, chosen by the kind it is built with (SpecDefaults builds kind 5).
 */
package unnamed;

public final class SpecProvider {
    public final int kind;

    public SpecProvider(int kind) {
        this.kind = kind;
    }
}
