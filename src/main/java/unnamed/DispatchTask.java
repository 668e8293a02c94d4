/*
 * Routes a single-argument call to one of many unrelated operations, chosen by the integer opId
 * fixed at construction. Each branch casts the bound receiver and the argument p0 to the types
 * that branch expects, so a DispatchTask is only usable with the receiver and argument its opId
 * was built for. Branches cover settings toggles, key-event handling, share-image completion,
 * video probing, exit-hint persistence, per-request HTTP client setup, byte extraction and session
 * teardown. Any Throwable raised inside a branch leaves through sneakyThrow unchanged, so callers
 * see the original exception type.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.io.ByteArrayOutputStream;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlinx.serialization.KSerializer;

import wiki.zyue.timeline.client.data.diag.ExitWatch$State;
import wiki.zyue.timeline.client.data.diag.ExitWatchStore;
import wiki.zyue.timeline.client.data.update.AndroidUpdater;

/**
 * A callable bound to one receiver, whose opId decides which operation its single method i runs; a
 * wrong pairing of opId, receiver type and argument type fails with a ClassCastException inside i.
 */
public final class DispatchTask extends FunctionReferenceImpl implements SingleArgLambda {
    /**
     * Selects the branch of i; any value not matched by a case falls to the default branch.
     */
    public final int opId;

