/*
 * The text a search reads for one evidence tag: its kind, what was measured (name), its label and
 * its value with the unit, in that order, leaving out the parts the tag does not have. For example
 * a Wi-Fi reading gives "wifi rssi -61 dBm".
 */
package unnamed;

public final class EvidenceTagText implements Callback2 {
    @Override
    public Object invoke(Object value) {
        EvidenceTag tag = (EvidenceTag) value;
        StringBuilder text = new StringBuilder(tag.kind);
        for (String part : new String[]{tag.name, tag.label, tag.value, tag.unit}) {
            if (part != null && !part.isEmpty()) {
                text.append(' ').append(part);
            }
        }
        return text.toString();
    }
}
