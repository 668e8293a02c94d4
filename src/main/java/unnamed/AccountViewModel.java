/*
 * Holds account screen state: uiState is taken straight from the repository's observed state,
 * isLoading starts as true, and the constructor launches a coroutine in the view-model scope, so
 * that work begins as soon as the object exists.
 */
package unnamed;

public final class AccountViewModel extends EventHub {
    public final ShareApi repository;
    public final TimelineRepository navigator;
    public final kotlinx.coroutines.flow.StateFlow uiState;
    public final MutableStateFlow isLoading;

    public AccountViewModel(ShareApi accountRepository, TimelineRepository timelineRepository) {
        this.repository = accountRepository;
        this.navigator = timelineRepository;
        this.uiState = accountRepository.observeState();
        this.isLoading = ChannelFactory.createMutableState(Boolean.TRUE);
        CoroutineLauncher.launch(ListUtils.viewModelScope(this), null, null, new CoroutineStateMachine(this, null, 27), 3);
    }
}
