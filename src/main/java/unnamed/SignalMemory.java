/*
 * Holds one signal record as twenty final public fields and builds it four ways: a full
 * constructor, a constructor that fills defaults chosen by a bitmask, a static copy that picks
 * each field from a source record or from an argument by bitmask, and a constructor that fills
 * absent fields from a presence bitmask. All masks share one bit layout: bit n stands for
 * parameter n of the full constructor, from id at bit 0 (value 1) to fingerprintAliases at bit 19
 * (value 524288). equals, hashCode and toString walk the fields in that same order, so a new field
 * has to be added to all of them.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Serializable record of a signal's text, state, evidence and derivation metadata.
 */
public final class SignalMemory {

    public static final SignalMemoryCompanion Companion = new SignalMemoryCompanion();

    // HistoryExporter reads the serializer as MemoryEntry.serializer().
    public static kotlinx.serialization.KSerializer<SignalMemory> serializer() {
        return Companion.serializer();
    }

    /** Lazily created serializers for the collection-valued properties, indexed by property position. */
    public static final jk2[] childSerializers;

    public final String id;
    public final String fingerprint;
    /**
     * Declared third but taken last by every constructor, so its mask bit is 19 (value 524288),
     * not 2.
     */
    public final Set fingerprintAliases;
    public final String kind;
    public final String text;
    public final String state;
    /**
     * Starts at 1 when built by the defaults constructor or when absent from serialized input.
     */
    public final long revision;
    public final long createdAt;
    public final long evaluatedAt;
    /**
     * The only boxed, nullable field; it becomes null when defaulted, and hashCode maps null to 0.
     */
    public final Long confirmedAt;
    public final Set sourceKeys;
    public final List evidence;
    public final String coverage;
    public final boolean needsReview;
    public final String proposedText;
    public final String acceptedPatternText;
    public final List proposedEvidence;
    public final Set entityIds;
    /**
     * Both versions default to 0 when absent; the defaults constructor always sets the proposed
     * one to 0.
     */
    public final int derivationVersion;
    public final int proposedDerivationVersion;

    static {
        xg4 sourceKeysSerializer = new xg4(26);
        xo2 mode = xo2.PUBLICATION;
        // Non-null slots sit at indices 9, 10, 15, 16 and 19, matching the mask bits of
        // sourceKeys, evidence, proposedEvidence, entityIds and fingerprintAliases; the scalar and
        // string slots stay null. The array has one slot per constructor parameter, twenty in all.
        childSerializers = new jk2[]{null, null, null, null, null, null, null, null, null,
                mm6.e(mode, sourceKeysSerializer), mm6.e(mode, new xg4(27)), null,
                null, null, null, mm6.e(mode, new xg4(28)), mm6.e(mode, new xg4(29)), null, null,
                mm6.e(mode, new kv4(0))};
    }

    /**
     * Stores every argument as given, without copying collections or checking for null; hashCode
     * later dereferences every field except confirmedAt, so those arguments must be non-null.
     */
    public SignalMemory(String id, String fingerprint, String kind, String text, String state,
                        long revision, long createdAt, long evaluatedAt, Long confirmedAt,
                        Set sourceKeys, List evidence, String coverage, boolean needsReview,
                        String proposedText, String acceptedPatternText, List proposedEvidence,
                        Set entityIds, int derivationVersion, int proposedDerivationVersion,
                        Set fingerprintAliases) {
        this.id = id;
        this.fingerprint = fingerprint;
        this.kind = kind;
        this.text = text;
        this.state = state;
        this.revision = revision;
        this.createdAt = createdAt;
        this.evaluatedAt = evaluatedAt;
        this.confirmedAt = confirmedAt;
        this.sourceKeys = sourceKeys;
        this.evidence = evidence;
        this.coverage = coverage;
        this.needsReview = needsReview;
        this.proposedText = proposedText;
        this.acceptedPatternText = acceptedPatternText;
        this.proposedEvidence = proposedEvidence;
        this.entityIds = entityIds;
        this.derivationVersion = derivationVersion;
        this.proposedDerivationVersion = proposedDerivationVersion;
        this.fingerprintAliases = fingerprintAliases;
    }

