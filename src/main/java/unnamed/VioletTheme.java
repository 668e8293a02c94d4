/*
 * Defines the violet ThemeSpec, made of an id, two display strings, a light and a dark ThemeColors
 * palette, two nulls and a number.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.theme.ThemeColors;
import wiki.zyue.timeline.shared.model.theme.ThemeSpec;

public abstract class VioletTheme {
   /**
    * Each palette lists thirteen hex colours followed by two nulls. The first starts from
    * near-white backgrounds and the second from near-black ones.
    */
   public static final ThemeSpec VIOLET = new ThemeSpec(
      "violet",
      "紫藤",
      "柔和的紫藤",
      new ThemeColors(
         "#F7F4FA",
         "#FFFFFF",
         "#EDE7F3",
         "#1D1A22",
         "#645D6E",
         "#E0D9E8",
         "#6B4FA8",
         "#EBDFFF",
         "#FFFFFF",
         "#6B4FA8",
         "#C3B2E6",
         "#EBE5F1",
         "#F8F5FB",
         null,
         null
      ),
      new ThemeColors(
         "#131117",
         "#1C1922",
         "#26222E",
         "#E8E2EF",
         "#A69EB2",
         "#332E3D",
         "#D2BCFF",
         "#3B2D5C",
         "#24124A",
         "#D2BCFF",
         "#5F4B8C",
         "#2A2532",
         "#16131B",
         null,
         null
      ),
      null,
      null,
      1944
   );
}
