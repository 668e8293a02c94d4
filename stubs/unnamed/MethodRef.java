// Stands in for a compiled bound `receiver::method` reference: calling it calls the named method on the receiver.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Unlike a compiled Kotlin reference, which is bound to one exact method, this stub looks its
 * method up by reflection: the first public method on owner with the same name and argument count.
 */
public class MethodRef extends MethodReference implements kotlin.jvm.functions.Function0, kotlin.jvm.functions.Function1, Action1 {
    private final Class owner;

    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int tag) {
        super(arity, receiver, owner, name, signature, flags, tag);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return callMethod();
    }

    @Override
    public Object invoke(Object argument) {
        return callMethod(argument);
    }

    private Object callMethod(Object... arguments) {
        for (Method method : owner.getMethods()) {
            if (method.getName().equals(getName()) && method.getParameterCount() == arguments.length) {
                try {
                    Object result = method.invoke(getBoundReceiver(), arguments);
                    return method.getReturnType() == void.class ? kotlin.Unit.INSTANCE : result;
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
                }
            }
        }
        throw new IllegalStateException("No method " + getName() + " with " + arguments.length + " arguments on " + owner);
    }
}
