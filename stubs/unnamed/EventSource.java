// Stand-in for the source that TaskListener's callbacks receive (a lifecycle owner).
package unnamed;

public interface EventSource {
}
