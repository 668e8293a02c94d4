// Stands in for kotlinx.serialization's @JsonNames: alternative names a property is also decoded from.
package kotlinx.serialization.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonNames {
    String[] value();
}
