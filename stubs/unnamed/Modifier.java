package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Stand-in for Compose UI's Modifier: a plain value listing what was asked, in order
// (each element a kind such as "width" or "clickable" and its arguments).
public class Modifier {
    public final List<Object[]> elements;

    public Modifier(List<Object[]> elements) {
        this.elements = elements;
    }

    public Modifier with(String kind, Object... args) {
        List<Object[]> list = new ArrayList<>(elements);
        Object[] element = new Object[args.length + 1];
        element[0] = kind;
        System.arraycopy(args, 0, element, 1, args.length);
        list.add(element);
        return new Modifier(list);
    }

    public Modifier then(Modifier other) {
        List<Object[]> list = new ArrayList<>(elements);
        list.addAll(other.elements);
        return new Modifier(list);
    }

    /** The arguments of the last element of this kind, or null. */
    public Object[] get(String kind) {
        for (int i = elements.size() - 1; i >= 0; i--) {
            Object[] element = elements.get(i);
            if (element[0].equals(kind)) {
                return Arrays.copyOfRange(element, 1, element.length);
            }
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        for (Object[] element : elements) {
            out.append(out.length() == 0 ? "" : ".").append(element[0])
                    .append(Arrays.toString(Arrays.copyOfRange(element, 1, element.length)).replace('[', '(').replace(']', ')'));
        }
        return out.toString();
    }
}
