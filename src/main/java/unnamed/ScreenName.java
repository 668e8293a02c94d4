package unnamed;

/** The screen an analytics screen view names; its name is what the event carries. */
public enum ScreenName {
}
