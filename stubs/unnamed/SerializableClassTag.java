// Stands in for kotlinx.serialization's generated-code marker annotation (the app's name SerializableClassTag).
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializableClassTag {
}
