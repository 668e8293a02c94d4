/*
 * Measures the content, and only while attached with a positive minimum size read under
 * Defaults7.KEY, grows width and height to at least that many pixels and records centering offsets
 * in the lazily created alignmentLines map, which layout receives, or EmptyMap if the map was
 * never created.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BaselinePaddingNode extends ModifierNode2 implements LocalConsumerNode, LayoutModifierNode {

  public LinkedHashMap alignmentLines;

  @Override
  public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
    float rawSize = ((Dp) PaintFactory.readLocal(this, Defaults7.KEY)).value;
    // Negative sizes become 0, which turns enforcement off; NaN passes through here and is
    // rejected below.
    float minSize = rawSize < 0.0f ? 0.0f : rawSize;
    SizedLayoutNode placeable = measurable.measure(constraints);
    boolean attached = this.attached;
    boolean enforce = attached && !Float.isNaN(minSize) && Dp.compare(minSize, 0.0f) > 0;
    int minSizePx = !Float.isNaN(minSize) ? scope.roundToPx(minSize) : 0;
    int width = placeable.width;
    if (enforce) width = Math.max(width, minSizePx);
    int height = placeable.height;
    if (enforce) height = Math.max(height, minSizePx);
    if (enforce) {
      LinkedHashMap lines = this.alignmentLines;
      if (lines == null) {
        lines = new LinkedHashMap<>(2);
        this.alignmentLines = lines;
      }
      // 将内容居中所需的偏移，不小于 0
      int firstOffset = Math.round((minSizePx - placeable.width) / 2.0f);
      lines.put(Defaults7.OPERATOR, firstOffset < 0 ? 0 : firstOffset);
      int lastOffset = Math.round((minSizePx - placeable.height) / 2.0f);
      lines.put(Defaults7.WRAPPER, lastOffset >= 0 ? lastOffset : 0);
    }
    Map currentLines = this.alignmentLines;
    return scope.layout(width, height, currentLines == null ? EmptyMap.INSTANCE : currentLines, new SelectionPathDrawer(width, placeable, height));
  }
}
