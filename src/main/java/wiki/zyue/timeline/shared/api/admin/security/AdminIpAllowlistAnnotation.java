package wiki.zyue.timeline.shared.api.admin.security;

import java.lang.annotation.Annotation;

/**
 * Instance of the annotation that SecuritySettingsRequest's descriptor attaches to an element.
 */
public final class AdminIpAllowlistAnnotation implements Annotation {
    @Override
    public Class<? extends Annotation> annotationType() {
        return AdminIpAllowlistAnnotation.class;
    }
}
