/*
 * A context element that links running update scopes into a chain through parent, so a new update
 * can be checked against every update that encloses it. Lookup, fold, key removal and combining
 * with another context are all passed to oo6 helpers. The element's key is f47.A.
 */
package unnamed;

import androidx.datastore.core.DataStore;

public final class UpdateGuardElement implements vi0 {
    public final UpdateGuardElement parent;
    public final DataStore data;

    public UpdateGuardElement(UpdateGuardElement updateGuardElement, DataStore data) {
        this.parent = updateGuardElement;
        this.data = data;

    }

    @Override
    public final vi0 D(wi0 key) {
        return oo6.a(this, key);
    }

    @Override
    public final Object H(ph1 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final xi0 P(wi0 key) {
        return oo6.c(this, key);
    }

    // Walks up the chain of running updates and rejects a nested update on the same store.
    public final void enterUpdate(DataStore scopedData) {

        // The comparison is by reference. A different store sends the check up to the parent, and
        // reaching the root without a match returns normally.
        if (this.data != scopedData) {
            UpdateGuardElement updateGuardElement = this.parent;
            if (updateGuardElement != null) {
                updateGuardElement.enterUpdate(scopedData);
            }
            return;
        }
        ThrowHelper.throwIllegalState("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");

    }

    @Override
    public final wi0 getKey() {
        return f47.A;
    }

    @Override
    public final xi0 u(xi0 context) {
        return oo6.e(this, context);
    }
}
