/*
 * Converts between epoch days and yyyy-MM-dd text through CivilDateUtil.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import wiki.zyue.timeline.shared.model.CivilDate;

public abstract class IsoDates {
   public static final RegexPattern DATE_PATTERN = new RegexPattern("^(\\d{4})-(\\d{2})-(\\d{2})$");

   public static String formatDate(long epochDay) {
      CivilDate date = CivilDateUtil.fromEpochDay(epochDay);
      // The year is padded to four digits and the month and day to two, so year 987 prints as
      // 0987.
      return StringUtils.padStart(4, String.valueOf(date.year)) + '-' + StringUtils.padStart(2, String.valueOf(date.month)) + '-' + StringUtils.padStart(2, String.valueOf(date.day));
   }

   public static Long parseDate(String text) {
      RegexMatchResult match = DATE_PATTERN.matchEntire(text);
      if(match != null) {
         List groups = match.groups;
         int groupCount = match.groups.size();
         BaseList groupList = (BaseList)groups;
         // Group 0 is the whole match, so the view starting at index 1 holds the year, month and
         // day strings in that order.
         SubListView captured = new SubListView(groupList, 1, groupCount);
         ArrayList numbers = new ArrayList(CollectionSizeUtilsKt.sizeOrDefault(captured, 10));
         IndexedListIterator iterator = new IndexedListIterator(0, captured);

         while(iterator.hasNext()) {
            numbers.add(Integer.valueOf(Integer.parseInt((String)iterator.next())));
         }

         int year = ((Number)numbers.get(0)).intValue();
         int month = ((Number)numbers.get(1)).intValue();
         int day = ((Number)numbers.get(2)).intValue();
         // The year must be at least 1, the month 1 to 12, and the day within that month's length
         // for that year. Anything else, or text that does not match the pattern, returns null.
         if(year >= 1 && 1 <= month && month < 13 && 1 <= day && day <= CivilDateUtil.daysInMonth(year, month)) {
            return Long.valueOf(CivilDateUtil.epochDayOf(year, month, day));
         }
      }

      return null;
   }
}
