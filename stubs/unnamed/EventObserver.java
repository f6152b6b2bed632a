// Stand-in for the observer type that TaskListener extends (a lifecycle observer): no methods.
package unnamed;

public interface EventObserver {
}
