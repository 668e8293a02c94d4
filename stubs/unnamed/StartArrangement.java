// Stands in for Compose foundation's Arrangement.Start under the name StartArrangement (Arrangements.start is one).
package unnamed;

public interface StartArrangement extends HorizontalArrangement {
}
