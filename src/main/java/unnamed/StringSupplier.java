/*
 * Supplier that returns zu0.q applied to the stored text.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StringSupplier implements Function0 {
    public final /* synthetic */ int kind;
    public final String text;

    public StringSupplier(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        String target = this.text;
        // Both branches call zu0.q(text), so kind does not change the result.
        switch (i) {
            case 0:
                return zu0.q(target);
            default:
                return zu0.q(target);
        }
    }
}
