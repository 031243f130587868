/*
 * Builds six shared ComposableLambdaImpl objects once, at class load, each from its own int, one
 * DashboardContent or DialogMessageSelector entry and false. Five wrap DashboardContent entries;
 * keyTwo alone wraps a DialogMessageSelector. Being static final, each is created once and every
 * read returns the same instance.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CachedKeysFour {
    public static final ComposableLambda key;
    public static final ComposableLambda keyTwo;
    public static final ComposableLambda keyThree;
    public static final ComposableLambda keyFour;
    public static final ComposableLambda keyFive;
    public static final ComposableLambda keySix;

    static {
        DashboardContent account = DashboardContent.AccountCard;
        key = new ComposableLambdaImpl(-1047080828, false, account);
        DialogMessageSelector message = DialogMessageSelector.MESSAGE_22;
        keyTwo = new ComposableLambdaImpl(-963483637, false, message);
        DashboardContent report = DashboardContent.ReportCard;
        keyThree = new ComposableLambdaImpl(-2106258564, false, report);
        DashboardContent fullVersionCard = DashboardContent.FullVersionCard;
        keyFour = new ComposableLambdaImpl(1186111016, false, fullVersionCard);
        DashboardContent resultsCard = DashboardContent.ResultsCard;
        keyFive = new ComposableLambdaImpl(80443775, false, resultsCard);
        DashboardContent notRegisteredCard = DashboardContent.NotRegisteredCard;
        keySix = new ComposableLambdaImpl(937748694, false, notRegisteredCard);
    }
}
