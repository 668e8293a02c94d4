// Stands in for kotlin.sequences.Sequence under another of the app's names (SequenceRef is the same).
package unnamed;

public interface ItemSequence extends SequenceRef {
}
