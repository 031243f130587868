/*
 * Immutable value describing an age range from minAge to maxAge together with a mean and an sd
 * value, compared and hashed over all four fields.
 */
package app.quiz2;


public final class NormBand {
   public final int minAge;
   public final int maxAge;
   public final double mean;
   public final double sd;

   /** The z-score mean and spread under the names PercentileNorms reads. */
   public double getMeanZ() { return mean; }
   public double getSdZ() { return sd; }

   public NormBand(int minAge, int maxAge, double mean, double sd) {
      this.minAge = minAge;
      this.maxAge = maxAge;
      this.mean = mean;
      this.sd = sd;
   }

   @Override
   public final String toString() {
      String text = "NormBand(minAge=" + this.minAge + ", maxAge=" + this.maxAge + ", mean=" + this.mean + ", sd=" + this.sd + ")";
      return text;
   }

   @Override
   public final int hashCode() {
      // Fields are folded in a fixed order, minAge, maxAge, mean, then sd, with 31 as the
      // multiplier; changing this order changes every hash but not equality.
      int result = Integer.hashCode(this.minAge) * 31;
      result = (Integer.hashCode(this.maxAge) + result) * 31;
      result = (result + Double.hashCode(this.mean)) * 31;
      result += Double.hashCode(this.sd);
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof NormBand)) {
            return false;
         }

         NormBand band = (NormBand)other;
         if (this.minAge != band.minAge) {
            return false;
         }

         if (this.maxAge != band.maxAge) {
            return false;
         }

         // Double.compare is used rather than ==, so two NaN means count as equal and 0.0 differs
         // from -0.0, matching how Double.hashCode treats those values.
         if (Double.compare(this.mean, band.mean) != 0) {
            return false;
         }

         if (Double.compare(this.sd, band.sd) != 0) {
            return false;
         }
      }

      return true;
   }
}
