/*
 * The values of the Material type scale that TypographyStyles builds its styles from: for each of
 * the fifteen styles (display, headline, title, body and label, each large, medium and small) its
 * font size, weight, family, line height (Extra) and letter spacing, sizes as packed sp text units
 * (see TextTypes). spare1 to spare15 are the emphasized forms of the same fifteen styles, in the
 * same order: the same sizes, a heavier weight (medium, or bold for the medium and small titles
 * and the labels) and the same letter spacing except for display large (0) and body large (0.15).
 * Every family is the platform's sans-serif.
 */
package unnamed;

/**
 * Holds thirty text styles as static constants, five values each: the fifteen base styles, then
 * fifteen emphasized ones. Every size, line height and letter spacing comes from one
 * TextTypes.pack call tagged with SP, and every family field points at the single SANS_SERIF
 * object, so editing either private constant changes all thirty styles. No field is derived from
 * another. A line height does not follow its size, and an emphasized style does not read its base
 * style's fields, so each value has to be edited on its own.
 */
public final class TypographyDefaults {
    /**
     * The unit tag passed first to every TextTypes.pack call below, ninety calls in all. Its
     * initializer is a constant, so the compiler folds it in and its place in the file does not
     * matter.
     */
    private static final long SP = 0x100000000L;
    /**
     * One shared instance behind all thirty family fields, so any two of them are the same object.
     * It must stay above those fields, because Java rejects an earlier static initializer that
     * reads a static field by simple name.
     */
    private static final FontFamily SANS_SERIF = new GenericFontFamily("sans-serif");

    /**
     * The public longs are not compile-time constants, since each comes from a method call. They
     * are computed once when the class initializes and read from here at run time, not copied into
     * the classes that use them.
     */
    public static final long displayLargeFontSize = TextTypes.pack(SP, 57.0f);
    /**
     * Each weight field builds its own FontWeight, so unlike the families no two weight fields are
     * the same object, even where the numbers match. Here 400 is shared with nine other base
     * styles; the other five base styles use 500.
     */
    public static final FontWeight displayLargeWeight = new FontWeight(400);
    public static final FontFamily displayLargeFamily = SANS_SERIF;
    /**
     * The line height (Extra) is set by hand for each style, not computed from the size. Here 57
     * gets 64, a gain of 7, while labelSmall's 11 gets 16, a gain of 5, so a resized style needs
     * its line height rechecked.
     */
    public static final long displayLargeExtra = TextTypes.pack(SP, 64.0f);
    /**
     * The only negative letter spacing among all thirty styles.
     */
    public static final long displayLargeLetterSpacing = TextTypes.pack(SP, -0.2f);

    public static final long displayMediumFontSize = TextTypes.pack(SP, 45.0f);
    public static final FontWeight displayMediumWeight = new FontWeight(400);
    public static final FontFamily displayMediumFamily = SANS_SERIF;
    public static final long displayMediumExtra = TextTypes.pack(SP, 52.0f);
    public static final long displayMediumLetterSpacing = TextTypes.pack(SP, 0.0f);

    /**
     * Display small adds 8 to reach its line height (36 to 44), one more than the two larger
     * display styles, which add 7.
     */
    public static final long displaySmallFontSize = TextTypes.pack(SP, 36.0f);
    public static final FontWeight displaySmallWeight = new FontWeight(400);
    public static final FontFamily displaySmallFamily = SANS_SERIF;
    public static final long displaySmallExtra = TextTypes.pack(SP, 44.0f);
    public static final long displaySmallLetterSpacing = TextTypes.pack(SP, 0.0f);

    /**
     * The three headline styles follow one pattern: line height is size plus 8 (32 to 40, 28 to
     * 36, 24 to 32), weight is 400 and spacing is 0.
     */
    public static final long headlineLargeFontSize = TextTypes.pack(SP, 32.0f);
    public static final FontWeight headlineLargeWeight = new FontWeight(400);
    public static final FontFamily headlineLargeFamily = SANS_SERIF;
    public static final long headlineLargeExtra = TextTypes.pack(SP, 40.0f);
    public static final long headlineLargeLetterSpacing = TextTypes.pack(SP, 0.0f);

