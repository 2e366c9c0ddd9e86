/*
 * Sets whether the status and navigation bars draw dark icons (a light appearance) or light ones.
 * Each API range has its own way of doing it.
 */
package unnamed;

public abstract class BarAppearance {

    public abstract void setLightStatusBars(boolean light);

    public abstract void setLightNavigationBars(boolean light);
}
