/*
 * Holds two lists, themes and rejected, and compares, hashes and prints them as a pair.
 */
package unnamed;

import java.util.List;

public final class ThemePackResult {


    public final List themes;


    public final List rejected;

    public ThemePackResult(List themes, List rejected) {
        this.themes = themes;
        this.rejected = rejected;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ThemePackResult)) {
                return false;
            }
            ThemePackResult themePackResult = (ThemePackResult) other;
            // Relies on List.equals, so element order matters and both lists must be non-null.
            if (!this.themes.equals(themePackResult.themes) || !this.rejected.equals(themePackResult.rejected)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Combines as the themes hash times 31 plus the rejected hash, so swapping the two lists
        // usually changes the hash.
        return (this.themes.hashCode() * 31) + this.rejected.hashCode();
    }

    public String toString() {
        return "ThemePackResult(themes=" + this.themes + ", rejected=" + this.rejected + ")";
    }
}
