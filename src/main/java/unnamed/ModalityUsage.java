/*
 * How much of one input modality a logged inference used, built from a kind 9 holder: the
 * modality (first), the estimated tokens (second) and the character breakdown (third).
 */
package unnamed;

public final class ModalityUsage {
    public final ModalityKind modality;
    public final long tokens;
    public final TokenBreakdown breakdown;

    public ModalityUsage(SwitchingAiCoreHolder usage) {
        this.modality = (ModalityKind) usage.first;
        this.tokens = (Long) usage.second;
        this.breakdown = (TokenBreakdown) usage.third;
    }

    @Override
    public String toString() {
        return modality + "{tokens=" + tokens + ", " + breakdown + "}";
    }
}
