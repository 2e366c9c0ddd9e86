/*
 * Renders a GFM table whose last row holds two of its three cells and checks, by measured
 * positions, that every cell starts where its column does. The table node is picked out of the
 * parsed tree and composed through TabsKt.create in a Robolectric activity. Idling the main looper
 * lets the pending work run before positions are read. Each text node's left x in host coordinates
 * is then collected from the layout tree.
 */
package unnamed

import android.app.Activity
import org.intellij.markdown.flavours.gfm.GFMElementTypes
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** A Markdown table's rows: a row with fewer cells still puts each cell under its own column. */
@RunWith(RobolectricTestRunner::class)
class MarkdownTableTest {
    @Test
    fun aShortRowsCellsLineUpWithTheColumns() {
        val text = "| Network | Channel | Seen |\n|---|---|---|\n| home | 6 | 3 |\n| cafe | 11 |\n"
        val table = MarkdownNode.parse(text).items().map { it as BoundedSource }.first { it.source.`is`(GFMElementTypes.TABLE) }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = ComposeHostView(activity)
        activity.setContentView(host)
        val content: (Any?, Any?) -> Any? = { c, _ -> TabsKt.create(text, table, TextStyle.DEFAULT, c as Composer, 0) }
        host.setContent(ComposeHolder(1, content, true))
        ShadowLooper.idleMainLooper()
        val left = HashMap<String, Float>()
        fun collect(node: LayoutNode) {
            // Keyed by text, so a repeated cell text would keep only its last x; every text in
            // this table is distinct.
            node.nodes.nodes().filterIsInstance<TextNode>().forEach { left[it.text] = it.coordinator.positionInHost()[0] }
            node.children.forEach { collect(it) }
        }
        collect(host.owner.root)
        // Channel must sit right of cafe, and 6 and 11 must share Channel's left edge; the map is
        // printed on failure.
        assertTrue(left.toString(), left["Channel"]!! > left["cafe"]!! && left["Channel"] == left["6"] && left["6"] == left["11"])
    }
}
