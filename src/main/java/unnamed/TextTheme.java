package unnamed;

import wiki.zyue.timeline.shared.model.theme.ThemeSpec;

/**
 * The app's theme as ThemeApplier builds it from a ThemeSpec and hands it to content through
 * ThemeApplier.lruCache. The screens read its parts under several names: each alias field holds
 * the same object as the part it names.
 */
public final class TextTheme {
    public final ThemeSpec spec;
    public final TimelineColors colors;
    public final TimelineTypography typography;
    public final TimelineShapes shapes;
    public final TimelineStyleSpec timeline;
    public final MotionSettings motion;
    public final ColorPaletteData tokens;
    public final ShapePair materialShapes;

    public final TimelineColors palette;
    public final TimelineColors surfaces;
    public final TimelineTypography textStyles;
    public final TimelineTypography styles;
    public final TimelineTypography type;
    public final TimelineTypography bodyStyles;
    /** How long an appearing element waits: the motion settings' enter delay. */
    public final AnimationDelay style;
    /** The hero cover's scrim: clear at the top, easing (smoothstep) to full at the bottom. */
    public final ScrimSpec scrim;
    /** The scale applied to the theme's text sizes. */
    public float textScale = 1.0f;

    public TextTheme(ThemeSpec spec, TimelineColors colors, TimelineTypography typography, TimelineShapes shapes,
            TimelineStyleSpec timeline, MotionSettings motion, ColorPaletteData tokens, ShapePair materialShapes) {
        this.spec = spec;
        this.colors = colors;
        this.typography = typography;
        this.shapes = shapes;
        this.timeline = timeline;
        this.motion = motion;
        this.tokens = tokens;
        this.materialShapes = materialShapes;
        this.palette = colors;
        this.surfaces = colors;
        this.textStyles = typography;
        this.styles = typography;
        this.type = typography;
        this.bodyStyles = typography;
        this.style = () -> motion.enterDelay;
        this.scrim = fraction -> fraction * fraction * (3.0F - 2.0F * fraction);
    }
}
