package saved;

/** Composable lambdas shared by the saved screen. */
public abstract class SavedComposables {
    /**
     * One shared instance, wrapped once under a fixed key, so every use refers to the same lambda.
     */
    public static final P.a_2 TextButtonComposable = w4.a_2.w(-636971989, false, TextButtonContent.INSTANCE);
}
