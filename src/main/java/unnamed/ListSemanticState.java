/*
 * Exposes a wrapped LazyListStateRef through the LazySemanticStateRef methods, each computed from
 * the wrapped state's values. b and f fold two h() readings into one float by weighting the first
 * by 500, and f adds 100 more when the state's c() is true. d hands a CoroutineStateMachine for
 * the target index to the state's d.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ListSemanticState implements LazySemanticStateRef {
    public final LazyListStateRef intrinsicDelegate;

    public ListSemanticState(LazyListStateRef intrinsicDelegate) {
        this.intrinsicDelegate = intrinsicDelegate;
    }

    @Override
    public final int a() {
        LazyListStateRef listState = this.intrinsicDelegate;
        // Unpacks one half of the long from g().i(): the low 32 bits when g().r is Vertical and
        // the high 32 bits otherwise, e.g. 0x0000000A00000014 gives 20 vertically and 10
        // horizontally.
        return (int) (listState.g().r == Orientation2.Vertical ? listState.g().i() & 4294967295L : listState.g().i() >> 32);
    }

    @Override
    public final float b() {
        LazyListStateRef listState = this.intrinsicDelegate;
        // Readings 3 and 40 give 3*500+40 = 1540.
        return listState.d.b.h() * 500 + listState.d.c.h();
    }

    @Override
    public final CollectionInfo c() {
        return new CollectionInfo(-1, -1);
    }

    @Override
    public final Object d(int index, SuspendCallContinuation continuation) {
        MemberlessCompanion companion = LazyListStateRef.w;
        LazyListStateRef listState = this.intrinsicDelegate;
        CoroutineStateMachine block = new CoroutineStateMachine(listState, index, null, 8);
        Object result = listState.d(MutationPriority.Default, block, continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any result other than the suspension marker collapses to Unit; the marker itself is
        // passed up so the caller suspends.
        if (result != coroutineSingletons) {
            result = unit;
        }
        if (result == coroutineSingletons) {
            return result;
        }
        return unit;
    }

    @Override
    public final int e() {
        LazyListStateRef listState = this.intrinsicDelegate;
        return -listState.g().o + listState.g().s;
    }

    @Override
    public final float f() {
        LazyListStateRef listState = this.intrinsicDelegate;
        int index = listState.d.b.h();
        int offset = listState.d.c.h();
        if (listState.c()) {
            // With the same readings 3 and 40 this gives 1640, and without c() it gives 1540 as b
            // does.
            return index * 500 + offset + 100.0F;
        }
        return index * 500 + offset;
    }
}
