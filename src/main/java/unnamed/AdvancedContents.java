/*
 * The button label of the advanced collection panel (EvidenceScreenContent's advanced toggle), held
 * as a static composable block: ACTION_CONTENT says "Review collection permissions" on the button
 * shown under the revealed collection state controls.
 */
package unnamed;

public abstract class AdvancedContents {
    public static final ComposableLambdaImpl ACTION_CONTENT = new ComposableLambdaImpl(-1961184427, false, new ComposableActionLambda(16));
}
