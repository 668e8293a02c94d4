/*
 * One shared instance, usable as both ValueProvider4 and ResultRow.
 */
package unnamed;

public final class Singleton implements ValueProvider4, ResultRow {
    public static final Singleton INSTANCE = new Singleton();
}
