/*
 * Adapts an okio BufferedSource to the Channel interface. Reads go straight to the source until
 * cancel closes it and records the failure in the volatile closed field. After that, each receive
 * path first asks getCloseCause and throws what it returns, so callers see the cancellation
 * instead of reading a closed source.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.CancellationException;

public final class ChannelWrapper implements Channel {
   /**
    * Null while the channel is open; once it is set, cancel returns early.
    */
   private volatile FailureResult2 closed;
   public final okio.BufferedSource channel;

   public ChannelWrapper(okio.BufferedSource channel) {
      super();
      this.channel = channel;
   }

   @Override
   public final void cancel(Throwable cause) {
      try {
         if (this.closed != null) {
            return;
         }

         // The source is closed before the state is recorded; if close throws, closed stays null
         // and the throwable propagates through rethrow.
         okio.BufferedSource source = this.channel;
         source.close();
         IOException exception;
         // The cause's message is kept when there is one; a null cause, or one without a message,
         // gets the fixed text, with the cause still attached.
         if (cause != null) {
            String message = cause.getMessage();
            if (message != null) {
               exception = new IOException(message, cause);
               this.closed = new FailureResult2(exception);
               return;
            }
         }

         exception = new IOException("Channel was cancelled", cause);
         this.closed = new FailureResult2(exception);
      } catch (Throwable t) {
         throw rethrow(t);
      }

   }

   @Override
   public final Throwable getCloseCause() {
      // Builds a new throwable on each call: a CopyableThrowable supplies its own copy, a
      // CancellationException is rebuilt with the same message and the original as its cause, and
      // anything else is wrapped in ChannelClosedException.
      FailureResult2 result = this.closed;
      if (result != null) {
         Throwable failure = result.failure;
         if (failure != null) {
            Object cause;
            if (failure instanceof kotlinx.coroutines.CopyableThrowable) {
               cause = ((kotlinx.coroutines.CopyableThrowable)failure).createCopy();
            } else if (failure instanceof CancellationException) {
               cause = result.failure;
               cause = TimelineUiUtils.newCancellationException(((CancellationException)failure).getMessage(), (Throwable)cause);
            } else {
               cause = new ChannelClosedException(failure);
            }
            return (Throwable)cause;
         }
      }

      return null;
   }

   @Override
   public final boolean isEmpty() {
      // The IOException from exhausted is wrapped in an unchecked exception because the interface
      // method declares none.
      try {
         return this.channel.exhausted();
      } catch (java.io.IOException e) {
         throw new java.io.UncheckedIOException(e);
      }
   }

   @Override
   public final okio.Buffer receive() {
      try {
         Throwable cause = this.getCloseCause();
         if (cause != null) {
            throw cause;
         } else {
            okio.BufferedSource source = this.channel;
            return source.getBuffer();
         }
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   @Override
   public final Object receiveAt(int index, ParentedNode continuation) {
      try {
         Throwable cause = this.getCloseCause();
         if (cause != null) {
            throw cause;
         } else {
            // okio's request returns whether the buffer can hold at least index bytes, reading
            // from the source as needed.
            return this.channel.request(index);
         }
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
