/*
 * An immutable pair of strings with value equality, a hash that combines both fields and a
 * key=value text form.
 */
package unnamed;

public final class KeyValuePair {
  public final String key;

  public final String value;

  public KeyValuePair(String key, String value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof KeyValuePair)) return false;
    KeyValuePair o = (KeyValuePair) other;
    // Both fields are dereferenced, so a pair built with a null key or value throws
    // NullPointerException here and in hashCode.
    return key.equals(o.key) && value.equals(o.value);
  }

  @Override
  public int hashCode() {
    return key.hashCode() * 31 + value.hashCode();
  }

  @Override
  public String toString() {
    return new StringBuilder(key).append('=').append(value).toString();
  }
}
