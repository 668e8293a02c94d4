/*
 * Something that reports its value as a String.
 */
package unnamed;

public interface Valued {
    String getValue();
}
