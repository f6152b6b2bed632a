package unnamed;

// Stand-in for Kotlin's Triple, with public fields.
public final class Triplet {
    public final Object first;
    public final Float second;
    public final Object third;

    public Triplet(Object first, Float second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
