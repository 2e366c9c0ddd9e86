/*
 * The copy's base of its own list types, Java's AbstractList under the copy's name: a subclass
 * (ProgressList) gives get and size, and the rest of List comes from AbstractList.
 */
package unnamed;

import java.util.AbstractList;

public abstract class m1 extends AbstractList {
}
