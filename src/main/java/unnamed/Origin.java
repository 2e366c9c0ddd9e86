/*
 * Where a name lookup of Kotlin's reflection model comes from, for scopes that track lookups:
 * FROM_BUILTINS for resolving the built-in classes.
 */
package unnamed;

public enum Origin {
    FROM_BUILTINS
}
