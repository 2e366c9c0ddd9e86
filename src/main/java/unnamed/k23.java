/*
 * The schema of a plain message (protobuf's MessageSchema): the message's info (its default
 * instance and encoded field table) with the runtime's schemas for new instances, list fields,
 * unknown fields, extensions (null where the syntax allows none) and map fields. w builds one.
 */
package unnamed;

public final class k23 implements sc4 {
    public final RawMessageInfo info;
    public final xa3 newInstances;
    public final tr2 listFields;
    public final pw5 unknownFields;
    public final x81 extensions;
    public final dy2 mapFields;

    private k23(RawMessageInfo info, xa3 newInstances, tr2 listFields, pw5 unknownFields, x81 extensions, dy2 mapFields) {
        this.info = info;
        this.newInstances = newInstances;
        this.listFields = listFields;
        this.unknownFields = unknownFields;
        this.extensions = extensions;
        this.mapFields = mapFields;
    }

    public static k23 w(RawMessageInfo info, xa3 newInstances, tr2 listFields, pw5 unknownFields, x81 extensions, dy2 mapFields) {
        return new k23(info, newInstances, listFields, unknownFields, extensions, mapFields);
    }
}
