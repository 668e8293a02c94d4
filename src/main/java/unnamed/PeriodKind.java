/*
 * Three period kinds, ordered YEAR, SUB and AGE, with ordinals 0 to 2.
 */
package unnamed;

public enum PeriodKind {
    YEAR,
    SUB,
    AGE
}
