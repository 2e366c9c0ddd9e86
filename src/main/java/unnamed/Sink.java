/*
 * Where a link's address is sent to be opened (the platform's URI handler); accept throws
 * IllegalArgumentException when nothing can open the address.
 */
package unnamed;

public interface Sink {
    void accept(String url);
}
