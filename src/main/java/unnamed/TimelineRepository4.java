/*
 * Repository contract for timeline and support-feedback operations. It has suspending fetches,
 * refresh and flag setters, plus media upload and record saving that report Float progress. It
 * exposes StateFlow views of state, store and cache. It also has direct methods for drafts,
 * validation, config and deletion.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

public interface TimelineRepository4 {
    Object fetchFeed(Continuation continuation);

      Object fetchPage(int page, Continuation continuation);

      Object fetchSince(String key, long limit, Continuation continuation);

      Object fetchTimeline(Continuation continuation);

      Object fetchProfile(Continuation continuation);

      Object fetchStatus(Continuation continuation);

      Object fetchPair(String key, String prefix, Continuation continuation);

      Object fetchByKey(String key, Continuation continuation);

      StateFlow getState();

      Object refresh(Continuation continuation);

      /**
       * onProgress is called with Float values while the upload runs, and the result arrives
       * through the continuation.
       */
      Object uploadMedia(SubmitKind kind, String requestId, Function1<? super Float, kotlin.Unit> onProgress, Continuation continuation);

      Object setVisible(boolean visible, Continuation continuation);

      Object setFlag(boolean isPrivate, Continuation continuation);

      StateFlow getStore();

      StateFlow getCache();

      FeedbackDraft getDatabase();

      Boolean isValid(String content);

      /**
       * The default returns null, so implementers need not override it.
       */
      default Message getDefaultOptions() {
            return null;
      }

      void setConfig(SupportConfig config);

      void deleteRecord(FeedbackDraft draft);

      Object saveRecord(FeedbackDraft draft, Function1<? super Float, kotlin.Unit> onProgress, Continuation continuation);

      Object lookup(String seed, Continuation continuation);
}
