package app.collect;

import java.util.AbstractList;

// A read-only list that subclasses define by get(int) and size().
public abstract class AbstractIndexedList extends AbstractList<Object> {
}
