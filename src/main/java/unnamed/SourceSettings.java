/*
 * The sources chosen in Sources as the Live view reads them: selectedRadios are the radio sources
 * (Bluetooth signal strength, Wi-Fi signal and frequency) a live scan listens to.
 */
package unnamed;

import java.util.Collection;

public final class SourceSettings {
    public final Collection selectedRadios;

    public SourceSettings(Collection selectedRadios) {
        this.selectedRadios = selectedRadios;
    }
}
