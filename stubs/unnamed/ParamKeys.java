package unnamed;

// Stand-in for Compose UI's ComposeUiNode setters and the Alignment constants the layouts use.
public class ParamKeys {
    public static final SetterKey setMeasurePolicy = new SetterKey("measurePolicy");
    public static final SetterKey setLocalMap = new SetterKey("localMap");
    public static final SetterKey setCompositeHash = new SetterKey("compositeKeyHash");
    public static final SetterKey setKeyHash = setCompositeHash;
    public static final SetterKey setModifier = new SetterKey("modifier");
    /**
     * Carries no bias, unlike Compose's Alignment.Start (-1).
     */
    public static final HorizontalAlignment start = new HorizontalAlignment();
    /**
     * Top and centerVertically carry no bias, unlike Compose's -1 and 0.
     */
    public static final VerticalAlignment top = new VerticalAlignment();
    public static final VerticalAlignment centerVertically = new VerticalAlignment();
    public static final AlignmentValue topStart = new AlignmentValue(-1f, -1f);
    public static final AlignmentValue topEnd = new AlignmentValue(1f, -1f);
    public static final AlignmentValue bottomStart = new AlignmentValue(-1f, 1f);
    public static final AlignmentValue center = new AlignmentValue(0f, 0f);
}
