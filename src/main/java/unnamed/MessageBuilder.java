/*
 * Builds a message by editing a working instance created from an immutable default. build freezes
 * and validates the working instance, and clone shares that frozen instance with a new builder.
 * ensureMutable replaces a frozen instance with a fresh mutable copy before further edits.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzip;

public class MessageBuilder<MessageType extends BaseMessage<MessageType, BuilderType>, BuilderType extends MessageBuilder<MessageType, BuilderType>>
        extends MessageBuilder2<MessageType, BuilderType> {
    public final BaseMessage defaultInstance;
    public BaseMessage instance;

    public MessageBuilder(MessageType messageType) {
        this.defaultInstance = messageType;
        // Only an immutable default is accepted; its mutable copy becomes the working instance.
        if (messageType.isMutable()) {
            Checks.fail("Default instance must be immutable.");
            throw null;
        }
        this.instance = messageType.newMutableInstance();
    }

    public final MessageType build() {
        var instanceMutable = instance.isMutable();
        BaseMessage variable = instance;
        if (instanceMutable) {
            variable.makeImmutable();
            variable = instance;
        }
        // Fails with zzip when isInitialized reports the frozen instance as incomplete.
        if (BaseMessage.isInitialized(variable, true)) {
            return (MessageType) variable;
        } else {
            throw new zzip();
        }
    }

    public final void ensureMutable() {
        if (!this.instance.isMutable()) {
            BaseMessage defaultInstanceMessage = this.defaultInstance;
            BaseMessage copiedMessage = defaultInstanceMessage.newMutableInstance();
            // Merges the frozen instance's fields into a new mutable instance of the default's
            // type. The frozen one, which build may already have returned or clone may share,
            // stays unchanged.
            SchemaRegistry.INSTANCE.schemaFor(copiedMessage.getClass()).mergeFrom(copiedMessage, this.instance);
            this.instance = copiedMessage;
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        var messageBuilderClone = (MessageBuilder) this.defaultInstance.dynamicMethod(5);
        var instanceMutable = this.instance.isMutable();
        var messageInstance = (BaseMessage) this.instance;
        if (instanceMutable) {
            messageInstance.makeImmutable();
            messageInstance = this.instance;
        }
        // Both builders now share one frozen instance; calling ensureMutable on either gives that
        // builder its own mutable copy.
        messageBuilderClone.instance = messageInstance;
        return messageBuilderClone;
    }
}
