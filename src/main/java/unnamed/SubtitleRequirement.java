/*
 * Three constants whose declaration order fixes their ordinals.
 */
package unnamed;

public enum SubtitleRequirement {
    FORCED,
    OPTIONAL,
    NONE
}
