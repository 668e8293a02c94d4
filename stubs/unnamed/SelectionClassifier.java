// Stands in for Compose foundation's platform selection behaviours, which TextClassificationHelper implements; no member is called through it.
package unnamed;

public interface SelectionClassifier {
}
