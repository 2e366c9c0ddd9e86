/*
 * A message type's schema (protobuf's Schema): what SchemaRegistry builds and keeps, one per
 * message class (k23 for a plain message, m23 for a message set). No file calls a member of it.
 */
package unnamed;

public interface sc4 {
}
