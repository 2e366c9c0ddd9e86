/*
 * One MQTT topic mapping as the home form edits it, field by field (HomeFieldUpdater): the topic
 * (up to 256 characters), its label (100), three further text fields of up to 128 characters, a
 * template kept as typed, and its kind. copy$default makes the edited copy: a set mask bit keeps
 * the source's value for that argument (bit 0 the topic ... bit 6 the kind), as Kotlin's copy does.
 */
package unnamed;

public final class TopicMapping {
    public final String topic;
    public final String label;
    public final String stateField;
    public final String commandField;
    public final String unit;
    public final String template;
    public final int kind;

    public TopicMapping(String topic, String label, String stateField, String commandField, String unit, String template, int kind) {
        this.topic = topic;
        this.label = label;
        this.stateField = stateField;
        this.commandField = commandField;
        this.unit = unit;
        this.template = template;
        this.kind = kind;
    }

    public static TopicMapping copy$default(TopicMapping source, String topic, String label, String stateField, String commandField, String unit, String template, int kind, int mask) {
        return new TopicMapping((mask & 1) != 0 ? source.topic : topic, (mask & 2) != 0 ? source.label : label,
                (mask & 4) != 0 ? source.stateField : stateField, (mask & 8) != 0 ? source.commandField : commandField,
                (mask & 16) != 0 ? source.unit : unit, (mask & 32) != 0 ? source.template : template,
                (mask & 64) != 0 ? source.kind : kind);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TopicMapping)) {
            return false;
        }
        TopicMapping o = (TopicMapping) other;
        return java.util.Objects.equals(topic, o.topic) && java.util.Objects.equals(label, o.label) && java.util.Objects.equals(stateField, o.stateField)
                && java.util.Objects.equals(commandField, o.commandField) && java.util.Objects.equals(unit, o.unit)
                && java.util.Objects.equals(template, o.template) && kind == o.kind;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(topic, label, stateField, commandField, unit, template, kind);
    }
}
