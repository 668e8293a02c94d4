// Stands in for Compose UI's SemanticsProperties: the keys of the semantics properties.
package unnamed;

public final class TranslationKeyConstants {
    public static final TranslationKey stateKey = new TranslationKey("StateDescription");
    public static final TranslationKey RANGE_INFO = new TranslationKey("ProgressBarRangeInfo");
    public static final TranslationKey MARKER = new TranslationKey("Marker");
    public static final TranslationKey SHAPE = new TranslationKey("Shape");
    public static final TranslationKey roleKey = new TranslationKey("Role");
    public static final TranslationKey contentDescriptionKey = new TranslationKey("ContentDescription");

    public static final TranslationKey EDITABLE_TEXT = new TranslationKey("EditableText");
    public static final TranslationKey INPUT_TEXT = new TranslationKey("InputText");
    public static final TranslationKey TEXT_SELECTION_RANGE = new TranslationKey("TextSelectionRange");
    public static final TranslationKey CONTENT_DATA_TYPE = new TranslationKey("ContentDataType");
    public static final TranslationKey CONTENT_VALUE = new TranslationKey("ContentValue");
    public static final TranslationKey dataTypeKey = CONTENT_DATA_TYPE;
    public static final TranslationKey autofillValueKey = CONTENT_VALUE;
    public static final TranslationKey TOGGLE_STATE = new TranslationKey("ToggleableState");
    public static final TranslationKey CONTENT_TYPE = new TranslationKey("ContentType");
    public static final TranslationKey DISABLED = new TranslationKey("Disabled");
    public static final TranslationKey IS_EDITABLE = new TranslationKey("IsEditable");
    public static final TranslationKey IME_ACTION = new TranslationKey("ImeAction");
    public static final TranslationKey IS_TRAVERSAL_GROUP = new TranslationKey("IsTraversalGroup");
    /** The key whose presence makes a node an autofill node. */
    public static final TranslationKey AUTOFILL_KEY = CONTENT_TYPE;
    public static final TranslationKey collectionInfo = new TranslationKey("CollectionInfo");
    /** SelectableGroup: its selectable children make up a collection. */
    public static final TranslationKey collectionGroup = new TranslationKey("SelectableGroup");
    /** Selected: a child that counts as an item of its group's collection. */
    public static final TranslationKey collectionItem = new TranslationKey("Selected");
    /** The keys the autofill manager compares a node's old and new properties under. */
    public static final TranslationKey contentTypeKey = CONTENT_DATA_TYPE;
    public static final TranslationKey textKey = EDITABLE_TEXT;
    public static final TranslationKey toggleKey = TOGGLE_STATE;
    public static final TranslationKey contentKey = CONTENT_VALUE;
    public static final TranslationKey markerKey = MARKER;
    /** The string a StringProperty node writes; its name here is a placeholder. */
    public static final TranslationKey KEY = new TranslationKey("StringProperty");
    /** The vertical scroll range of a scrollable node. */
    public static final TypedTranslationKey<ScrollAxisRange> SCROLL_AXIS = new TypedTranslationKey<>("VerticalScrollAxisRange");
    private TranslationKeyConstants() {}
}
