/*
 * A link annotation of a text: UrlLink (an address) is the kind the text's tap handling acts on.
 */
package unnamed;

public abstract class Link {
}
