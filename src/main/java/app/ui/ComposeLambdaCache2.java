/*
 * Holds one q0.a_2 content object, built when the class loads, that wraps
 * DashboardContent.ClueBoardCard under a fixed key.
 */
package app.ui;

public abstract class ComposeLambdaCache2 {
    public static final q0.a_2 contentA;

    static {
        DashboardContent clueBoardCard = DashboardContent.ClueBoardCard;
        contentA = new q0.a_2(254184443, clueBoardCard, false);
    }
}
