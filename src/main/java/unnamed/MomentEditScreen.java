package unnamed;

import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.Timeline;

/**
 * 记录 / 编辑时刻 (P10). The form's own body (MomentFormContent) is in no file, so this is the plainest
 * page over its view model (TimelineDetailViewModel, whose state is MomentEditUiState): the title, the
 * text, the place with 用当前位置, 加照片 and 视频, the time (the fuzzy date picker, P11), 取消 and 保存.
 */
public final class MomentEditScreen {
    private MomentEditScreen() {
    }

    public static void Content(MomentEdit route, Composer composer) {
        // A group of its own, so that its remembered state is not another page's.
        composer.startReplaceGroup(-1290356201);
        ContentBody(route, composer);
        composer.endGroup(false);
    }

    private static void ContentBody(MomentEdit route, Composer composer) {
        MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.CURRENT);
        ValueProvider parameters = () -> route.momentId != null ? new ScopeParameters(route.momentId, route.timelineId) : new ScopeParameters(route.timelineId);
        TimelineDetailViewModel viewModel = (TimelineDetailViewModel) ViewModelResolver.createViewModel(ClassReferences.of(TimelineDetailViewModel.class),
                ViewModelResolver.currentOwner(composer).get(), null, ViewModelResolver.currentScope(composer), parameters);
        MomentEditUiState state = (MomentEditUiState) PagerMath.collectAsState(viewModel.state, composer).getValue();
        Moment existing = state.existing != null ? state.existing.moment : null;
        MutableState2 title = remember(composer, existing != null ? existing.title : "");
        MutableState2 body = remember(composer, existing != null && existing.body != null ? existing.body : "");
        MutableState2 time = remember(composer, existing != null ? existing.time : state.now);
        MutableState2 picking = remember(composer, route.openTimePicker && existing == null);
        MutableState2 added = remember(composer, java.util.Collections.emptyList());
        MutableState2 notices = remember(composer, java.util.Collections.emptyList());
        // Photos picked and not saved (the form left by 取消 or back) lose their waiting files and upload rows.
        EffectRunner.disposableEffect(viewModel, (kotlin.jvm.functions.Function1<Object, Object>) scope -> (kotlinx.coroutines.DisposableHandle) () -> {
            for (Object media : (java.util.List) added.getValue()) {
                TimelineUtils.deleteTimelineFiles(((MomentMediaRepository) viewModel.timelineRepo).getDataSource(), ((wiki.zyue.timeline.shared.model.Media) media).id);
            }
        }, composer);
        ComposeUtils2.texts(composer, existing == null ? "\u8bb0\u5f55\u65f6\u523b" : "\u7f16\u8f91\u65f6\u523b");
        ComposeUtils2.ImageLabel("\u53d6\u6d88", (ValueProvider) () -> {
            controller.operationQueue.navigateBack();
            return Unit.INSTANCE;
        }, null, true, null, 0L, 0L, composer, 0, 0);
        // A new moment's timeline: the last used one by default (the view model's choice), another picked here (DispatchTask 18).
        // The last used one may be one home does not list (archived): the view model's state.timeline is that one, and it shows too.
        if (existing == null && (!state.timelines.isEmpty() || state.timeline != null)) {
            java.util.List options = new java.util.ArrayList();
            for (Object summary : state.timelines) {
                Timeline timeline = ((TimelineSummary) summary).timeline;
                options.add(new Pair(timeline.id, timeline.title));
            }
            if (state.timeline != null && !options.contains(new Pair(state.timeline.id, state.timeline.title))) {
                options.add(new Pair(state.timeline.id, state.timeline.title));
            }
            DispatchTask select = new DispatchTask(1, viewModel, TimelineDetailViewModel.class, "selectTimeline", "selectTimeline(Ljava/lang/String;)V", 0, 18);
            ComposeUtils2.texts(composer, "\u65f6\u95f4\u7ebf");
            ComposeUtils2.SegmentedControl(options, state.timelineId, (java.util.function.Consumer) id -> select.i(id), null, composer, 0, 0);
        }
        ComposeUtils2.labeledTextField("\u6807\u9898", (String) title.getValue(), (Action1) text -> {
            title.setValue(text);
            return Unit.INSTANCE;
        }, null, null, true, 1, 1, null, null, null, null, null, composer, 0, 0, 0);
        ComposeUtils2.labeledTextField("\u6b63\u6587", (String) body.getValue(), (Action1) text -> {
            body.setValue(text);
            return Unit.INSTANCE;
        }, null, null, false, 10, 3, null, null, null, null, null, composer, 0, 0, 0);
        // 地点: the place name the user writes; 用当前位置 (ActionLambda2 9) marks where the device is (P10).
        wiki.zyue.timeline.shared.model.Location where = existing != null ? existing.location : null;
        MutableState2 place = remember(composer, where != null ? where.name : "");
        MutableState2 locating = remember(composer, Boolean.FALSE);
        // A place is marked only with both coordinates, as the first commit's describeLocation reads it (an open-API moment may bring one).
        FoundLocation marked = where != null && where.latitude != null && where.longitude != null ? new FoundLocation(where.latitude, where.longitude) : null;
        MutableState2 located = remember(composer, marked);
        ComposeUtils2.labeledTextField("\u5730\u70b9", (String) place.getValue(), (Action1) text -> {
            place.setValue(text);
            return Unit.INSTANCE;
        }, null, null, true, 1, 1, null, null, null, null, null, composer, 0, 0, 0);
        if (controller.appState.location instanceof Awaitable) {
            new ActionLambda2(controller, controller.appState.location, locating, located, 9).invoke3(composer, 0);
        }
        if (located.getValue() instanceof FoundLocation) {
            FoundLocation found = (FoundLocation) located.getValue();
            ComposeUtils2.texts(composer, "\u5df2\u6807\u8bb0\u4f4d\u7f6e", String.format(java.util.Locale.ROOT, "%.4f, %.4f", found.latitude, found.longitude));
        } else if (located.getValue() == DefaultLocation.INSTANCE) {
            ComposeUtils2.texts(composer, "\u5b9a\u4f4d\u6743\u9650\u88ab\u6c38\u4e45\u62d2\u7edd\uff0c\u8bf7\u5728\u7cfb\u7edf\u8bbe\u7f6e\u91cc\u6253\u5f00");
        }
        // 加照片: up to nine photos a moment; what the picker turned away shows below.
        int photos = (state.existing != null ? state.existing.media.size() : 0) + ((java.util.List) added.getValue()).size();
        if (photos > 0) {
            ComposeUtils2.texts(composer, "\u5df2\u52a0 " + photos + " \u5f20\u7167\u7247");
        }
        // What a pick brought is added to the form's media; what it turned away replaces the notices.
        kotlin.jvm.functions.Function1<PickResult, Object> onPicked = picked -> {
            java.util.ArrayList all = new java.util.ArrayList((java.util.List) added.getValue());
            all.addAll(picked.getMedia());
            added.setValue(all);
            notices.setValue(picked.getRejected());
            return Unit.INSTANCE;
        };
        ComposeUtils2.ImageLabel("\u52a0\u7167\u7247", (ValueProvider) () -> {
            MediaImportKt.pickMomentImages(viewModel, 9 - photos, onPicked);
            return Unit.INSTANCE;
        }, null, photos < 9, null, 0L, 0L, composer, 0, 0);
        // 视频: one a pick, for members (MomentMediaRepository.pickVideo says why not otherwise).
        ComposeUtils2.ImageLabel("\u89c6\u9891", (ValueProvider) () -> {
            MediaImportKt.pickMomentVideo(viewModel, onPicked);
            return Unit.INSTANCE;
        }, null, photos < 9, null, 0L, 0L, composer, 0, 0);
        for (Object notice : (java.util.List) notices.getValue()) {
            ComposeUtils2.texts(composer, (String) notice);
        }
        ComposeUtils2.ImageLabel(DateUtils.format((FuzzyDate) time.getValue()), (ValueProvider) () -> {
            picking.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, null, true, null, 0L, 0L, composer, 0, 0);
        // Back closes the picker, not the form with what was typed, as the first commit's pickerPanel does around it on P06.
        sp.a((Boolean) picking.getValue(), () -> {
            picking.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, composer, 0);
        if ((Boolean) picking.getValue()) {
            FuzzyDatePickerKt.fuzzyDatePicker((FuzzyDate) time.getValue(), picked -> {
                time.setValue(picked);
                picking.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, () -> {
                picking.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, state.now, true, "\u9009\u62e9\u65f6\u95f4", composer, 0, 0);
        }
        ComposeUtils2.ImageLabel("\u4fdd\u5b58", (ValueProvider) () -> {
            // Two picks made while the first was still importing can bring more than nine: the first commit's save
            // (ActionLambda 4) then tells it and saves nothing.
            if (photos > 9) {
                notices.setValue(java.util.Collections.singletonList("\u6bcf\u4e2a\u65f6\u523b\u6700\u591a 9 \u5f20\u7167\u7247\u6216\u89c6\u9891"));
                return Unit.INSTANCE;
            }
            // The permission denied for good brings no place: the one the moment had stays.
            Object mark = located.getValue() == DefaultLocation.INSTANCE ? marked : located.getValue();
            FoundLocation found = mark instanceof FoundLocation ? (FoundLocation) mark : null;
            String name = StringUtils.trim((String) place.getValue()).toString();
            viewModel.save((String) title.getValue(), (String) body.getValue(), (FuzzyDate) time.getValue(), (java.util.List) added.getValue(),
                    found == null && name.isEmpty() ? null : new wiki.zyue.timeline.shared.model.Location(name, found != null ? found.latitude : null, found != null ? found.longitude : null));
            added.setValue(java.util.Collections.emptyList());
            controller.operationQueue.navigateBack();
            return Unit.INSTANCE;
            // A moment needs a title, as the first commit's save (SaveMomentAction) and the phase form ask, and a timeline to go into, as that save asks too.
        }, null, !StringUtils.isBlank((String) title.getValue()) && state.timelineId != null, null, 0L, 0L, composer, 0, 0);
    }

    private static MutableState2 remember(Composer composer, Object initial) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new MutableState2(initial);
            composer.updateRememberedValue(remembered);
        }
        return (MutableState2) remembered;
    }
}
