/*
 * The saveable-state registry of one key of a saveable-state holder (lb4): the registry the
 * content under that key saves into, whose entries the holder keeps when the content leaves. It is
 * the StateRegistry the holder builds (StateRegistryImpl).
 */
package unnamed;

public interface qb4 extends StateRegistry {
}
