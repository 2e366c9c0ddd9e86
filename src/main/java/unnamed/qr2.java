/*
 * Growable list that is filled first and then handed out read-only by x80.f.
 */
package unnamed;

import java.util.ArrayList;

public final class qr2 extends ArrayList<Object> {
}
