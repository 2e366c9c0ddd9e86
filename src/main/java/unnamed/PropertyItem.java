/*
 * One MQTT 5 property of an acknowledgement packet (NameProperty, OptionEntry): writeTo writes its
 * identifier and value as the property list carries them.
 */
package unnamed;

import kotlinx.io.Sink;

public interface PropertyItem {
    void writeTo(Sink out);
}
