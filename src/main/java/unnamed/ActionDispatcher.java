/*
 * Holds four values, a lambda and a changed-flags int, then, when invoked with a Composer and an
 * Integer, calls one of three composable functions with them. The kind field picks the target: 0
 * goes to ComposeUiHelpers.render, 1 to CollectKt.arrangedLayout, and any other value to
 * ItemsKt.applyTheme. Each branch casts the stored objects to the types its target expects, so the
 * constructor arguments must match the kind or invoke throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionDispatcher implements Function2 {
    public final int kind;
    public final Object component1;
    public final Object component2;
    public final Object component3;
    public final Object component4;
    public final Function component5;
    /**
     * Changed flags from the call being repeated; every branch ORs in bit 1 before handing them to
     * ComposeSetter.updateChangedFlags, so a stored 6 is passed on as 7.
     */
    public final int component7;

    public ActionDispatcher(Object obj, Object obj2, Object obj3, Object obj4, Function callback, int i, int kind) {
        this.kind = kind;
        this.component1 = obj;
        this.component2 = obj2;
        this.component3 = obj3;
        this.component4 = obj4;
        this.component5 = callback;
        this.component7 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Any kind other than 0 or 1 falls into the default branch, so an unexpected kind is not
        // rejected and is treated as the applyTheme case.
        switch ($kind) {
            default: {
                Header header = (Header) this.component1;
                Config config = (Config) this.component2;
                Footer footer = (Footer) this.component3;
                Typography typography = (Typography) this.component4;
                Function2 callback = (Function2) this.component5;
                int changed = this.component7;

                // The second argument must be a non-null Integer: the cast and getClass throw
                // otherwise, yet its value is never read.
                Composer composer1 = (Composer) obj;

                ((Integer) obj2).getClass();

                ItemsKt.applyTheme(header, config, footer, typography, callback, composer1, ComposeSetter.updateChangedFlags(changed | 1));
                return unit;
            }

            case 1: {
                Modifier modifier = (Modifier) this.component1;
                Palette palette = (Palette) this.component2;
                ButtonColors buttonsColors = (ButtonColors) this.component3;
                ParamKeys paramKeys = (ParamKeys) this.component4;
                Function2 dimens = (Function2) this.component5;
                int changed = this.component7;

                Composer composer = (Composer) obj;

                ((Integer) obj2).getClass();

                // Here component5 must be a Function2, because arrangedLayout receives it as its
                // dimens argument.
                CollectKt.arrangedLayout(modifier, palette, buttonsColors, paramKeys, dimens, composer, ComposeSetter.updateChangedFlags(changed | 1));
                return unit;
            }
            case 0: {
                PageState pageState = (PageState) this.component1;
                ArrayList audioTracks = (ArrayList) this.component2;
                ThemeState themeState = (ThemeState) this.component3;
                String component = (String) this.component4;
                Function1 selectColor = (Function1) this.component5;
                int changed = this.component7;

                Composer composer12 = (Composer) obj;

                ((Integer) obj2).getClass();

                // component5 is cast to Function1 here, so it must be one when kind is 0.
                ComposeUiHelpers.render(pageState, audioTracks, themeState, component, selectColor, composer12, ComposeSetter.updateChangedFlags(changed | 1));
                return unit;
            }
        }
    }
}
