/*
 * The parent a view-tree lookup (findViewModelStoreOwner) walks up to: the view's parent in the
 * layout, a View or the root's ViewRootImpl; null for a view not attached to a parent.
 */
package unnamed

import android.view.View
import android.view.ViewParent

fun View.treeParent(): ViewParent? = parent
