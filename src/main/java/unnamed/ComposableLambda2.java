/*
 * Wraps a stored block so it can be called with 0 to 4 or 6 leading arguments plus a composer and
 * a changed int. Each invoke overload passes this instance's key to composer.b0 and the composer
 * to recordScope. It then ORs extra bits into changed, checks the block's arity and casts the
 * block to the matching interface before calling it. If composer.t() then yields a scope, the
 * scope's d field gets a task built from this instance and the arguments. The short interface
 * methods e, g, j, l, m and n unbox the int and cast the composer before forwarding to the typed
 * overloads.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ComposableLambda2 implements Invokable2, Invokable3, Invokable4, FiveArgLambda, SixArgLambda, Invokable7, EightArgLambda, Invokable9, Invokable10, ElevenArgLambda, TwelveArgLambda, Invokable13, Invokable14, FifteenArgLambda, Invokable16,
        SeventeenArgLambda, Invokable18, NineteenArgLambda, Invokable20, ComposableLambdaType, CompoundHashKey {

    /**
     * When false, recordScope returns at once, so lastScope and pendingScopes are never set.
     */
    public final boolean tracked;
    /**
     * Passed to composer.b0 at the start of every invoke overload.
     */
    public final int key;
    /**
     * Scope kept by recordScope when there was no earlier one, or when the earlier one failed its
     * test; further distinct scopes go to pendingScopes instead.
     */
    public ScopeInvalidator lastScope;
    /**
     * The wrapped function; each overload casts it to the interface for its own arity, and that
     * cast throws ClassCastException if the block does not implement it.
     */
    public LambdaFunctionMarker block;
    /**
     * Created lazily for the first extra scope; its slots are then reused rather than grown
     * wherever possible.
     */
    public ArrayList pendingScopes;

    public ComposableLambda2(int key, boolean tracked, LambdaFunctionMarker block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    public final Object invoke(ComposerBase composer, int changed) {
        composer.b0(this.key);
        recordScope(composer);
        // The second argument of ComposableLambdaHelpers.q is the number of leading arguments (0 here, 1 to 4 and 6 in
        // the other overloads). The first is 2 when the composer reports this instance as changed,
        // otherwise 1.
        int flags = changed | (composer.g(this) ? ComposableLambdaHelpers.q(2, 0) : ComposableLambdaHelpers.q(1, 0));
        LambdaFunctionMarker block = this.block;
        // TypeIntrinsicsHelpers.V is given the block's full arity, leading arguments plus composer and changed (0 +
        // 2 here), matching the cast on the next line.
        TypeIntrinsicsHelpers.V(2, block);
        Object result = ((Invokable2) block).g(composer, flags);
        ScopeInvalidator scope = composer.t();
        if (scope != null) {
            // Unlike the other overloads, which use dedicated task classes, this one records a
            // BiActionTask naming this class, the method invoke and its JVM signature, and the
            // task is not given the changed value.
            scope.d = new BiActionTask(2, this, ComposableLambda2.class, "invoke",
                    "invoke(Landroidx/compose/runtime/Composer;I)Ljava/lang/Object;", 8, 0);
        }
        return result;
    }

    public final Object invoke(Object p0, ComposerBase composer, int changed) {
        composer.b0(this.key);
        recordScope(composer);
        // With one leading argument and changed = 0, a true composer.g(this) gives flags =
        // ComposableLambdaHelpers.q(2, 1), and a false one gives ComposableLambdaHelpers.q(1, 1).
        int flags = (composer.g(this) ? ComposableLambdaHelpers.q(2, 1) : ComposableLambdaHelpers.q(1, 1)) | changed;
        LambdaFunctionMarker block = this.block;
        TypeIntrinsicsHelpers.V(3, block);
        Object result = ((Invokable3) block).e(p0, composer, flags);
        ScopeInvalidator scope = composer.t();
        if (scope != null) {
            // The task keeps the caller's changed value, not flags, so the bits ORed in above are
            // not stored with it; the later overloads do the same.
            scope.d = new IndexedRestartTask(this, p0, changed, 3);
        }
        return result;
    }

    /**
     * invokeComposer and invoke3 are plain aliases of invoke(composer, changed) with nothing
     * added.
     */
    public final Object invokeComposer(ComposerBase composer, int changed) {
        return invoke(composer, changed);
    }

    public final Object invoke3(ComposerBase composer, int changed) {
        return invoke(composer, changed);
    }

    /**
     * Forwards to the two-argument overload unchanged.
     */
    public final Object invokeWithTwoArgs(Object p0, Object p1, ComposerBase composer, int changed) {
        return invoke(p0, p1, composer, changed);
    }

    /**
     * obj3 must be a Number or the cast throws; its int value becomes changed, and obj2 must be a
     * ComposerBase.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        return invoke(obj, (ComposerBase) obj2, ((Number) obj3).intValue());
    }

    public final Object invoke(Object p0, Object p1, ComposerBase composer, int changed) {
        composer.b0(this.key);
        recordScope(composer);
        int flags = (composer.g(this) ? ComposableLambdaHelpers.q(2, 2) : ComposableLambdaHelpers.q(1, 2)) | changed;
        LambdaFunctionMarker block = this.block;
        TypeIntrinsicsHelpers.V(4, block);
        Object result = ((Invokable4) block).l(p0, p1, composer, flags);
        ScopeInvalidator scope = composer.t();
        if (scope != null) {
            scope.d = new TwoArgRestartTask(this, p0, p1, changed);
        }
        return result;
    }

    /**
     * The two-object form treats obj as the composer, so it routes to the zero-argument invoke,
     * not to a one-argument call.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        return invoke((ComposerBase) obj, ((Number) obj2).intValue());
    }

    public final Object invoke(Object p0, Object p1, Object p2, ComposerBase composer, int changed) {
        composer.b0(this.key);
        recordScope(composer);
        int flags = (composer.g(this) ? ComposableLambdaHelpers.q(2, 3) : ComposableLambdaHelpers.q(1, 3)) | changed;
        LambdaFunctionMarker block = this.block;
        TypeIntrinsicsHelpers.V(5, block);
        Object result = ((FiveArgLambda) block).j(p0, p1, p2, composer, flags);
        ScopeInvalidator scope = composer.t();
        if (scope != null) {
            scope.d = new ThreeArgRestartTask(this, p0, p1, p2, changed);
        }
        return result;
    }

    /**
     * Five objects map to three leading arguments plus composer and changed.
     */
    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        return invoke(obj, obj2, obj3, (ComposerBase) obj4, ((Number) obj5).intValue());
    }

    public final Object invoke(Object p0, Object p1, Object p2, Object p3, ComposerBase composer, int changed) {
        composer.b0(this.key);
        recordScope(composer);
        int flags = (composer.g(this) ? ComposableLambdaHelpers.q(2, 4) : ComposableLambdaHelpers.q(1, 4)) | changed;
        LambdaFunctionMarker block = this.block;
        TypeIntrinsicsHelpers.V(6, block);
        Object result = ((SixArgLambda) block).m(p0, p1, p2, p3, composer, flags);
        ScopeInvalidator scope = composer.t();
        if (scope != null) {
            scope.d = new DeferredComposableCall(this, p0, p1, p2, p3, changed);
        }
        return result;
    }

    /**
     * Four objects map to two leading arguments plus composer and changed.
     */
    @Override
    public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        return invoke(obj, obj2, (ComposerBase) obj3, ((Number) obj4).intValue());
    }

    /**
     * The sixth parameter is typed Serializable but is still read as a Number for changed.
     */
    @Override
    public final Object m(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Serializable serializable) {
        return invoke(obj, obj2, obj3, obj4, (ComposerBase) obj5, ((Number) serializable).intValue());
    }

    /**
     * Eight objects map to six leading arguments plus composer and changed; this class has no
     * five-leading-argument overload.
     */
    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7,
            Object obj8) {
        return invoke(obj, obj2, obj3, obj4, obj5, obj6, (ComposerBase) obj7, ((Number) obj8).intValue());
    }

    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, ComposerBase composer,
            int changed) {
        composer.b0(this.key);
        recordScope(composer);
        int flags = changed | (composer.g(this) ? ComposableLambdaHelpers.q(2, 6) : ComposableLambdaHelpers.q(1, 6));
        LambdaFunctionMarker block = this.block;
        TypeIntrinsicsHelpers.V(8, block);
        Object result = ((EightArgLambda) block).n(p0, p1, p2, p3, p4, p5, composer, flags);
        ScopeInvalidator scope = composer.t();
        if (scope != null) {
            scope.d = new SixArgRestartTask(this, p0, p1, p2, p3, p4, p5, changed, 0);
        }
        return result;
    }

    /**
     * Works only when tracked is true and composer.y() gives a scope. It first ORs 1 into that
     * scope's b field. The scope then either becomes lastScope or, if lastScope is set, a() is
     * true, it is another object and KotlinIntrinsicsHelpers.h on the two c fields is false, it
     * goes into pendingScopes while lastScope stays.
     */
    public final void recordScope(ComposerBase composer) {
        if (this.tracked) {
            ScopeInvalidator scope = composer.y();
            if (scope != null) {
                scope.b |= 1;
                ScopeInvalidator last = this.lastScope;
                if (last != null && last.a() && last != scope && !KotlinIntrinsicsHelpers.h(last.c, scope.c)) {
                    ArrayList pending = this.pendingScopes;
                    if (pending == null) {
                        ArrayList created = new ArrayList();
                        this.pendingScopes = created;
                        created.add(scope);
                        return;
                    }
                    int size = pending.size();
                    // The loop reuses the first slot whose entry is null, gives a() false, is this
                    // very scope, or matches it under h. Only when no slot qualifies is the scope
                    // appended, so calling again with the same scope does not grow the list.
                    for (int index = 0; index < size; index++) {
                        ScopeInvalidator entry = (ScopeInvalidator) pending.get(index);
                        if (entry == null || !entry.a() || entry == scope || KotlinIntrinsicsHelpers.h(entry.c, scope.c)) {
                            pending.set(index, scope);
                            return;
                        }
                    }
                    pending.add(scope);
                    return;
                }
                // Reached when lastScope is null or fails any part of the test above, for example
                // when it is the same scope.
                this.lastScope = scope;
            }
        }
    }
}
