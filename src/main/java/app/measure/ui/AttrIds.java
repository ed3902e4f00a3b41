package app.measure.ui;

public abstract class AttrIds {
    /**
     * final fixes only the array reference. Its elements can still be overwritten.
     */
    public static final int[] themeAttrs = app.ralsarix.R.styleable.MenuCard;
}
