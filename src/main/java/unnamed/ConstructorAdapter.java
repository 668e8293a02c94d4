/*
 * Exposes the two-argument DoubleRange constructor as a three-argument function. e casts its first
 * arguments to a Timeline and a List and returns a new DoubleRange from them; the third argument
 * is only cast to AppContinuation.
 */
package unnamed;

import java.util.List;

import wiki.zyue.timeline.shared.model.Timeline;

public final class ConstructorAdapter extends AdaptedReference implements Invokable3 {

    public ConstructorAdapter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        Timeline timeline = (Timeline) p1;
        List list = (List) p2;
        AppContinuation continuation = (AppContinuation) p3;

        return new DoubleRange(timeline, list);
    }

    public static final ConstructorAdapter INSTANCE = new ConstructorAdapter(3, DoubleRange.class, "<init>", "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 4);
}
