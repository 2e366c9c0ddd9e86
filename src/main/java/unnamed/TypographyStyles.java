/*
 * Builds fifteen shared text styles in five tiers: display, headline, title, body and label, each
 * in large, medium and small. Each style comes from TextStyleSpec.copy applied to
 * ColorDefaults.baseStyle, with per-style values taken from TypographyDefaults. The fields are
 * created once, in textual order, when the class is first initialized, and every reader gets the
 * same objects after that. Because every value depends on ColorDefaults and TypographyDefaults,
 * those classes are initialized first; if either of them read these fields during its own
 * initialization, it would see null.
 */
package unnamed;

/**
 * Declared abstract with only static members, so it cannot be instantiated directly and serves
 * purely as a holder of style constants.
 */
public abstract class TypographyStyles {
    /**
     * Every style passes the same argument layout to copy: the base style, then 0, then font size,
     * weight, family and the extra value from TypographyDefaults, then 0, letter spacing, null and
     * the fixed int 16645977. Only the five TypographyDefaults values differ between styles. The
     * zeros, the null and the trailing int are identical in all thirty calls in this class, so
     * changing one of those slots means editing every call.
     */
    public static final TextStyleSpec displayLarge = TextStyleSpec.copy(ColorDefaults.baseStyle,
            0, TypographyDefaults.displayLargeFontSize, TypographyDefaults.displayLargeWeight, TypographyDefaults.displayLargeFamily, TypographyDefaults.displayLargeExtra, 0, TypographyDefaults.displayLargeLetterSpacing, null, 16645977);
    /**
     * The medium display style differs from the large one only through its own displayMedium
     * entries; nothing here derives or scales one size from another, so each entry must be set on
     * its own.
     */
    public static final TextStyleSpec displayMedium = TextStyleSpec.copy(ColorDefaults.baseStyle,
            0, TypographyDefaults.displayMediumFontSize, TypographyDefaults.displayMediumWeight, TypographyDefaults.displayMediumFamily, TypographyDefaults.displayMediumExtra, 0, TypographyDefaults.displayMediumLetterSpacing, null, 16645977);
    /**
     * The display tier ends here; headline styles follow the same pattern with their own
     * TypographyDefaults entries.
     */
    public static final TextStyleSpec displaySmall = TextStyleSpec.copy(ColorDefaults.baseStyle,
            0, TypographyDefaults.displaySmallFontSize, TypographyDefaults.displaySmallWeight, TypographyDefaults.displaySmallFamily, TypographyDefaults.displaySmallExtra, 0, TypographyDefaults.displaySmallLetterSpacing, null, 16645977);

    /**
     * Headline styles are copied from the same base style, not from the display styles, so editing
     * a display entry never changes them.
     */
    public static final TextStyleSpec headlineLarge = TextStyleSpec.copy(ColorDefaults.baseStyle,
            0, TypographyDefaults.headlineLargeFontSize, TypographyDefaults.headlineLargeWeight, TypographyDefaults.headlineLargeFamily, TypographyDefaults.headlineLargeExtra, 0, TypographyDefaults.headlineLargeLetterSpacing, null, 16645977);
    public static final TextStyleSpec headlineMedium = TextStyleSpec.copy(ColorDefaults.baseStyle,
            0, TypographyDefaults.headlineMediumFontSize, TypographyDefaults.headlineMediumWeight, TypographyDefaults.headlineMediumFamily, TypographyDefaults.headlineMediumExtra, 0, TypographyDefaults.headlineMediumLetterSpacing, null, 16645977);
    public static final TextStyleSpec headlineSmall = TextStyleSpec.copy(ColorDefaults.baseStyle,
            0, TypographyDefaults.headlineSmallFontSize, TypographyDefaults.headlineSmallWeight, TypographyDefaults.headlineSmallFamily, TypographyDefaults.headlineSmallExtra, 0, TypographyDefaults.headlineSmallLetterSpacing, null, 16645977);

