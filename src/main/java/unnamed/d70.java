/*
 * The clickable node under the copy's name for the base a toggle extends: the build's
 * ClickableNode, made with the copy's constructor (interaction source, indication factory,
 * whether the local indication is used, enabled, click label, role, onClick), with N0, where a
 * subtype adds its own semantics after the click's and the role. Like ClickableElement, this
 * runtime's clickable reports no interactions, draws no indication and keeps no click label.
 */
package unnamed;

public abstract class d70 extends ClickableNode {
    public final i94 role;

    protected d70(s73 interactionSource, Object indicationNodeFactory, boolean useLocalIndication, boolean enabled,
                  String onClickLabel, i94 role, Object onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.role = role;
    }

    public abstract void N0(oh4 receiver);

    @Override
    public void applySemantics(SemanticsScope scope) {
        super.applySemantics(scope);
        if (role != null) {
            scope.b(jh4.z, role);
        }
        N0(scope);
    }
}
