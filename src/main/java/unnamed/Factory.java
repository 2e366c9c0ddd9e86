/*
 * A screen's small actions on remembered state, by kind. Kind 25, a memory's details button: the
 * memory (value) becomes the one whose details are shown (target), or, when it already is, none.
 * Kind 2, an annotation instance's text (MeasureUtils.createProxy): "@" and the annotation type
 * (value) with its member values (target) in brackets, name=value, arrays by content.
 */
package unnamed;

public final class Factory implements Action {
    public final int kind;
    public final Object value;
    public final Object target;
    public final boolean flag;

    public Factory(int kind, Object value, Object target, boolean flag) {
        this.kind = kind;
        this.value = value;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public Object run() {
        if (kind == 25) {
            MutableState shown = (MutableState) target;
            shown.setValue(value.equals(shown.getValue()) ? null : value);
        }
        if (kind == 2) {
            StringBuilder text = new StringBuilder("@").append(((Class) value).getCanonicalName()).append('(');
            String separator = "";
            for (Object o : ((java.util.Map) target).entrySet()) {
                java.util.Map.Entry entry = (java.util.Map.Entry) o;
                String item = java.util.Arrays.deepToString(new Object[]{entry.getValue()});
                text.append(separator).append(entry.getKey()).append('=').append(item, 1, item.length() - 1);
                separator = ", ";
            }
            return text.append(')').toString();
        }
        return kotlin.Unit.INSTANCE;
    }
}
