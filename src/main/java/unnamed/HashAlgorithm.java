/*
 * Three fixed algorithm constants, compared by identity since no equals is defined. toString
 * returns the stored name, so SHA384 prints as "SHA384".
 */
package unnamed;

public final class HashAlgorithm {
   public static final HashAlgorithm SHA256 = new HashAlgorithm("SHA256");
   public static final HashAlgorithm SHA384 = new HashAlgorithm("SHA384");
   public static final HashAlgorithm SHA512 = new HashAlgorithm("SHA512");
   public final String algorithmName;

   public HashAlgorithm(String algorithmName) {
      this.algorithmName = algorithmName;
   }

   public String toString() {
      return this.algorithmName;
   }
}
