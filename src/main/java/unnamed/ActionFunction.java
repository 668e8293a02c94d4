/*
 * Bundles about thirty small callbacks into one function object. The kind chosen at construction
 * picks which branch of i runs, target supplies the bound receiver, and each call's argument is
 * cast to whatever that branch expects. The branches cover pager drag handling, user-settings
 * copies, drawing, clipboard writes, serialization descriptors, channel cancellation and
 * recomposer shutdown. Kind 29, and any kind not listed, falls through to the filter branch at the
 * end. Casts are unchecked, so a mismatched target or argument throws ClassCastException.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.BaseBundle;
import android.os.PersistableBundle;

import java.util.LinkedHashMap;
import java.util.concurrent.CancellationException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import wiki.zyue.timeline.shared.model.Timeline;
import wiki.zyue.timeline.shared.model.UserSettings;

public final class ActionFunction implements SingleArgLambda, SuspendFunction1 {
  /**
   * Fixed for the object's lifetime; it is the only thing that decides which branch of i runs.
   */
  public final int kind;
  /**
   * Bound receiver for the selected branch, cast to a different type in each case.
   */
  public final Object target;

  public ActionFunction(int kind, Object target, Object extra) {
    this.kind = kind;
    this.target = target;
  }

  public ActionFunction(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Returns Unit.INSTANCE for side-effect branches and a Float, Boolean, String or object for the
   * rest, so callers must know which kind they hold.
   */
  @Override
  public final Object i(Object arg) {
    boolean shouldDismiss = false;
    float result = 0;
    PagerLayoutState loaded = null;
    ClipboardManager cm = null;
    CancellationException cancellation = null;
    // Never reassigned, so a null provider in kinds 1 and 23 yields true, while shouldDismiss
    // stays false and serves as the false result in kinds 10 and 26.
    boolean includeStringDefaults = true;

    Object target = this.target;

    // Each kind selects a different function body bound to target.
    switch (kind) {
      case 0:
        {
          IndexedStore store = (IndexedStore) target;
          // The drag amount is negated here and negated again on return, so the caller gets back
          // the consumed part in its own sign.
          float delta = -((Float) arg).floatValue();
          // When the drag points toward an end that cannot move, it returns negative zero and
          // consumes nothing.
          if ((delta < 0.0f && !store.canMoveBack() || delta > 0.0f && !store.canMoveForward())) {
            return -result;
          }
          // Fractional offsets up to half a page are accumulated across drags; a larger leftover
          // on entry only logs a warning.
          if (!(Math.abs((float) store.offset) <= 0.5f)) {
            Check.warn("entered drag with non-zero pending scroll");
          }
          store.dragging = true;
          store.offset += delta;
          if (Math.abs((float) store.offset) > 0.5f) {
            float absorbed = store.offset;
            // The accumulated offset is rounded to a whole page step. For example, an offset of
            // -0.7 rounds to -1, which then asks findPage for the neighbouring page.
            int loadIndex = Math.round(absorbed);
            PagerLayoutState content =
                ((PagerLayoutState) store.pageState.getValue())
                    .findPage(loadIndex, !store.reverse);
            if (content != null) {
              PagerLayoutState pager = store.anchor;
              // When an anchor exists, the new page is accepted only if the anchor also has a page
              // at the same step, and the anchor advances with it.
              if (pager != null) {
                PagerLayoutState match = pager.findPage(loadIndex, true);
                if (match != null) {
                  store.anchor = match;
                  loaded = content;
                }
              } else {
                loaded = content;
              }
            }
            if (loaded != null) {
              store.commitPage(loaded, store.reverse, true);
              store.pageTrigger.setValue(Unit.INSTANCE);
              // The offset is shifted by the part that the page commit absorbed, measured from the
              // new page or, on the fallback path, from the current one.
              store.adjustOffset(absorbed - store.offset, loaded);
            } else {
              NoOpDelegate settle = store.counter;
              if (settle != null) {
                settle.reset();
              }
              store.adjustOffset(absorbed - store.offset, store.current());
            }
          }
          // Whatever offset is still beyond half a page is taken out of the reported delta and
          // dropped. For example, with delta -0.9 and 0.8 left over, -1.7 is reported as consumed,
          // i.e. 1.7 after negation.
          if (!(Math.abs((float) store.offset) <= 0.5f)) {
            delta -= (float) store.offset;
            store.offset = 0.0f;
          }
          result = delta;
          return -result;
        }
      case 1:
        {
          ValueProvider2 provider = (ValueProvider2) target;
          return provider != null ? provider.matches(arg) : includeStringDefaults;
        }
      case 2:
        {
          IndexLookup lookup = (IndexLookup) target;
          return lookup.lookup((Integer) arg);
        }
      case 3:
        {
          SortOrder value = (SortOrder) target;
          UserSettings settings = (UserSettings) arg;
          // The getClass call throws NullPointerException on a null argument before the copy is
          // made.
          settings.getClass();
          // Returns a new settings object carrying the bound sort order; the trailing int mask is
          // passed through unchanged to copy.
          return UserSettings.copy(
              settings, null, null, null, 0, 0, null, null, value, null, null, false, null, null, 0L,
              65407);
        }
      case 4:
        {
          FontId fontSetting = (FontId) target;
          UserSettings settings = (UserSettings) arg;
          settings.getClass();
          return UserSettings.copy(
              settings, null, null, null, 0, 0, null, null, null, null, null, false, fontSetting, null, 0L,
              63487);
        }
      case 5:
        {
          HomeSort layout = (HomeSort) target;
          UserSettings settings = (UserSettings) arg;
          settings.getClass();
          return UserSettings.copy(
              settings, null, null, null, 0, 0, null, null, null, layout, null, false, null, null, 0L,
              65279);
        }
      case 6:
        {
          CelebrationColors scheme = (CelebrationColors) target;
          DrawScopeBase scope = (DrawScopeBase) arg;
          scope.getClass();
          // Builds the gradient's start colour from the scheme accent with 0.85f; the gradient
          // then runs to Unspecified across a radius of half the scope width.
          long light = Color2.copy(0.85f, scheme.accent);
          DrawScopeBase.E(
              scope,
              new GradientBrush(
                  Objects2.asList(
                      new Color2[] {
                        new Color2(light), new Color2(Color2.Unspecified)
                      }),
                  null, 9205357640488583168L, Float.POSITIVE_INFINITY, 0),
              SizeUtils.widthOf(scope.d()) / 2.0f, 0L, 124);
          return Unit.INSTANCE;
        }
      case 7:
        {
          MediaList slots = (MediaList) target;
          slots.remove(((Integer) arg).intValue());
          return Unit.INSTANCE;
        }
      case 8:
        {
          SuspendLock lock = (SuspendLock) target;
          Throwable error = (Throwable) arg;
          lock.unlock(null);
          return Unit.INSTANCE;
        }
      case 9:
        {
          ValueHolder state = (ValueHolder) target;
          ValueChange value = (ValueChange) arg;
          state.state.setValue(value);
          return Unit.INSTANCE;
        }
      case 10:
        {
          OwnerKey owner = (OwnerKey) target;
          // Compares by reference, so an equal but distinct owner key gives false.
          return ((Ownership) arg).owner == owner ? true : shouldDismiss;
        }
      case 11:
        {
          java.util.function.Consumer launcher = (java.util.function.Consumer) target;
          launcher.accept((ExpressionNode) arg);
          return Boolean.TRUE;
        }
      case 12:
        {
          LinkedHashMap cache = (LinkedHashMap) target;
          ((String) arg).getClass();
          // A missing key does not fail; it falls back to the fixed literal, and the result is
          // wrapped in the same pair of delimiters either way.
          String found = (String) cache.get((String) arg);
          return ResourceUtils.wrap(
              "\u300a",
              found == null ? "\u5df2\u5220\u9664" : found,
              "\u300b");
        }
      case 13:
        {
          MembershipSyncController requeue = (MembershipSyncController) target;
          Timeline timeline = (Timeline) arg;
          timeline.getClass();
          // Queues a navigation event carrying only the timeline id.
          requeue.operationQueue.navigate(new TimelineIdEvent(timeline.id));
          return Unit.INSTANCE;
        }
      case 14:
        {
          TimelineViewModel scrollStateMixer = (TimelineViewModel) target;
          Boolean needsScroll = (Boolean) arg;
          needsScroll.getClass();

          MutableState scrollFlag = scrollStateMixer.filterState;
          // The flag is stored first because the prefs below read it back from the state.
          scrollFlag.setValue(needsScroll);

          MutableStateFlow flow = scrollStateMixer.pendingSettings;
          double currentScale = scrollStateMixer.zoomScale.getDoubleValue();
          OverviewPrefs prefs =
              new OverviewPrefs(
                  Double.valueOf(currentScale), ((Boolean) scrollFlag.getValue()).booleanValue());
          flow.getClass();
          // Publishes the current zoom scale and the new flag together as one prefs value.
          flow.j(null, prefs);
          return Unit.INSTANCE;
        }
      case 15:
        {
          ScrollbarController scroller = (ScrollbarController) target;
          float deltaY = ((Float) arg).floatValue();

          ScrollMetrics metrics = scroller.scroll;
          int delta =
              MathUtils.roundToInt(
                  metrics.range() != 0
                      ? deltaY / ((float) metrics.range())
                      : 0.0f);

          int old = metrics.position();
          int clamped = metrics.clamp(old + delta);
          metrics.positionState.update(clamped);
          return Unit.INSTANCE;
        }
      case 16:
        {
          SerialDescriptor descriptor = (SerialDescriptor) target;
          int index = ((Integer) arg).intValue();
          // Joins descriptor.e(index) and the b() of descriptor.j(index) with a colon and a space.
          return descriptor.e(index)
              + ": "
              + descriptor.j(index).b();
        }
      case 17:
        {
          PolymorphicHolder holder = (PolymorphicHolder) target;
          ((SerialDescriptorBuilder) arg).getClass();

          // Element order matters: "type" is added first and "value" second, so they take indexes
          // 0 and 1.
          SerialDescriptorBuilder.addElement(
              (SerialDescriptorBuilder) arg,
              "type",
              StringSerializer.descriptor);

          SerialDescriptor valueDescriptor =
              ErrorLogger.buildDescriptor(
                  "kotlinx.serialization.Polymorphic<"
                      + holder.kClass.simpleName()
                      + ">",
                  kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL,
                  new SerialDescriptor[0]);

          SerialDescriptorBuilder.addElement((SerialDescriptorBuilder) arg, "value", valueDescriptor);
          return Unit.INSTANCE;
        }
      case 18:
        {
          ProgressHolder holder = (ProgressHolder) target;
          PropertyReceiver properties = (PropertyReceiver) arg;

          // Range info is set only while progress is above zero; the progress value is reported
          // against a fixed 0 to 1 interval.
          if (holder.progress.value() > 0.0f) {
            ProgressBarRangeInfo range =
                new ProgressBarRangeInfo(
                    holder.progress.value(), new FloatInterval(0.0f, 1.0f));
            PropertyReceiver dict = properties;
            KPropertyLike[] props = SemanticsProps.properties;
            TranslationKey key = TranslationKeyConstants.RANGE_INFO;
            KPropertyLike prop = SemanticsProps.properties[1];

            key.getClass();
            dict.set(key, range);
          }
          return Unit.INSTANCE;
        }
      case 19:
        {
          kotlinx.coroutines.channels.ReceiveChannel channel = (kotlinx.coroutines.channels.ReceiveChannel) target;
          Throwable error = (Throwable) arg;

          // A null error means normal completion, and the channel is left open.
          if (error != null) {
            if (error instanceof CancellationException) {
              cancellation = (CancellationException) error;
            }
            // Non-cancellation errors are wrapped so the original stays attached as the cause,
            // with a default message when getMessage returns null.
            if (cancellation == null) {
              String message = error.getMessage();
              cancellation =
                  TimelineUiUtils.newCancellationException(
                      message != null ? message : "Channel was cancelled", error);
            }
            channel.cancel(cancellation);
          }
          return Unit.INSTANCE;
        }
      case 20:
        {
          ResultSink sink = (ResultSink) target;
          sink.accept(arg);
          return Unit.INSTANCE;
        }
      case 21:
        {
          RecomposerSession session = (RecomposerSession) target;
          Throwable throwable = (Throwable) arg;
          CancellationException completion =
              TimelineUiUtils.newCancellationException(
                  "Recomposer effect job completed", throwable);
          // Both outcomes update the state under session.lock so that readers of the job, failure
          // and state see a consistent shutdown.
          synchronized (session.lock) {
            CoroutineJob job = session.job;
            if (job != null) {
              MutableStateFlowImpl stateFlow = session.stateFlow;
              LoopState state = LoopState.ShuttingDown;
              stateFlow.getClass();
              // With a live job, the state moves to ShuttingDown, the job is cancelled and pending
              // work is cleared; the final step is registered as a kind-22 lambda on the job's
              // completion.
              stateFlow.j(null, state);
              job.cancel(completion);
              session.pending = null;
              RecomposerSession self = session;
              Object error2 = throwable;
              job.onCompletion(new MultiLambda(22, self, error2));
            } else {
              // Without a job there is nothing to wait for, so the failure is recorded and the
              // state goes straight to ShutDown.
              session.failure = completion;
              MutableStateFlowImpl stateFlow = session.stateFlow;
              LoopState state = LoopState.ShutDown;
              stateFlow.getClass();
              stateFlow.j(null, state);
            }
            return Unit.INSTANCE;
          }
        }
      case 22:
        {
          EventHandler handler = (EventHandler) target;
          handler.handle((EventValue) arg);
          return Unit.INSTANCE;
        }
      case 23:
        {
          ValueHolder state = (ValueHolder) target;
          ValueProvider2 provider = state.provider;
          return provider != null ? provider.matches(arg) : includeStringDefaults;
        }
      case 24:
        {
          ListenerCallback target2 = (ListenerCallback) target;
          target2.onEvent(arg);
          return Unit.INSTANCE;
        }
      case 25:
        {
          java.util.Collection set = (java.util.Collection) target;
          set.remove(arg);
          return Unit.INSTANCE;
        }
      case 26:
        {
          OffsetController controller = (OffsetController) target;
          float dx = ((Float) arg).floatValue();

          AnimatableFloat offset = controller.offset;
          // Fractions left from earlier drags are added back in, so that only whole units are ever
          // applied to the offset.
          float raw = offset.get() + dx + controller.residual;
          float upper = controller.bounds.max();
          float target3 = DelayHelper.coerce(raw, 0.0f, upper);
          // Despite its name, blocked is true when the clamp left raw unchanged.
          boolean blocked = raw == target3 ? true : shouldDismiss;
          float residual = target3 - offset.get();
          int rounded = Math.round(residual);
          offset.set(offset.get() + rounded);
          controller.residual = residual - (float) rounded;
          // If unclamped, the whole dx counts as consumed; if clamped, only the distance moved
          // does. For example, offset 98, dx 5 and upper 100 give target 100, move by 2 and return
          // 2, whereas offset 10, dx 2.7 and residual 0.2 move by 3, keep -0.1 and return 2.7.
          return !blocked ? residual : dx;
        }
      case 27:
        {
          Mapper mapper = (Mapper) target;
          PointerOrigin origin = (PointerOrigin) arg;

          // The packed offset is passed between the mapper's own left and right values, and the
          // result is rewrapped.
          long mapped =
              mapper.map(
                  mapper.left, origin.packedValue, mapper.right);
          return new PointerOrigin(mapped);
        }
      case 28:
        {
          Context context = (Context) target;
          String output = (String) arg;
          output.getClass();
          ClipData clip = ClipData.newPlainText("Timeline", output);
          ClipDescription description = clip.getDescription();
          PersistableBundle extras = new PersistableBundle();
          ((BaseBundle) extras).putBoolean("android.content.extra.IS_SENSITIVE", true);
          description.setExtras(extras);

          Object service = context.getSystemService("clipboard");
          // A missing clipboard service, or one of another type, leaves cm null and the copy is
          // skipped silently.
          if (service instanceof ClipboardManager) {
            cm = (ClipboardManager) service;
          }
          if (cm != null) {
            cm.setPrimaryClip(clip);
          }
          return Unit.INSTANCE;
        }
      case 29:
        break;
    }

    // Shared path for kind 29 and any unlisted kind: the holder's apply runs only when the
    // predicate accepts its value.
    Filter predicate = (Filter) target;
    SampleHolder holder = (SampleHolder) arg;
    if (predicate.test(holder.value)) {
      holder.apply();
    }
    return Unit.INSTANCE;
  }
}
