package unnamed;

/**
 * Wraps one string, compared and hashed by that string alone.
 */
public final class StringAnnotation implements Annotation2 {
    public final String value;

    public StringAnnotation(String str) {
        this.value = str;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof StringAnnotation) {
            // Calls equals on the stored value, so a null value throws NullPointerException here
            // and in hashCode.
            return this.value.equals(((StringAnnotation) obj).value);
        }
        return false;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        // Passes the prefix, the value and a closing parenthesis to HashCodes.concat.
        return HashCodes.concat("StringAnnotation(value=", this.value, ')');
    }
}
