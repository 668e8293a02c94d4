// Stands in for Compose foundation's union of two window insets: on each side, the larger of the two.
package unnamed;

/**
 * Without a toString here, this prints as a plain Object, where Compose's union prints both
 * insets.
 */
public final class CombinedInsets implements WindowInsetsValues {
    public final WindowInsetsValues first;
    public final WindowInsetsValues second;

    public CombinedInsets(WindowInsetsValues first, WindowInsetsValues second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int getLeft(Density density, LayoutDirection layoutDirection) {
        return Math.max(first.getLeft(density, layoutDirection), second.getLeft(density, layoutDirection));
    }

    @Override
    public int getTop(Density density) {
        return Math.max(first.getTop(density), second.getTop(density));
    }

    @Override
    public int getRight(Density density, LayoutDirection layoutDirection) {
        return Math.max(first.getRight(density, layoutDirection), second.getRight(density, layoutDirection));
    }

    @Override
    public int getBottom(Density density) {
        return Math.max(first.getBottom(density), second.getBottom(density));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CombinedInsets && ((CombinedInsets) other).first.equals(first) && ((CombinedInsets) other).second.equals(second);
    }

    @Override
    public int hashCode() {
        return first.hashCode() * 31 + second.hashCode();
    }
}