    /**
     * Bits set in {@code defaultsMask} replace the matching argument with its default; bit 16 selects
     * the "proposed" state instead of "note".
     */
    public SignalMemory(String id,
                        String fingerprint,
                        String kind,
                        String text,
                        long createdAt,
                        long evaluatedAt,
                        Long confirmedAt,
                        Set sourceKeys,
                        List evidence,
                        String coverage,
                        Set entityIds,
                        int derivationVersion,
                        Set fingerprintAliases,
                        int defaultsMask) {
        // Fields outside the mask are fixed: revision 1, needsReview false, empty proposedText and
        // acceptedPatternText, proposedEvidence p31.k and proposedDerivationVersion 0. Example:
        // mask 272 (16 + 256) gives state "proposed" and a null confirmedAt whatever confirmedAt
        // was passed. Bits for other fields, such as 32, have no effect here.
        this(id, fingerprint, kind, text, (defaultsMask & 16) != 0 ? "proposed" : "note", 1L,
                createdAt, evaluatedAt, (defaultsMask & 256) != 0 ? null : confirmedAt,
                sourceKeys, evidence, coverage, false, "", "", p31.k,
                (defaultsMask & 65536) != 0 ? v31.k : entityIds,
                (defaultsMask & 131072) != 0 ? 0 : derivationVersion, 0,
                (defaultsMask & 524288) != 0 ? v31.k : fingerprintAliases);
    }

    /**
     * Copies {@code source}; each field whose bit is set in {@code replaceMask} is taken from
     * {@code source}, the others from the arguments.
     */
    public static SignalMemory copy(SignalMemory source,
                                    String id,
                                    String fingerprint,
                                    String text,
                                    String state,
                                    long revision,
                                    long createdAt,
                                    long evaluatedAt,
                                    Long confirmedAt,
                                    List evidence,
                                    String coverage,
                                    boolean needsReview,
                                    String proposedText,
                                    String acceptedPatternText,
                                    List proposedEvidence,
                                    int derivationVersion,
                                    int proposedDerivationVersion,
                                    LinkedHashSet fingerprintAliases,
                                    int replaceMask) {
        // kind, sourceKeys and entityIds always come from source, so bits 4, 512 and 65536 are
        // never tested and those fields cannot change through copy. Example: replaceMask 3 (1 + 2)
        // keeps source's id and fingerprint and takes text, state and every other maskable field
        // from the arguments.
        return new SignalMemory(
                (replaceMask & 1) != 0 ? source.id : id,
                (replaceMask & 2) != 0 ? source.fingerprint : fingerprint,
                source.kind,
                (replaceMask & 8) != 0 ? source.text : text,
                (replaceMask & 16) != 0 ? source.state : state,
                (replaceMask & 32) != 0 ? source.revision : revision,
                (replaceMask & 64) != 0 ? source.createdAt : createdAt,
                (replaceMask & 128) != 0 ? source.evaluatedAt : evaluatedAt,
                (replaceMask & 256) != 0 ? source.confirmedAt : confirmedAt,
                source.sourceKeys,
                (replaceMask & 1024) != 0 ? source.evidence : evidence,
                (replaceMask & 2048) != 0 ? source.coverage : coverage,
                (replaceMask & 4096) != 0 ? source.needsReview : needsReview,
                (replaceMask & 8192) != 0 ? source.proposedText : proposedText,
                (replaceMask & 16384) != 0 ? source.acceptedPatternText : acceptedPatternText,
                (replaceMask & 32768) != 0
                        ? source.proposedEvidence : proposedEvidence,
                source.entityIds,
                (replaceMask & 131072) != 0 ? source.derivationVersion : derivationVersion,
                (replaceMask & 262144) != 0
                        ? source.proposedDerivationVersion : proposedDerivationVersion,
                (replaceMask & 524288) != 0
                        ? source.fingerprintAliases : fingerprintAliases);
    }

