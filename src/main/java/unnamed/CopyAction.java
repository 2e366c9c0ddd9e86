/*
 * The destructuring action a copied parameter is given (kind 18, the one kind made): it answers
 * the destructuring declaration of the parameter the copy was made from, so copy and original
 * share one declaration, built once.
 */
package unnamed;

public final class CopyAction implements Action {
    public final int kind;
    public final ParameterWithDestructuring from;

    public CopyAction(int kind, ParameterWithDestructuring from) {
        this.kind = kind;
        this.from = from;
    }

    @Override
    public Object invoke() {
        return from.destructuringDeclaration.getValue();
    }
}
