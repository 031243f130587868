/*
 * Holds one androidx.compose.runtime.internal.ComposableLambdaImpl content object, built when the class loads, that wraps
 * DashboardContent.ClueBoardCard under a fixed key.
 */
package app.ui;

public abstract class ComposeLambdaCache2 {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentA;

    static {
        DashboardContent clueBoardCard = DashboardContent.ClueBoardCard;
        contentA = new androidx.compose.runtime.internal.ComposableLambdaImpl(254184443, false, clueBoardCard);
    }
}
