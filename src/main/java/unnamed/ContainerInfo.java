/*
 * Something that describes itself as text (PayloadDescriptor: its payload).
 */
package unnamed;

public interface ContainerInfo {
    String describe();
}
