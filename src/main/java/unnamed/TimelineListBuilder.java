/*
 * Builds the home timeline list into a GroupReader. A header item always comes first. It is
 * followed by loading placeholders, an empty-state item, or an optional upcoming section and then
 * one animated item per entry. The captured settings, scope, compact flag and navigator feed the
 * header, while expanded and compact shape each entry item.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import wiki.zyue.timeline.shared.model.UserSettings;

public final class TimelineListBuilder implements SuspendFunction1, SingleArgLambda {
   public final List entries;
   public final List upcoming;
   public final Set expanded;
   public final UserSettings settings;
   public final boolean placeholder;
   public final ValueProvider navigator;
   public final SingleArgLambda header;
   public final MembershipSyncController scope;
   public final boolean compact;
   public TimelineListBuilder(MembershipSyncController scope, ValueProvider navigator, SingleArgLambda header, List entries, List upcoming, Set expanded, UserSettings settings, boolean placeholder, boolean compact) {
      super();
      this.header = header;
      this.placeholder = placeholder;
      this.entries = entries;
      this.upcoming = upcoming;
      this.settings = settings;
      this.scope = scope;
      this.compact = compact;
      this.navigator = navigator;
      this.expanded = expanded;
   }

   @Override
   public final Object invoke(Object arg) {
      GroupReader reader = (GroupReader)arg;
      reader.getClass();
      SettingsScreenLambda headerContent = new SettingsScreenLambda(this.settings, this.scope, this.compact, this.navigator);
      ComposableLambda2 headerLambda = new ComposableLambda2(-438078310, true, headerContent);
      SingleArgLambda header = this.header;
      // The header is emitted first under the key "header". The same header lambda is also passed
      // to the empty and upcoming items.
      GroupReader.item(reader, "header", header, headerLambda);
      if (this.placeholder) {
         // While placeholder is set, three loading items are emitted, and entries and upcoming are
         // ignored.
         GroupReader.items(reader, 3, new TaskDispatcher2(17, (byte)0), new TaskDispatcher2(18, (byte)0), HomeListContent.loadingContent, 8);
      } else {
         List entries = this.entries;
         if (entries.isEmpty()) {
            // With no entries, the upcoming section is not shown, even if upcoming is non-empty.
            GroupReader.item(reader, "empty", header, HomeListContent.emptyContent);
         } else {
            List upcoming = this.upcoming;
            if (!upcoming.isEmpty()) {
               ContentLambda3 upcomingContent = new ContentLambda3(1, upcoming);
               GroupReader.item(reader, "upcoming", header, new ComposableLambda2(350011830, true, upcomingContent));
            }

            int size = entries.size();
            // Item keys come from EntryKeyFunction built over the same entries list that supplies
            // the count.
            EntryKeyFunction keys = new EntryKeyFunction(0, entries);
            AnimatedListItem itemContent = new AnimatedListItem(entries, this.expanded, this.compact);
            GroupReader.items(reader, size, keys, null, new ComposableLambda2(1610984194, true, itemContent), 12);
         }
      }

      return Unit.INSTANCE;
   }

   /**
    * Delegates to invoke, so both interfaces run the same build.
    */
   @Override
   public final Object i(Object arg) {
      return invoke(arg);
   }
}
