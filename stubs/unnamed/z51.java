// Stand-in for Compose's embedded persistent hash map under a shrunk name: root node e, size f,
// the empty map g; a(key, value) answers a new map with the entry put.
package unnamed;

import java.util.HashMap;

public final class z51 {
    public static final z51 g = new z51(new ez1(new HashMap<>()), 0);
    public final ez1 e;
    public final int f;

    public z51(ez1 e, int f) {
        this.e = e;
        this.f = f;
    }

    public Object get(Object key) {
        return e.entries.get(key);
    }

    public z51 a(Object key, Object value) {
        HashMap<Object, Object> copy = new HashMap<>(e.entries);
        boolean added = !copy.containsKey(key);
        copy.put(key, value);
        return new z51(new ez1(copy), added ? f + 1 : f);
    }
}
