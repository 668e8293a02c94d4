package wiki.zyue.timeline.shared.api.admin.runtime;

import java.lang.annotation.Annotation;

/**
 * Instance of the annotation that ClientVersionForm's descriptor attaches to an element.
 */
public final class ElementAnnotation implements Annotation {
    @Override
    public Class<? extends Annotation> annotationType() {
        return ElementAnnotation.class;
    }
}
