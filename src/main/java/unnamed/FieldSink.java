/*
 * The list of topic mappings a home form is editing (HomeFieldUpdater writes an edited mapping
 * into it through SignatureBase.emit).
 */
package unnamed;

import java.util.List;

public final class FieldSink {
    public volatile List<TopicMapping> mappings;

    public FieldSink(List<TopicMapping> mappings) {
        this.mappings = mappings;
    }
}