    /**
     * seen1 marks which fields the input carried, in the shared bit layout; where a bit is clear
     * the matching argument is ignored and a default is stored instead.
     */
    public SignalMemory(int seen1,
                        String id,
                        String fingerprint,
                        String kind,
                        String text,
                        String state,
                        long revision,
                        long createdAt,
                        long evaluatedAt,
                        Long confirmedAt,
                        Set sourceKeys,
                        List evidence,
                        String coverage,
                        boolean needsReview,
                        String proposedText,
                        String acceptedPatternText,
                        List proposedEvidence,
                        Set entityIds,
                        int derivationVersion,
                        int proposedDerivationVersion,
                        Set fingerprintAliases) {
        // 207 is bits 0, 1, 2, 3, 6 and 7, so id, fingerprint, kind, text, createdAt and
        // evaluatedAt are required. Example: seen1 199 lacks bit 3 (text), 199 & 207 = 199, which
        // is not 207, so the check fails. tq6.a receives both masks and the descriptor; if it
        // returns, throw null still stops construction with a NullPointerException before any
        // field is set.
        if ((seen1 & 207) != 207) {
            tq6.a(seen1, 207, SignalMemorySerializer.INSTANCE.d());
            throw null;
        }
        this.id = id;
        this.fingerprint = fingerprint;
        this.kind = kind;
        this.text = text;
        // A missing state becomes "proposed", while the defaults constructor gives "note" unless
        // its bit 16 is set.
        if ((seen1 & 16) == 0) {
            this.state = "proposed";
        } else {
            this.state = state;
        }
        // A missing revision starts at 1, the same starting value the defaults constructor uses.
        if ((seen1 & 32) == 0) {
            this.revision = 1L;
        } else {
            this.revision = revision;
        }
        this.createdAt = createdAt;
        this.evaluatedAt = evaluatedAt;
        if ((seen1 & 256) == 0) {
            this.confirmedAt = null;
        } else {
            this.confirmedAt = confirmedAt;
        }
        // Absent set-valued fields (sourceKeys, entityIds, fingerprintAliases) all fall back to
        // v31.k, and absent list-valued ones (evidence, proposedEvidence) to p31.k.
        if ((seen1 & 512) == 0) {
            this.sourceKeys = v31.k;
        } else {
            this.sourceKeys = sourceKeys;
        }
        if ((seen1 & 1024) == 0) {
            this.evidence = p31.k;
        } else {
            this.evidence = evidence;
        }
        // Absent strings become "" rather than null, so hashCode's unguarded coverage.hashCode()
        // call still works.
        if ((seen1 & 2048) == 0) {
            this.coverage = "";
        } else {
            this.coverage = coverage;
        }
        if ((seen1 & 4096) == 0) {
            this.needsReview = false;
        } else {
            this.needsReview = needsReview;
        }
        if ((seen1 & 8192) == 0) {
            this.proposedText = "";
        } else {
            this.proposedText = proposedText;
        }
        if ((seen1 & 16384) == 0) {
            this.acceptedPatternText = "";
        } else {
            this.acceptedPatternText = acceptedPatternText;
        }
        if ((seen1 & 32768) == 0) {
            this.proposedEvidence = p31.k;
        } else {
            this.proposedEvidence = proposedEvidence;
        }
        if ((seen1 & 65536) == 0) {
            this.entityIds = v31.k;
        } else {
            this.entityIds = entityIds;
        }
        // Missing derivation versions are stored as 0.
        if ((seen1 & 131072) == 0) {
            this.derivationVersion = 0;
        } else {
            this.derivationVersion = derivationVersion;
        }
        if ((seen1 & 262144) == 0) {
            this.proposedDerivationVersion = 0;
        } else {
            this.proposedDerivationVersion = proposedDerivationVersion;
        }
        if ((seen1 & 524288) == 0) {
            this.fingerprintAliases = v31.k;
        } else {
            this.fingerprintAliases = fingerprintAliases;
        }
    }

