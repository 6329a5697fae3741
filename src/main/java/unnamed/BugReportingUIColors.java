/*
 * Holds nine long values and gives them value semantics: equals compares them one by one, hashCode
 * combines them, and toString prints each under its field name. All nine are final and set once by
 * the constructor, so an instance never changes after it is built.
 */
package unnamed;

public final class BugReportingUIColors
{
   /**
    * Arguments are taken in field order; every parameter is a long, so swapping two of them still
    * compiles.
    */
   public BugReportingUIColors(long contentPrimary, long contentSecondary, long contentDisabled, long appBarIconAndText, long screenBackground, long strokeSecondary, long strokePrimary, long contentNegative, long strokeTertiary)
   {
      this.contentPrimary = contentPrimary;
      this.contentSecondary = contentSecondary;
      this.contentDisabled = contentDisabled;
      this.appBarIconAndText = appBarIconAndText;
      this.screenBackground = screenBackground;
      this.strokeSecondary = strokeSecondary;
      this.strokePrimary = strokePrimary;
      this.contentNegative = contentNegative;
      this.strokeTertiary = strokeTertiary;
   }

   /**
    * Only contentPrimary has a getter; the other values are read directly from their public
    * fields.
    */
   public final long getContentPrimary()
   {
      return this.contentPrimary;
   }

   /**
    * Identity is checked first; any argument that is not a BugReportingUIColors, null included,
    * gives false.
    */
   public final boolean equals(Object obj)
   {
      if (this == obj)
      {
         return true;
      }
      if (!(obj instanceof BugReportingUIColors))
      {
         return false;
      }
      BugReportingUIColors other = (BugReportingUIColors) obj;
      // Fields are checked through o61.d in declaration order, and the first pair that fails ends
      // the check with false; true comes back only after all nine pass.
      if (!o61.d(this.contentPrimary, other.contentPrimary))
      {
         return false;
      }
      if (!o61.d(this.contentSecondary, other.contentSecondary))
      {
         return false;
      }
      if (!o61.d(this.contentDisabled, other.contentDisabled))
      {
         return false;
      }
      if (!o61.d(this.appBarIconAndText, other.appBarIconAndText))
      {
         return false;
      }
      if (!o61.d(this.screenBackground, other.screenBackground))
      {
         return false;
      }
      if (!o61.d(this.strokeSecondary, other.strokeSecondary))
      {
         return false;
      }
      if (!o61.d(this.strokePrimary, other.strokePrimary))
      {
         return false;
      }
      if (!o61.d(this.contentNegative, other.contentNegative))
      {
         return false;
      }
      if (!o61.d(this.strokeTertiary, other.strokeTertiary))
      {
         return false;
      }
      return true;
   }

   /**
    * Starts from contentPrimary's hash times 31, folds the next seven fields in through
    * Helpers.hashLong with the same multiplier and in the same order equals uses, then adds
    * strokeTertiary's hash without a final multiply.
    */
   public final int hashCode()
   {
      int stability = o61.i;
      PackedValue.Factory factory = PackedValue.FACTORY;
      int i;
      i = Long.hashCode(this.contentPrimary) * 31;
      i = Helpers.hashLong(i, 31, this.contentSecondary);
      i = Helpers.hashLong(i, 31, this.contentDisabled);
      i = Helpers.hashLong(i, 31, this.appBarIconAndText);
      i = Helpers.hashLong(i, 31, this.screenBackground);
      i = Helpers.hashLong(i, 31, this.strokeSecondary);
      i = Helpers.hashLong(i, 31, this.strokePrimary);
      i = Helpers.hashLong(i, 31, this.contentNegative);
      return Long.hashCode(this.strokeTertiary) + i;
   }

   public final String toString()
   {
      // Each value is first turned into text by o61.j, so the printed form follows that formatter
      // rather than the raw long.
      String contentPrimary = o61.j(this.contentPrimary);
      String contentSecondary = o61.j(this.contentSecondary);
      String contentDisabled = o61.j(this.contentDisabled);
      String appBarIconAndText = o61.j(this.appBarIconAndText);
      String screenBackground = o61.j(this.screenBackground);
      String strokeSecondary = o61.j(this.strokeSecondary);
      String strokePrimary = o61.j(this.strokePrimary);
      String contentNegative = o61.j(this.contentNegative);
      String strokeTertiary = o61.j(this.strokeTertiary);
      // Labels and values alternate across the builder calls, and each call ends with the label of
      // the next value: concat5 ends with ", contentDisabled=" and appendPairs then starts with
      // contentDisabled's text, giving "BugReportingUIColors(contentPrimary=…, …,
      // strokeTertiary=…)".
      StringBuilder sb = ErrorHelpers.concat5("BugReportingUIColors(contentPrimary=", contentPrimary, ", contentSecondary=", contentSecondary, ", contentDisabled=");
      StringBuilderAppender.appendPairs(sb, contentDisabled, ", appBarIconAndText=", appBarIconAndText, ", screenBackground=");
      StringBuilderAppender.appendPairs(sb, screenBackground, ", strokeSecondary=", strokeSecondary, ", strokePrimary=");
      StringBuilderAppender.appendPairs(sb, strokePrimary, ", contentNegative=", contentNegative, ", strokeTertiary=");
      // finish appends the last value and the closing parenthesis and returns the built string.
      return StringBuilderFinisher.finish(sb, strokeTertiary, ")");
   }

   /**
    * Public and final, so callers read them directly; equals, hashCode and toString all cover
    * exactly these nine fields.
    */
   public final long contentPrimary;
   public final long contentSecondary;
   public final long contentDisabled;
   public final long appBarIconAndText;
   public final long screenBackground;
   public final long strokeSecondary;
   public final long strokePrimary;
   public final long contentNegative;
   public final long strokeTertiary;
}
