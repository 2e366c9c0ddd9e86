/*
 * Builds the IllegalArgumentException for two values found under one key, with a message such as
 * "Multiple entries with same key: k=v1 and k=v2".
 */
package unnamed;

public final class DuplicateEntryFactory {
	
	public final Object key;
	public final Object firstValue;
	public final Object secondValue;

	
	public DuplicateEntryFactory(Object key, Object firstValue, Object secondValue) {
		this.key = key;
		this.firstValue = firstValue;
		this.secondValue = secondValue;
	}
	
	public final IllegalArgumentException buildException() {
        // Presizes the builder to the exact message length. The 33 covers the 32-character prefix
        // plus "=", 5 covers " and ", and 1 covers the second "=". For key "a" and values "1" and
        // "2" this gives 43, the length of the finished text.
        StringBuilder builder = new StringBuilder(String.valueOf(this.key).length() + 33 + String.valueOf(this.firstValue).length() + 5 + String.valueOf(this.key).length() + 1 + String.valueOf(this.secondValue).length());
        HashCodes.appendAll(builder, "Multiple entries with same key: ", String.valueOf(this.key), "=", String.valueOf(this.firstValue));
		builder.append(" and ");
		builder.append(String.valueOf(this.key));
		builder.append("=");
		builder.append(String.valueOf(this.secondValue));
		return new IllegalArgumentException(builder.toString());
	}
}
