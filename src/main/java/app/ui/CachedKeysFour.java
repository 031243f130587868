/*
 * Builds six shared q0.a_2 objects once, at class load, each from its own int, one
 * DashboardContent or DialogMessageSelector entry and false. Five wrap DashboardContent entries;
 * keyTwo alone wraps a DialogMessageSelector. Being static final, each is created once and every
 * read returns the same instance.
 */
package app.ui;

public abstract class CachedKeysFour {
    public static final q0.a_2 key;
    public static final q0.a_2 keyTwo;
    public static final q0.a_2 keyThree;
    public static final q0.a_2 keyFour;
    public static final q0.a_2 keyFive;
    public static final q0.a_2 keySix;

    static {
        DashboardContent account = DashboardContent.AccountCard;
        key = new q0.a_2(-1047080828, account, false);
        DialogMessageSelector message = DialogMessageSelector.MESSAGE_22;
        keyTwo = new q0.a_2(-963483637, message, false);
        DashboardContent report = DashboardContent.ReportCard;
        keyThree = new q0.a_2(-2106258564, report, false);
        DashboardContent fullVersionCard = DashboardContent.FullVersionCard;
        keyFour = new q0.a_2(1186111016, fullVersionCard, false);
        DashboardContent resultsCard = DashboardContent.ResultsCard;
        keyFive = new q0.a_2(80443775, resultsCard, false);
        DashboardContent notRegisteredCard = DashboardContent.NotRegisteredCard;
        keySix = new q0.a_2(937748694, notRegisteredCard, false);
    }
}
