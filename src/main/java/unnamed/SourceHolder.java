/*
 * The source side of a two-way substitution link (ComposeUtils.createSubstitution): its source
 * carries the configuration the link runs under.
 */
package unnamed;

public final class SourceHolder {
    public final Source source;

    public SourceHolder(Source source) {
        this.source = source;
    }

    /** Where the holder's values come from, and under which configuration. */
    public static final class Source {
        public final Object config;

        public Source(Object config) {
            this.config = config;
        }
    }
}
