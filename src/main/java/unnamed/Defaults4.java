/*
 * Interface constant exposing the shared DefaultValueHolder instance as DEFAULT_VALUE.
 */
package unnamed;

public interface Defaults4 {
    DefaultValueHolder DEFAULT_VALUE = DefaultValueHolder.INSTANCE;
}
