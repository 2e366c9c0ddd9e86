/*
 * Stores five packed color values for markdown rendering and gives them value semantics: two
 * instances are equal when every color matches under kv5.a, hashCode mixes the same five fields in
 * declaration order, and toString prints each one after conversion by a90.h.
 */
package unnamed;

/**
 * Color set for markdown content rendering.
 */
public final class MarkdownColors {
   public final long text;
   public final long codeBackground;
   public final long inlineCodeBackground;
   public final long dividerColor;
   public final long tableBackground;

   public MarkdownColors(long text, long codeBackground, long inlineCodeBackground, long dividerColor, long tableBackground) {
      this.text = text;
      this.codeBackground = codeBackground;
      this.inlineCodeBackground = inlineCodeBackground;
      this.dividerColor = dividerColor;
      this.tableBackground = tableBackground;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once; another MarkdownColors is equal only if all five
      // colors pass kv5.a, and any other type or null is unequal.
      if (this != other) {
         if (other instanceof MarkdownColors) {
            MarkdownColors colors = (MarkdownColors)other;
            if (!kv5.a(this.text, colors.text)
               || !kv5.a(this.codeBackground, colors.codeBackground)
               || !kv5.a(this.inlineCodeBackground, colors.inlineCodeBackground)
               || !kv5.a(this.dividerColor, colors.dividerColor)
               || !kv5.a(this.tableBackground, colors.tableBackground)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int colorConstant = a90.h;
      // Hashing starts from the text color's hash times 31, folds in the next three colors through
      // ht3.c with multiplier 31, and adds tableBackground's hash last; any field added to equals
      // must be added here too.
      int hash = ht3.c(Long.hashCode(this.text) * 31, 31, this.codeBackground);
      hash = ht3.c(hash, 31, this.inlineCodeBackground);
      hash = ht3.c(hash, 31, this.dividerColor);
      return Long.hashCode(this.tableBackground) + hash;
   }

   @Override
   public final String toString() {
      String textHex = a90.h(this.text);
      String codeBackgroundHex = a90.h(this.codeBackground);
      String inlineCodeBackgroundHex = a90.h(this.inlineCodeBackground);
      String dividerColorHex = a90.h(this.dividerColor);
      String tableBackgroundHex = a90.h(this.tableBackground);
      StringBuilder builder = ht3.t("DefaultMarkdownColors(text=", textHex, ", codeBackground=", codeBackgroundHex,
            ", inlineCodeBackground=");
      de5.m(builder, inlineCodeBackgroundHex, ", dividerColor=", dividerColorHex, ", tableBackground=");
      return ht3.p(builder, tableBackgroundHex, ")");
   }
}
