/*
 * Wraps another TimelineRepository and, for some operations, adds a configured wait, a thrown
 * failure or a preset result before or instead of forwarding to the delegate. Members not
 * overridden go straight to the delegate through Kotlin's `by` delegation. The RepositoryOverrides
 * properties are read again at each call rather than cached. defaultDispatcher hands out a
 * provider built once from the policy's dispatcher.
 */
package unnamed

import wiki.zyue.timeline.shared.model.FuzzyDate

class DelayedRepository(
    private val delegate: TimelineRepository,
    private val delayPolicy: RepositoryOverrides,
) : TimelineRepository by delegate {

    private val limiter: FixedDispatcherProvider

    init {
        // Built once at construction, so every defaultDispatcher call returns this same instance.
        limiter = FixedDispatcherProvider(delayPolicy.dispatcher)
    }

    override fun currentName(): String {
        return delegate.currentName()
    }

    override fun defaultDispatcher(): DispatcherProvider {
        return limiter
    }

    override suspend fun fetchProfile() {
        val fail = delayPolicy.profileFailure
        if (fail != null)
            throw fail
        delegate.fetchProfile()
    }

    override suspend fun createEntry(
        content: String,
        time: FuzzyDate,
    ) {

        // The wait comes before the failure check, so a configured failure is still thrown only
        // after the delay; zero or a negative value skips the wait.
        val delayMillis = delayPolicy.createDelay
        if (delayMillis > 0L)
            Timing.delayFor(delayMillis)
        val fail = delayPolicy.createFailure
        if (fail != null)
            throw fail
        delegate.createEntry(content, time)
    }

    override suspend fun deleteEntry(): DeletionResult {
        val delayMillis = delayPolicy.deleteDelay
        if (delayMillis > 0L)
            Timing.delayFor(delayMillis)
        // A preset result replaces the delegate call entirely, after any delay.
        val result = delayPolicy.deleteResult
        if (result != null)
            return result
        return delegate.deleteEntry()
    }

    override suspend fun renameTimeline(
        name: String,
    ): RenameResult {
        // Renaming has no delay step; a preset result simply short-circuits the delegate.
        val result = delayPolicy.renameResult
        if (result == null)
            return delegate.renameTimeline(name)
        return result
    }

    override suspend fun setPrivate(
        isPrivate: Boolean,
    ): PrivacyResult {

        val preset = delayPolicy.privacyResult
        // The preset is used only when privacy is being turned off, so a request to make the
        // timeline private always reaches the delegate. Both pair values must be Numbers or the
        // casts throw ClassCastException.
        if (preset != null && !isPrivate)
            return PrivacyResult((preset.first as Number).toInt(), (preset.second as Number).toInt(), 4, 0)

        return delegate.setPrivate(isPrivate)
    }

    override suspend fun saveSettings(
        title: String,
        subtitle: String,
        isPrivate: Boolean,
    ): SettingsResult {

        val preset = delayPolicy.settingsResult
        // As with setPrivate, the preset applies only for a non-private save, and its pair values
        // are narrowed to Int.
        if (preset != null && !isPrivate)
            return SettingsResult((preset.first as Number).toInt(), (preset.second as Number).toInt())

        return delegate.saveSettings(title, subtitle, isPrivate)
    }

}
