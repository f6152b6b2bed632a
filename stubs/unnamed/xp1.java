package unnamed;

// Stand-in for kotlinx.coroutines' StateFlow as the shrinker left it: only the current value.
public interface xp1 {
    Object getValue();
}
