// Stands in for a library interceptor step that a deferred callback lets go on.
package unnamed;

public abstract class RequestInterceptor {
    public abstract void proceed();

    public static void proceed(RequestInterceptor interceptor) {
        interceptor.proceed();
    }
}
