/*
 * Runnable that carries out one of four jobs chosen by kind, with target and argument cast to that
 * job's types. Kind 0 starts constraint tracking for a work spec. Kind 1 reports an ad load
 * failure. Kind 2 installs a new configuration map and notifies the affected listeners. Any other
 * kind applies a change of routed audio device.
 */
package unnamed;

import android.media.AudioDeviceInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public MultiTaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 0 expects the scheduler in argument and the work spec id in target; the case 0 branch
     * reads them that way.
     */
    public MultiTaskRunnable(ConstraintScheduler scheduler, String str) {
        this.kind = 0;
        this.argument = scheduler;
        this.target = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                ConstraintScheduler scheduler = (ConstraintScheduler) this.argument;
                androidx.work.impl.a processor = scheduler.workManager.f;
                String workSpecId = (String) this.target;
                Object processorLock = processor.k;
                WorkSpecRecord spec;
                // The spec is looked up under the processor's lock and is null when the processor
                // holds nothing for this id.
                synchronized (processorLock) {
                    androidx.work.impl.d wrapper = processor.c(workSpecId);
                    if (wrapper != null) {
                        spec = wrapper.a_4;
                    } else {
                        spec = null;
                    }
                }
                // Only specs that have constraints get a tracking job.
                if (spec != null && spec.hasConstraints()) {
                    Object schedulerLock = scheduler.lock;
                    // Both maps are keyed by the spec id and updated together under the
                    // scheduler's lock; running again for the same id replaces both entries.
                    synchronized (schedulerLock) {
                        scheduler.specsById.put(WorkSpecIds.idOf(spec), spec);
                        ConstraintJob job = androidx.work.impl.constraints.d.a(scheduler.constraintsTracker, spec, scheduler.taskExecutor.b(), scheduler);
                        scheduler.jobsById.put(WorkSpecIds.idOf(spec), job);
                    }
                }
                return;
            }
            case 1:
                ((InterstitialAdLoaderCallback) this.target).loader.listener.onAdFailedToLoad((com.google.android.gms.ads.internal.client.zze) this.argument);
                return;
            case 2: {
                HandlerDispatcher handlerDispatcher = (HandlerDispatcher) this.target;
                FrozenStringMap frozenStringMap = (FrozenStringMap) this.argument;
                handlerDispatcher.getClass();
                String logTag = AdsLogging.tag;
                com.google.android.gms.internal.ads.zf config = handlerDispatcher.owner.config;
                // Iterating over a HashMap copy keeps the loop unaffected if config.E changes
                // while listeners are being called.
                for (Iterator iterator = new HashMap<>(config.E).entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    ConfigChangeListener key = (ConfigChangeListener) entry.getKey();
                    List value = (List) entry.getValue();
                    // Notify only listeners whose watched keys changed.
                    if (!com.google.android.gms.internal.ads.zf.E(frozenStringMap, value)
                            .equals(com.google.android.gms.internal.ads.zf.E(config.Y, value))) {
                        key.onConfigChanged();
                    }
                }
                // The new map is stored only after every comparison has run against the previous
                // one. Example: a listener watching key a is called when a goes from 1 to 2, while
                // one watching an unchanged key b is not.
                config.Y = frozenStringMap;
                return;
            }
            default: {
                AudioRoutingMonitor audioRoutingMonitor = (AudioRoutingMonitor) this.target;
                AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) this.argument;
                // Nothing happens unless a routing listener is registered.
                if (audioRoutingMonitor.routingListener != null) {
                    CapabilitiesReceiver receiver = ((AudioSinkHost) audioRoutingMonitor.listener.target).capabilitiesReceiver;
                    // A device equal to the one already recorded causes no update; otherwise
                    // capabilities are recomputed from the new device.
                    if (receiver != null && !audioDeviceInfo.equals(receiver.routedDevice)) {
                        receiver.routedDevice = audioDeviceInfo;
                        receiver.onCapabilitiesChanged(AudioCapabilitiesFactory.fromDevice(receiver.context, receiver.audioAttributes, audioDeviceInfo));
                    }
                }
                return;
            }
        }
    }
}
