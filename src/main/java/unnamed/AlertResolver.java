/*
 * How an alert's header is spoken: labelFor turns a header text into its spoken label, and
 * fallback is spoken when the alert has no header text.
 */
package unnamed;

public final class AlertResolver {
    public final mh1 labelFor;
    public final String fallback;

    public AlertResolver(mh1 labelFor, String fallback) {
        this.labelFor = labelFor;
        this.fallback = fallback;
    }
}
