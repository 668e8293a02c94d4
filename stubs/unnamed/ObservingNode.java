// Stands in for Compose UI's ObserverModifierNode: a node told when the state its observed block read has changed.
package unnamed;

public interface ObservingNode {
    void onObservedReadsChanged();
}
