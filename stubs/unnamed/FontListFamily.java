// Stands in for Compose text's FontListFontFamily: a family given as a list of fonts.
package unnamed;

import java.util.List;

public final class FontListFamily extends FontFamily {
    public final List fonts;

    public FontListFamily(List fonts) {
        this.fonts = fonts;
    }
}
