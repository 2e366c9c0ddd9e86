/*
 * Receives configuration one setting at a time, as boolean flags, a key set, a parameter, a mode
 * or a whole Settings2 object.
 */
package unnamed;

import java.util.Set;

public interface ConfigSink {

    void setEnabled(boolean enabled);

    void setDebug(boolean debug);

    void setTrace(boolean trace);

    void applySettings(Settings2 settings);

    void setCached(boolean cached);

    void setKeys(Set keys);

    void setStrict(boolean strict);

    void setParam(Param param);

    void setMode(Mode mode);

    void setLazy(boolean lazy);

    void setLocked(boolean locked);
}
