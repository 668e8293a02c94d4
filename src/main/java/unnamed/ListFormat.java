/*
 * Three list format constants; the enum adds no behaviour of its own.
 */
package unnamed;

public enum ListFormat {
    WHITESPACE_SEPARATED,
    ARRAY_WRAPPED,
    AUTO_DETECT;
}
