/*
 * Plain mutable holder of message fields: strings, image, icon, extras, list, value, price and two
 * flags, with no logic.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public final class MessageData {
  public String code;
  public String url;
  public String token;
  public String text;
  public ImageAsset image;
  public VideoControllerWrapper icon;
  public String label;
  public String subtitle;
  public Bundle extras;
  public List items;
  public Object value;
  public Double price;
  public boolean enabled;
  public boolean dismissible;
}
