// Stand-in for Compose's RulerScope, where a layout provides ruler values: it keeps each ruler's value.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ValueSink {
    public final Map<Object, Integer> values = new HashMap<>();

    public void set(Object ruler, int value) {
        values.put(ruler, value);
    }
}
