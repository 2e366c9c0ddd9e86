/*
 * Represents the loading link state; it carries only the link definitions (a PointerState), which
 * alone decide its equality, hash and text form.
 */
package unnamed;

public final class LoadingState implements LinkState {

    public final PointerState linkHandler;

    public LoadingState(PointerState referenceLinkHandler) {
        // A null handler fails here with NullPointerException, so equals, hashCode and toString
        // never see null.
        referenceLinkHandler.getClass();
        linkHandler = referenceLinkHandler;
    }

    @Override
    public final PointerState getLinkHandler() {
        return linkHandler;
    }

    /**
     * Two loading states are equal exactly when their handlers are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoadingState)) {
            return false;
        } else {
            LoadingState otherState = (LoadingState) other;
            if (!Objects2.areEqual(linkHandler, otherState.linkHandler)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        return linkHandler.hashCode();
    }

    @Override
    public String toString() {
        return "Loading(referenceLinkHandler=" + linkHandler + ")";
    }
}
