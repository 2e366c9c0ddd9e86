/*
 * What names a home entity in a list: the kind it belongs to and its id within that kind. A list
 * keys it as "entity:" followed by the two joined with TopicUtilsKt.join.
 */
package unnamed;

public final class EntityKey {
    public final String kind;
    public final String id;

    public EntityKey(String kind, String id) {
        this.kind = kind;
        this.id = id;
    }
}
