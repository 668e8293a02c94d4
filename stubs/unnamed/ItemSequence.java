// Stands in for kotlin.sequences.Sequence under another of the app's names (nj3 is the same).
package unnamed;

public interface ItemSequence extends nj3 {
}
