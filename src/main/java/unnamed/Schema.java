/*
 * A message type's schema (protobuf's Schema): what SchemaRegistry builds and keeps, one per
 * message class (MessageSchema for a plain message, MessageSetSchema for a message set). No file calls a member of it.
 */
package unnamed;

public interface Schema {
}
