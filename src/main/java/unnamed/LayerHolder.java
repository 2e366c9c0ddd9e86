/*
 * A graphics layer modifier's node: block sets up the layer its content is placed in
 * (TaskFunction kinds 5 and 7 place with it).
 */
package unnamed;

public final class LayerHolder {
    public final mh1 block;

    public LayerHolder(mh1 block) {
        this.block = block;
    }
}
