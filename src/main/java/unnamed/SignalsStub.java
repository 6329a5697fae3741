/*
 * Handles incoming binder transactions for signal collection. Codes 1 to 3 are read from the
 * parcel, handled while holding the SignalCollector lock, and acknowledged with an empty exception
 * reply; any other code returns false and writes nothing. The instance itself is cast to
 * SignalCollector, so a subclass must be one.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SignalsStub extends BinderStub implements RemoteService
{

	public SignalsStub(final String descriptor) {
		super(descriptor);
	}

	@Override
	public final boolean handleTransaction(final int code, final Parcel data, final Parcel reply) throws RemoteException {
		switch (code) {
			case 1:
			case 2:
			case 3: {
				String s;
				com.google.android.gms.ads.internal.client.zze zze;
				if (code != 1) {
					if (code != 2) {
						zze = (com.google.android.gms.ads.internal.client.zze) ParcelUtils.readTypedObject(data, com.google.android.gms.ads.internal.client.zze.CREATOR);
						ParcelUtils.enforceNoDataAvail(data);
						final SignalCollector collector = (SignalCollector) this;
						synchronized (collector) {
							collector.reportFailure(2, zze.zzb);
						}
					}
					else {
						s = data.readString();
						ParcelUtils.enforceNoDataAvail(data);
						final SignalCollector collector = (SignalCollector) this;
						synchronized (collector) {
							collector.reportFailure(2, s);
						}
					}
				}
				else {
					s = data.readString();
					ParcelUtils.enforceNoDataAvail(data);
					final SignalCollector collector = (SignalCollector) this;
					synchronized (collector) {
						// Once done is set, later signal deliveries are ignored; null signals are
						// reported as failure code 2 instead.
						if (!collector.done) {
							if (s != null) {
								try {
									final JSONObject signalsJson = collector.signalsJson;
									signalsJson.put("signals", s);
									if ((Boolean) Settings2.instance.flags.get(ExperimentFlags.SIGNAL_LATENCY_ENABLED)) {
										// Latency is the time since startElapsed, e.g. started at
										// 1000 ms and delivered at 1250 ms gives 250.
										signalsJson.put("latency", SystemClock.elapsedRealtime() - collector.startElapsed);
									}
									if ((Boolean) Settings2.instance.flags.get(ExperimentFlags.SIGNAL_ERROR_CODE_ENABLED)) {
										signalsJson.put("signal_error_code", 0);
									}
								}
								catch (JSONException ex) {}
								// A JSONException is swallowed, so the callback still receives the
								// object with whatever keys were put before it.
								collector.callback.onSignals(collector.signalsJson);
								collector.done = true;
							}
							else {
								collector.reportFailure(2, "Adapter returned null signals");
							}
						}
					}
				}
				break;
			}
			default:
				return false;
		}
		reply.writeNoException();
		return true;
	}
}
