/*
 * Runs one of eight actions chosen by kind, casting payload to the type that action needs, so kind
 * and payload type must agree or run throws ClassCastException. Kinds 0 to 6 come from the first
 * constructor; the second constructor always stores kind 7, which reaches the default branch.
 */
package unnamed;

public final class TaskRunner2 implements Runnable {
	public final int kind;
	
	public final Object payload;

	
	public TaskRunner2(int kind, Object payload) {
		this.kind = kind;
		this.payload = payload;
	}
	
	
	public TaskRunner2(HandlerDispatcher payload, int kind, long dimen, long time) {
		this.kind = 7;
		this.payload = payload;
	}


	@Override
	public final void run() {
		var 
		kind = this.kind;
		var payload = this.payload;
		
		switch(kind) {
			case 0:
				SyncState mediaCodecSelector = (SyncState) payload;
				// Schedules a sync only when pending is non-empty and current is either empty or
				// differs from it; current empty with pending non-empty schedules one.
				if ((mediaCodecSelector.current.isEmpty() || !mediaCodecSelector.current.equals(mediaCodecSelector.pending)) && !mediaCodecSelector.pending.isEmpty()) {
					mediaCodecSelector.executor.execute(new SyncTask(1, mediaCodecSelector));
				}
				return;
			
			case 1:
				AdSignalsHolder signalsHolder = (AdSignalsHolder) payload;
				signalsHolder.update(signalsHolder.signals);
				return;
			
			case 2:
				ExperimentFlags.initialize(((FlagSource) payload).value);
				return;
			
			case 3:
				GmsAdLoader gmsAdLoader = (GmsAdLoader) payload;
				AdEventListener gmsAdListListener = gmsAdLoader.listener;
		
				// The listener may be unset; the callback is then skipped instead of failing.
				if (gmsAdListListener != null) {
					gmsAdListListener.notifyLoaded();
				}
				return;
			
			case 4:
				RewardedAdLoader rewardedAdLoader = (RewardedAdLoader) payload;
				AdEventListener gmsAdListListener1 = rewardedAdLoader.listener;
				
				if (gmsAdListListener1 != null) {
					gmsAdListListener1.notifyClosed();
				}
				return;
		
			case 5:
				PendingRequest request = (PendingRequest) payload;
				// The request's callback always receives a result created with code 6 and two null
				// values.
				request.callback.onResult(ResultFactory.create(6, null, null));
				return;
		
			case 6:
				((TimeoutHandler) payload).onTimeout();
				return;
			
			default:
				HandlerDispatcher dispatcher = (HandlerDispatcher) payload;
				// getClass throws NullPointerException on a null dispatcher before its fields are
				// read.
				dispatcher.getClass();
				String str = BuildInfo.version;
				com.google.android.gms.internal.ads.dg eventSink = dispatcher.scheduler.owner.eventSink;
				// Posts event 1011 to the sink with a ListenerEvent built from 10.
				eventSink.y(eventSink.C(), 1011, new ListenerEvent(10));
				return;
		}
	}
}
