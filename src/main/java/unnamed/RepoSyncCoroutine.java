/*
 * A one-argument suspend lambda that clears session data on a SessionRepositoryImpl, with the id
 * choosing how much is cleared. Id 0 drops the client session and the stored token and sets
 * meState to null. Id 1 does the same and also calls resetState before clearing meState. Any other
 * id only calls resetState. invoke uses create to build a fresh copy for the given continuation
 * and runs its body once with Unit as the result.
 */
package unnamed;

import wiki.zyue.timeline.client.data.net.SessionTokenStore;
import wiki.zyue.timeline.client.data.repo.SessionRepositoryImpl;

public final class RepoSyncCoroutine extends SuspendLambda2 implements SuspendFunction1 {
    public final int id;
    /**
     * Every copy made by create shares this repository; the copies differ only in continuation.
     */
    public final SessionRepositoryImpl repository;

    public RepoSyncCoroutine(SessionRepositoryImpl repository, Continuation completion, int id) {
        super(1, completion);
        this.id = id;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object completion) {
        switch (id) {
            case 0: {
                ((RepoSyncCoroutine) this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                ((RepoSyncCoroutine) this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                ((RepoSyncCoroutine) this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(Continuation completion) {
        SessionRepositoryImpl repository = this.repository;
        switch (id) {
            case 0:
                return new RepoSyncCoroutine(repository, completion, 0);
            case 1:
                return new RepoSyncCoroutine(repository, completion, 1);
            default:
                return new RepoSyncCoroutine(repository, completion, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (id) {
            case 0: {
                ErrorLogger.throwOnFailure(result);
                SessionRepositoryImpl repository = this.repository;
                ApiClient apiClient = repository.apiClient;
                // tokenStore is cast to SessionTokenStore, so a store of any other type throws
                // here before meState is touched.
                apiClient.setSession(null);
                ((SessionTokenStore) apiClient.tokenStore).setToken(null);
                repository.meState.setValue(null);
                return Unit.INSTANCE;
            }
            case 1: {
                ErrorLogger.throwOnFailure(result);
                SessionRepositoryImpl repository = this.repository;
                ApiClient apiClient = repository.apiClient;
                apiClient.setSession(null);
                ((SessionTokenStore) apiClient.tokenStore).setToken(null);
                // resetState runs before meState is cleared, so meState stays set until the reset
                // returns.
                repository.resetState();
                repository.meState.setValue(null);
                return Unit.INSTANCE;
            }
            default:
                // A failed result is rethrown before any state is reset.
                ErrorLogger.throwOnFailure(result);
                this.repository.resetState();
                return Unit.INSTANCE;
        }
    }
}
