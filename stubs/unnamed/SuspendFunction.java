package unnamed;

// Stand-in for Kotlin's (Any?, Any?, Any?) -> Any? (Function3) under the app's name.
public interface SuspendFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
