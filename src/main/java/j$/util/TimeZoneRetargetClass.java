/*
 * Builds an unmodifiable list copied from an array, rejecting null elements, and builds an
 * immutable key-value map entry.
 */
package j$.util;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class TimeZoneRetargetClass {

    public static List m(Object[] a) {
        ArrayList temp = new ArrayList<>(a.length);
        for (Object e : a) {
            // A null element throws NullPointerException, so no list is returned.
            temp.add(Objects.requireNonNull(e));
        }
        return Collections.unmodifiableList(temp);
    }

    public static Map.Entry m(Object key, Object value) {
        // Calling setValue on the returned entry throws UnsupportedOperationException.
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

}
