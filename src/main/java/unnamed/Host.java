/*
 * Accessor contract that bundles a Spec config, Settings options, a Source and a raw Map.
 */
package unnamed;

import java.util.Map;

public interface Host {
    public Spec getConfig();

    public Settings getOptions();

    public Source getSource();

    public Map getMap();
}
