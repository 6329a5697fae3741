/*
 * Adapts the decoder's setName hook onto a java.util.logging Logger: each string passed in is
 * logged at FINE, under a fixed source class and method name.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class JuliLoggerAdapter extends AbstractDecoder {
    public final Logger logger;

    public JuliLoggerAdapter(String str) {
        super(21);
        this.logger = Logger.getLogger(str);
    }

    @Override // unnamed.AbstractDecoder
    public final void setName(String str) {
        this.logger.logp(Level.FINE, "com.googlecode.mp4parser.util.JuliLogger", "logDebug", str);
    }
}
