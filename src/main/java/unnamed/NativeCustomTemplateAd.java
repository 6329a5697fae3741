/*
 * Native custom template ad that reports its template id from the adapter, renders into a
 * container by showing an overlay through the click handler, and exposes its context wrapped in a
 * WrappedObject.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class NativeCustomTemplateAd extends NativeAdStub {
  public final TemplateAdSource adapter;
  public final Context context;
  /**
   * Left mutable and may be null; rendering fails whenever it is null.
   */
  public AdOverlayPresenter clickHandler;
  public com.google.android.gms.internal.ads.r5 mediaContent;

  public NativeCustomTemplateAd(Context context, TemplateAdSource adapter, AdOverlayPresenter clickHandler, com.google.android.gms.internal.ads.r5 mediaContent) {
    super("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    this.context = context;
    this.adapter = adapter;
    this.clickHandler = clickHandler;
    this.mediaContent = mediaContent;
  }

  @Override
  public final String getTemplateId() {
    return adapter.getTemplateId();
  }

  @Override
  public final boolean renderInContainer(WrappedObject target) {
    final Object unwrapped = WrappedObjectImpl.unwrap(target);
    if (unwrapped instanceof ViewGroup && clickHandler != null) {
      if (!clickHandler.showOverlay((ViewGroup) unwrapped, true)) {
        return false;
      }
    } else {
      return false;
    }

    // The overlay is shown; notify the source.
    adapter.getDispatcher().dispatch(new MapBuilder2(4, this));

    return true;
  }

  @Override
  public final WrappedObject getContextWrapper() {
    return new WrappedObjectImpl<>(this.context);
  }
}
