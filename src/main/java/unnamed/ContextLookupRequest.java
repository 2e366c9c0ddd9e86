/*
 * The context lookup under review (SignalState.lookupReview) under the name the review screen and
 * its send action give it: the class such lookups are made as, so each is also a CaptureSource,
 * which holds its fields.
 */
package unnamed;

public final class ContextLookupRequest extends CaptureSource {
    public ContextLookupRequest(String kind, String summary, String destination, String target) {
        super(kind, summary, destination, target);
    }
}
