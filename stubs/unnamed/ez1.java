// Stand-in for the trie node of Compose's embedded persistent hash map under a shrunk name: one
// unchanging map of the entries, copied on each change.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ez1 {
    final Map<Object, Object> entries;

    ez1(Map<Object, Object> entries) {
        this.entries = entries;
    }

    /** This node without key: itself when key is absent, null when nothing is left (hash and shift find the key in a trie). */
    public ez1 v(int hash, int shift, Object key) {
        if (!entries.containsKey(key)) {
            return this;
        }
        if (entries.size() == 1) {
            return null;
        }
        HashMap<Object, Object> copy = new HashMap<>(entries);
        copy.remove(key);
        return new ez1(copy);
    }
}
