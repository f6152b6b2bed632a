package unnamed;

import java.util.List;

/**
 * The card palette: text colours for light and dark cards, the title colour, the meta-line
 * accents, the light footer's highlight and label colours, and the placeholder gradient's colours
 * (ColorValue, the first three used).
 */
public final class ProductItem {
    public final long lightColor;
    public final long darkColor;
    public final long secondaryColor;
    public final long lightAccent;
    public final long darkAccent;
    public final long highlight;
    public final long labelColor;
    public final List images;

    public ProductItem(long lightColor, long darkColor, long secondaryColor, long lightAccent, long darkAccent, long highlight,
            long labelColor, List images) {
        this.lightColor = lightColor;
        this.darkColor = darkColor;
        this.secondaryColor = secondaryColor;
        this.lightAccent = lightAccent;
        this.darkAccent = darkAccent;
        this.highlight = highlight;
        this.labelColor = labelColor;
        this.images = images;
    }
}
