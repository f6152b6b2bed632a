// Stand-in for the provider type that SourceHolder implements; it declares no methods.
package unnamed;

public interface SourceProvider {
}
