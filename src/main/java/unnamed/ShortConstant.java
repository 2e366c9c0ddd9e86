/*
 * Constant that wraps a short. resolve maps it to the module's SHORT primitive type, and toString
 * prints -5 as '-5.toShort()'.
 */
package unnamed;

public final class ShortConstant extends ConstantValue {
    public ShortConstant(short value) {
        super(Short.valueOf(value));
    }

    @Override
    public Spec resolve(ModuleContext module) {
        return module.getTypes().getType(PrimitiveKind.SHORT);
    }

    @Override
    public String toString() {
        return ((Number) this.value).intValue() + ".toShort()";
    }
}
