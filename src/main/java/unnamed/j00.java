/*
 * Work that completes a ResultCompleter (the copy's future resolver): l starts it and gives a
 * label for the started operation (null when it failed at once and already failed the completer).
 */
package unnamed;

public interface j00 {
    String l(ResultCompleter completer);
}
