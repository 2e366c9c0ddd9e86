/*
 * Something identified by a key text: the subclass builds it (StringPairKey gives "type:id").
 */
package unnamed;

public abstract class NamedKey {
    public abstract String getKey();
}
