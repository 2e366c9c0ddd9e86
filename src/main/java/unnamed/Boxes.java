/*
 * BoxPolicies under the other name screens call it by.
 */
package unnamed;

public final class Boxes extends BoxPolicies {
    private Boxes() {
    }
}
