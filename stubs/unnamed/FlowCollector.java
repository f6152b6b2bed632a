package unnamed;

// Stand-in for Kotlin's (Any?) -> Any? (Function1) under the app's name.
public interface FlowCollector extends kotlin.jvm.functions.Function1<Object, Object> {
}
