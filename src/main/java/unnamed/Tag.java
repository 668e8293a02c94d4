/*
 * Annotation kept at runtime, so reflection can read the lifecycle event it names.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Tag {

	LifecycleEvent value();
}
