/*
 * The job a scope is built around (JobFactory.create): a copy's job (t62) and so a real kotlinx
 * Job that coroutines launched in the scope attach to as their parent.
 */
package unnamed;

public interface JobHandle extends t62 {
}
