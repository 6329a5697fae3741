/*
 * Routes ad and adapter callbacks to whichever of three handler objects is attached: an
 * interstitial handler, a rewarded handler and an adapter-initialization handler. Every callback
 * is synchronized on this instance. Each one copies a single handler field into a local and does
 * nothing when that field is null, so an event that arrives before its handler is set is dropped.
 * The handle argument is used only by onAdPlayed, which passes it on to the interstitial handler;
 * the other callbacks ignore it.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzcas;

   public final class AdEventCallbacks extends BinderBase implements ValueType {
      public InterstitialEventHandler interstitialHandler;
      public AdapterInitHandler adapterInitHandler;
      public RewardedEventHandler rewardedHandler;

      /**
       * Only the rewarded handler has a setter here. Because the setter shares this instance's
       * lock with the callbacks, a swap cannot happen while a callback is reading the field.
       */
      @Override
      public final synchronized void setRewardedHandler(RewardedEventHandler handler) {
         this.rewardedHandler = handler;
      }

      @Override
      public final synchronized void onRewarded(VideoControllerHandle handle, int value) throws RemoteException {
         RewardedEventHandler handler = this.rewardedHandler;
         if (handler != null) {
            handler.notifyReward(value);
         }

      }

      @Override
      public final synchronized void onAdMetadataChanged(VideoControllerHandle handle, zzcas rewardItem) throws RemoteException {
         InterstitialEventHandler handler = this.interstitialHandler;
         if (handler != null) {
            // A metadata change delivers the item to the reward listener, while onAdImpression
            // sends the same listener a null item instead.
            handler.rewardListener.onRewardItem(rewardItem);
         }

      }

      @Override
      public final synchronized void onAdLoaded(VideoControllerHandle handle) throws RemoteException {
         InterstitialEventHandler handler = this.interstitialHandler;
         if (handler != null) {
            handler.lifecycleListener.onLoaded();
         }

      }

      @Override
      public final synchronized void onAdOpened(VideoControllerHandle handle) throws RemoteException {
         InterstitialEventHandler handler = this.interstitialHandler;
         if (handler != null) {
            // Opening is reported through rewardListener, not through lifecycleListener as
            // onAdLoaded is.
            handler.rewardListener.onOpened();
         }

      }

      @Override
      public final synchronized void onAdFailed(VideoControllerHandle handle) throws RemoteException {
         RewardedEventHandler handler = this.rewardedHandler;
         if (handler != null) {
            // Completion also happens under the handler's own lock, so the locks are taken in this
            // order: this instance first, then the handler. The completion is always completed
            // with null.
            synchronized (handler) {
               handler.completion.complete(null);
            }
         }

      }

      @Override
      public final synchronized void onAdapterInitFailed(VideoControllerHandle handle, int errorCode) throws RemoteException {
         AdapterInitHandler handler = this.adapterInitHandler;
         if (handler != null) {
            AdLog.warn("Fail to initialize adapter ".concat(String.valueOf(handler.adapterInfo.name)));
         }

      }

      @Override
      public final synchronized void onAdPlayed(VideoControllerHandle handle) throws RemoteException {
         InterstitialEventHandler handler = this.interstitialHandler;
         if (handler != null) {
            handler.handleAdPlayed(handle);
         }

      }

      @Override
      public final synchronized void onAdFullScreenShown(VideoControllerHandle handle) throws RemoteException {
         InterstitialEventHandler handler = this.interstitialHandler;
         if (handler != null) {
            handler.lifecycleListener.onDisplayEvent(AdDisplayEvents.fullScreenShown);
         }

      }

      @Override
      public final synchronized void initializeAdapter(VideoControllerHandle handle) throws RemoteException {
         AdapterInitHandler handler = this.adapterInitHandler;
         if (handler != null) {
            AdapterInitInfo adapterInfo = handler.adapterInfo;
            com.google.android.gms.internal.ads.w6 adapter = handler.adapter;
            AdapterConfig config = handler.config;
            // The handler's info, adapter and config go into a new AdapterInitTask built with the
            // constant 1. That task is handed to the initializer's executor rather than run
            // directly inside this callback.
            AdapterInitTask task = new AdapterInitTask(config, adapter, adapterInfo, 1);
            handler.initializer.executor.execute(task);
         }

      }

      @Override
      public final synchronized void onAdClicked(VideoControllerHandle handle) throws RemoteException {
         InterstitialEventHandler handler = this.interstitialHandler;
         if (handler != null) {
            handler.clickListener.onClicked();
         }

      }

      @Override
      public final synchronized void onAdClosed(VideoControllerHandle handle) throws RemoteException {
         InterstitialEventHandler handler = this.interstitialHandler;
         if (handler != null) {
            handler.closeListener.onClosed();
         }

      }

      @Override
      public final synchronized void onAdImpression(VideoControllerHandle handle) throws RemoteException {
         InterstitialEventHandler handler = this.interstitialHandler;
         if (handler != null) {
            // An impression reaches the reward listener as onRewardItem(null), so that listener
            // must accept a null item.
            handler.rewardListener.onRewardItem(null);
         }

      }
   }
