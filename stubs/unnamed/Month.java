// Stands in for ktor's io.ktor.util.date.Month under the name the app's files use.
package unnamed;

public enum Month {
    JANUARY, FEBRUARY, MARCH, APRIL, MAY, JUNE, JULY, AUGUST, SEPTEMBER, OCTOBER, NOVEMBER, DECEMBER
}
