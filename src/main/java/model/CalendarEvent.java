/*
 * Holds one timetable event as final fields set once by the constructor: id, title, type, start
 * and end instants, location and instructor.
 */
package model;

import java.time.Instant;

public final class CalendarEvent {
    public final String id;
    public final String title;
    public final String type;
    public final Instant start;
    public final Instant end;
    public final String location;
    public final String instructor;

    public CalendarEvent(String id, String title, String type, Instant start, Instant end, String location, String instructor) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.start = start;
        this.end = end;
        this.location = location;
        this.instructor = instructor;
    }
}
