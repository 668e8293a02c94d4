package unnamed;

/** The base of the app's single shared instances (DefaultSettings, SharedInstance); it adds nothing. */
public abstract class SingletonBase {
}
