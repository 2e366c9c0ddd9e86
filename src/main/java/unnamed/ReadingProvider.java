/*
 * Reading support that exposes its ReadingState and accepts a replacement list of readings.
 */
package unnamed;

import java.util.List;

public interface ReadingProvider extends ReadingSupport {

    ReadingState source();

    void setReadings(List values);
}
