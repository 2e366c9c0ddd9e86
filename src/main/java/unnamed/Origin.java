/*
 * Where a name lookup of Kotlin's reflection model comes from, for scopes that track lookups:
 * FROM_BUILTINS for resolving the built-in classes, FROM_DESERIALIZATION for finding the classes
 * that loaded metadata names.
 */
package unnamed;

public enum Origin {
    FROM_BUILTINS,
    FROM_DESERIALIZATION
}