    /**
     * Title styles. Each field here is built independently; if one field ever started reading
     * another through the class name, a field declared later in the file would still be null at
     * that point.
     */
    public static final TextStyleSpec titleLarge = TextStyleSpec.copy(ColorDefaults.baseStyle,
            0, TypographyDefaults.titleLargeFontSize, TypographyDefaults.titleLargeWeight, TypographyDefaults.titleLargeFamily, TypographyDefaults.titleLargeExtra, 0, TypographyDefaults.titleLargeLetterSpacing, null, 16645977);
    public static final TextStyleSpec titleMedium = TextStyleSpec.copy(ColorDefaults.baseStyle,
            0, TypographyDefaults.titleMediumFontSize, TypographyDefaults.titleMediumWeight, TypographyDefaults.titleMediumFamily, TypographyDefaults.titleMediumExtra, 0, TypographyDefaults.titleMediumLetterSpacing, null, 16645977);
    public static final TextStyleSpec titleSmall = TextStyleSpec.copy(ColorDefaults.baseStyle,
            0, TypographyDefaults.titleSmallFontSize, TypographyDefaults.titleSmallWeight, TypographyDefaults.titleSmallFamily, TypographyDefaults.titleSmallExtra, 0, TypographyDefaults.titleSmallLetterSpacing, null, 16645977);

    /**
     * Body styles, built the same way. A TypographyDefaults entry that is null or zero is passed
     * straight to copy, with no check in this class.
     */
    public static final TextStyleSpec bodyLarge = TextStyleSpec.copy(ColorDefaults.baseStyle,
            0, TypographyDefaults.bodyLargeFontSize, TypographyDefaults.bodyLargeWeight, TypographyDefaults.bodyLargeFamily, TypographyDefaults.bodyLargeExtra, 0, TypographyDefaults.bodyLargeLetterSpacing, null, 16645977);
    public static final TextStyleSpec bodyMedium = TextStyleSpec.copy(ColorDefaults.baseStyle,
            0, TypographyDefaults.bodyMediumFontSize, TypographyDefaults.bodyMediumWeight, TypographyDefaults.bodyMediumFamily, TypographyDefaults.bodyMediumExtra, 0, TypographyDefaults.bodyMediumLetterSpacing, null, 16645977);
    public static final TextStyleSpec bodySmall = TextStyleSpec.copy(ColorDefaults.baseStyle,
            0, TypographyDefaults.bodySmallFontSize, TypographyDefaults.bodySmallWeight, TypographyDefaults.bodySmallFamily, TypographyDefaults.bodySmallExtra, 0, TypographyDefaults.bodySmallLetterSpacing, null, 16645977);

    /**
     * Label styles close the public set. Adding a tier means adding a field here and its five
     * matching TypographyDefaults entries.
     */
    public static final TextStyleSpec labelLarge = TextStyleSpec.copy(ColorDefaults.baseStyle,
            0, TypographyDefaults.labelLargeFontSize, TypographyDefaults.labelLargeWeight, TypographyDefaults.labelLargeFamily, TypographyDefaults.labelLargeExtra, 0, TypographyDefaults.labelLargeLetterSpacing, null, 16645977);
    public static final TextStyleSpec labelMedium = TextStyleSpec.copy(ColorDefaults.baseStyle,
            0, TypographyDefaults.labelMediumFontSize, TypographyDefaults.labelMediumWeight, TypographyDefaults.labelMediumFamily, TypographyDefaults.labelMediumExtra, 0, TypographyDefaults.labelMediumLetterSpacing, null, 16645977);
    public static final TextStyleSpec labelSmall = TextStyleSpec.copy(ColorDefaults.baseStyle,
            0, TypographyDefaults.labelSmallFontSize, TypographyDefaults.labelSmallWeight, TypographyDefaults.labelSmallFamily, TypographyDefaults.labelSmallExtra, 0, TypographyDefaults.labelSmallLetterSpacing, null, 16645977);

