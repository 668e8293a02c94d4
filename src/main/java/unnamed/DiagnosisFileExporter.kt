/*
 * Exports diagnosis data to a timestamp-named temp file in an export directory, then lets the user
 * share or send it, publishing progress through a state flow. processEvent holds a mutex so only
 * one export runs at a time. It clears old temp files, writes on the IO dispatcher, and records
 * the file and its size on success or a failure state on error. handleGesture shares the recorded
 * file and onTouch sends it; a send that returns anything but NONE marks it exported. cancel and
 * reset do nothing while an export holds the lock, and reset deletes the temp file unless it was
 * exported.
 */
package unnamed

import kotlin.Unit

class DiagnosisFileExporter(
    val context: TimelineExporter,
    val file: ExportFile?,
    val clock: CivilClock,
    val sink: MultiTaskHelper,
) : Processor,
    StateHolder3 {
    var tempFile: ExportFile? = null
    var exported: Boolean = false
    val mutableState = DispatchSource.create(RunnableAction(31, false))
    val stateFlow: Flow4 = SizeFactory.readOnly(mutableState)
    val lock = Mutex()

    init {
        // Constructing the exporter removes temp files left in the directory by earlier runs.
        deleteTempFiles()
    }

    override suspend fun processEvent(enabled: Boolean): Any? {
        val exportDir = this.file
        if (exportDir == null) {
            ResultChannel2.fail("这个平台不能导出")
            return null
        }
        // tryLock makes a second call during a running export return at once instead of waiting.
        if (!lock.tryLock()) {
            return Unit
        }
        try {
            // Forgetting the previous file first means a failed export leaves nothing to share or
            // send.
            this.tempFile = null
            exported = false
            deleteTempFiles()
            val tempFileName = ContextMerger.format(clock.currentZone(), System.currentTimeMillis())
            val fullTempFile = ExportPaths.resolve(exportDir, tempFileName)
            mutableState.replace(null, RunnableAction(12, enabled))
            try {
                BackgroundRunner.runOn(
                    IoDispatch.io,
                    ExportWriteTask(exportDir, fullTempFile, this, enabled, null),
                )
            } catch (error: Throwable) {
                // Removes the partial file and publishes the failure state before rethrowing to
                // the caller.
                try {
                    TempDirCache.cache.delete(fullTempFile)
                } catch (cleanupError: Throwable) {
                    // Ignore cleanup failures.
                }
                mutableState.replace(null, RunnableAction(15, enabled))
                throw error
            }
            this.tempFile = fullTempFile
            // The size stays null when the file's metadata cannot be read.
            val size = TempDirCache.cache.metadataOrNull(fullTempFile)?.size
            mutableState.replace(null, RunnableAction(false, 1.0f, tempFileName, size, enabled))
        } finally {
            lock.unlock(null)
        }
        return Unit
    }

    override suspend fun handleGesture(): Any? {
        // With no finished export, this returns false without sharing.
        val exportedFile = tempFile ?: return false
        return ViewCompositionCoroutine.shareFile(exportedFile, exportedFile.displayName())
    }

    fun deleteTempFiles() {
        val exportDir = this.file ?: return
        try {
            for (oldTempFile in TempDirCache.cache.list(exportDir).listIterator(0)) {
                try {
                    TempDirCache.cache.delete(oldTempFile)
                } catch (error: Throwable) {
                    // Ignore cleanup failures.
                }
            }
        } catch (error: Throwable) {
            // Ignore cleanup failures.
        }
    }

    override fun state(): Flow4 {
        return stateFlow
    }

    override fun cancel() {
        // While an export holds the lock, its state and file are left untouched.
        if (lock.isLocked()) return
        tempFile = null
        exported = false
        mutableState.replace(null, RunnableAction(31, false))
    }

    override suspend fun onTouch(): Any? {
        val current = tempFile ?: return ExportStatus.NONE
        val status = sink.send(listOf(current.toString()))
        val exportStatus = (status as ExportStatus?) ?: ExportStatus.NONE
        // Only a send that reports a real status counts as exported, which keeps reset from
        // deleting that file.
        if (exportStatus != ExportStatus.NONE) exported = true
        return exportStatus
    }

    override fun reset() {
        if (lock.isLocked()) return

        // An exported file is forgotten but kept on disk; an unexported one is deleted.
        if (exported) {
            tempFile = null
        } else {
            val oldTemp = tempFile
            if (oldTemp != null) {
                try {
                    TempDirCache.cache.delete(oldTemp)
                } catch (error: Throwable) {
                    // Ignore cleanup failures.
                }
            }
            tempFile = null
        }

        exported = false
        mutableState.replace(null, RunnableAction(31, false))
    }
}
