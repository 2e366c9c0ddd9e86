/*
 * The job factory under the name MainActivity uses; create is JobFactory's.
 */
package unnamed;

public final class ResponseFactory extends JobFactory {
}
