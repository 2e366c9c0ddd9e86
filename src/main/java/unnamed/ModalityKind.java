/*
 * The kind of input a logged modality usage counts.
 */
package unnamed;

public enum ModalityKind {
    MODALITY_TYPE_TEXT
}
