// Stands in for Compose text's LinkInteractionListener: told when a link is clicked.
package unnamed;

public interface MyWidgetProvider {
    void onClick(Object link);
}
