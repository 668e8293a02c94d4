// Stands in for Compose text's link styling scope: the node that applies a link's merged style, made by its factory.
package unnamed;

public class LinkDrawScope {
    public Object node;
    public NodeFactory nodeFactory;

    public interface NodeFactory {
        Object create(Object block);
    }
}
