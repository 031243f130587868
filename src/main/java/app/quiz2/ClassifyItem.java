/*
 * Immutable value holding an emoji, a label and the index of the bucket it belongs to, with
 * equality and hashing over all three fields.
 */
package app.quiz2;

import java.lang.StringBuilder;

public final class ClassifyItem {
   public final String emoji;
   public final String label;
   public final int correctBucket;

   public ClassifyItem(String emoji, String label, int correctBucket) {
      this.emoji = emoji;
      this.label = label;
      this.correctBucket = correctBucket;
   }

   @Override
   public final String toString() {
      return new StringBuilder("ClassifyItem(emoji=").append(emoji).append(", label=").append(label).append(", correctBucket=").append(correctBucket).append(")").toString();
   }

   @Override
   public final int hashCode() {
      // Both emoji and label are dereferenced here and in equals, so neither may be null; equal
      // items give equal hashes because the same three fields feed both.
      return (ComposeHelpers.INSTANCE.mixStringHash(this.emoji.hashCode() * 31, 31, this.label) +
              Integer.hashCode(this.correctBucket));
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ClassifyItem)) {
            return false;
         } else if (!this.emoji.equals(((ClassifyItem)other).emoji)) {
            return false;
         } else if (!this.label.equals(((ClassifyItem)other).label)) {
            return false;
         } else {
            return this.correctBucket == ((ClassifyItem)other).correctBucket;
         }
      } else {
         return true;
      }
   }
}
