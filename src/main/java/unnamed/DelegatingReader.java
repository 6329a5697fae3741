/*
 * Forwards each PlaybackController2 call unchanged to the delegate, so position, duration,
 * readiness and request handling all come from it. It also holds a zzguf built from the list given
 * at construction, which none of these methods read.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzguf;

import java.util.List;

public final class DelegatingReader implements PlaybackController2
{
    public final PlaybackController2 delegate;
    public final zzguf frozenList;
    
    public DelegatingReader(final PlaybackController2 delegate, final List list) {
        this.delegate = delegate;
        this.frozenList = zzguf.x(list);
    }
    
    @Override
    public void setPosition(final long n) {
        this.delegate.setPosition(n);
    }
    
    @Override
    public long getPosition() {
        return this.delegate.getPosition();
    }
    
    @Override
    public long getDuration() {
        return this.delegate.getDuration();
    }
    
    @Override
    public boolean canHandle(final LoadRequestInfo loadRequestInfo) {
        return this.delegate.canHandle(loadRequestInfo);
    }
    
    @Override
    public boolean isReady() {
        return this.delegate.isReady();
    }
}
