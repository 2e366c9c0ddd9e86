/*
 * The password visual transformation: a text field shows every character of its text as the mask
 * character (a bullet by default). k and j keep offsets, since the shown text has the same length.
 */
package unnamed;

import java.util.Arrays;

public final class PasswordVisualTransformation implements ge3 {
    public final char mask;

    public PasswordVisualTransformation(char mask) {
        this.mask = mask;
    }

    public PasswordVisualTransformation() {
        this('\u2022');
    }

    public vj filter(vj text) {
        char[] shown = new char[text.l.length()];
        Arrays.fill(shown, mask);
        return new vj(new String(shown));
    }

    @Override
    public int k(int offset) {
        return offset;
    }

    @Override
    public int j(int offset) {
        return offset;
    }
}
