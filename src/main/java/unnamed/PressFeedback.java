/*
 * Composable press-feedback state. Two observable flags start as not visible and enabled. Content
 * launches a remembered ShareCoroutine effect only while either flag is true. The effect is
 * rebuilt whenever this instance changes.
 */
package unnamed;

public final class PressFeedback {

    /**
     * Starts with room for 16 handlers.
     */
    public final Listeners listeners = new Listeners(new Handler2[16]);
    public final MutableState isVisibleFlag;
    public long lastChangeTime;
    public final MutableState isEnabledFlag;

    public PressFeedback() {
        isVisibleFlag = StateFactory.mutableStateOf(Boolean.FALSE);
        // Long.MIN_VALUE stands for no change recorded yet.
        lastChangeTime = Long.MIN_VALUE;
        isEnabledFlag = StateFactory.mutableStateOf(Boolean.TRUE);
    }

    public final void Content(Composer composer, int changed) {
        composer.startRestartGroup(-318043801);
        // Adds 4 when the composer reports this instance changed, else 2. With changed = 0 and no
        // change, flags = 2, so (flags & 3) != 2 is false.
        int flags = changed | (composer.changed(this) ? 4 : 2);
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Object rememberedValue = composer.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            // The remembered state is created on first composition only, then reused.
            if (rememberedValue == empty) {
                rememberedValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState2 currentOffset = (MutableState2) rememberedValue;
            boolean isEnabled = (boolean) this.isEnabledFlag.getValue();
            MutableState mutableState = this.isVisibleFlag;
            // Both flags are read so that a change to either one recomposes this group.
            if (isEnabled || ((Boolean) mutableState.getValue()).booleanValue()) {
                composer.startReplaceableGroup(-144841960);
                boolean changedInstance = composer.changed(this);
                Object rememberedValue2 = composer.rememberedValue();
                if (changedInstance || rememberedValue2 == empty) {
                    rememberedValue2 = new ShareCoroutine(currentOffset, this, null, 16);
                    composer.updateRememberedValue(rememberedValue2);
                }
                EffectRunner.runEffect((TwoArgFunction) rememberedValue2, composer, this);
                composer.endGroup(false);
            } else {
                // The empty group under its own key keeps the two branches apart in the slot
                // table, so switching between them replaces the group rather than reusing the
                // effect's slots.
                composer.startReplaceableGroup(-143455237);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Recomposition calls Content again with the original changed value.
            scopeUpdate.block = new SwitchLambda(changed, 18, this);
        }
    }
}
