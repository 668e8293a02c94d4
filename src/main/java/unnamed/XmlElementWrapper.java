/*
 * Holds a DOM Element in its own field and also passes it to the base constructor.
 */
package unnamed;

import org.w3c.dom.Element;

public final class XmlElementWrapper extends XmlWrapperBase {
    public final Element element;

    public XmlElementWrapper(Element element) {
        super(26, element);
        this.element = element;
    }
}
