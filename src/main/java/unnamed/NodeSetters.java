/*
 * LocalProviders under the name some layout callers read its node setters and factories from.
 */
package unnamed;

public class NodeSetters extends LocalProviders {
    protected NodeSetters() {
    }
}
