/*
 * One of the copy's merged singleton classes, told apart by kind (ComposeUtils' PROPERTY_CODEC is
 * kind 26, SharedPool.POOL kind 16); no file calls a member of it.
 */
package unnamed;

public final class TypeSystemContext {
    public final int kind;

    public TypeSystemContext(int kind) {
        this.kind = kind;
    }
}
