/*
 * Adapter item that holds one fixed piece of text, set once from a string.
 */
package unnamed;

public final class CharSequenceHolder
  extends AdapterItem
{
  public final CharSequence text;
  
  public CharSequenceHolder(String paramString)
  {
    this.text = paramString;
  }
}
