/*
 * The semantics of one layout node: what its semantics nodes set, gathered outermost first.
 */
package unnamed;

public final class Meta {
    public final SemanticsScope scope;
    public final NodeFlags flags;

    public Meta(SemanticsScope scope) {
        this.scope = scope;
        this.flags = new NodeFlags(scope.properties);
    }
}
