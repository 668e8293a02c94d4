/*
 * Declares one ThemeSpec preset with id teal, a Chinese name and description, and two colour sets.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.theme.ThemeColors;
import wiki.zyue.timeline.shared.model.theme.ThemeSpec;

/**
 * 预设主题。
 */
public abstract class ThemePresets3 {
  /**
   * The first ThemeColors uses pale values and the second near-black ones. Each set holds thirteen
   * hex strings followed by two nulls.
   */
  public static final ThemeSpec TEAL_THEME = new ThemeSpec(
      "teal", "青绿", "安静的青绿",
      new ThemeColors(
          "#F2F5F4",
          "#FFFFFF",
          "#E7EDEB",
          "#15201C",
          "#5A6964",
          "#D5DEDB",
          "#1D6A5A",
          "#D3EBE3",
          "#FFFFFF",
          "#1D6A5A",
          "#9CC7BB",
          "#E1E8E5",
          "#F4F7F6",
          null, null),
      new ThemeColors(
          "#0D1311",
          "#161E1B",
          "#1E2825",
          "#E1E9E6",
          "#98A7A2",
          "#2A3531",
          "#7CC8B4",
          "#1D3832",
          "#0A1914",
          "#7CC8B4",
          "#3F6A5F",
          "#232D2A",
          "#111816",
          null, null),
      null, null, 1944);
}