    // The remaining styles are built but not kept.
    static {
        // Each call runs once during class initialization. If copy or a read of a spare entry
        // throws, initialization of the whole class fails: the first access raises
        // ExceptionInInitializerError, later accesses raise NoClassDefFoundError, and all the
        // public fields above become unusable.
        TextStyleSpec.copy(ColorDefaults.baseStyle,
                0, TypographyDefaults.spare1FontSize, TypographyDefaults.spare1Weight, TypographyDefaults.spare1Family, TypographyDefaults.spare1Extra, 0, TypographyDefaults.spare1LetterSpacing, null, 16645977);

        TextStyleSpec.copy(ColorDefaults.baseStyle,
                0, TypographyDefaults.spare2FontSize, TypographyDefaults.spare2Weight, TypographyDefaults.spare2Family, TypographyDefaults.spare2Extra, 0, TypographyDefaults.spare2LetterSpacing, null, 16645977);

        TextStyleSpec.copy(ColorDefaults.baseStyle,
                0, TypographyDefaults.spare3FontSize, TypographyDefaults.spare3Weight, TypographyDefaults.spare3Family, TypographyDefaults.spare3Extra, 0, TypographyDefaults.spare3LetterSpacing, null, 16645977);

        TextStyleSpec.copy(ColorDefaults.baseStyle,
                0, TypographyDefaults.spare4FontSize, TypographyDefaults.spare4Weight, TypographyDefaults.spare4Family, TypographyDefaults.spare4Extra, 0, TypographyDefaults.spare4LetterSpacing, null, 16645977);

        TextStyleSpec.copy(ColorDefaults.baseStyle,
                0, TypographyDefaults.spare5FontSize, TypographyDefaults.spare5Weight, TypographyDefaults.spare5Family, TypographyDefaults.spare5Extra, 0, TypographyDefaults.spare5LetterSpacing, null, 16645977);

        TextStyleSpec.copy(ColorDefaults.baseStyle,
                0, TypographyDefaults.spare6FontSize, TypographyDefaults.spare6Weight, TypographyDefaults.spare6Family, TypographyDefaults.spare6Extra, 0, TypographyDefaults.spare6LetterSpacing, null, 16645977);

        TextStyleSpec.copy(ColorDefaults.baseStyle,
                0, TypographyDefaults.spare7FontSize, TypographyDefaults.spare7Weight, TypographyDefaults.spare7Family, TypographyDefaults.spare7Extra, 0, TypographyDefaults.spare7LetterSpacing, null, 16645977);

        TextStyleSpec.copy(ColorDefaults.baseStyle,
                0, TypographyDefaults.spare8FontSize, TypographyDefaults.spare8Weight, TypographyDefaults.spare8Family, TypographyDefaults.spare8Extra, 0, TypographyDefaults.spare8LetterSpacing, null, 16645977);

        TextStyleSpec.copy(ColorDefaults.baseStyle,
                0, TypographyDefaults.spare9FontSize, TypographyDefaults.spare9Weight, TypographyDefaults.spare9Family, TypographyDefaults.spare9Extra, 0, TypographyDefaults.spare9LetterSpacing, null, 16645977);

        TextStyleSpec.copy(ColorDefaults.baseStyle,
                0, TypographyDefaults.spare10FontSize, TypographyDefaults.spare10Weight, TypographyDefaults.spare10Family, TypographyDefaults.spare10Extra, 0, TypographyDefaults.spare10LetterSpacing, null, 16645977);

        TextStyleSpec.copy(ColorDefaults.baseStyle,
                0, TypographyDefaults.spare11FontSize, TypographyDefaults.spare11Weight, TypographyDefaults.spare11Family, TypographyDefaults.spare11Extra, 0, TypographyDefaults.spare11LetterSpacing, null, 16645977);

        TextStyleSpec.copy(ColorDefaults.baseStyle,
                0, TypographyDefaults.spare12FontSize, TypographyDefaults.spare12Weight, TypographyDefaults.spare12Family, TypographyDefaults.spare12Extra, 0, TypographyDefaults.spare12LetterSpacing, null, 16645977);

        TextStyleSpec.copy(ColorDefaults.baseStyle,
                0, TypographyDefaults.spare13FontSize, TypographyDefaults.spare13Weight, TypographyDefaults.spare13Family, TypographyDefaults.spare13Extra, 0, TypographyDefaults.spare13LetterSpacing, null, 16645977);

        TextStyleSpec.copy(ColorDefaults.baseStyle,
                0, TypographyDefaults.spare14FontSize, TypographyDefaults.spare14Weight, TypographyDefaults.spare14Family, TypographyDefaults.spare14Extra, 0, TypographyDefaults.spare14LetterSpacing, null, 16645977);

        // This is the last spare call. The static block runs only after all the field initializers
        // above, because Java executes static initializers in textual order.
        TextStyleSpec.copy(ColorDefaults.baseStyle,
                0, TypographyDefaults.spare15FontSize, TypographyDefaults.spare15Weight, TypographyDefaults.spare15Family, TypographyDefaults.spare15Extra, 0, TypographyDefaults.spare15LetterSpacing, null, 16645977);
    }
}
