/*
 * Builds a colour or scheme with ThemeColorSchemes and measures the result with ColorContrast. One
 * test checks that ensureContrast lifts a colour to the ratio it asks for. The other checks that a
 * dark scheme falls back to the dark status colours and category palette.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;
import wiki.zyue.timeline.shared.model.theme.ThemeColors;

public class ThemeColorSchemesTest {
    @Test
    public void ensureContrastBlendsALowContrastColourUntilItMeetsTheRatio() {
        // #CCCCCC on white is far below 4.5:1, so the colour this returns has to differ from the
        // input to pass the next check.
        String raised = ThemeColorSchemes.ensureContrast("#CCCCCC", Arrays.asList("#FFFFFF"), 4.5);
        assertTrue(raised, ColorContrast.contrastRatioOf(raised, "#FFFFFF") >= 4.5);
        // A colour that cannot be parsed is handed back as it is.
        assertEquals("CCCCCC", ThemeColorSchemes.ensureContrast("CCCCCC", Arrays.asList("#FFFFFF"), 4.5));
    }

    @Test
    public void darkSchemeWithoutStatusOrChartTakesTheDarkFallbacks() {
        ThemeColors colors = new ThemeColors("#131117", "#1C1922", "#26222E", "#E8E2EF", "#A69EB2", "#332E3D", "#D2BCFF",
                "#3B2D5C", "#24124A", "#D2BCFF", "#5F4B8C", "#2A2532", "#16131B", null, Arrays.asList("#FF0000"));
        ColorScheme scheme = ThemeColorSchemes.buildColorScheme(colors, true);
        assertEquals(ThemeColorSchemes.darkStatusColors, scheme.statusColors);
        assertEquals(ThemeColorSchemes.darkCategoryPalette, scheme.palette);
        for (Object node : scheme.nodePalette) {
            // Each node colour is measured against the first colour given to ThemeColors, the
            // scheme's background #131117.
            assertTrue((String) node, ColorContrast.contrastRatioOf((String) node, "#131117") >= 4.5);
        }
    }
}
