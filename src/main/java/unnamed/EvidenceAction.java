/*
 * The tap on one piece of a memory's evidence (kind 0: of its proposed update, 1: of what is
 * already confirmed): hands the piece to onEvidence, which opens it.
 */
package unnamed;

import kotlin.Unit;

public final class EvidenceAction implements ch1 {
    public final mh1 onEvidence;
    public final EvidenceTag item;
    public final int kind;

    public EvidenceAction(mh1 onEvidence, EvidenceTag item, int kind) {
        this.onEvidence = onEvidence;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onEvidence.G(item);
        return Unit.INSTANCE;
    }
}
