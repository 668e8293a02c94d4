// Stands in for kotlinx.serialization's generated-code marker annotation (the app's name GeneratedSerializerTag).
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface GeneratedSerializerTag {
}
