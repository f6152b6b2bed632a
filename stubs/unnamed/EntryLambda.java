package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Stand-in for Compose foundation's context-menu item: a clickable row that runs onClick, with the
// leading icon (given the menu's icon colour) and the label text in the menu's text colour.
public final class EntryLambda implements Function3 {
    private final Function2 label;
    private final yn icon;
    private final Function0 onClick;

    public EntryLambda(Function2 label, ComposableSlots menu, yn icon, Function0 onClick) {
        this.label = label;
        this.icon = icon;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object colors, Object composer, Object changed) {
        SlotScope scope = (SlotScope) colors;
        Composer c = (Composer) composer;
        c.startReusableNode();
        c.createNode(NodeConstructors.layoutNode);
        ComposeSetter.set(ParamKeys.setModifier, c, ClickableKt.clickable(ModifierCompanion.INSTANCE, true, null, onClick, 2));
        if (icon != null) {
            icon.invoke(new ColorValue(scope.iconColor), c, 0);
        }
        TextKt.Text((String) label.invoke(c, 0), null, scope.textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0,
                131066);
        c.end(true);
        return Unit.INSTANCE;
    }
}
