/*
 * The default layer block a placement passes when it asks for a layer but names no properties: it
 * sets nothing on the layer scope, so the layer keeps its defaults (no alpha, scale or offset).
 */
package unnamed;

public final class vi3 implements mh1 {
    public static final vi3 t = new vi3();

    @Override
    public Object invoke(Object layerScope) {
        return kotlin.Unit.INSTANCE;
    }
}
