/*
 * Gives a colour when asked (Compose's ColorProducer): a() is the colour in ColorValues form, or
 * ColorValues.UNSPECIFIED when the producer leaves the choice to the theme.
 */
package unnamed;

public interface ColorProducer {
    long a();
}
