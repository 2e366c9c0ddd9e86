/*
 * A resource that is released by close; closing does not throw checked exceptions.
 */
package unnamed;

public interface CloseableResource {
    void close();
}
