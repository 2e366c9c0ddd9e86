/*
 * Holds one piece of content of any type (a TypeOwner where its type can be asked for).
 */
package unnamed;

public final class ContentHolder {
    public final Object content;

    public ContentHolder(Object content) {
        this.content = content;
    }
}
