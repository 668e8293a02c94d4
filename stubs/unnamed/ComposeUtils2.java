// Stands in for kotlinx.serialization's builtins and Kotlin runtime helpers under the app's name ComposeUtils2.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ComposeUtils2 {

    /** A grid of theme categories: each category's text. */
    public static void ThemeGrid(java.util.ArrayList categories, String selectedCategoryId, boolean enableHaptics, UiComposer composer, int changed) {
        for (Object category : categories) {
            TextPresenter.emitText(category, NoopModifier.INSTANCE, composer);
        }
    }

    /** A preview section: its content in the modifier's place. */
    public static void ShowPreviewSection(ChainableModifier modifier, ShapeStyle style, Object content, ComposerBase composer, int changed) {
        ClickElement.compose(content, composer);
    }

    /** A photo button: a box that runs onClick when clicked. */
    public static void renderPhoto(TextStyle2 icon, ChainableModifier modifier, ValueProvider onClick, ComposerBase composer, int changed) {
        BoxLayout.box(ClickElement.clickable(modifier, true, onClick), composer, changed);
    }

    private ComposeUtils2() {
    }

    /** Compose's RectangleShape. */
    public static final RectShape LocalDensityScale = RectShape.INSTANCE;
    public static final RectShape DEFAULT_SHAPE = RectShape.INSTANCE;
    public static final RectShape defaultShape = RectShape.INSTANCE;
    public static final RectShape f = RectShape.INSTANCE;

    /** The JSON token class of a character: 0 other, 1 quote, 3 whitespace, 4 comma, 5 colon, 6/7 braces, 8/9 brackets, 127 control. */
    /** Compose's Constraints.fitPrioritizingWidth/Height: every bound fits the stand-in's packing, so these are the constraints. */
    public static long packSizeConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static byte lookupAsciiByte(char c) {
        switch (c) {
            case '"': return 1;
            case ' ': case '\n': case '\r': case '\t': return 3;
            case ',': return 4;
            case ':': return 5;
            case '{': return 6;
            case '}': return 7;
            case '[': return 8;
            case ']': return 9;
            default: return c < 0x20 ? (byte) 127 : 0;
        }
    }

    /** The serializer itself when its descriptor is already nullable, else a wrapper that also reads and writes null. */
    public static KSerializer makeNullable(KSerializer serializer) {
        return serializer.getDescriptor().isNullable() ? serializer : new NullableValueSerializer(serializer);
    }
    /** The serializer itself when its descriptor is already nullable, else a wrapper that also reads and writes null. */
    public static KSerializer nullable(KSerializer serializer) {
        return serializer.getDescriptor().isNullable() ? serializer : new NullableValueSerializer(serializer);
    }

    /** MutableSharedFlow(extraBufferCapacity = capacity) with no replay; mask 5 leaves replay and overflow at their defaults. */
    public static EventFlow createSharedFlow(int capacity, int mask, Object marker) {
        return new EventFlow(0, capacity);
    }

    public static void appendFields(StringBuilder a0, String a1, String a2, String a3, String a4) {
        a0.append(a1).append(a2).append(a3).append(a4);
    }

    public static String joinParts(String a0, String a1, Object a2) {
        return new StringBuilder().append(a0).append(a2).append(a1).toString();
    }

    // ---- Compose toolkit: the app's controls (buttons, rows, switches, text fields, icons) as nodes of the tree.
    // A trailing int is the default mask of the Kotlin original: bit i set means argument i was not given.

    /** Opens a layout node that takes clicks (when enabled and onClick is given); close it with endLayoutNode. */
    static void openControl(ComposerBase composer, Object modifier, Object onClick, boolean enabled) {
        ChainableModifier chain = modifier instanceof ChainableModifier ? (ChainableModifier) modifier : NoopModifier.INSTANCE;
        if (onClick != null) {
            chain = chain.then(new ClickElement(enabled, null, ClickElement.provider(onClick)));
        }
        ((Composer) composer).startLayoutNode(onClick == null ? 1 : onClick.getClass().getName().hashCode(), chain);
    }

    static void texts(ComposerBase composer, String... texts) {
        for (String text : texts) {
            if (text != null && !text.isEmpty()) {
                TextPresenter.emitText(text, null, composer);
            }
        }
    }

    /** A card holding the API key's content. */
    public static void KeyCard(Object modifier, Object content, ComposerBase composer, int changed, int defaults) {
        container(composer, modifier, null, content);
    }

    /** A paragraph block holding its content. */
    public static void TextParagraph(Object modifier, Object content, ComposerBase composer, int changed, int defaults) {
        container(composer, modifier, null, content);
    }

    /** A content card; as CardSection. */
    public static void renderContentCard(Object modifier, Object onClick, Object shape, long color, Object border, Object content,
            ComposerBase composer, int changed, int defaults) {
        container(composer, modifier, onClick, content);
    }

    /** A page: a back button (onBack), its title, and its column content. */
    public static void ScreenScaffold(String title, Object onBack, Object modifier, boolean danger, Object subtitle, Object icon,
            Object content, ComposerBase composer, int changed, int defaults) {
        openControl(composer, modifier, null, true);
        openControl(composer, null, onBack, true);
        texts(composer, "\u8fd4\u56de");
        ((Composer) composer).endLayoutNode();
        texts(composer, title);
        container(composer, null, null, content);
        ((Composer) composer).endLayoutNode();
    }

    /** A settings row; as ListItemContent. */
    public static void SettingsRow(String title, Object modifier, String subtitle, Object icon, long titleColor, long subtitleColor,
            String value, boolean danger, boolean divider, Object onClick, Object trailingContent, ComposerBase composer, int changed,
            int changed1, int defaults) {
        ListItemContent(title, modifier, subtitle, icon, titleColor, subtitleColor, value, danger, divider, onClick, trailingContent,
                composer, changed, changed1, defaults);
    }

    /** A flag that holds true a moment before showing; the stand-in draws no frames, so it shows the flag as it is. */
    public static boolean debounced(boolean value, ComposerBase composer) {
        return value;
    }

    /** A text button. */
    /** A filled button (Material's Button): its label; a tap runs onClick. */
    public static void primaryButton(String text, Object onClick, Object modifier, boolean enabled, Object icon, long color,
            long contentColor, ComposerBase composer, int changed, int defaults) {
        openControl(composer, modifier, onClick, (defaults & 8) != 0 || enabled);
        texts(composer, text);
        ((Composer) composer).endLayoutNode();
    }

    public static void StyledText(String text, Object onClick, Object modifier, long color, boolean enabled, ComposerBase composer,
            int changed, int defaults) {
        openControl(composer, modifier, onClick, (defaults & 16) != 0 || enabled);
        texts(composer, text);
        ((Composer) composer).endLayoutNode();
    }

    public static void textButton(String text, Object onClick, Object modifier, long color, boolean enabled, ComposerBase composer,
            int changed, int defaults) {
        StyledText(text, onClick, modifier, color, enabled, composer, changed, defaults);
    }

    /** A label button or choice chip with an optional icon; a chosen chip is marked as SegmentedControl marks it. */
    public static void ThemedLabel(int changed, int defaults, long color, Object onClick, ComposerBase composer, Object icon,
            Object modifier, String text, boolean selected) {
        openControl(composer, modifier, onClick, true);
        renderIcon(icon, null, color, 0f, composer, 0, 0);
        texts(composer, selected ? "\u2713 " + text : text);
        ((Composer) composer).endLayoutNode();
    }

    /** An outlined button with an icon; enabled is true where the caller leaves it out (bit 8 of the defaults). */
    public static void LabelWithIcon(int changed, int defaults, long color, Object onClick, ComposerBase composer, Object icon,
            Object modifier, String text, boolean enabled) {
        openControl(composer, modifier, onClick, (defaults & 8) != 0 || enabled);
        renderIcon(icon, null, color, 0f, composer, 0, 0);
        texts(composer, text);
        ((Composer) composer).endLayoutNode();
    }

    /** A label button drawn in the given shape (the shape only shapes pixels, which are not drawn). */
    public static void labeledButton(int changed, int defaults, long color, Object onClick, ComposerBase composer, Object shape,
            Object modifier, String text, boolean enabled) {
        ThemedLabel(changed, defaults, color, onClick, composer, null, modifier, text, false);
    }

    /** A content column holding its content. */
    public static void contentContainer(Object modifier, Object content, ComposerBase composer, int changed, int defaults) {
        container(composer, modifier, null, content);
    }

    public static void textButton(int changed, int defaults, long color, Object onClick, ComposerBase composer, Object icon,
            Object modifier, String text, boolean enabled) {
        ThemedLabel(changed, defaults, color, onClick, composer, icon, modifier, text, false);
    }

    /** A list row: icon, title, subtitle and a trailing text or composable; it takes clicks when onClick is given. */
    public static void ListItemContent(String title, Object modifier, String subtitle, Object icon, long titleColor,
            long subtitleColor, String trailing, boolean danger, boolean divider, Object onClick, Object trailingContent,
            ComposerBase composer, int changed, int changed1, int defaults) {
        openControl(composer, modifier, onClick, true);
        renderIcon(icon, null, titleColor, 0f, composer, 0, 0);
        texts(composer, title, subtitle, trailing);
        if (trailingContent != null) {
            ClickElement.compose(trailingContent, composer);
        }
        ((Composer) composer).endLayoutNode();
    }

    /** A settings row (title, value, icon) that opens something on click. */
    public static void labeledTextField(String title, Object modifier, String subtitle, Object icon, long titleColor,
            long subtitleColor, String value, boolean danger, boolean divider, Object onClick, Object trailingContent,
            ComposerBase composer, int changed, int changed1, int defaults) {
        ListItemContent(title, modifier, subtitle, icon, titleColor, subtitleColor, value, danger, divider, onClick,
                trailingContent, composer, changed, changed1, defaults);
    }

    /**
     * A text field: an input node labelled label, holding value; typing calls onValueChange with the new text. An error
     * line (o1, a String) shows under it.
     */
    public static void labeledTextField(String label, String value, Object onValueChange, Object modifier, String placeholder,
            boolean singleLine, int maxLines, int minLines, Object o1, Object o2, Object o3, Object o4, Object o5,
            ComposerBase composer, int changed, int changed1, int defaults) {
        String shownLabel = label == null || label.isEmpty() ? placeholder : label;
        ((Composer) composer).emit(modifier instanceof ChainableModifier ? modifier : null, node -> {
            node.kind = "input";
            node.label = shownLabel;
            node.text = value;
            node.onValueChange = text -> ClickElement.call(onValueChange, text);
        });
        if (o1 instanceof String) {
            texts(composer, (String) o1);
        }
    }

    /** A wide button with an optional icon; a disabled one takes no clicks. */
    public static void ImageLabel(String text, Object onClick, Object modifier, boolean enabled, Object icon, long color,
            long contentColor, ComposerBase composer, int changed, int defaults) {
        openControl(composer, modifier, onClick, (defaults & 8) != 0 || enabled);
        renderIcon(icon, null, color, 0f, composer, 0, 0);
        texts(composer, text);
        ((Composer) composer).endLayoutNode();
    }

    /**
     * A switch row: label, description, and on or off; a click calls onCheckedChange with the other value.
     * enabled is true where the caller leaves it out (bit 32); the last flag changes nothing here.
     */
    public static void showLabeledButton(String label, boolean checked, Object onCheckedChange, String description, Object icon,
            boolean enabled, boolean flag, ComposerBase composer, int changed, int defaults) {
        ValueProvider toggle = () -> ClickElement.call(onCheckedChange, !checked);
        openControl(composer, null, toggle, (defaults & 32) != 0 || enabled);
        renderIcon(icon, null, 0L, 0f, composer, 0, 0);
        texts(composer, label, description, checked ? "on" : "off");
        ((Composer) composer).endLayoutNode();
    }

    /** An icon, shown as an image node named after it. */
    public static void renderIcon(Object icon, Object modifier, long tint, float size, ComposerBase composer, int changed,
            int defaults) {
        if (icon == null) {
            return;
        }
        ((Composer) composer).emit(modifier instanceof ChainableModifier ? modifier : null, node -> {
            node.kind = "image";
            node.label = describes(icon) ? icon.toString() : null;
        });
    }

    /** Whether the icon's class says what it shows through toString (an anonymous identity hash says nothing). */
    private static boolean describes(Object icon) {
        try {
            return icon.getClass().getMethod("toString").getDeclaringClass() != Object.class;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    /** Composes children (a composable lambda) inside a layout node that takes clicks when onClick is given. */
    private static void container(ComposerBase composer, Object modifier, Object onClick, Object content) {
        openControl(composer, modifier, onClick, true);
        if (content instanceof ComposableLambda2 && !(((ComposableLambda2) content).block instanceof Invokable2)) {
            // Content with a receiver (a card's or a column's) gets the layout scope.
            ((ComposableLambda2) content).invoke(ScaleModifierHelper.INSTANCE, composer, 0);
        } else if (content != null) {
            ClickElement.compose(content, composer);
        }
        ((Composer) composer).endLayoutNode();
    }

    public static Modifier background(Object modifier, Object color, Object shape) {
        return ModifierRecord.then(modifier instanceof ChainableModifier ? (ChainableModifier) modifier : NoopModifier.INSTANCE,
                "background", color, shape);
    }

    public static Modifier applyBackground(Object modifier, Object color, Object shape) {
        return background(modifier, color, shape);
    }

    /** A text button with styled text. */
    public static void renderStyledText(String text, Object onClick, Object modifier, Object color, boolean enabled,
            ComposerBase composer, int changed, int defaults) {
        openControl(composer, modifier, onClick, (defaults & 16) != 0 || enabled);
        texts(composer, text);
        ((Composer) composer).endLayoutNode();
    }

    /** An empty-state or notice block: icon, title, description and an optional action below. */
    public static void ActionRow(String title, String description, Object modifier, Object icon, Object action,
            ComposerBase composer, int changed, int defaults) {
        container(composer, modifier, null, (Invokable2) (c, flags) -> {
            renderIcon(icon, null, 0L, 0f, (UiComposer) c, 0, 0);
            texts((UiComposer) c, title, description);
            if (action != null) {
                ClickElement.compose(action, (UiComposer) c);
            }
            return null;
        });
    }

    public static void TitleRow(String title, Object modifier, Object trailing, ComposerBase composer, int changed, int defaults) {
        texts(composer, title);
        if (trailing != null) {
            ClickElement.compose(trailing, composer);
        }
    }

    public static void HotkeyIcon(Object modifier, Object content, ComposerBase composer, int changed, int defaults) {
        container(composer, modifier, null, content);
    }

    public static void card(Object modifier, Object content, ComposerBase composer, int changed, int defaults) {
        container(composer, modifier, null, content);
    }

    /** A card: modifier, an optional click, shape and colours, and its content. */
    public static void card(Object modifier, Object onClick, Object shape, Object color, Object border, Object content,
            ComposerBase composer, int changed, int defaults) {
        container(composer, modifier, onClick, content);
    }

    public static void ContentCard(Object modifier, Object onClick, Object shape, Object color, Object border, Object content,
            ComposerBase composer, int changed, int defaults) {
        container(composer, modifier, onClick, content);
    }

    public static void CardSection(Object modifier, Object onClick, Object shape, Object color, Object border, Object content,
            ComposerBase composer, int changed, int defaults) {
        container(composer, modifier, onClick, content);
    }

    /** A navigation row: title, trailing content, and a click. */
    public static void drawOption(String title, Object onClick, Object modifier, boolean danger, Object subtitle, Object icon,
            Object trailing, ComposerBase composer, int changed, int defaults) {
        openControl(composer, modifier, onClick, true);
        // A two-argument block in that slot is the page's bottom bar (P18's next step), composed below its content.
        boolean bottomBar = icon instanceof ComposableLambda2 && ((ComposableLambda2) icon).block instanceof Invokable2;
        if (icon instanceof ComposableLambda2 && !bottomBar) {
            // A page's top-bar actions (a row's content).
            ((ComposableLambda2) icon).invoke(ScaleModifierHelper.INSTANCE, composer, 0);
        } else if (!bottomBar) {
            renderIcon(icon, null, 0L, 0f, composer, 0, 0);
        }
        texts(composer, title, subtitle instanceof String ? (String) subtitle : null);
        if (trailing instanceof ComposableLambda2 && !(((ComposableLambda2) trailing).block instanceof Invokable2)) {
            // A page's content (a column's) gets the layout scope, as in container.
            ((ComposableLambda2) trailing).invoke(ScaleModifierHelper.INSTANCE, composer, 0);
        } else if (trailing != null) {
            ClickElement.compose(trailing, composer);
        }
        if (bottomBar) {
            ((ComposableLambda2) icon).invoke(composer, 0);
        }
        ((Composer) composer).endLayoutNode();
    }

    public static void statusLabel(String text, Object color, Object modifier, Object icon, boolean filled, ComposerBase composer,
            int changed, int defaults) {
        renderIcon(icon, null, 0L, 0f, composer, 0, 0);
        texts(composer, text);
    }

    public static void statusBadge(String text, Object colors, Object modifier, Object icon, boolean filled, ComposerBase composer,
            int changed, int defaults) {
        statusLabel(text, colors, modifier, icon, filled, composer, changed, defaults);
    }

    public static void ItemLabel(String text, Object style, Object modifier, Object icon, boolean enabled, ComposerBase composer,
            int changed, int defaults) {
        statusLabel(text, style, modifier, icon, enabled, composer, changed, defaults);
    }

    public static void ItemLabel(String title, String detail, Object content, ComposerBase composer, int changed) {
        texts(composer, title, detail);
        if (content != null) {
            ClickElement.compose(content, composer);
        }
    }

    /** A colored label chip (AssistChip/SuggestionChip): the stand-in shows its text. */
    public static void Chip(String text, long color, Object modifier, Object onClick, boolean enabled, ComposerBase composer,
            int changed, int defaults) {
        texts(composer, text);
    }

    public static void drawLabel(String text, Object modifier, Object icon, Object color, Object background, ComposerBase composer,
            int changed, int defaults) {
        renderIcon(icon, null, 0L, 0f, composer, 0, 0);
        texts(composer, text);
    }

    public static void noticeText(String text, Object modifier, Object icon, Object color, Object background,
            ComposerBase composer, int changed, int defaults) {
        drawLabel(text, modifier, icon, color, background, composer, changed, defaults);
    }

    /** An icon button with an optional label. */
    public static void HotkeyCard(Object icon, Object onClick, Object modifier, Object colors, Object background, String label,
            ComposerBase composer, int changed, int defaults) {
        openControl(composer, modifier, onClick, true);
        renderIcon(icon, null, 0L, 0f, composer, 0, 0);
        texts(composer, label);
        ((Composer) composer).endLayoutNode();
    }

    public static void icon(Object icon, Object modifier, Object tint, float size, ComposerBase composer, int changed, int defaults) {
        renderIcon(icon, modifier, 0L, size, composer, changed, defaults);
    }

    /** A LinkedHashMap serializer of the given key and value serializers. */
    public static MapSerializer createPairSerializer(KSerializer keySerializer, KSerializer valueSerializer) {
        return new MapSerializer(keySerializer, valueSerializer, 1);
    }

    /** Two floats packed in a long: the first's bits high, the second's low. */
    public static long packFloats(float first, float second) {
        return PointerOrigin.pack(first, second);
    }

    public static void renderLabelWithIcon(int changed, int defaults, long color, Object onClick, ComposerBase composer, Object icon,
            Object modifier, String text, boolean enabled) {
        ThemedLabel(changed, defaults, color, onClick, composer, icon, modifier, text, false);
    }

    public static void textField(String label, String value, Object onValueChange, Object modifier, String placeholder,
            boolean singleLine, int maxLines, int minLines, Object o1, Object o2, Object o3, Object o4, Object o5,
            ComposerBase composer, int changed, int changed1, int defaults) {
        labeledTextField(label, value, onValueChange, modifier, placeholder, singleLine, maxLines, minLines, o1, o2, o3, o4, o5,
                composer, changed, changed1, defaults);
    }

    /** A row with title, value, icon and an optional note below; clickable when onClick is given. */
    public static void LabeledItem(String title, String value, Object onClick, Object modifier, Object icon, long color,
            boolean danger, String note, ComposerBase composer, int changed, int defaults) {
        ListItemContent(title, modifier, note, icon, color, 0L, value, danger, false, onClick, null, composer, changed, 0, defaults);
    }

    public static void tintedIcon(Object icon, Object modifier, long tint, float size, ComposerBase composer, int changed, int defaults) {
        renderIcon(icon, modifier, tint, size, composer, changed, defaults);
    }

    public static void noticeBanner(String text, Object modifier, Object icon, long color, long background, ComposerBase composer,
            int changed, int defaults) {
        noticeText(text, modifier, icon, color, background, composer, changed, defaults);
    }

    /** A segmented control: one clickable segment per option; a click passes that option's value to onSelect. */
    public static void SegmentedControl(java.util.List options, Object selected, Object onSelect, Object modifier, ComposerBase composer,
            int changed, int defaults) {
        openControl(composer, modifier, null, true);
        for (Object option : options) {
            // An option is a value, or a Pair of the value and its label.
            Object value = option instanceof Pair ? ((Pair) option).first : option;
            String label = String.valueOf(option instanceof Pair ? ((Pair) option).second : option);
            openControl(composer, null, (ValueProvider) () -> ClickElement.call(onSelect, value), true);
            texts(composer, value.equals(selected) ? "\u2713 " + label : label);
            ((Composer) composer).endLayoutNode();
        }
        ((Composer) composer).endLayoutNode();
    }

    /**
     * A media item's picture in the modifier's box (its clicks included), drawn from source; a grid
     * cell passes none and gets the small 128 segment. style only shapes pixels, which are not drawn.
     */
    public static void mediaThumbnail(MediaItem item, Object modifier, Object style, boolean showBadge, MediaSource source,
            Object overlay, ComposerBase composer, int changed, int defaults) {
        openControl(composer, modifier, null, true);
        MediaKt.drawMedia(item.media, source != null ? source : MediaSource.SEG_128, composer, 0);
        ((Composer) composer).endLayoutNode();
    }

    /** A button with its text and an optional icon; ImageLabel draws it. */
    public static void button(String text, Object onClick, Object modifier, Object icon, boolean enabled, ComposerBase composer,
            int changed, int defaults) {
        ImageLabel(text, onClick, modifier, enabled, icon, 0L, 0L, composer, changed, 0);
    }

    /** An empty square of size; color only fills pixels, which are not drawn. */
    public static void spacer(float size, Object modifier, Object color, ComposerBase composer, int changed, int defaults) {
        NodeUpdaters.spacer(composer, modifier);
    }

    /** A choice among options; SegmentedControl draws it. */
    public static void showOptionSelector(java.util.List options, Object selected, Object onSelect, Object modifier, ComposerBase composer,
            int changed, int defaults) {
        SegmentedControl(options, selected, onSelect, modifier, composer, changed, defaults);
    }

    /** A wide button; ImageLabel draws it. */
    public static void actionButton(String text, Object onClick, Object modifier, boolean enabled, Object icon, long color,
            long contentColor, ComposerBase composer, int changed, int defaults) {
        ImageLabel(text, onClick, modifier, enabled, icon, color, contentColor, composer, changed, defaults);
    }

    public static void inputField(String label, String value, Object onValueChange, Object modifier, String placeholder,
            boolean singleLine, int maxLines, int minLines, Object o1, Object o2, Object o3, Object o4, Object o5,
            ComposerBase composer, int changed, int changed1, int defaults) {
        labeledTextField(label, value, onValueChange, modifier, placeholder, singleLine, maxLines, minLines, o1, o2, o3, o4, o5,
                composer, changed, changed1, defaults);
        if (o4 != null) {
            ClickElement.compose(o4, composer);
        }
    }

    /** A box holding content. */
    public static void container(Object modifier, Object content, ComposerBase composer, int changed, int defaults) {
        container(composer, modifier, null, content);
    }

    /** A row holding content. */
    public static void contentRow(Object modifier, Object content, ComposerBase composer, int changed, int defaults) {
        container(composer, modifier, null, content);
    }

    /** The app's cover image: an image node for the media, or the placeholder content when there is none. */
    public static void coverImage(Object media, Object modifier, Object shape, boolean crop, Object source, Object placeholder,
            ComposerBase composer, int changed, int defaults) {
        if (media != null) {
            ((Composer) composer).emit(modifier instanceof ChainableModifier ? modifier : null, node -> {
                node.kind = "image";
                // No description is given, so the node has no label, as in the real toolkit; decoded bytes (a loaded
                // photo) show as 图片.
                node.label = media instanceof byte[] ? "图片" : null;
            });
        } else if (placeholder != null) {
            openControl(composer, modifier, null, true);
            ((Invokable3) placeholder).e(new ComposeScope(0L, null), composer, 0);
            ((Composer) composer).endLayoutNode();
        }
    }

    /** Material 3's Switch under its short name: a click passes the other state to onCheckedChange. */
    public static void d0(boolean checked, Object onCheckedChange, boolean enabled, ComposerBase composer, int changed, int defaults) {
        ValueProvider toggle = () -> ClickElement.call(onCheckedChange, !checked);
        openControl(composer, null, toggle, (defaults & 4) != 0 || enabled);
        texts(composer, checked ? "on" : "off");
        ((Composer) composer).endLayoutNode();
    }

    /** The app's empty state under its short name: an icon, a title and a detail line. */
    public static void l(String title, String detail, Object modifier, Object icon, Object action, ComposerBase composer, int changed,
            int defaults) {
        openControl(composer, modifier, null, true);
        renderIcon(icon, null, 0L, 0f, composer, 0, 0);
        texts(composer, title, detail);
        ((Composer) composer).endLayoutNode();
    }

    /** rememberScrollableState(consumer): one remembered scroller whose deltas go to the latest consumer. */
    public static Scroller rememberUpdated(UnaryFunction consumer, ComposerBase composer) {
        UiComposer c = (UiComposer) composer;
        Object held = c.rememberedValue();
        if (held == ComposerConstants.EMPTY) {
            held = new LatestConsumer();
            c.updateRememberedValue(held);
        }
        LatestConsumer scroller = (LatestConsumer) held;
        scroller.consumer = consumer;
        return scroller;
    }

    static final class LatestConsumer implements Scroller {
        UnaryFunction consumer;

        @Override
        public float dispatchDelta(float delta) {
            return ((Number) consumer.invoke(Float.valueOf(delta))).floatValue();
        }
    }

    /** A feedback message bubble: its text above its content. */
    public static void FeedbackBubble(Object message, String text, Object content, ComposerBase composer, int changed) {
        container(composer, null, null, (Invokable2) (c, flags) -> {
            texts((ComposerBase) c, text);
            // The message's content is a column's, which gets its layout scope.
            container((ComposerBase) c, null, null, content);
            return null;
        });
    }

    /** The node of one entry of the feedback list. */
    public static void FeedbackEntryItem(Object message, ComposerBase composer, int changed) {
        container(null, null, composer, changed, 0);
    }

    /** A top bar entry: its title. */
    public static void TopBarItem(TopBarData data, ComposerBase composer, int changed) {
        texts(composer, data.title);
    }

    /** The moment form route's node (its form is not in the first commit; nothing opens this route through here). */
    public static void MomentFormRoute(Object route, ComposerBase composer, int changed) {
        container(null, null, composer, changed, 0);
    }

    /** Settings page parts named by the page's restart blocks; their bodies are not in the first commit. */
    public static void HeaderSection(ComposerBase composer, int changed) {
        container(null, null, composer, changed, 0);
    }

    public static void FooterSection(ComposerBase composer, int changed) {
        container(null, null, composer, changed, 0);
    }

    public static void AppearanceSection(ComposerBase composer, int changed) {
        container(null, null, composer, changed, 0);
    }

    /** AnimatedVisibility(visible, modifier, enter, label, content) as ContentLambda calls it: content composed while visible. */
    public static void ThemeSurface(boolean visible, Object modifier, Object enterSpec, Object label, Object content, ComposerBase composer, int changed) {
        composer.a0(visible ? 1 : 2);
        if (visible) {
            ((Invokable3) content).e(xs.a, composer, 6);
        }
        composer.r(false);
    }

    /** The wrapper ComposableLambdaWrapper 0 restarts, which nothing composes: its body is not in the first commit, so it is a node holding the content. */
    public static void ConditionalContent(Session2 session, ComposableLambda2 content, ComposerBase composer, int changed) {
        container(null, content, composer, changed, 0);
    }

    /** The avatar ComposeLambda4 mode 0 restarts (nickname, size, modifier, picture): the app's avatar, MeWidgets.avatar. */
    public static void showAvatar(String nickname, float size, ChainableModifier modifier, byte[] picture, ComposerBase composer, int changed, int defaults) {
        MeWidgets.avatar(nickname, null, modifier, picture, composer, changed);
    }

    /** The text button ComposeLambda3 case 1 (获取验证码) composes: StyledText. */
    public static void ActionText(String text, Object onClick, Object modifier, long color, boolean enabled, ComposerBase composer,
            int changed, int defaults) {
        StyledText(text, onClick, modifier, color, enabled, composer, changed, defaults);
    }

    /** A determinate progress indicator (shown, progress, modifier) as ComposeLambda3 case 2 restarts it: it only paints,
     *  so it is an empty node. */
    public static void FloatIndicator(boolean shown, Float progress, ChainableModifier modifier, ComposerBase composer, int changed) {
        NodeUpdaters.spacer(composer, modifier);
    }
}
