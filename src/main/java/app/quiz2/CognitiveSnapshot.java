/*
 * Immutable record of one domain's theta, mastery level and standard error at a timestamp,
 * compared and hashed across all five fields; ItemComparator sorts these by timestamp, ascending.
 */
package app.quiz2;

// single snapshot of cognitive state at a specific time
public final class CognitiveSnapshot {
    public final long timestamp;
    public final Domain domain;
    public final double theta;              // ability level at this time
    public final MasteryLevel masteryLevel;
    public final double standardError;        // measurement uncertainty
    public boolean equals(Object value) {
        boolean result = true;
        if (this != value) {
            if (!(value instanceof CognitiveSnapshot)) {
                return false;
            }
            CognitiveSnapshot temp = (CognitiveSnapshot) value;
            // A differing timestamp rejects at once; domain and masteryLevel are then compared by
            // reference, theta and standardError with Double.compare.
            if (timestamp != temp.timestamp) {
                return false;
            }
            // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which matches
            // Double.hashCode, so equal snapshots always hash alike.
            if (domain == temp.domain && Double.compare(theta, temp.theta) == 0 &&
                masteryLevel == temp.masteryLevel && Double.compare(standardError, temp.standardError) == 0) {
                return result;
            }
            return false;
        }
        return result;
    }
    public int hashCode() {
        // Each field is added and the running total multiplied by 31, except standardError, which
        // is added last without a final multiply.
        int hashcode = Long.hashCode(timestamp) * 31;
        int withDomain = (domain.hashCode() + hashcode) * 31;
        int withTheta = (Double.hashCode(theta) + withDomain) * 31;
        int withMastery = (masteryLevel.hashCode() + withTheta) * 31;
        return Double.hashCode(standardError) + withMastery;
    }
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder("CognitiveSnapshot(timestamp=");
        sb.append(timestamp);
        sb.append(", domain=");
        sb.append(domain);
        sb.append(", theta=");
        sb.append(theta);
        sb.append(", masteryLevel=");
        sb.append(masteryLevel);
        sb.append(", standardError=");
        sb.append(standardError);
        sb.append(")");
        return sb.toString();
    }
    public CognitiveSnapshot(long timestamp, Domain domain,
                             double theta, MasteryLevel masteryLevel, double standardError)
    {
        this.timestamp = timestamp;
        this.domain = domain;
        this.theta = theta;
        this.masteryLevel = masteryLevel;
        this.standardError = standardError;
    }
}
