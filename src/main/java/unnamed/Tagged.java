/*
 * The protobuf tag property of a record field (Firebase's @Protobuf): the key under which a
 * FieldDescriptor keeps its TagValue.
 */
package unnamed;

public interface Tagged {
    int tag();
}
