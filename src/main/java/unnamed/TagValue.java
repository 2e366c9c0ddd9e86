/*
 * A field's protobuf tag number, the Tagged property a FieldDescriptor holds.
 */
package unnamed;

public final class TagValue implements Tagged {
    public final int tag;

    public TagValue(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }
}