    public static final long headlineMediumFontSize = TextTypes.pack(SP, 28.0f);
    public static final FontWeight headlineMediumWeight = new FontWeight(400);
    public static final FontFamily headlineMediumFamily = SANS_SERIF;
    public static final long headlineMediumExtra = TextTypes.pack(SP, 36.0f);
    public static final long headlineMediumLetterSpacing = TextTypes.pack(SP, 0.0f);

    public static final long headlineSmallFontSize = TextTypes.pack(SP, 24.0f);
    public static final FontWeight headlineSmallWeight = new FontWeight(400);
    public static final FontFamily headlineSmallFamily = SANS_SERIF;
    public static final long headlineSmallExtra = TextTypes.pack(SP, 32.0f);
    public static final long headlineSmallLetterSpacing = TextTypes.pack(SP, 0.0f);

    /**
     * titleLarge keeps the display and headline weight 400 and zero spacing. The two smaller
     * titles switch to 500 with positive spacing.
     */
    public static final long titleLargeFontSize = TextTypes.pack(SP, 22.0f);
    public static final FontWeight titleLargeWeight = new FontWeight(400);
    public static final FontFamily titleLargeFamily = SANS_SERIF;
    public static final long titleLargeExtra = TextTypes.pack(SP, 28.0f);
    public static final long titleLargeLetterSpacing = TextTypes.pack(SP, 0.0f);

    /**
     * Same size (16) and line height (24) as bodyLarge. Only the weight (500 against 400) and the
     * spacing (0.2 against 0.5) tell the two apart.
     */
    public static final long titleMediumFontSize = TextTypes.pack(SP, 16.0f);
    public static final FontWeight titleMediumWeight = new FontWeight(500);
    public static final FontFamily titleMediumFamily = SANS_SERIF;
    public static final long titleMediumExtra = TextTypes.pack(SP, 24.0f);
    public static final long titleMediumLetterSpacing = TextTypes.pack(SP, 0.2f);

    /**
     * Every value here matches labelLarge: size 14, weight 500, line height 20, spacing 0.1.
     * Editing one of the two styles alone makes them differ.
     */
    public static final long titleSmallFontSize = TextTypes.pack(SP, 14.0f);
    public static final FontWeight titleSmallWeight = new FontWeight(500);
    public static final FontFamily titleSmallFamily = SANS_SERIF;
    public static final long titleSmallExtra = TextTypes.pack(SP, 20.0f);
    public static final long titleSmallLetterSpacing = TextTypes.pack(SP, 0.1f);

    /**
     * The body styles all use weight 400, and their spacing shrinks with size: 0.5 at 16, 0.2 at
     * 14, then back up to 0.4 at 12.
     */
    public static final long bodyLargeFontSize = TextTypes.pack(SP, 16.0f);
    public static final FontWeight bodyLargeWeight = new FontWeight(400);
    public static final FontFamily bodyLargeFamily = SANS_SERIF;
    public static final long bodyLargeExtra = TextTypes.pack(SP, 24.0f);
    public static final long bodyLargeLetterSpacing = TextTypes.pack(SP, 0.5f);

    public static final long bodyMediumFontSize = TextTypes.pack(SP, 14.0f);
    public static final FontWeight bodyMediumWeight = new FontWeight(400);
    public static final FontFamily bodyMediumFamily = SANS_SERIF;
    public static final long bodyMediumExtra = TextTypes.pack(SP, 20.0f);
    public static final long bodyMediumLetterSpacing = TextTypes.pack(SP, 0.2f);

    /**
     * bodySmall and labelMedium share size 12 and line height 16. They differ in weight (400
     * against 500) and spacing (0.4 against 0.5).
     */
    public static final long bodySmallFontSize = TextTypes.pack(SP, 12.0f);
    public static final FontWeight bodySmallWeight = new FontWeight(400);
    public static final FontFamily bodySmallFamily = SANS_SERIF;
    public static final long bodySmallExtra = TextTypes.pack(SP, 16.0f);
    public static final long bodySmallLetterSpacing = TextTypes.pack(SP, 0.4f);

    public static final long labelLargeFontSize = TextTypes.pack(SP, 14.0f);
    public static final FontWeight labelLargeWeight = new FontWeight(500);
    public static final FontFamily labelLargeFamily = SANS_SERIF;
    public static final long labelLargeExtra = TextTypes.pack(SP, 20.0f);
    public static final long labelLargeLetterSpacing = TextTypes.pack(SP, 0.1f);

