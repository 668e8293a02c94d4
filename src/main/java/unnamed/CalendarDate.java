/*
 * Validated date with a per-day sequence number and a detail value. The constructor sends
 * out-of-range years, impossible dates and sequence numbers outside 1–99 to ErrorReporter. toKey
 * packs the numeric parts into one sortable int, and toString gives a dotted form that ends in the
 * detail's label.
 */
package unnamed;

public final class CalendarDate extends AppVersion {
    public final int day;
    public final int dayOfBatch;
    public final DateDetail detail;
    public final int month;
    public final int year;

    public CalendarDate(int year, int month, int day, int dayOfBatch, DateDetail detail) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.dayOfBatch = dayOfBatch;
        this.detail = detail;
        // Years must be 2001 to 2099 inclusive (the message reads "year should be in 2001–2099").
        if (2001 > year || year >= 2100) {
            ErrorReporter.illegalArgument("年份应在 2001–2099");
            throw null;
        }
        if (1 <= month && month < 13) {
            int daysInMonth;
            if (month != 2) {
                if (month != 4 && month != 6 && month != 9 && month != 11) {
                    daysInMonth = 31;
                } else {
                    daysInMonth = 30;
                }
            } else if ((year % 4 != 0 || year % 100 == 0) && year % 400 != 0) {
                daysInMonth = 28;
            } else {
                daysInMonth = 29;
            }
            if (1 <= day && day <= daysInMonth) {
                // The sequence number within the day must be 1 to 99 so that it fits the last two
                // digits of toKey.
                if (1 > dayOfBatch || dayOfBatch >= 100) {
                    ErrorReporter.illegalArgument("当天第几次应在 1–99");
                    throw null;
                }
                return;
            }
        }
        ErrorReporter.illegalArgument(Utils.concat(year, month, "日期不存在：", "-", "-") + day);
        throw null;
    }

    /**
     * Packs year, month, day and sequence, with two digits each for the last three: 2024-03-05
     * number 7 gives 2024030507. The largest valid key, 2099123199, stays below Integer.MAX_VALUE,
     * and keys sort chronologically. detail is not part of the key, so dates that differ only in
     * detail share one.
     */
    public final int toKey() {
        return (((((this.year * 100) + this.month) * 100) + this.day) * 100) + this.dayOfBatch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarDate)) {
            return false;
        }
        CalendarDate calendarDate = (CalendarDate) obj;
        // detail is compared by reference.
        if (this.year != calendarDate.year || this.month != calendarDate.month || this.day != calendarDate.day || this.dayOfBatch != calendarDate.dayOfBatch || this.detail != calendarDate.detail) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.year) * 31;
        hash = Utils.combineHash(this.month, hash, 31);
        hash = Utils.combineHash(this.day, hash, 31);
        hash = Utils.combineHash(this.dayOfBatch, hash, 31);
        // detail must not be null, or hashCode throws NullPointerException.
        return this.detail.hashCode() + hash;
    }

    @Override
    public final String toString() {
        String monthText;
        int month = this.month;
        // Month and day are zero-padded to two digits but the sequence number is not: 2024-03-05
        // number 7 prints as 2024.03.05.7, then a dot and the detail's label.
        if (month < 10) {
            monthText = Utils.concat("0", month);
        } else {
            monthText = String.valueOf(month);
        }
        String dayText;
        int day = this.day;
        if (day < 10) {
            dayText = Utils.concat("0", day);
        } else {
            dayText = String.valueOf(day);
        }
        String value = this.detail.label;
        return this.year + "." + monthText + "." + dayText + "." + this.dayOfBatch + "." + value;
    }
}
