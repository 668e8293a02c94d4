package unnamed;

/** The theme's elevation level, part of the theme cache key (KindComparator kinds 17 and 18 order by it). */
public final class ElevationSpec {
    public final int level;

    public ElevationSpec(int level) {
        this.level = level;
    }
}
