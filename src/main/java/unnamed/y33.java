/*
 * The empty modifier under its short name: a, the modifier chain that adds nothing (an
 * EmptyModifier, as Modifier.Companion is).
 */
package unnamed;

public final class y33 extends EmptyModifier {
    public static final y33 a = new y33();

    private y33() {
    }
}
