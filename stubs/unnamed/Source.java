// Stand-in for the source type that SourceHolder hands out.
package unnamed;

public interface Source {
}
