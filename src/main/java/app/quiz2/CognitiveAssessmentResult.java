/*
 * Immutable value object holding the outcome of one assessment in a single domain: an ability
 * estimate theta with its standard error, a display score and percentile, a mastery stage, a
 * confidence level and the number of items given. The constructor stores its arguments unchanged.
 * equals, hashCode and toString all cover the same eight fields, so equal results hash alike and
 * can be used as map keys or compared in tests.
 */
package app.quiz2;


public final class CognitiveAssessmentResult {
    public final AccuracyLevel confidenceLevel;
    public final int displayScore;
    public final Domain domain;
    public final int itemsAdministered;
    public final MasteryLevel masteryLevel;
    public final int percentile;
    public final double standardError;
    public final double theta;

    public CognitiveAssessmentResult(Domain domain, double theta, double standardError, int displayScore, int percentile, MasteryLevel masteryLevel, AccuracyLevel confidenceLevel, int itemsAdministered) {
        this.domain = domain;
        this.theta = theta;
        this.standardError = standardError;
        this.displayScore = displayScore;
        this.percentile = percentile;
        this.masteryLevel = masteryLevel;
        this.confidenceLevel = confidenceLevel;
        this.itemsAdministered = itemsAdministered;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CognitiveAssessmentResult)) {
            return false;
        }
        CognitiveAssessmentResult cognitiveAssessmentResult = (CognitiveAssessmentResult) obj;
        // Doubles are compared with Double.compare rather than ==, so two NaN thetas count as
        // equal and 0.0 differs from -0.0. This matches the Double.hashCode calls below, keeping
        // equals and hashCode consistent. The other reference fields are compared by identity.
        return this.domain == cognitiveAssessmentResult.domain && Double.compare(this.theta, cognitiveAssessmentResult.theta) == 0 && Double.compare(this.standardError, cognitiveAssessmentResult.standardError) == 0 && this.displayScore == cognitiveAssessmentResult.displayScore && this.percentile == cognitiveAssessmentResult.percentile && this.masteryLevel == cognitiveAssessmentResult.masteryLevel && this.confidenceLevel == cognitiveAssessmentResult.confidenceLevel && this.itemsAdministered == cognitiveAssessmentResult.itemsAdministered;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with factor 31, starting from domain. hashCode is
        // called on domain, masteryLevel and confidenceLevel, so those fields must be non-null or
        // this throws NullPointerException.
        return Integer.hashCode(this.itemsAdministered) + ((this.confidenceLevel.hashCode() + ((this.masteryLevel.hashCode() + (Integer.hashCode(this.percentile) + (Integer.hashCode(this.displayScore) + (Double.hashCode(this.standardError) + ((Double.hashCode(this.theta) + (this.domain.hashCode() * 31)) * 31)) * 31) * 31) * 31) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CognitiveAssessmentResult(domain=" + this.domain + ", theta=" + this.theta + ", standardError=" + this.standardError + ", displayScore=" + this.displayScore + ", percentile=" + this.percentile + ", masteryLevel=" + this.masteryLevel + ", confidenceLevel=" + this.confidenceLevel + ", itemsAdministered=" + this.itemsAdministered + ")";
    }
}
