// Stands in for the labelled-item slot a Compose item scope draws: label, enabled, the scope, the item's content
// and its click, as one clickable labelled control.
package unnamed;

public interface LabelContent {
    Object invoke(Object modifier, Object label, Object enabled, Object scope, Object content, Object onClick, Object composer,
            Object changed);
}
