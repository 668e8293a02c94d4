/*
 * Draws the profile page's 保存 action. Each time it is invoked, it works out again from the saving
 * and nickname states whether the action is enabled.
 */
package unnamed;

/** The profile page's 保存: enabled while nothing is being saved and the nickname is not blank. */
public final class ProfileTopBarActions implements Lambda3 {
    public final ValueProvider save;
    public final MutableState2 saving;
    public final MutableState2 nickname;
    public final int kind;

    public ProfileTopBarActions(ValueProvider save, MutableState2 saving, MutableState2 nickname, int kind) {
        this.save = save;
        this.saving = saving;
        this.nickname = nickname;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // A saving value that is null or false counts as not saving. A nickname of only spaces,
        // such as "  ", keeps the action off.
        boolean enabled = !Boolean.TRUE.equals(saving.getValue()) && !StringUtils.isBlank((String) nickname.getValue());
        ComposeUtils2.StyledText("保存", save, null, 0L, enabled, (ComposerBase) composer, 6, 12);
        return Unit.INSTANCE;
    }
}
