/*
 * Describes padding on four sides and builds or refreshes a PaddingNode carrying those values,
 * always marking it reliable. getRow creates a fresh node and goUpdate overwrites an existing one,
 * so both must set the same fields. Construction rejects any negative side, while NaN is let
 * through.
 */
package unnamed

private class PaddingValuesImpl(
  val left: Float,
  val top: Float,
  val right: Float,
  val bottom: Float,
) : UiNodeElement() {

  /**
   * Sides are compared through Dimensions.areEqual rather than ==, and any argument that is not a
   * PaddingValuesImpl is unequal.
   */
  override fun equals(ref: Any?): Boolean {
    val other = ref as? PaddingValuesImpl
    return other != null &&
      Dimensions.areEqual(left, other.left) &&
      Dimensions.areEqual(top, other.top) &&
      Dimensions.areEqual(right, other.right) &&
      Dimensions.areEqual(bottom, other.bottom)
  }

  override fun getRow(): UiNode {
    val node = PaddingNode()
    node.left = left
    node.top = top
    node.right = right
    node.bottom = bottom
    node.isReliable = true
    return node
  }

  override fun goUpdate(node: UiNode) {
    val paddingNode = node as PaddingNode
    paddingNode.left = left
    paddingNode.top = top
    paddingNode.right = right
    paddingNode.bottom = bottom
    paddingNode.isReliable = true
  }

  init {
    // NaN marks an unspecified side and is accepted
    val valid = (left >= 0f || left.isNaN()) and
      (top >= 0f || top.isNaN()) and
      (right >= 0f || right.isNaN()) and
      (bottom >= 0f || bottom.isNaN())
    // For example, left = -1f fails here, while left = Float.NaN passes.
    if (!valid) Checks.fail("Padding must be non-negative")
  }

  override
  fun hashCode(): Int {
    var result: Int = left.hashCode() * 31
    result = Helpers.combine(top, result, 31)
    result = Helpers.combine(right, result, 31)
    result = Helpers.combine(bottom, result, 31)
    return true.hashCode() + result
  }
}
