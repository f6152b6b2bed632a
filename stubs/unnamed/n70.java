package unnamed;

// Stand-in for Compose's FontStyle: 0 normal, 1 italic.
public final class n70 {
    public final int value;

    public n70(int value) {
        this.value = value;
    }
}
