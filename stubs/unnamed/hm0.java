package unnamed;

// Stand-in for Kotlin's Lazy as the shrinker left it: only getValue.
public interface hm0 {
    Object getValue();
}
