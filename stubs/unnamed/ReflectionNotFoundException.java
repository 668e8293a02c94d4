// Stands in for Kotlin's KotlinReflectionNotSupportedError: reflection was asked for without kotlin-reflect.
package unnamed;

public class ReflectionNotFoundException extends Error {
    public ReflectionNotFoundException(String message) {
        super(message);
    }
}
