/*
 * Where a finished piece of text goes (a draft, a note): G takes it.
 */
package unnamed;

public interface TextSink extends mh1 {
}
