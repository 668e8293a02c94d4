package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

import wiki.zyue.timeline.client.data.media.MediaFileProvider;
import wiki.zyue.timeline.shared.model.Location;
import wiki.zyue.timeline.shared.model.Media;
import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.MomentSource;
import wiki.zyue.timeline.shared.model.Phase;

public final class ActionLambda extends FunctionReferenceImpl implements TwoArgFunction {
    public final int kind;

    public ActionLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke3(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        Object result = null;
        switch (this.kind) {
            case 0: {
                Environment2 environment = (Environment2) p1;
                String url = (String) p2;
                environment.getClass();
                url.getClass();
                return UpdateKeys.getSigningError(environment, url);
            }
            case 1: {
                Visibility state = (Visibility) p1;
                Visibility currentState = (Visibility) p2;
                Controller controller = (Controller) this.receiver;
                if (controller.enabled) {
                    boolean enabled = currentState.isVisible();
                    if (enabled != state.isVisible()) {
                        OneArgFunction onChanged = controller.onChanged;
                        if (onChanged != null) {
                            onChanged.invoke(Boolean.valueOf(enabled));
                        }
                        if (enabled) {
                            CoroutineScope scope = controller.createScope();
                            CoroutineStateMachine stateMachine = new CoroutineStateMachine(controller, null, 6);
                            CoroutineLauncher.launch(scope, null, StartMode.UNDISPATCHED, stateMachine, 1);
                            RegexPattern slot = new RegexPattern(0);
                            TimelineUtils.observeSnapshot(controller, new DispatchTask2(28, slot, controller));
                            PinHandle session = (PinHandle) slot.pattern;
                            if (session != null) {
                                session.start();
                            } else {
                                session = null;
                            }
                            controller.session = session;
                            ItemWrapper itemWrapper = controller.item;
                            if (itemWrapper != null && itemWrapper.isAttached()) {
                                controller.reset();
                            }
                        } else {
                            PinHandle session2 = controller.session;
                            if (session2 != null) {
                                session2.stop();
                            }
                            controller.session = null;
                            controller.reset();
                        }
                        NodeInvalidation.invalidateSemantics(controller);
                        InteractionEmitter scrollState = controller.scroll;
                        if (scrollState != null) {
                            NoOpDelegate noOpDelegate = controller.delegate;
                            if (enabled) {
                                if (noOpDelegate != null) {
                                    controller.attach(scrollState, new WrappedDelegate(noOpDelegate));
                                    controller.delegate = null;
                                }
                                NoOpDelegate delegate = new NoOpDelegate();
                                controller.attach(scrollState, delegate);
                                controller.delegate = delegate;
                            } else if (noOpDelegate != null) {
                                controller.attach(scrollState, new WrappedDelegate(noOpDelegate));
                                controller.delegate = null;
                            }
                        }
                    }
                }
                return unit;
            }
            case 2: {
                SerialDescriptor serialDescriptor = (SerialDescriptor) p1;
                int id = ((Number) p2).intValue();
                serialDescriptor.getClass();
                Flags flags = (Flags) this.receiver;
                flags.getClass();
                boolean optional = true;
                if (serialDescriptor.k(id) || !serialDescriptor.j(id).h()) {
                    optional = false;
                }
                flags.optional = optional;
                return Boolean.valueOf(optional);
            }
            case 3: {
                boolean enabled = ((Boolean) p1).booleanValue();
                Continuation continuation = (Continuation) p2;
                StateOwner stateOwner = (StateOwner) this.receiver;
                return stateOwner.store.emit(enabled, continuation);
            }
            case 4: {
                MomentForm dirtyForm = (MomentForm) p1;
                Continuation continuation2 = (Continuation) p2;
                TimelineDetailViewModel viewModel = (TimelineDetailViewModel) this.receiver;
                MomentItem item = viewModel.selectedMoment;
                TimelineRepository repository = viewModel.repository;
                String timelineId = (String) viewModel.timelineIdFlow.getValue();
                if (timelineId == null) {
                    return result;
                }
                int defaultIndex = SizeConstants.DEFAULT_INDEX;
                ErrorList errors = Objects2.newErrorList();
                if (dirtyForm.media.size() > 9) {
                    errors.add("每个时刻最多 9 张照片或视频");
                }
                String error = (String) CollectionJoiner.firstOrNull(errors);
                if (error != null) {
                    ValidationError event = new ValidationError(error, null);
                    viewModel.events.send(event);
                    return result;
                }
                viewModel.clock.getClass();
                long now = System.currentTimeMillis();
                Double latitude = dirtyForm.latitude;
                Double longitude = dirtyForm.longitude;
                String locationName = StringUtils.trim(dirtyForm.place).toString();
                boolean hasCoordinates = latitude != null && longitude != null;
                Location location = (locationName.length() != 0 || hasCoordinates) ? new Location(locationName, hasCoordinates ? latitude : null, hasCoordinates ? longitude : null) : null;
                Moment moment;
                if (item != null && item.moment != null) {
                    moment = Moment.copy(item.moment, timelineId, dirtyForm.phaseId, dirtyForm.time, StringUtils.trim(dirtyForm.title).toString(), StringUtils.trim(dirtyForm.body).toString(), location, dirtyForm.milestone, dirtyForm.isPrivate, null, 0L, now, null, 28161);
                } else {
                    moment = new Moment(repository.getCurrentTimelineId(), timelineId, dirtyForm.phaseId, dirtyForm.time, StringUtils.trim(dirtyForm.title).toString(), StringUtils.trim(dirtyForm.body).toString(), location, dirtyForm.milestone, dirtyForm.isPrivate, MomentSource.DEFAULT, 0, now, now, 25600);
                }
                Iterable iterable = dirtyForm.media;
                ArrayList mediaList = new ArrayList(CollectionSizeUtilsKt.collectionSizeOrDefault(iterable, 10));
                int idx = 0;
                for (Object m : iterable) {
                    int next = idx + 1;
                    if (idx < 0) {
                        Objects2.throwIndexOverflow();
                        throw null;
                    }
                    mediaList.add(Media.copy((Media) m, null, null, 0L, null, idx, 0L, 129023));
                    idx = next;
                }
                Moment originalMoment = item != null ? item.moment : null;
                ArrayList oldMediaIds = null;
                if (item != null) {
                    Iterable oldMediaItems = item.media;
                    if (oldMediaItems != null) {
                        oldMediaIds = new ArrayList(CollectionSizeUtilsKt.collectionSizeOrDefault(oldMediaItems, 10));
                        for (MediaItem mi : (Iterable<MediaItem>) oldMediaItems) {
                            oldMediaIds.add(mi.media.id);
                        }
                    }
                }
                result = repository.buildPhase(moment, mediaList, originalMoment, oldMediaIds);
                return result;
            }
            case 5: {
                int index = ((Number) p1).intValue();
                Continuation continuation3 = (Continuation) p2;
                TimelineDetailViewModel detailViewModel = (TimelineDetailViewModel) this.receiver;
                return detailViewModel.timelineRepo.executeWith(index, continuation3);
            }
            case 6: {
                int from = ((Number) p1).intValue();
                int to = ((Number) p2).intValue();
                PhasesPresenter presenter = (PhasesPresenter) this.receiver;
                Iterable<Phase> items = ((PhasesState) presenter.uiState.getValue()).phases;
                ArrayList ids = new ArrayList(CollectionSizeUtilsKt.collectionSizeOrDefault(items, 10));
                for (Phase p : items) {
                    ids.add(p.id);
                }
                List reordered = new ArrayList(ids);
                int destIndex = to + from;
                if (from >= 0 && from < reordered.size() && destIndex >= 0 && destIndex < reordered.size()) {
                    reordered.add(destIndex, reordered.remove(from));
                    presenter.repository.reorderPhases(presenter.timelineId, reordered);
                }
                return unit;
            }
            default: {
                Context context = (Context) p1;
                MediaRef ref = (MediaRef) p2;
                context.getClass();
                ref.getClass();
                ((MediaOpener) this.receiver).getClass();
                Uri uri;
                if (ref instanceof UrlWithMime) {
                    uri = Uri.parse(((UrlWithMime) ref).url);
                } else if (ref instanceof FileReference) {
                    Set allowed = MediaFileProvider.allowedExtensions;
                    FileReference fileRef = (FileReference) ref;
                    File file = new File(fileRef.path);
                    String mime = fileRef.mimeType;
                    mime.getClass();
                    Uri.Builder builder = new Uri.Builder().scheme("content").authority(context.getPackageName() + ".timeline-media");
                    File parentFile = file.getParentFile();
                    boolean isCache = Objects2.areEqual(parentFile != null ? parentFile.getName() : null, "cache");
                    if (isCache) {
                        String name = file.getName();
                        name.getClass();
                        String afterSlash = StringUtils.substringAfterLast(name, '/', name);
                        String ext = StringUtils.substringAfterLast(StringUtils.substringAfterLast(afterSlash, '\\', afterSlash), '.', "");
                        String lower = ext.toLowerCase(Locale.ROOT);
                        lower.getClass();
                        if (!ArrayUtil.toSet(new String[]{"", "", "", ""}).contains(lower)) {
                            StringBuilder sb = new StringBuilder();
                            sb.append(file.getName()).append(".");
                            String lowerMime = mime.toLowerCase(Locale.ROOT);
                            lowerMime.getClass();
                            sb.append(lowerMime.equals("video/quicktime") ? "" : "");
                            uri = builder.appendPath("cache").appendPath(sb.toString()).build();
                            uri.getClass();
                        } else {
                            uri = builder.appendPath(file.getName()).build();
                            uri.getClass();
                        }
                    } else {
                        uri = builder.appendPath(file.getName()).build();
                        uri.getClass();
                    }
                } else {
                    ErrorReporter.reportUnreachable();
                    return result;
                }
                Intent intent = new Intent("android.intent.action.VIEW").setDataAndType(uri, ref.getMime());
                intent.addFlags(268435457);
                intent.getClass();
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException | SecurityException e) {
                    result = "\u6ca1\u6709\u627e\u5230\u53ef\u4ee5\u64ad\u653e\u89c6\u9891\u7684\u5e94\u7528";
                }
                return result;
            }
        }
    }
}
