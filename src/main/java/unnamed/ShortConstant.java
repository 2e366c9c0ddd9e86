/*
 * Constant that wraps a short. getType maps it to the module's SHORT primitive type, and toString
 * prints -5 as '-5.toShort()'.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class ShortConstant extends ConstantValue<Object> {
    public ShortConstant(short value) {
        super(Short.valueOf(value));
    }

    @Override
    public KotlinType getType(ModuleDescriptor module) {
        return module.getBuiltIns().getPrimitiveKotlinType(PrimitiveType.SHORT);
    }

    @Override
    public String toString() {
        return ((Number) this.getValue()).intValue() + ".toShort()";
    }
}
