/*
 * Mutable serializable holder of one float, printed the same way as the float itself, so 1.5 gives
 * "1.5".
 */
package unnamed;

import java.io.Serializable;

public final class FloatValue implements Serializable {

	public float value;

	@Override
	public final String toString() {
		return String.valueOf(this.value);
	}
}
