/*
 * kotlinx-datetime's directive for an unsigned number field (UnsignedIntFieldFormatDirective)
 * under the copy's name: the field is formatted and parsed with at least minDigits digits, or
 * padded with spaces to spacePadding. getBuilderRepresentation is the format-builder call that
 * makes it, such as "hour()" (zero-padded) or "hour(Padding.SPACE)".
 */
package unnamed;

import kotlinx.datetime.format.DateTimeFormatKt;
import kotlinx.datetime.format.Padding;
import kotlinx.datetime.internal.format.UnsignedFieldSpec;
import kotlinx.datetime.internal.format.UnsignedIntFieldFormatDirective;

public abstract class jx5 extends UnsignedIntFieldFormatDirective<Object> {
    private final String representation;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public jx5(UnsignedFieldSpec field, int minDigits, Integer spacePadding) {
        super(field, minDigits, spacePadding);
        Padding padding = spacePadding != null ? Padding.SPACE : minDigits > 1 ? Padding.ZERO : Padding.NONE;
        representation = field.getName()
                + (padding == Padding.ZERO ? "()" : "(" + DateTimeFormatKt.toKotlinCode(padding) + ")");
    }

    @Override
    public String getBuilderRepresentation() {
        return representation;
    }
}
