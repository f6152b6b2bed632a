package unnamed;

// Stand-in for Kotlin's (Any?, Any?) -> Any? (Function2), the shape of a composable lambda (composer, flags).
public interface ComposableFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
