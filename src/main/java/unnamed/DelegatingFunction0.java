/*
 * Zero-argument function over a ViewModelHost that works in two modes. Type 0 keeps the host's
 * indication node in step with the IndicationLocals.CONFIG value: it removes the node when no
 * config is present, and creates and delegates one when a config appears and no node exists yet.
 * Any other type returns the style from that config, or a shared default when there is none. Type
 * 0 hands a function of the second kind to each new node.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingFunction0 implements Function0 {
    public final int type;
    public final ViewModelHost owner;

    public DelegatingFunction0(ViewModelHost owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                ViewModelHost owner = this.owner;
                IndicationConfig config = (IndicationConfig) ComposerUtils.currentValueOf(owner, IndicationLocals.CONFIG);
                IndicationNode currentNode = owner.indicationNode;
                // With no config, the node is undelegated if present and the field is cleared, so
                // a later call that finds a config builds a fresh node.
                if (config == null) {
                    if (currentNode != null) {
                        owner.undelegate(currentNode);
                    }
                    owner.indicationNode = null;
                } else if (currentNode == null) {
                    HostCallback callback = new HostCallback(0, owner);
                    // Type 1 reaches the default branch, which lets the node fetch the current
                    // style on demand.
                    DelegatingFunction0 delegatingFunction0 = new DelegatingFunction0(owner, 1);
                    InteractionSourceHolder interactionSource = owner.interactionSource;
                    boolean bounded = owner.bounded;
                    float radius = owner.radius;
                    IndicationTokens tokens = IndicationDefaults.TOKENS;
                    IndicationNode node = new IndicationNode(interactionSource, bounded, radius, callback, delegatingFunction0);
                    owner.delegate(node);
                    owner.indicationNode = node;
                }
                return Unit.INSTANCE;
            }
            default: {
                IndicationConfig config = (IndicationConfig) ComposerUtils.currentValueOf(this.owner, IndicationLocals.CONFIG);
                IndicationStyle style;
                if (config != null) {
                    style = config.style;
                    // A config whose style is null falls through to the same default as a missing
                    // config.
                    if (style != null) {
                        return style;
                    }
                }
                style = SharedComposeUtils.defaultEasingPoints;
                return style;
            }
        }
    }
}
