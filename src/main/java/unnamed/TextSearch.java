/*
 * Searches in text, in the form callers with left-out arguments use: the last argument marks the
 * arguments left at their defaults (2: the start index, which is then 0; 4: ignoreCase, false;
 * ignoreCase is always left out here). indexOfChar finds a character, indexOfAny the first of
 * several, indexOfText a string; each gives -1 when there is none.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class TextSearch {
    private TextSearch() {
    }

    public static int indexOfChar(String text, char c, int startIndex, int defaults) {
        return text.indexOf(c, (defaults & 2) != 0 ? 0 : startIndex);
    }

    public static int indexOfAny(String text, char[] chars, int startIndex, int defaults) {
        return StringsKt.indexOfAny(text, chars, (defaults & 2) != 0 ? 0 : startIndex, false);
    }

    public static int indexOfText(String text, String other, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, other, (defaults & 2) != 0 ? 0 : startIndex, (defaults & 4) == 0 && ignoreCase);
    }
}
