// Stands in for the HTTP client's interceptor pipeline (ktor Pipeline): suspend interceptors run phase by phase over a subject.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class Pipeline {
    public final Phase[] phases;
    public final List<List<kotlin.jvm.functions.Function3>> interceptors = new ArrayList<>();

    public Pipeline(Phase... phases) {
        this.phases = phases;
        for (Phase ignored : phases) {
            interceptors.add(new ArrayList<>());
        }
    }

    /** Appends block to phase; blocks of one phase run in the order they were added. */
    public final synchronized void intercept(Phase phase, kotlin.jvm.functions.Function3 block) {
        for (int i = 0; i < phases.length; i++) {
            if (phases[i] == phase) {
                interceptors.get(i).add(block);
                return;
            }
        }
        throw new IllegalArgumentException("Phase " + phase + " was not registered for this pipeline");
    }

    /** Runs every interceptor as block(call, subject, continuation), waiting out a suspension, and gives the last subject. */
    public final Object execute(Object context, Object subject) {
        List<kotlin.jvm.functions.Function3> blocks = new ArrayList<>();
        synchronized (this) {
            for (List<kotlin.jvm.functions.Function3> phase : interceptors) {
                blocks.addAll(phase);
            }
        }
        Call call = new Call(context, subject);
        for (kotlin.jvm.functions.Function3 block : blocks) {
            Waiter waiter = new Waiter();
            Object result = block.invoke(call, call.subject, waiter);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                waiter.await();
            }
        }
        return call.subject;
    }

    /** What an interceptor is handed: the request being built and the subject so far. */
    public static final class Call {
        public final Object context;
        public Object subject;

        Call(Object context, Object subject) {
            this.context = context;
            this.subject = subject;
        }

        /** Hands the later interceptors a new subject (ktor proceedWith). */
        public final void proceedWith(Object subject) {
            this.subject = subject;
        }

        /** ktor PipelineContext's context, subject, proceedWith and proceed under the names the Kotlin interceptors call. */
        public final Object getValue() {
            return context;
        }

        public final Object invoke() {
            return subject;
        }

        /** The later interceptors run after this one returns, so handing on the subject never suspends. */
        public final Object invoke(Object continuation, Object subject) {
            proceedWith(subject);
            return kotlin.Unit.INSTANCE;
        }

        public final Object proceed(Object continuation) {
            return subject;
        }
    }

    static final class Waiter implements Continuation<Object> {
        final CountDownLatch done = new CountDownLatch(1);
        Object result;

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            this.result = result;
            done.countDown();
        }

        void await() {
            try {
                done.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
            if (result instanceof kotlin.Result.Failure) {
                Throwable cause = ((kotlin.Result.Failure) result).exception;
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                throw new IllegalStateException(cause);
            }
        }
    }
}
