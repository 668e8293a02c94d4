// Stands in for the type of Compose material's Icons holder object under its short name; IconSet is one.
package unnamed;

public interface IconsHolder {
}
