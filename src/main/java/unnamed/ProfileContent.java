package unnamed;

import wiki.zyue.timeline.shared.model.User;

/** The profile page's body: the avatar (tap it or 更换头像 to change it), then the nickname, birth date and phone rows. */
public final class ProfileContent implements Lambda3 {
    public final ValueProvider uploadAvatar;
    public final MutableState2 nickname;
    public final MutableState2 avatar;
    public final MutableState2 uploading;
    public final User user;
    public final MembershipSyncController controller;
    public final MutableState2 birthDate;
    public final MutableState2 sheet;

    public ProfileContent(ValueProvider uploadAvatar, MutableState2 nickname, MutableState2 avatar, MutableState2 uploading, User user,
            MembershipSyncController controller, MutableState2 birthDate, MutableState2 sheet) {
        this.uploadAvatar = uploadAvatar;
        this.nickname = nickname;
        this.avatar = avatar;
        this.uploading = uploading;
        this.user = user;
        this.controller = controller;
        this.birthDate = birthDate;
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        ComposerBase composer = (ComposerBase) composerArg;
        boolean changing = Boolean.TRUE.equals(uploading.getValue());
        ChainableModifier avatarModifier = changing ? NoopModifier.INSTANCE
                : ClickModifiers.clickable(NoopModifier.INSTANCE, true, uploadAvatar);
        // As the first commit's header, a name typed blank shows ? in the avatar.
        String name = (String) nickname.getValue();
        MeWidgets.avatar(KotlinStringsHelpers.N0(name) ? "?" : name, null, avatarModifier, (byte[]) avatar.getValue(), composer, 0);
        // The first commit's header (SubscriptionPanelLambda 0): 更换头像 under the avatar, 正在更换… and off while it uploads.
        i6.Y(changing ? "正在更换…" : "更换头像", uploadAvatar, null, 0L, !changing, composer, 384, 8);
        return new SectionContentLambda(user, controller, nickname, birthDate, sheet).invoke(scope, composerArg, changed);
    }
}
