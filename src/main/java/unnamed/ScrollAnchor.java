/*
 * The Markdown flavour the viewer parses with: GitHub Flavored Markdown (tables, strikethrough,
 * autolinks) of the JetBrains Markdown parser, remembered once per viewer.
 */
package unnamed;

import org.intellij.markdown.flavours.gfm.GFMFlavourDescriptor;

public final class ScrollAnchor extends GFMFlavourDescriptor {
}