    /**
     * Compares all twenty fields in constructor order, reference fields through m32.c and
     * primitives with !=, returning false at the first mismatch.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SignalMemory)) {
            return false;
        }
        SignalMemory other = (SignalMemory) o;
        if (!m32.c(id, other.id)) {
            return false;
        }
        if (!m32.c(fingerprint, other.fingerprint)) {
            return false;
        }
        if (!m32.c(kind, other.kind)) {
            return false;
        }
        if (!m32.c(text, other.text)) {
            return false;
        }
        if (!m32.c(state, other.state)) {
            return false;
        }
        // The long timestamps and revision are compared by value, not through m32.c.
        if (revision != other.revision) {
            return false;
        }
        if (createdAt != other.createdAt) {
            return false;
        }
        if (evaluatedAt != other.evaluatedAt) {
            return false;
        }
        if (!m32.c(confirmedAt, other.confirmedAt)) {
            return false;
        }
        if (!m32.c(sourceKeys, other.sourceKeys)) {
            return false;
        }
        if (!m32.c(evidence, other.evidence)) {
            return false;
        }
        if (!m32.c(coverage, other.coverage)) {
            return false;
        }
        if (needsReview != other.needsReview) {
            return false;
        }
        if (!m32.c(proposedText, other.proposedText)) {
            return false;
        }
        if (!m32.c(acceptedPatternText, other.acceptedPatternText)) {
            return false;
        }
        if (!m32.c(proposedEvidence, other.proposedEvidence)) {
            return false;
        }
        if (!m32.c(entityIds, other.entityIds)) {
            return false;
        }
        if (derivationVersion != other.derivationVersion) {
            return false;
        }
        if (proposedDerivationVersion != other.proposedDerivationVersion) {
            return false;
        }
        if (!m32.c(fingerprintAliases, other.fingerprintAliases)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field with the usual 31 multiplier in equals order, so records equal under
        // equals hash alike. Only confirmedAt is null-guarded; a null in any other reference field
        // throws NullPointerException here.
        int result = id.hashCode();
        result = 31 * result + fingerprint.hashCode();
        result = 31 * result + kind.hashCode();
        result = 31 * result + text.hashCode();
        result = 31 * result + state.hashCode();
        result = 31 * result + Long.hashCode(revision);
        result = 31 * result + Long.hashCode(createdAt);
        result = 31 * result + Long.hashCode(evaluatedAt);
        result = 31 * result + (confirmedAt == null ? 0 : confirmedAt.hashCode());
        result = 31 * result + sourceKeys.hashCode();
        result = 31 * result + evidence.hashCode();
        result = 31 * result + coverage.hashCode();
        result = 31 * result + Boolean.hashCode(needsReview);
        result = 31 * result + proposedText.hashCode();
        result = 31 * result + acceptedPatternText.hashCode();
        result = 31 * result + proposedEvidence.hashCode();
        result = 31 * result + entityIds.hashCode();
        result = 31 * result + Integer.hashCode(derivationVersion);
        result = 31 * result + Integer.hashCode(proposedDerivationVersion);
        return 31 * result + fingerprintAliases.hashCode();
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in constructor order inside "SignalMemory(...)";
        // collections use their own toString and a null confirmedAt prints as "null".
        StringBuilder builder = new StringBuilder("SignalMemory(id=");
        builder.append(id);
        builder.append(", fingerprint=");
        builder.append(fingerprint);
        builder.append(", kind=");
        builder.append(kind);
        builder.append(", text=");
        builder.append(text);
        builder.append(", state=");
        builder.append(state);
        builder.append(", revision=");
        builder.append(revision);
        builder.append(", createdAt=");
        builder.append(createdAt);
        builder.append(", evaluatedAt=");
        builder.append(evaluatedAt);
        builder.append(", confirmedAt=");
        builder.append(confirmedAt);
        builder.append(", sourceKeys=");
        builder.append(sourceKeys);
        builder.append(", evidence=");
        builder.append(evidence);
        builder.append(", coverage=");
        builder.append(coverage);
        builder.append(", needsReview=");
        builder.append(needsReview);
        builder.append(", proposedText=");
        builder.append(proposedText);
        builder.append(", acceptedPatternText=");
        builder.append(acceptedPatternText);
        builder.append(", proposedEvidence=");
        builder.append(proposedEvidence);
        builder.append(", entityIds=");
        builder.append(entityIds);
        builder.append(", derivationVersion=");
        builder.append(derivationVersion);
        builder.append(", proposedDerivationVersion=");
        builder.append(proposedDerivationVersion);
        return builder.append(", fingerprintAliases=").append(fingerprintAliases).append(")").toString();
    }
}
