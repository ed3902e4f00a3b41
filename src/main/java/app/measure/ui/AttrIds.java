package app.measure.ui;

public abstract class AttrIds {
    /**
     * final fixes only the array reference. Its elements can still be overwritten.
     */
    public static final int[] themeAttrs = {2130968947, 2130969141, 2130969523, 2130969820};
}
