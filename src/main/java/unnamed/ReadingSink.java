/*
 * Single-method callback, extending fq2, that takes a gq2 source and an xp2 event.
 */
package unnamed;

public interface ReadingSink extends fq2 {

    void accept(gq2 source, xp2 event);
}
