/*
 * The app's source of random ids (a new place's id, ActionTask kind 2): a SecureRandom whose
 * nextId gives 16 random bytes as 32 hex digits.
 */
package unnamed;

import java.security.SecureRandom;

public final class Entropy {
    public static final Entropy INSTANCE = new Entropy();
    private final Source source = new Source();

    private Entropy() {
    }

    public Source getSource() {
        return source;
    }

    public static final class Source {
        private final SecureRandom random = new SecureRandom();

        public String nextId() {
            byte[] bytes = new byte[16];
            random.nextBytes(bytes);
            StringBuilder out = new StringBuilder(32);
            for (byte b : bytes) {
                out.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
            }
            return out.toString();
        }
    }
}
