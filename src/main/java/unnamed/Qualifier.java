package unnamed;

/** A part of a theme pack chosen by name (RegionQualifier names the shape set). */
public interface Qualifier {
}
