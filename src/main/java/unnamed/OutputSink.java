/*
 * Contract for a sink that can be started, flushed and repositioned, reporting to one listener.
 */
package unnamed;

public interface OutputSink {

    void start();

    void setListener(SinkListener listener);

    Object getState();

    Object getFormat();

    void flush();

    void seek(long position);

}
