/*
 * What a lifecycle start effect leaves to run when the lifecycle stops or the effect leaves the
 * composition: a runs it.
 */
package unnamed;

public interface lq {
    void a();
}
