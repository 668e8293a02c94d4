/*
 * Keeps one shared instance in a volatile static field that is visible across threads.
 */
package unnamed;

public final class SharedInstance extends SingletonBase {
	public static volatile SharedInstance instance;
}