    public static final long labelMediumFontSize = TextTypes.pack(SP, 12.0f);
    public static final FontWeight labelMediumWeight = new FontWeight(500);
    public static final FontFamily labelMediumFamily = SANS_SERIF;
    public static final long labelMediumExtra = TextTypes.pack(SP, 16.0f);
    public static final long labelMediumLetterSpacing = TextTypes.pack(SP, 0.5f);

    /**
     * The smallest size in the table, 11. It keeps the 16 line height of the two 12 sp styles, so
     * its gap to line height (5) is larger than theirs (4).
     */
    public static final long labelSmallFontSize = TextTypes.pack(SP, 11.0f);
    public static final FontWeight labelSmallWeight = new FontWeight(500);
    public static final FontFamily labelSmallFamily = SANS_SERIF;
    public static final long labelSmallExtra = TextTypes.pack(SP, 16.0f);
    public static final long labelSmallLetterSpacing = TextTypes.pack(SP, 0.5f);

    // spare1: displayLarge, emphasized.
    public static final long spare1FontSize = TextTypes.pack(SP, 57.0f);
    /**
     * Each emphasized weight is its base weight plus a fixed step. A base of 400 gets 100 more, as
     * here (500); a base of 500 gets 200 more (700). Sizes and line heights are copied unchanged
     * from the base style.
     */
    public static final FontWeight spare1Weight = new FontWeight(500);
    public static final FontFamily spare1Family = SANS_SERIF;
    public static final long spare1Extra = TextTypes.pack(SP, 64.0f);
    /**
     * Zero, where the base displayLarge uses -0.2, so no emphasized style has negative spacing.
     */
    public static final long spare1LetterSpacing = TextTypes.pack(SP, 0.0f);

    // spare2: displayMedium, emphasized.
    public static final long spare2FontSize = TextTypes.pack(SP, 45.0f);
    public static final FontWeight spare2Weight = new FontWeight(500);
    public static final FontFamily spare2Family = SANS_SERIF;
    public static final long spare2Extra = TextTypes.pack(SP, 52.0f);
    public static final long spare2LetterSpacing = TextTypes.pack(SP, 0.0f);

    // spare3: displaySmall, emphasized.
    public static final long spare3FontSize = TextTypes.pack(SP, 36.0f);
    public static final FontWeight spare3Weight = new FontWeight(500);
    public static final FontFamily spare3Family = SANS_SERIF;
    public static final long spare3Extra = TextTypes.pack(SP, 44.0f);
    public static final long spare3LetterSpacing = TextTypes.pack(SP, 0.0f);

    // spare4: headlineLarge, emphasized.
    public static final long spare4FontSize = TextTypes.pack(SP, 32.0f);
    public static final FontWeight spare4Weight = new FontWeight(500);
    public static final FontFamily spare4Family = SANS_SERIF;
    public static final long spare4Extra = TextTypes.pack(SP, 40.0f);
    public static final long spare4LetterSpacing = TextTypes.pack(SP, 0.0f);

    // spare5: headlineMedium, emphasized.
    public static final long spare5FontSize = TextTypes.pack(SP, 28.0f);
    public static final FontWeight spare5Weight = new FontWeight(500);
    public static final FontFamily spare5Family = SANS_SERIF;
    public static final long spare5Extra = TextTypes.pack(SP, 36.0f);
    public static final long spare5LetterSpacing = TextTypes.pack(SP, 0.0f);

    // spare6: headlineSmall, emphasized.
    public static final long spare6FontSize = TextTypes.pack(SP, 24.0f);
    public static final FontWeight spare6Weight = new FontWeight(500);
    public static final FontFamily spare6Family = SANS_SERIF;
    public static final long spare6Extra = TextTypes.pack(SP, 32.0f);
    public static final long spare6LetterSpacing = TextTypes.pack(SP, 0.0f);

    // spare7: titleLarge, emphasized.
    public static final long spare7FontSize = TextTypes.pack(SP, 22.0f);
    public static final FontWeight spare7Weight = new FontWeight(500);
    public static final FontFamily spare7Family = SANS_SERIF;
    public static final long spare7Extra = TextTypes.pack(SP, 28.0f);
    public static final long spare7LetterSpacing = TextTypes.pack(SP, 0.0f);