    /**
     * Branches run only for their side effects and return Unit.a; the others return a computed
     * value, a Boolean, or null.
     */
    @Override
    public final Object i(final Object p0) {
        // The whole switch sits in one try so that every Throwable, checked or not, is rethrown as
        // is rather than wrapped.
        try {
            switch (this.opId) {
                case 1: {
                    // Unboxing the argument throws if p0 is null or not a Boolean.
                    final boolean enabled = (boolean)p0;
                    final AndroidUpdater ub = (AndroidUpdater)this.receiver;
                    ub.autoDownload.setValue((Boolean)enabled);
                    // The setting is persisted as the literal strings "true" or "false" after the
                    // in-memory flow is updated.
                    ub.settings.putString("update.auto_download", enabled ? "true" : "false");
                    // Only enabling schedules work; disabling updates the flow and setting but
                    // schedules or cancels nothing here.
                    if (enabled) {
                        ub.scheduleIfUnmetered();
                    }
                    return Unit.a;
                }
                case 24: {
                    final SingleArgLambda listener = (SingleArgLambda)p0;
                    ((ListenerHolder)this.receiver).listeners.add(listener);
                    return Unit.a;
                }
                case 4: {
                    final NamedMapSource event = (NamedMapSource)p0;
                    ((AnalyticsTracker)this.receiver).track(event);
                    return Unit.a;
                }
                case 15: {
                    final Transform collector = (Transform)p0;
                    final TimelineSettingsViewModel this_ = (TimelineSettingsViewModel)this.receiver;
                    this_.userSettingsFlow.updateSettings(collector);
                    return Unit.a;
                }
                case 25: {
                    // Turns a key press into a one-code-point text commit when possible, otherwise
                    // tries a parsed key command; the Boolean result tells the caller whether the
                    // event was consumed.
                    final KeyEvent event2 = ((KeyInput)p0).nativeEvent;
                    final KeyHandler this_2 = (KeyHandler)this.receiver;
                    final ComposingBuffer cb = this_2.buffer;
                    final boolean composing = this_2.composing;
                    CommitTextCommand capture;
                    // Only events with action code 0 whose unicode char is not an ISO control
                    // character can become text.
                    if (event2.getAction() == 0 && !Character.isISOControl(event2.getUnicodeChar())) {
                        final DeadKeyState deadKey = this_2.deadKey;
                        final int uc = event2.getUnicodeChar();
                        Integer action;
                        if ((uc & Integer.MIN_VALUE) != 0x0) {
                            // The high bit marks a dead key; remember it for the next key press
                            deadKey.pendingDead = (uc & Integer.MAX_VALUE);
                            action = null;
                        }
                        else {
                            // A dead key stored by an earlier press is consumed by this press
                            // whether or not it combines.
                            final Integer pendingDead = deadKey.pendingDead;
                            if (pendingDead != null) {
                                deadKey.pendingDead = null;
                                final int resolved = KeyCharacterMap.getDeadChar(pendingDead, uc);
                                // getDeadChar returns 0 when the pair has no combined form; then
                                // the plain character of this key is used instead, so the accent
                                // is dropped.
                                final Integer value = (resolved == 0) ? null : Integer.valueOf(resolved);
                                action = ((value != null) ? Integer.valueOf(value) : Integer.valueOf(uc));
                            }
                            else {
                                action = uc;
                            }
                        }
                        if (action != null) {
                            final int ch = action;
                            // appendCodePoint keeps supplementary characters whole, so the commit
                            // text may be two UTF-16 units long.
                            final String sss = new StringBuilder().appendCodePoint(ch).toString();
                            capture = new CommitTextCommand(sss, 1);
                        }
                        else {
                            capture = null;
                        }
                    }
                    else {
                        capture = null;
                    }
                    // handled starts true and is cleared on each path that does not consume the
                    // event.
                    boolean handled = true;
                    if (capture != null) {
                        // Text is committed, and the composing buffer's pending value cleared,
                        // only while composing; otherwise the printable key is left to other
                        // handlers by returning false.
                        if (composing) {
                            this_2.commit(KotlinBridge.listOf(capture));
                            cb.pending = null;
                        }
                        else {
                            handled = false;
                        }
                    }
                    else if (KeyEvents.getType(event2) == 2) {
                        final KeyMatch match = ChannelFactory.keyParsers.parse(event2);
                        // A repeatable command is accepted only while composing; a non-repeatable
                        // one is accepted in either state.
                        if (match != null && (!match.repeatable || composing)) {
                            final BooleanHolder replayHeld = new BooleanHolder();
                            replayHeld.value = true;
                            final KeyStep node = new KeyStep(match, this_2, replayHeld, 20);
                            final TextFieldValue previous = this_2.previous;
                            // The Attempt starts from the previous field value, the limits, an
                            // engine snapshot and the buffer, and the KeyStep mutates it when run.
                            final Attempt attempt = new Attempt(previous, this_2.limits, this_2.engine.snapshot(), cb);
                            node.i(attempt);
                            // A new TextFieldValue is pushed to output only when the cursor or the
                            // text differs from before, and it keeps the previous composition.
                            if (!Objects2.equalsSafe(attempt.cursor, previous.selection) || !KotlinBridge.areEqual(attempt.text, previous.text)) {
                                this_2.output.i(new TextFieldValue(attempt.text, attempt.cursor, previous.composition));
                            }
                            this_2.flags.dirty = true;
                            // The result is whatever replayHeld holds after the step ran; it was
                            // set true beforehand.
                            handled = replayHeld.value;
                        }
                        else {
                            handled = false;
                        }
                    }
                    else {
                        handled = false;
                    }
                    return handled;
                }
                case 23: {
                    // The argument carries a packed long position, passed on as is to both the
                    // callback and the launched block.
                    final long downMs = ((PointerOrigin)p0).packedValue;
                    final PointerDragState this_3 = (PointerDragState)this.receiver;
                    final SpecNode segment = (SpecNode)PaintFactory.findNearest(this_3, SpecNodeKey.KEY);
                    // Without a SpecNode found near this state nothing is launched and the call
                    // just returns Unit.
                    if (segment != null) {
                        final DragCallback completion = new DragCallback(this_3, downMs);
                        CoroutineLauncher.launch(this_3.getCoroutineScope(), null, null, new DragLaunchBlock(this_3, downMs, segment, completion, null), 3);
                    }
                    return Unit.a;
                }
                case 14: {
                    final Throwable cause = (Throwable)p0;
                    ((JobNode)this.receiver).onCancellation(cause);
                    return Unit.a;
                }
                case 11: {
                    final String input = (String)p0;
                    return LogRedactor.redact(input);
                }
                case 12: {
                    final String stack = (String)p0;
                    // The trimmed trace is run through six regex replacements, innermost first:
                    // leadingAt and secondAt become "at ", then closeParen, hexPrefix, plusSign
                    // and spaceRun become ")", "0x", "+" and one space.
                    final String t0 = StringUtils.trim(stack).toString();
                    return FrameCleaner.spaceRun.replaceAll(FrameCleaner.plusSign.replaceAll(FrameCleaner.hexPrefix.replaceAll(FrameCleaner.closeParen.replaceAll(FrameCleaner.secondAt.replaceAll(FrameCleaner.leadingAt.replaceAll(t0, "at "), "at "), ")"), "0x"), "+"), " ");
                }
                case 22: {
                    // Completes a pending share-image request with the Result value received; with
                    // no pending request the value is ignored.
                    final Object value = ((ResultBox)p0).value;
                    final FileCacheController this_5 = (FileCacheController)this.receiver;
                    final MutableStateFlow isRunning = this_5.isRunning;
                    final MutableStateFlow pendingResult = this_5.pendingResult;
                    final ScopeConfig pending = (ScopeConfig)pendingResult.getValue();
                    if (pending != null) {
                        final ShareImageModel spec = pending.preferences;
                        // The pending request is cleared before the outcome is handled, so a
                        // second result for the same request finds nothing pending.
                        pendingResult.setValue(null);
                        // A request with no recorded source is treated as ShareAction.SAVE, and
                        // the source is reset so it cannot leak into the next request.
                        ShareAction action2 = this_5.pendingSource;
                        if (action2 == null) {
                            action2 = ShareAction.SAVE;
                        }
                        this_5.pendingSource = null;
                        // A null exception means the value holds a result rather than a failure.
                        if (Result.exceptionOrNull(value) == null) {
                            final LayoutState state = (LayoutState)value;
                            // A finished layout records the spec and file as the pending item,
                            // then starts the share coroutine on the holder's scope.
                            if (state instanceof DoneResult) {
                                final ShareImageFile file = ((DoneResult)state).file;
                                this_5.pendingItem = new ValuePair(spec, file);
                                final AndroidSupport dir = this_5.cacheDir;
                                // With no cache directory the item is recorded but no share
                                // coroutine is launched.
                                if (dir != null) {
                                    CoroutineLauncher.launch(ListUtils.scopeOf(this_5), null, null, new ShareCoroutine(action2, dir, file, this_5, null, 25), 3);
                                }
                            }
                            else {
                                // Any state other than DoneResult or Cancelled ends in
                                // Failures.noWhenBranchMatched and a null return.
                                if (!KotlinBridge.areEqual(state, Cancelled.INSTANCE)) {
                                    Failures.noWhenBranchMatched();
                                    return null;
                                }
                                // On cancellation the spec is put back into selectedUri and
                                // isRunning is turned off.
                                this_5.selectedUri.setValue(spec);
                                final Boolean value2 = Boolean.FALSE;
                                isRunning.setValue(value2);
                            }
                        }
                        else {
                            // On failure the running flag is cleared and a fixed message is
                            // offered to events with tryEmit, which does not suspend.
                            final Boolean value3 = Boolean.FALSE;
                            isRunning.setValue(value3);
                            this_5.events.tryEmit(new ShareMessage("\u751f\u6210\u5206\u4eab\u56fe\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5"));
                        }
                    }
                    return Unit.a;
                }
                case 9: {
                    // The crash hook is CrashReporter.record; this case used to hold an older copy of its body.
                    ((CrashReporter)this.receiver).record((Throwable)p0);
                    return Unit.a;
                }
                case 17: {
                    final String path = (String)p0;
                    final VideoPlatform this_7 = (VideoPlatform)this.receiver;
                    // Probes a video file for duration, display size and a JPEG thumbnail; returns
                    // null when the file fails the first metadata check or when reading throws an
                    // Exception.
                    final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(path);
                        // The probe requires this metadata entry to equal "yes" exactly; a missing
                        // entry also returns null.
                        if (!KotlinBridge.areEqual(retriever.extractMetadata(17), "yes")) {
                            return null;
                        }
                        final String dur = retriever.extractMetadata(9);
                        // Missing entries give a null duration and a width, height or rotation of
                        // 0; the parse helpers are called with radix 10.
                        final Long durationMs = (dur != null) ? HexStrings.parseLong(10, dur) : null;
                        final String w = retriever.extractMetadata(18);
                        final Integer rawW = (w != null) ? HexStrings.parseInt(10, w) : null;
                        final int rawWidth = (rawW != null) ? rawW : 0;
                        final String h = retriever.extractMetadata(19);
                        final Integer rawH = (h != null) ? HexStrings.parseInt(10, h) : null;
                        final int rawHeight = (rawH != null) ? rawH : 0;
                        final String rotation = retriever.extractMetadata(24);
                        final Integer rawRotation = (rotation != null) ? HexStrings.parseInt(10, rotation) : null;
                        final int rot = (rawRotation != null) ? rawRotation : 0;
                        // Rotation is normalised into 0 to 359 first, so negative values work: -90
                        // gives (-90+360)%180 = 90 and swaps, 270 gives 630%180 = 90 and swaps,
                        // 180 gives 540%180 = 0 and does not.
                        final boolean swap = (rot % 360 + 360) % 180 == 90;
                        int width;
                        int height;
                        if (swap) {
                            width = rawHeight;
                            height = rawWidth;
                        }
                        else {
                            width = rawWidth;
                            height = rawHeight;
                        }
                        Object frame;
                        try {
                            // The frame is fetched through RetrieverCompat on API 27 and above,
                            // and with getFrameAtTime at time 0 below that.
                            if (Build.VERSION.SDK_INT >= 27) {
                                frame = RetrieverCompat.getFrame(retriever);
                            }
                            else {
                                frame = retriever.getFrameAtTime(0L, 2);
                            }
                        }
                        catch (Throwable failure) {
                            // A frame failure is kept as an ResultFailure value and treated as no bitmap, so
                            // the probe still returns metadata.
                            frame = new ResultFailure(failure);
                        }
                        // A failed frame and a null frame both leave bitmap null.
                        final Bitmap bitmap = (Bitmap)(frame instanceof ResultFailure ? null : frame);
                        int sWidth = width;
                        int sHeight = height;
                        // The frame's own size is used only when metadata gave a non-positive
                        // width or height, for example 0x0 with a 1280x720 frame gives 1280x720.
                        if ((sWidth <= 0 || sHeight <= 0) && bitmap != null) {
                            sWidth = bitmap.getWidth();
                            sHeight = bitmap.getHeight();
                        }
                        // thumb stays null when there is no frame, and the result then carries
                        // sizes without an image.
                        byte[] thumb = null;
                        if (bitmap != null) {
                            final ByteArrayOutputStream out = new ByteArrayOutputStream();
                            try {
                                // The bitmap is recycled straight after compressing at quality 90,
                                // so it must not be used after this point.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                                bitmap.recycle();
                                thumb = out.toByteArray();
                            }
                            catch (Throwable failure) {
                                // On a compress failure the stream is closed with the failure
                                // attached and the failure rethrown, which the outer Exception
                                // handler logs when it is an Exception.
                                ResultWrapper.closeFinally(out, failure);
                                throw failure;
                            }
                            out.close();
                        }
                        return new VideoProbeResult(durationMs, sWidth, sHeight, thumb);
                    }
                    catch (Exception e5) {
                        NonFatalErrors.log(ErrorCategory.MEDIA_DECODE, "VideoPlatform.probe", e5);
                        return null;
                    }
                    finally {
                        // The retriever is released on every exit path, and a failing release is
                        // swallowed so it cannot replace the return value.
                        try {
                            retriever.release();
                        }
                        catch (Throwable t9) {
                        }
                    }
                }
                case 10: {
                    // Records the current time as a hint for the given watch id and rewrites
                    // exit-watch.json; every failure along the way is swallowed and the call still
                    // returns Unit.
                    final SupportConfig watch = (SupportConfig)p0;
                    final ExitWatchStore this_8 = (ExitWatchStore)this.receiver;
                    write: {
                        String json;
                        okio.BufferedSink writer2;
                        try {
                            // getClass on the dispatcher only forces a null check; a null
                            // dispatcher throws here and the catch below skips the write.
                            this_8.dispatcher.getClass();
                            final long now2 = System.currentTimeMillis();
                            // Any failure while loading the state also skips the write silently.
                            final ExitWatch$State current = this_8.loadState();
                            final Map source = current.hints;
                            final LinkedHashMap ch2 = new LinkedHashMap();
                            // Hints older than one day are dropped
                            for (final Map.Entry entry : (Set<Map.Entry>)source.entrySet()) {
                                if (now2 - ((Number)entry.getValue()).longValue() < 86400000L) {
                                    ch2.put(entry.getKey(), entry.getValue());
                                }
                            }
                            // The watch id becomes the hint key, so recording the same id again
                            // replaces its time instead of adding an entry.
                            final String key = watch.id;
                            final Long nowBoxed = now2;
                            Map newHints;
                            // With no surviving hints a single-entry map is used; otherwise a copy
                            // of the surviving hints gets the new entry, keeping insertion order.
                            if (ch2.isEmpty()) {
                                newHints = Collections.singletonMap(key, nowBoxed);
                                newHints.getClass();
                            }
                            else {
                                final AbstractMap map = new LinkedHashMap(ch2);
                                map.put(key, nowBoxed);
                                newHints = map;
                            }
                            // The new state is a copy of current carrying newHints in place of the
                            // old hints.
                            final ExitWatch$State state2 = ExitWatch$State.copy(current, null, newHints, 1);
                            final String dir3 = this_8.dir;
                            okio.Path file2;
                            // With no directory there is no target file, and the JSON is encoded
                            // but never written.
                            if (dir3 != null) {
                                file2 = okio.Path.Companion.get(dir3).resolve("exit-watch.json");
                            }
                            else {
                                file2 = null;
                            }
                            json = JsonFormats.json.encode((KSerializer)ExitWatch$State.Companion.serializer(), state2);
                            if (dir3 == null || file2 == null) {
                                break write;
                            }
                            final okio.FileSystem cache = TempDirCache.cache;
                            // The directory is created first so opening the sink does not fail on
                            // a missing parent; the sink overwrites any earlier file.
                            cache.createDirectories(okio.Path.Companion.get(dir3), false);
                            final okio.Sink sink2 = cache.sink(file2, false);
                            writer2 = okio.Okio.buffer(sink2);
                        }
                        catch (Throwable failure) {
                            break write;
                        }
                        try {
                            // A write failure closes the writer with the failure attached, ignores
                            // any error from closing, and leaves the file in whatever state the
                            // write reached.
                            writer2.writeUtf8(json);
                        }
                        catch (Throwable failure) {
                            try {
                                kotlin.io.CloseableKt.closeFinally(writer2, failure);
                            }
                            catch (Throwable ignored) {
                            }
                            break write;
                        }
                        // The normal close also flushes the buffered UTF-8 text; a failure here is
                        // ignored as well.
                        try {
                            kotlin.io.CloseableKt.closeFinally(writer2, null);
                        }
                        catch (Throwable ignored) {
                        }
                    }
                    return Unit.a;
                }
                case 2: {
                    final Environment2 map2 = (Environment2)p0;
                    return UpdateKeys.decodeKeys(map2);
                }
                case 3: {
                    // Stores the resource on the holder, and when closeOnFinish is set closes it
                    // at once and quietly; the field keeps the closed resource.
                    final AutoCloseable res = (AutoCloseable)p0;
                    final CloseableHolder this_10 = (CloseableHolder)this.receiver;
                    this_10.resource = res;
                    if (this_10.closeOnFinish) {
                        try {
                            final AutoCloseable current = this_10.resource;
                            if (current != null) {
                                ResourceUtils.closeQuietly(current);
                            }
                        }
                        catch (Throwable ignored) {
                        }
                    }
                    return Unit.a;
                }
                case 13: {
                    final Db snapshot = (Db)p0;
                    return ((TimelineRepository2)this.receiver).reminderItems(snapshot);
                }
                case 6: {
                    final String code = (String)p0;
                    ((VerificationViewModel)this.receiver).onCodeChanged(code);
                    return Unit.a;
                }
                case 7: {
                    final boolean feedOn = (boolean)p0;
                    ((StateHolder4)this.receiver).source.setEnabled(feedOn);
                    return Unit.a;
                }
                case 16: {
                    final boolean on = (boolean)p0;
                    ((TimelineSettingsViewModel)this.receiver).featureFlags.setEnabled(on);
                    return Unit.a;
                }
                case 26: {
                    // Returns bits 16 to 23 of the long as an int; for 0xFF336699 it returns 0x33.
                    final long file3 = ((Number)p0).longValue();
                    final ColorContrast this_11 = (ColorContrast)this.receiver;
                    return (int)(file3 >> 16 & 0xFFL);
                }
                case 27: {
                    // Returns bits 8 to 15; for 0xFF336699 it returns 0x66.
                    final long file4 = ((Number)p0).longValue();
                    final ColorContrast this_12 = (ColorContrast)this.receiver;
                    return (int)(file4 >> 8 & 0xFFL);
                }
                case 28: {
                    // Returns the lowest byte; for 0xFF336699 it returns 0x99.
                    final long file5 = ((Number)p0).longValue();
                    final ColorContrast this_13 = (ColorContrast)this.receiver;
                    return (int)(file5 & 0xFFL);
                }
                case 0: {
                    // Turning active off closes every tracked session and clears the table;
                    // turning it on only calls onActive.
                    final boolean active = (boolean)p0;
                    final SessionHolder this_14 = (SessionHolder)this.receiver;
                    final LongKeyTable sessions = this_14.sessions;
                    if (!active) {
                        // Close coroutines are launched only while an active job exists; the table
                        // and last session are cleared either way.
                        if (this_14.activeJob != null) {
                            final Object[] values = sessions.values;
                            final long[] controls = sessions.metadata;
                            // The metadata array holds one more word than the groups walked, so
                            // lastIndex is its length minus 2.
                            final int lastIndex = controls.length - 2;
                            // Walk the control bytes eight slots at a time and close every occupied slot
                            if (lastIndex >= 0) {
                                int index = 0;
                                while (true) {
                                    long slot = controls[index];
                                    // A group whose eight control bytes all have their high bit
                                    // set holds no live entry and is skipped whole.
                                    if ((~slot << 7 & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                                        // The shift yields 1 only when index equals lastIndex, so
                                        // every group scans 8 slots except the last, which scans
                                        // 7; with a metadata length of 3, group 0 scans 8 and
                                        // group 1 scans 7.
                                        final int count = 8 - (~(index - lastIndex) >>> 31);
                                        for (int j = 0; j < count; j++) {
                                            // A control byte below 128 marks an occupied slot,
                                            // whose value is at index*8+j in the values array.
                                            if ((slot & 0xFFL) < 128L) {
                                                final PressStart s = (PressStart)values[(index << 3) + j];
                                                CoroutineLauncher.launch(this_14.getCoroutineScope(), null, null, new CloseSessionBlock(this_14, s, null, 0), 3);
                                            }
                                            slot >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (index == lastIndex) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                            // The last session is closed with the block's final argument set to 1,
                            // unlike table entries, which get 0.
                            final PressStart last = this_14.lastSession;
                            if (last != null) {
                                CoroutineLauncher.launch(this_14.getCoroutineScope(), null, null, new CloseSessionBlock(this_14, last, null, 1), 3);
                            }
                        }
                        sessions.clear();
                        this_14.lastSession = null;
                        this_14.onIdle();
                    }
                    else {
                        // Nothing is cleared when activating; existing sessions stay in the table.
                        this_14.onActive();
                    }
                    return Unit.a;
                }
                case 5: {
                    // Keeps only the digits of the typed code, limits it through
                    // StringUtils.truncate with 11, and stores it in the state; other state fields
                    // come from the current state.
                    final String input = (String)p0;
                    final VerificationViewModel this_15 = (VerificationViewModel)this.receiver;
                    final VerificationState current = this_15.getState();
                    final StringBuilder sb2 = new StringBuilder();
                    final int length = input.length();
                    // Character.isDigit accepts any Unicode digit, not only ASCII; for "+1 (555)
                    // 12" the kept text is "155512".
                    for (int index = 0; index < length; index++) {
                        final char c = input.charAt(index);
                        if (Character.isDigit(c)) {
                            sb2.append(c);
                        }
                    }
                    final String input2 = sb2.toString();
                    final String str = StringUtils.truncate(11, input2);
                    this_15.stateFlow.setValue(VerificationState.copy(current, str, null, false, 0, false, null, false, false, false, null, 990));
                    return Unit.a;
                }
                case 21: {
                    final String query = (String)p0;
                    final SearchViewModel this_16 = (SearchViewModel)this.receiver;
                    this_16.queryFlow.setValue(query);
                    return Unit.a;
                }
                case 18: {
                    final String id2 = (String)p0;
                    final TimelineDetailViewModel this_17 = (TimelineDetailViewModel)this.receiver;
                    this_17.timelineIdFlow.setValue(id2);
                    return Unit.a;
                }
                case 19: {
                    final AppContinuation continuation = (AppContinuation)p0;
                    return ((TimelineDetailViewModel)this.receiver).timelineRepo.execute(continuation);
                }
                case 8: {
                    final AppContinuation continuation2 = (AppContinuation)p0;
                    return ((ErrorChannel)this.receiver).awaitResult(continuation2);
                }
                case 20: {
                    // ClientEngine's client for one request: its builder copied, with a dispatcher of
                    // its own and the request's timeouts.
                    final TimeoutConfig timeouts = (TimeoutConfig)p0;
                    // Builds a per-request client from the engine's shared builder, so the shared
                    // client's settings are copied but its dispatcher is not shared.
                    final okhttp3.OkHttpClient.Builder newConfig = ((ClientEngine)this.receiver).client.newBuilder();
                    newConfig.dispatcher(new okhttp3.Dispatcher());
                    // A null timeout config keeps the copied builder's timeouts unchanged.
                    if (timeouts != null) {
                        final Long connect = timeouts.connectTimeoutMillis;
                        final TimeUnit millis = TimeUnit.MILLISECONDS;
                        if (connect != null) {
                            final long connectMs = connect;
                            // Long.MAX_VALUE stands for "no timeout"
                            final long capped = connectMs == Long.MAX_VALUE ? 0L : connectMs;
                            newConfig.connectTimeout(capped, millis);
                        }
                        // The socket timeout sets both the read and the write timeout, each with
                        // the same Long.MAX_VALUE to 0 mapping as the connect timeout.
                        final Long read = timeouts.socketTimeoutMillis;
                        if (read != null) {
                            final long readMs = read;
                            final long cap = readMs == Long.MAX_VALUE ? 0L : readMs;
                            newConfig.readTimeout(cap, millis);
                            newConfig.writeTimeout((readMs != Long.MAX_VALUE) ? readMs : 0L, millis);
                        }
                    }
                    return newConfig.build();
                }
                default: {
                    // Every opId without its own case lands here and calls invokeAt with 1 and the
                    // continuation.
                    final AppContinuation continuation3 = (AppContinuation)p0;
                    return ((ServiceHolder)this.receiver).service.invokeAt(1, continuation3);
                }
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so the original Throwable is thrown without
        // wrapping; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T)thrown;
    }

    /**
     * The arguments are handed to the superclass in a different order than they arrive, and opId
     * is kept here to choose the branch of i.
     */
    public DispatchTask(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags, final int opId) {
        super(arity, flags, owner, receiver, name, signature);
        this.opId = opId;
    }
}
