/*
 * Builds the share state for one timeline key and starts image export on request. The constructor
 * combines the media, phases, moments and user-settings flows for that key into one snapshot. It
 * then combines that snapshot with loading, isRunning and selectedUri through CombineAction and
 * exposes the result as state, starting from a ShareUiState with a null timeline. updateSource
 * does one of three things: it emits a SharePreview event, relaunches with a cached export file,
 * or clears the output directory and posts a ScopeConfig into pendingResult. The rendered answer
 * comes back through onRendered.
 */
package unnamed;

import java.io.File;

import kotlinx.coroutines.flow.Flow;

public final class FileCacheController extends EventHub {
    /**
     * The last export: first is the model it was made for and second is its file. updateSource
     * reads it to skip a new render.
     */
    public ValuePair pendingItem;
    /**
     * The request waiting for a render, saved before the new ScopeConfig is posted.
     */
    public ShareAction pendingSource;
    public final String cacheKey;
    public final CivilClock clock;
    public final AndroidSupport cacheDir;
    public final TimelineTask settings;
    public final MutableStateFlow loading;
    public final MutableStateFlow isRunning;
    public final MutableStateFlow selectedUri;
    /**
     * Holds at most one render request at a time, because updateSource only sets it when it is
     * null.
     */
    public final MutableStateFlow pendingResult;
    public final StateView resultFlow;
    public final MutableEventFlow eventsFlow;
    public final MutableEventFlow events;
    public final StateView state;

    public FileCacheController(String str, TimelineRepository repository, SettingsRepository flowRepository, CivilClock civilClock, AndroidSupport imagePicker, TimelineTask settings) {
        this.cacheKey = str;
        this.clock = civilClock;
        this.cacheDir = imagePicker;
        this.settings = settings;
        this.loading = ChannelFactory.createState(null);
        this.isRunning = ChannelFactory.createState(Boolean.FALSE);
        this.selectedUri = ChannelFactory.createState(null);
        this.pendingResult = ChannelFactory.createState(null);
        this.resultFlow = ErrorLogger.asFlow(this.pendingResult);
        this.eventsFlow = ComposeUtils2.createSharedFlow(4, 5, null);
        this.events = this.eventsFlow;
        Flow[] flowArr = {repository.getMediaFlow(str), repository.getPhasesFlow(str), repository.getMomentsFlow(str), flowRepository.getUserSettings()};
        SnapshotCombiner snapshotCombiner = SnapshotCombiner.INSTANCE;
        CombinedFlow combineFlow = new CombinedFlow(4, flowArr, snapshotCombiner);
        CombineAction combineAction = new CombineAction(this, null);
        Flow[] flowArr2 = {combineFlow, this.loading, this.isRunning, this.selectedUri};
        CombinedFlow combineFlow2 = new CombinedFlow(4, flowArr2, combineAction);
        ViewModelScope scope = ListUtils.viewModelScope(this);
        ShareUiState initial = new ShareUiState(null, 0, false, false);
        this.state = ErrorLogger.stateIn(combineFlow2, scope, SharedSizes.SMALL_SIZE, initial);
    }

    /** The renderer's answer to the pending request (a LayoutState, or a failure): DispatchTask 22. */
    public final void onRendered(Object result) {
        new DispatchTask(1, this, FileCacheController.class, "onRendered", "onRendered(Ljava/lang/Object;)V", 0, 22).i(new ResultBox(result));
    }

    public final void updateSource(ShareAction updateSource) {
        StateView state = this.state;
        ShareImageModel shareImageModel = ((ShareUiState) state.source.getValue()).timeline;
        if (shareImageModel != null) {
            // Requests are ignored while there is no timeline yet, while an export runs, or while
            // the UI state is busy.
            if (!((Boolean) isRunning.getValue()).booleanValue() && !((ShareUiState) state.source.getValue()).busy) {
                AndroidSupport helper = cacheDir;
                // Without a directory helper no file is made. The event carries the photo row
                // count, and isRunning stays false.
                if (helper == null) {
                    SharePreview sourceUpdate = new SharePreview(updateSource, shareImageModel.countPhotoRows());
                    eventsFlow.tryEmit(sourceUpdate);
                    return;
                }
                // Marks the export as running before either branch below, so a second call in the
                // meantime fails the check above.
                isRunning.compareAndSet(Boolean.FALSE, Boolean.TRUE);
                ValuePair pair = pendingItem;
                // The cached file is reused only when it was made for an equal model. Any other
                // model, or no cache at all, gives null.
                ShareImageFile imageFile = pair != null ? Objects2.equal(pair.first, shareImageModel) ? (ShareImageFile) pair.second : null : null;
                if (imageFile != null) {
                    CoroutineLauncher.launch(ListUtils.viewModelScope(this), null, null, new ShareCoroutine(updateSource, helper, imageFile, this, null, 25), 3);
                    return;
                }
                pendingSource = updateSource;
                // listFiles gives null when the directory is missing or unreadable, and then
                // nothing is deleted.
                File[] listFiles = helper.dir.listFiles();
                if (listFiles != null) {
                    for (File file : listFiles) {
                        file.delete();
                    }
                }
                clock.getClass();
                // The callback records the request time from System.currentTimeMillis.
                TimestampCallback callback = new TimestampCallback(this, System.currentTimeMillis());
                ScopeConfig config = new ScopeConfig(shareImageModel, callback);
                pendingResult.getClass();
                // compareAndSet from null leaves an earlier request in place if one is still
                // pending.
                pendingResult.compareAndSet(null, config);
            }
        }
    }
}
