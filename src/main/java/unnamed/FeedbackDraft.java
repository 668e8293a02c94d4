/*
 * Immutable feedback draft: category, description, contact text, a diagnostics flag and a list of
 * screenshots. The full constructor rejects a null category, text or list, since getClass on null
 * throws NullPointerException. The int constructor does not use its argument and builds the
 * default draft: category PROBLEM, both texts empty, diagnostics on, no screenshots.
 */
package unnamed;

import java.util.List;

public final class FeedbackDraft {

    public final CategoryEnum type;

    public final String description;

    public final String contact;

    public final boolean withDiagnostics;

    public final List screenshots;

    public FeedbackDraft(int i) {
        this(CategoryEnum.PROBLEM, "", "", true, EmptyListValue.INSTANCE);
    }

    public FeedbackDraft(CategoryEnum categoryEnum, String str, String str2, boolean z, List list) {
        categoryEnum.getClass();
        str.getClass();
        str2.getClass();
        list.getClass();
        this.type = categoryEnum;
        this.description = str;
        this.contact = str2;
        this.withDiagnostics = z;
        this.screenshots = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackDraft)) {
            return false;
        }
        FeedbackDraft draft = (FeedbackDraft) other;
        // The category is compared with ==; the texts and the list go through
        // ObjectUtils.areEqual.
        return this.type == draft.type && ObjectUtils.areEqual(this.description, draft.description) && ObjectUtils.areEqual(this.contact, draft.contact) && this.withDiagnostics == draft.withDiagnostics && ObjectUtils.areEqual(this.screenshots, draft.screenshots);
    }

    @Override
    public final int hashCode() {
        // Folds category, description, contact and flag in that order through the Utils mixers
        // with multiplier 31, then adds the list's hash; these are the same five fields equals
        // compares.
        int mixed = Utils.mixBoolean(Utils.mixString(Utils.mixString(this.type.hashCode() * 31, 31, this.description), 31, this.contact), 31, this.withDiagnostics);
        return this.screenshots.hashCode() + mixed;
    }

    @Override
    public final String toString() {
        return "FeedbackDraft(type=" + this.type + ", description=" + this.description + ", contact=" + this.contact + ", withDiagnostics=" + this.withDiagnostics + ", screenshots=" + this.screenshots + ")";
    }
}
