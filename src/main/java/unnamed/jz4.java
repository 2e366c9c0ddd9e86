/*
 * The link action of a labelled value (ChannelUtils.LabeledValue), remembered for as long as the
 * host's link opener stays the same: a value opens through that UriOpener when its label is tapped.
 */
package unnamed;

public final class jz4 {
    public final UriOpener opener;

    public jz4(UriOpener opener) {
        this.opener = opener;
    }

    /** The action that opens value; null (nothing to open) for a missing or blank value. */
    public Action actionFor(String value) {
        if (value == null || value.isBlank()) {
            return null;
        }
        return new Action() {
            @Override
            public Object h() {
                return opener.openUri(value);
            }
        };
    }
}
