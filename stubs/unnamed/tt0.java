// Stand-in for Compose's IntrinsicMeasurable under a shrunk name: j() answers the parent data that
// the layout's modifiers gave.
package unnamed;

public class tt0 {
    public Object parentData;

    public Object j() {
        return parentData;
    }
}
