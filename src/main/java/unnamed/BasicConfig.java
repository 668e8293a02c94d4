package unnamed;

/** The settings of a plugin that has none. */
public final class BasicConfig {
}
