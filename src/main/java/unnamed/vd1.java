/*
 * The base class BaseScreen extends; it holds no state and declares no members.
 */
package unnamed;

public abstract class vd1 {
    public vd1() {
    }
}
