package unnamed;

// Stand-in for Kotlin's () -> Any? (Function0) under the app's name.
public interface Callback extends kotlin.jvm.functions.Function0<Object> {
}