    // spare8: titleMedium, emphasized.
    public static final long spare8FontSize = TextTypes.pack(SP, 16.0f);
    /**
     * 700 because the base titleMedium is already 500. spare8 now differs from spare10 only in
     * weight (700 against 500) and spacing (0.2 against 0.15).
     */
    public static final FontWeight spare8Weight = new FontWeight(700);
    public static final FontFamily spare8Family = SANS_SERIF;
    public static final long spare8Extra = TextTypes.pack(SP, 24.0f);
    public static final long spare8LetterSpacing = TextTypes.pack(SP, 0.2f);

    // spare9: titleSmall, emphasized.
    public static final long spare9FontSize = TextTypes.pack(SP, 14.0f);
    /**
     * spare9 and spare13 match in every value (14, 700, 20, 0.1), just as their base styles
     * titleSmall and labelLarge do.
     */
    public static final FontWeight spare9Weight = new FontWeight(700);
    public static final FontFamily spare9Family = SANS_SERIF;
    public static final long spare9Extra = TextTypes.pack(SP, 20.0f);
    public static final long spare9LetterSpacing = TextTypes.pack(SP, 0.1f);

    // spare10: bodyLarge, emphasized.
    public static final long spare10FontSize = TextTypes.pack(SP, 16.0f);
    public static final FontWeight spare10Weight = new FontWeight(500);
    public static final FontFamily spare10Family = SANS_SERIF;
    public static final long spare10Extra = TextTypes.pack(SP, 24.0f);
    /**
     * 0.15 in place of bodyLarge's 0.5. It is the one emphasized spacing that is neither the base
     * value nor 0.
     */
    public static final long spare10LetterSpacing = TextTypes.pack(SP, 0.15f);

    // spare11: bodyMedium, emphasized.
    public static final long spare11FontSize = TextTypes.pack(SP, 14.0f);
    public static final FontWeight spare11Weight = new FontWeight(500);
    public static final FontFamily spare11Family = SANS_SERIF;
    public static final long spare11Extra = TextTypes.pack(SP, 20.0f);
    public static final long spare11LetterSpacing = TextTypes.pack(SP, 0.2f);

    // spare12: bodySmall, emphasized.
    public static final long spare12FontSize = TextTypes.pack(SP, 12.0f);
    public static final FontWeight spare12Weight = new FontWeight(500);
    public static final FontFamily spare12Family = SANS_SERIF;
    public static final long spare12Extra = TextTypes.pack(SP, 16.0f);
    public static final long spare12LetterSpacing = TextTypes.pack(SP, 0.4f);

    // spare13: labelLarge, emphasized.
    public static final long spare13FontSize = TextTypes.pack(SP, 14.0f);
    public static final FontWeight spare13Weight = new FontWeight(700);
    public static final FontFamily spare13Family = SANS_SERIF;
    public static final long spare13Extra = TextTypes.pack(SP, 20.0f);
    public static final long spare13LetterSpacing = TextTypes.pack(SP, 0.1f);

    // spare14: labelMedium, emphasized.
    public static final long spare14FontSize = TextTypes.pack(SP, 12.0f);
    public static final FontWeight spare14Weight = new FontWeight(700);
    public static final FontFamily spare14Family = SANS_SERIF;
    public static final long spare14Extra = TextTypes.pack(SP, 16.0f);
    public static final long spare14LetterSpacing = TextTypes.pack(SP, 0.5f);

    // spare15: labelSmall, emphasized.
    public static final long spare15FontSize = TextTypes.pack(SP, 11.0f);
    /**
     * 700 like the other emphasized labels. Size 11 and line height 16 are kept from labelSmall.
     */
    public static final FontWeight spare15Weight = new FontWeight(700);
    public static final FontFamily spare15Family = SANS_SERIF;
    public static final long spare15Extra = TextTypes.pack(SP, 16.0f);
    public static final long spare15LetterSpacing = TextTypes.pack(SP, 0.5f);

    /**
     * Private, so the class is never instantiated; it only holds static fields.
     */
    private TypographyDefaults() {
    }
}
