/*
 * Holds ad configuration, policy and overlay collaborators given at construction, and offers two
 * view operations. attachOverlay checks, in order, the holder, the policy, an Activity context,
 * the factory and the ad view, then adds a factory-built overlay straight to the window manager.
 * showOverlay takes one of two views shared through an OverlayViews object, reads it under that
 * object's lock, and moves it into the caller's container. applyAlignmentRules turns a corner code
 * into RelativeLayout parent-alignment rules.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.zzbkh;
import com.google.android.gms.internal.ads.zzcka;

import java.util.concurrent.Executor;

public final class AdOverlayPresenter
{
    public static final ImageView.ScaleType scaleType;
    public final WebViewFactory webViewFactory;
    public final RequestInfo adConfig;
    public final zzbkh adSettings;
    public final AdSettingsWrapper policy;
    public final OverlayViews overlayViews;
    public final OverlayResolver resolver;
    public final OverlayFactory overlayFactory;
    public final Executor executor;
    public final Executor mainExecutor;
    public final SessionHolder listener;
    
    public AdOverlayPresenter(final ContentHashFetcher webViewFactory, final RequestInfo adConfig, final AdSettingsWrapper policy, final OverlayViews overlayViews, final OverlayResolver resolver, final OverlayFactory overlayFactory, final Executor executor, final Executor2 mainExecutor, final SessionHolder listener) {
        this.webViewFactory = webViewFactory;
        this.adConfig = adConfig;
        // adSettings is read out of adConfig once, here, so adConfig must be non-null, and a later
        // reassignment of adConfig.settings is not seen by this field.
        this.adSettings = adConfig.settings;
        this.policy = policy;
        this.overlayViews = overlayViews;
        this.resolver = resolver;
        this.overlayFactory = overlayFactory;
        this.executor = executor;
        this.mainExecutor = mainExecutor;
        this.listener = listener;
    }
    
    /**
     * The rule constants are RelativeLayout's: 9 is left, 10 top, 11 right and 12 bottom. So 0
     * gives top-left, 2 gives bottom-right and 3 gives bottom-left. Every other value, including 1
     * and negative values, falls through to top-right.
     */
    public static void applyAlignmentRules(final RelativeLayout.LayoutParams layoutParams, final int n) {
        if (n != 0) {
            if (n != 2) {
                if (n != 3) {
                    layoutParams.addRule(10);
                    layoutParams.addRule(11);
                    return;
                }
                layoutParams.addRule(12);
                layoutParams.addRule(9);
                return;
            }
            else {
                layoutParams.addRule(12);
                layoutParams.addRule(11);
            }
        }
        else {
            layoutParams.addRule(10);
            layoutParams.addRule(9);
        }
    }
    
    public final void attachOverlay(final AdOverlayHolder adOverlayHolder) {
        if (adOverlayHolder == null) {
            return;
        }
        // The context comes from the holder's container view. Each failed check below returns
        // quietly, without adding anything.
        final Context context = adOverlayHolder.getContainerView().getContext();
        if (!AdUtils.shouldValidate(context, this.policy.config)) {
            return;
        }
        if (!(context instanceof Activity)) {
            AdLog.logError("Activity context is needed for policy validator.");
            return;
        }
        final OverlayFactory overlayFactory = this.overlayFactory;
        if (overlayFactory == null) {
            return;
        }
        if (adOverlayHolder.getAdView() == null) {
            return;
        }
        try {
            // Each successful call adds a new view to the window, and nothing here removes an
            // earlier one. A zzcka raised while the overlay is built is logged, and the add is
            // skipped.
            final WindowManager windowManager = (WindowManager)context.getSystemService("window");
            windowManager.addView(overlayFactory.createOverlayView(adOverlayHolder.getAdView(), windowManager), AdUtils.overlayLayoutParams());
        }
        catch (final zzcka zzcka) {
            AdsLogger.logVerboseWithError("web view can not be obtained", zzcka);
        }
    }
    
    public final boolean showOverlay(final ViewGroup viewGroup, final boolean b) {
        final OverlayViews overlayViews = this.overlayViews;
        View view;
        // true selects primaryView and false selects secondaryView. Only the read is under the
        // lock; the view is then used outside it.
        if (b) {
            synchronized (overlayViews) {
                view = overlayViews.primaryView;
            }
        }
        else {
            synchronized (overlayViews) {
                view = overlayViews.secondaryView;
            }
        }
        // When no view is available, the container is left untouched and false tells the caller
        // that nothing was shown.
        if (view == null) {
            return false;
        }
        // A View can have only one parent, so it is first detached from any previous one; addView
        // would otherwise throw IllegalStateException.
        viewGroup.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup)view.getParent()).removeView(view);
        }
        ViewGroup.LayoutParams layoutParams;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and 17 is Gravity.CENTER. The flag chooses
        // between filling the container and centering the view at its own size.
        if (((Boolean)Settings2.instance.flags.get(ExperimentFlags.fullSizeOverlay)).booleanValue()) {
            layoutParams = new FrameLayout.LayoutParams(-1, -1, 17);
        }
        else {
            layoutParams = new FrameLayout.LayoutParams(-2, -2, 17);
        }
        viewGroup.addView(view, layoutParams);
        return true;
    }
    
    static {
        scaleType = ImageView.ScaleType.CENTER_INSIDE;
    }
}
