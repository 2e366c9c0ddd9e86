/*
 * The scope a disposable effect's block receives, under the name ActionHandler2 and TaskFunction
 * cast their argument to: vx0 (the scope Effects.DisposableScope makes) is one.
 */
package unnamed;

public interface Scope2 {
}
