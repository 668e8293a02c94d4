package unnamed;

/**
 * Suspend-style repository. Methods taking a continuation return either their result or a
 * suspension marker.
 */
public interface TimelineRepository4 {
    Object fetchFeed(ShareCoroutine continuation);

      Object fetchPage(int page, ShareCoroutine continuation);

      Object fetchSince(String key, long limit, ShareCoroutine continuation);

      Object fetchTimeline(ShareCoroutine continuation);

      Object fetchProfile(ShareCoroutine continuation);

      Object fetchStatus(ShareCoroutine continuation);

      Object fetchPair(String key, String prefix, ShareCoroutine continuation);

      Object fetchByKey(String key, ShareCoroutine continuation);

      RepositoryState getState();

      Object refresh(ShareCoroutine continuation);

      Object uploadMedia(ImageData imageData, String filename, Function1 onProgress, BaseContinuation continuation);

      Object setVisible(boolean visible, ShareCoroutine continuation);

      Object setFlag(boolean isPrivate, ShareCoroutine continuation);

      Flow4 getStore();

      Flow4 getCache();

      FeedbackDraft getDatabase();

      /**
       * A nullable Boolean, so callers must handle null as well as true and false.
       */
      Boolean isValid(String content);

      /**
       * Returns null unless an implementation overrides it.
       */
      default Message getDefaultOptions() {
            return null;
      }

      void setConfig(RepositoryConfig config);

      void deleteRecord(FeedbackDraft draft);

      Object saveRecord(FeedbackDraft draft, ActionDispatcher actionDispatcher, BaseContinuation continuation);

      Object lookup(String seed, LookupContinuation continuation);
}
