/*
 * Composable content lambda that lays out one article card in a BoxScope: a column holds a
 * fixed-height row (side strip, gap, card box, gap, side strip), followed by a count badge in dark
 * mode or a footer row otherwise. The card box paints a gradient background, then draws an
 * optional cover image, a placeholder overlay, a fade overlay, a scrim, a top-end action button
 * and a bottom-start text column. One remembered MutableFloatState (heightMin) is given to both
 * ProgressUpdater and FadeOverlay, and 1 minus its value sets the image alpha. Every node and
 * replaceable group that is opened on the composer must be closed by endGroup in reverse order.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ProductCard implements Function3 {
    /**
     * Number shown either in the dark-mode badge or, digit-grouped, in the light footer.
     */
    public final int count;
    /**
     * Switches gap width, brush choice, scrim, text colours and whether the badge or the footer is
     * drawn.
     */
    public final boolean dark;
    public final Function0 trailing;
    /**
     * Enables duotone image drawing only when the article's imageMode is also "duotone".
     */
    public final boolean useDuotone;
    public final BrushBase icon;
    /**
     * Click handler for the card box; it is wired in only where clickable receives it.
     */
    public final Function0 onSelect;
    public final boolean enabled;
    public final ProductItem item;
    public final ArticleSummary info;
    /**
     * Passed unchanged to ColorUtils.actionButton together with enabled and trailing.
     */
    public final int padding;

    public ProductCard(boolean dark, int count, ProductItem item, ArticleSummary info, Function0 onSelect, BrushBase icon, boolean useDuotone, boolean enabled, int padding, Function0 trailing) {
        this.dark = dark;
        this.count = count;
        this.item = item;
        this.info = info;
        this.onSelect = onSelect;
        this.icon = icon;
        this.useDuotone = useDuotone;
        this.enabled = enabled;
        this.padding = padding;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // 0.45 serves both as the middle stop of the image gradient and as the start of the
        // light-mode scrim.
        Float half = 0.45F;

        ProductItem item = this.item;

        long lightColor = item.lightColor;

        long darkColor = item.darkColor;

        ArticleSummary info = this.info;

        String sourceType = info.source;

        String background = info.gradient;

        String imageUrl = info.cover;

        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;

        Float one = 1.0F;

        boxScope.getClass();

        // When the low bits for boxScope are 0, its state is unknown, so the composer is asked: 4
        // marks it changed, 2 unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxScope) ? 4 : 2;
        }

        // The body runs unless the masked flags equal 18 and the composer allows skipping; a
        // skipped pass ends in skipToGroupEnd and keeps the earlier output.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            boolean dark = this.dark;

            // Gap beside each side strip: 6 dp in dark mode and 0 otherwise; the badge also
            // receives this value.
            float fH = dark ? 6.0f : 0.0f;

            Density density = boxScope.density;

            long constraints = boxScope.constraints;

            // available width minus the side strips and gaps
            float cardWidth = (ConstraintUtils.isBounded(constraints)
                    ? density.toDp(ConstraintUtils.maxDimension(constraints))
                    : Float.POSITIVE_INFINITY) - 52.0f - fH * 2.0f;

            // The card is taller than it is wide. Example: with a bounded max width of 400 dp in
            // dark mode, the width is 400 − 52 − 12 = 336 and the height is 336 / 0.78 ≈ 430.8.
            // Unbounded constraints make both values infinite.
            float cardHeight = cardWidth / 0.78f;

            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;

            Modifier columnModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);

            HorizontalAlignment startAlignment = ParamKeys.start;

            VerticalArrangement topArrangement = Arrangement.top;

            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);

            int compositeKeyHashCode1 = Long.hashCode(composer.compoundKeyHash);

            CompositionLocalMap localMap1 = composer.currentCompositionLocalMap();

            Modifier collectedModifier1 = CollectKt.materialize(composer, columnModifier);

            ComposeRuntime.INSTANCE.getClass();

            // Each layout node follows the same order: start the reusable node, create or reuse
            // it, then set the measure policy, locals, composite hash and modifier.
            composer.startReusableNode();

            boolean inserting = composer.inserting;

            NodeFactory nodeFactory = NodeConstructors.layoutNode;

            // On first composition a new layout node is created; on later passes the existing one
            // is reused.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            SetterKey setMeasurePolicy = ParamKeys.setMeasurePolicy;

            ComposeSetter.set(setMeasurePolicy, composer, columnMeasurePolicy);

            SetterKey setLocalMap = ParamKeys.setLocalMap;

            ComposeSetter.set(setLocalMap, composer, localMap1);

            Integer hash1 = compositeKeyHashCode1;

            SetterKey setCompositeHash = ParamKeys.setCompositeHash;

            ComposeSetter.set(setCompositeHash, composer, hash1);

            ComposeSetter.syncHash(composer);

            SetterKey setModifier = ParamKeys.setModifier;

            ComposeSetter.set(setModifier, composer, collectedModifier1);

            // The row takes the card height so that the side strips and the card share it.
            Modifier rowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), cardHeight);

            VerticalAlignment topAlignment = ParamKeys.top;

            HorizontalArrangement startArrangement = Arrangement.start;

            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(startArrangement, topAlignment, composer, 0);

            int compositeKeyHashCode2 = Long.hashCode(composer.compoundKeyHash);

            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();

            Modifier collectedModifier2 = CollectKt.materialize(composer, rowModifier);

            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeSetter.set(setMeasurePolicy, composer, rowMeasurePolicy);

            ComposeSetter.set(setLocalMap, composer, localMap2);

            ComposerHelpers.updateCompositeHash(compositeKeyHashCode2, composer, setCompositeHash, composer);

            ComposeSetter.set(setModifier, composer, collectedModifier2);

            Modifier stripModifier = SizeModifiers.width(modifierCompanion, 26.0f);

            FillModifier fillHeight = SizeModifiers.fillHeight;

            // Left 26 dp strip. Together with the right strip it makes up the 52 dp subtracted
            // from the card width.
            ColorUtils.sideStrip(stripModifier.then(fillHeight), 0L, 0L, composer, 6, 6);

            ResultKt.Spacer(composer, SizeModifiers.width(modifierCompanion, fH));

            Object objRememberedValue = composer.rememberedValue();

            EmptyValue empty = ComposerValues.empty;

            // The float state starts at 0 and is created only while the slot is empty, so its
            // value survives recomposition.
            if (objRememberedValue == empty) {
                objRememberedValue = new SnapshotMutableFloatStateImpl(0.0f);

                composer.updateRememberedValue(objRememberedValue);
            }

            MutableFloatState heightMin = (MutableFloatState) objRememberedValue;

            composer.startReplaceableGroup(-1288143565);

            CompositionLocalKey densityKey = CompositionLocals.density;

            Density localDensity = (Density) composer.consume(densityKey);

            CompositionLocalKey configurationKey = LocalContextHolder.configuration;

            float screenHeight = localDensity.toDp(((Configuration) composer.consume(configurationKey)).screenHeightDp);

            composer.endGroup(false);

            // Example: a screen-height value of 800 gives heroHeight = 336.
            float heroHeight = screenHeight * 0.42f;

            composer.startReplaceableGroup(-1288138957);

            float screenHeight2 = ((Density) composer.consume(densityKey)).toDp(((Configuration) composer.consume(configurationKey)).screenHeightDp);

            composer.endGroup(false);

            // Read again in its own group and halved. Example: 800 gives expandedMax = 400.
            float expandedMax = screenHeight2 / 2.0f;

            // dark cards without an image get a generated placeholder
            boolean placeholder = dark && imageUrl == null;

            // Card box width is cardWidth at full row height, clipped to corners of size 3.
            Modifier clippedModifier = ClipKt.clip(SizeModifiers.width(modifierCompanion, cardWidth).then(fillHeight), CornerSize.of(3.0f));

            BrushBase cardBrush;

            // Placeholder brush: with fewer than 3 images it is a two-stop linear brush in the
            // default colour on both stops, which gives a flat fill. Otherwise it is a 145-degree
            // gradient using images 0, 1 and 2 at stops 0, 0.45 and 1. Any further images are
            // ignored.
            if (placeholder) {
                List images = item.images;

                if (images.size() < 3) {
                    ColorValue[] colors = new ColorValue[2];

                    long fallback = ColorDefaults.defaultColor;

                    colors[0] = new ColorValue(fallback);
                    colors[1] = new ColorValue(fallback);

                    List colorList = ListFactory.listOf(colors);

                    cardBrush = new LinearBrush(colorList, null, 0L, 9187343241974906880L);
                } else {
                    ColorStop[] stops = new ColorStop[3];

                    Float zero = 0.0F;

                    stops[0] = new ColorStop(zero, images.get(0));
                    stops[1] = new ColorStop(half, images.get(1));
                    stops[2] = new ColorStop(one, images.get(2));

                    List stopList = ListFactory.listOf(stops);

                    cardBrush = new AngledGradientBrush(145.0f, stopList);
                }
            } else {
                // A non-placeholder card takes its brush from the article's gradient string.
                cardBrush = GradientBrushes.parseLinearGradient(background);
            }

            Modifier backgroundModifier = ElementModifiers.background(clippedModifier, cardBrush);

            // A bitwise OR is used so both changedFloat calls always run. ProgressUpdater is
            // rebuilt when either height changes or the slot is empty.
            boolean heightsChanged = composer.changedFloat(expandedMax) | composer.changedFloat(heroHeight);

            Object progressUpdater = composer.rememberedValue();

            if (heightsChanged || progressUpdater == empty) {
                progressUpdater = new ProgressUpdater(expandedMax, heightMin, heroHeight);

                composer.updateRememberedValue(progressUpdater);
            }

            // The card is clickable unless the source type equals the fixed string below. The same
            // string also adds a suffix to the meta text.
            Modifier clickable = ClickableKt.clickable(ListKt.drawWith(backgroundModifier, (Function1) progressUpdater),
                    !sourceType.equals("\u0440\u044a\u0447\u043d\u0430"), null, this.onSelect, 14);

            AlignmentValue topStart = ParamKeys.topStart;

            MeasurePolicy boxMeasurePolicy = ComposeDrawing.boxMeasurePolicy(topStart, false);

            int compositeKeyHashCode3 = Long.hashCode(composer.compoundKeyHash);

            CompositionLocalMap localMap3 = composer.currentCompositionLocalMap();

            Modifier collectedModifier3 = CollectKt.materialize(composer, clickable);

            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeSetter.set(setMeasurePolicy, composer, boxMeasurePolicy);

            ComposeSetter.set(setLocalMap, composer, localMap3);

            ComposerHelpers.updateCompositeHash(compositeKeyHashCode3, composer, setCompositeHash, composer);

            ComposeSetter.set(setModifier, composer, collectedModifier3);

            // The two branches use different group keys, so adding or removing the image does not
            // mix up the slot layout.
            if (imageUrl == null) {
                composer.startReplaceableGroup(661213440);

                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(661213441);

                long tint = GradientBrushes.parseFirstColor(background);

                boolean duotone = this.useDuotone && info.imageMode.equals("duotone");

                // The tint comes from the first colour in the gradient string. The alpha is 1 −
                // heightMin, so a state of 0 draws the image fully opaque and 0.25 draws it at
                // 0.75.
                GradientBrushes.drawImageWithGradient(imageUrl, tint, duotone, SizeModifiers.fillSize, 1.0f - heightMin.getFloatValue(), composer, 3072, 0);

                composer.endGroup(false);
            }

            BackgroundModifiers boxScopeInstance = BackgroundModifiers.INSTANCE;

            // A placeholder card adds a box painted with the icon brush, plus a fixed bold 8 sp
            // label at the top start, padded 19 and 23, in the item's dark colour.
            if (placeholder) {
                composer.startReplaceableGroup(661785608);

                ComposeDrawing.box(ElementModifiers.background(boxScopeInstance.matchParentSize(), this.icon), composer, 0);

                TextStyle labelStyle = ((Typography) composer.consume(TypographyKey.local)).label;

                long sp = JsonKt.sp(8);

                long em = JsonKt.em(1.8);

                TextStyle placeholderStyle = TextStyle.copy(labelStyle, 0L, sp, FontWeight.bold, null, null, em, 0L, null, 16777081);

                long placeholderColor = item.darkColor;

                TextKt.Text("\u041d\u0415\u0415\u041a\u0421\u041f\u041e\u041d\u0418\u0420\u0410\u041d \u041a\u0410\u0414\u042a\u0420",
                        CollectKt.paddingSides(boxScopeInstance.align(modifierCompanion, topStart), 19.0f, 23.0f, 0.0f, 0.0f, 12),
                        placeholderColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, placeholderStyle, composer, 6, 0, 131064);

                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(662303587);

                composer.endGroup(false);
            }

            Modifier parentSize = boxScopeInstance.matchParentSize();

            Object fadeOverlay = composer.rememberedValue();

            // Created once without keys; this works because heightMin is itself remembered and
            // keeps the same instance.
            if (fadeOverlay == empty) {
                fadeOverlay = new FadeOverlay(heightMin, 2);

                composer.updateRememberedValue(fadeOverlay);
            }

            ComposeDrawing.box(ColorUtils.drawOver(parentSize, (Function1) fadeOverlay), composer, 0);

            FillModifier fillSize = SizeModifiers.fillSize;

            LinearBrush scrim;

            // The dark scrim stays transparent up to 0.16 and then darkens one colour through
            // alphas 0.08, 0.72 and 0.96. The light scrim stays transparent up to 0.45 and ends in
            // a fixed colour.
            if (dark) {
                ColorStop[] stops = new ColorStop[4];

                long scrimColor = ColorUtils.color(4279176458L);

                stops[0] = new ColorStop(0.16F, new ColorValue(ColorValue.transparent));
                stops[1] = new ColorStop(0.32F, new ColorValue(ColorValue.withAlpha(0.08f, scrimColor)));
                stops[2] = new ColorStop(0.63F, new ColorValue(ColorValue.withAlpha(0.72f, scrimColor)));
                stops[3] = new ColorStop(one, new ColorValue(ColorValue.withAlpha(0.96f, scrimColor)));

                scrim = EmptyValue.verticalGradient(stops);
            } else {
                ColorStop[] stops = new ColorStop[2];

                stops[0] = new ColorStop(half, new ColorValue(ColorValue.transparent));
                stops[1] = new ColorStop(one, new ColorValue(ColorUtils.color(3641313543L)));

                scrim = EmptyValue.verticalGradient(stops);
            }

            ComposeDrawing.box(ElementModifiers.background(fillSize, scrim), composer, 0);

            // Action button box is aligned top end with 10 dp padding.
            Modifier actionModifier = CollectKt.padding(boxScopeInstance.align(modifierCompanion, ParamKeys.topEnd), 10.0f);

            MeasurePolicy actionMeasurePolicy = ComposeDrawing.boxMeasurePolicy(topStart, false);

            int compositeKeyHashCode4 = Long.hashCode(composer.compoundKeyHash);

            CompositionLocalMap localMap4 = composer.currentCompositionLocalMap();

            Modifier collectedModifier4 = CollectKt.materialize(composer, actionModifier);

            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeSetter.set(setMeasurePolicy, composer, actionMeasurePolicy);

            ComposeSetter.set(setLocalMap, composer, localMap4);

            ComposerHelpers.updateCompositeHash(compositeKeyHashCode4, composer, setCompositeHash, composer);

            ComposeSetter.set(setModifier, composer, collectedModifier4);

            ColorUtils.actionButton(this.enabled, this.padding, this.trailing, null, composer, 0, 8);

            // Closes the action button node before the text column opens.
            composer.endGroup(true);

            // Text column is aligned bottom start with 16 dp padding.
            Modifier textModifier = CollectKt.padding(boxScopeInstance.align(modifierCompanion, ParamKeys.bottomStart), 16.0f);

            MeasurePolicy textMeasurePolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);

            int compositeKeyHashCode5 = Long.hashCode(composer.compoundKeyHash);

            CompositionLocalMap localMap5 = composer.currentCompositionLocalMap();

            Modifier collectedModifier5 = CollectKt.materialize(composer, textModifier);

            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeSetter.set(setMeasurePolicy, composer, textMeasurePolicy);

            ComposeSetter.set(setLocalMap, composer, localMap5);

            ComposerHelpers.updateCompositeHash(compositeKeyHashCode5, composer, setCompositeHash, composer);

            ComposeSetter.set(setModifier, composer, collectedModifier5);

            // Tags are joined with " · ", so tags "a" and "b" give "a · b". An empty join falls
            // back to a fixed word.
            String str11 = ListOps.joinToString(info.tags, " \u00b7 ", null, null, null, 62);

            // Locale.ROOT keeps the upper-casing the same whatever the device locale is. For
            // example, "a · b" becomes "A · B".
            String category = (str11.length() == 0 ? "\u0441\u0442\u0430\u0442\u0438\u044f" : str11).toUpperCase(Locale.ROOT);

            category.getClass();

            CompositionLocalKey typographyKey = TypographyKey.local;

            // Category and teaser use the dark or light colour of the item, while the title always
            // uses secondaryColor.
            TextKt.Text(category, null, dark ? darkColor : lightColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typographyKey)).label, composer, 0, 0, 131066);

            ResultKt.Spacer(composer, SizeModifiers.height(modifierCompanion, 6.0f));

            String subtitle = info.title;

            TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).title;

            TextKt.Text(subtitle, null, item.secondaryColor, 0L, null, 0L, null, 0L, 2, false, 3, 0, titleStyle, composer, 0, 24960, 110586);

            ResultKt.Spacer(composer, SizeModifiers.height(modifierCompanion, 6.0f));

            TextKt.Text(info.teaser, null, dark ? darkColor : lightColor, 0L, null, 0L, null, 0L, 2, false, 3, 0,
                    ((Typography) composer.consume(typographyKey)).body, composer, 0, 24960, 110586);

            ResultKt.Spacer(composer, SizeModifiers.height(modifierCompanion, 8.0f));

            // Meta row is centred vertically; the weighted text pushes the dark-mode icon to the
            // end.
            MeasurePolicy metaMeasurePolicy = RowKt.rowMeasurePolicy(startArrangement, ParamKeys.centerVertically, composer, 48);

            int compositeKeyHashCode6 = Long.hashCode(composer.compoundKeyHash);

            CompositionLocalMap localMap6 = composer.currentCompositionLocalMap();

            Modifier collectedModifier6 = CollectKt.materialize(composer, modifierCompanion);

            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeSetter.set(setMeasurePolicy, composer, metaMeasurePolicy);

            ComposeSetter.set(setLocalMap, composer, localMap6);

            ComposerHelpers.updateCompositeHash(compositeKeyHashCode6, composer, setCompositeHash, composer);

            ComposeSetter.set(setModifier, composer, collectedModifier6);

            // Meta line: formatted date, " · ", the reading value and a fixed suffix, with one
            // more suffix for the special source type.
            String dateText = ArticleJson.formatDate(info.date);

            StringBuilder builder = new StringBuilder(dateText);
            builder.append(" \u00b7 ");
            builder.append(info.reading);
            builder.append(" \u043c\u0438\u043d");

            if (sourceType.equals("\u0440\u044a\u0447\u043d\u0430")) {
                builder.append(" \u00b7 \u0441\u0430\u043c\u043e \u043d\u0430 \u0441\u0430\u0439\u0442\u0430");
            }

            String metaText = builder.toString();

            TextStyle metaStyle = ((Typography) composer.consume(typographyKey)).label;

            long metaColor = dark ? item.darkAccent : item.lightAccent;

            TextKt.Text(metaText, new LayoutWeight(1.0f, true), metaColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, metaStyle, composer, 0, 0, 131064);

            // The icon drawer is remembered and rebuilt only when darkColor changes.
            if (dark) {
                composer.startReplaceableGroup(-613339475);

                Modifier iconModifier = SizeModifiers.size(modifierCompanion, 19.0f);

                boolean colorChanged = composer.changedLong(darkColor);

                Object iconDrawer = composer.rememberedValue();

                if (colorChanged || iconDrawer == empty) {
                    iconDrawer = new ClickListener(4, darkColor);

                    composer.updateRememberedValue(iconDrawer);
                }

                ComposeUiHelpers.clickableItem(iconModifier, (Function1) iconDrawer, composer, 6);

                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-612370787);

                composer.endGroup(false);
            }

            // These three calls close the meta row, the text column and the card box, in that
            // order.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);

            ResultKt.Spacer(composer, SizeModifiers.width(modifierCompanion, fH));

            ColorUtils.sideStrip(SizeModifiers.width(modifierCompanion, 26.0f).then(fillHeight), 0L, 0L, composer, 6, 6);

            // Closes the fixed-height row after the right gap and strip.
            composer.endGroup(true);

            int count = this.count;

            // Dark mode shows the count in a badge sized with the gap width; light mode builds a
            // footer row instead.
            if (dark) {
                composer.startReplaceableGroup(-2000479229);

                ColorUtils.countBadge(count, fH, composer, 48);

                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-2000406782);

                // Full-width footer on the highlight colour, padded 30 horizontally and 5
                // vertically, with its label and count spread to the two ends.
                Modifier footerModifier = CollectKt.paddingXY(
                        ElementModifiers.backgroundColor(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), item.highlight, ColorUtils.rectShape),
                        30.0f, 5.0f);

                MeasurePolicy footerMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.spaceBetween, topAlignment, composer, 6);

                int compositeKeyHashCode7 = Long.hashCode(composer.compoundKeyHash);

                CompositionLocalMap localMap7 = composer.currentCompositionLocalMap();

                Modifier collectedModifier7 = CollectKt.materialize(composer, footerModifier);

                composer.startReusableNode();

                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                ComposeSetter.set(setMeasurePolicy, composer, footerMeasurePolicy);

                ComposeSetter.set(setLocalMap, composer, localMap7);

                ComposerHelpers.updateCompositeHash(compositeKeyHashCode7, composer, setCompositeHash, composer);

                ComposeSetter.set(setModifier, composer, collectedModifier7);

                TextStyle footerStyle = ((Typography) composer.consume(typographyKey)).label;

                TextKt.Text("\u0414\u0418\u0410\u0424\u0418\u041b\u041c", null, item.labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        footerStyle, composer, 6, 0, 131066);

                // The count is turned into text and grouped by TextHelpers.groupDigits before
                // display.
                String strIntToString3 = TextHelpers.groupDigits(String.valueOf(count));

                TextStyle countStyle = ((Typography) composer.consume(typographyKey)).label;

                TextKt.Text(strIntToString3, null, item.labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        countStyle, composer, 0, 0, 131066);

                // The first call closes the footer node, the second its replaceable group.
                composer.endGroup(true);
                composer.endGroup(false);
            }

            // Closes the outer column opened at the start of the body.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
