// Stands in for ktor's io.ktor.util.date.WeekDay under the name the app's files use.
package unnamed;

public enum WeekDay {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY
}
