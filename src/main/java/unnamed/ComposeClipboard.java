/*
 * The copy's clipboard type (Compose's ClipboardManager) as composables hand it on; AndroidClipboard
 * is the one kind, over the system clipboard. It is a marker: the members are AndroidClipboard's.
 */
package unnamed;

public interface ComposeClipboard {
}
