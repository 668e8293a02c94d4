package unnamed;

/** The picker panel's body: the caller's content, in the panel's column. */
public final class PickerPanelBody implements Invokable3 {
    public final ComposableLambdaType content;
    public final int variant;

    public PickerPanelBody(ComposableLambdaType content, int variant) {
        this.content = content;
        this.variant = variant;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        content.e(ScaleModifierHelper.INSTANCE, composer, 6);
        return kotlin.Unit.INSTANCE;
    }
}
