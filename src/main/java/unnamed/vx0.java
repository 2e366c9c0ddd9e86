/*
 * The copy's name for the scope a disposable effect's block receives (Effects.DisposableScope is
 * the one made): the block returns what runs when the effect leaves the composition. It is the
 * Scope2 other files name.
 */
package unnamed;

public interface vx0 extends Scope2 {
}
