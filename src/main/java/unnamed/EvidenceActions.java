/*
 * The button labels of the question evidence panel (EvidenceScreenContent's evidence summary), held
 * as static composable blocks of the label bank ActionLambda2: CLEAR_CONTENT says "Remove history
 * selection" on the button that clears the picked history results, ACTION_CONTENT says "Add
 * evidence" on the panel's closing button.
 */
package unnamed;

public abstract class EvidenceActions {
    public static final ComposableLambdaImpl CLEAR_CONTENT = new ComposableLambdaImpl(-1304658613, false, new ActionLambda2(27));
    public static final ComposableLambdaImpl ACTION_CONTENT = new ComposableLambdaImpl(-1304658614, false, new ActionLambda2(5));
}
