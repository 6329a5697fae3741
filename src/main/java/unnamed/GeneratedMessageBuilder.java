/*
 * Builder that edits a working message and returns it from build. It keeps the default instance it
 * was made from, plus a working instance taken from that default's u(). When n() on the working
 * instance is false, copyOnWrite replaces it with a fresh instance merged from the old one.
 * mergeFrom calls copyOnWrite before merging, so the merge writes into that copy. build and clone
 * first apply the schema's makeImmutable and o() to a working instance whose n() is true.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzibq;
import com.google.android.gms.internal.ads.zziee;

public class GeneratedMessageBuilder<MessageType extends com.google.android.gms.internal.ads.ud<MessageType, BuilderType>, BuilderType extends GeneratedMessageBuilder<MessageType, BuilderType>> extends AbstractMessageBuilder<MessageType, BuilderType> {

  public MessageType instance;

  public final MessageType defaultInstance;

  public GeneratedMessageBuilder(MessageType defaultInstance) {
    this.defaultInstance = defaultInstance;
    if (defaultInstance.n()) {
      StateErrors.fail("Default instance must be immutable.");
      throw null;
    }
    this.instance = (MessageType) defaultInstance.u();
  }

  @Override
  public final Object clone() throws CloneNotSupportedException {
    zzibq method = zzibq.NEW_BUILDER;
    GeneratedMessageBuilder copy = (GeneratedMessageBuilder) this.defaultInstance.z(method, null);
    MessageType message = this.instance;
    if (message.n()) {
      message.getClass();
      SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
      message.o();
      message = this.instance;
    }
    // After this line, the clone and this builder share one message object.
    copy.instance = message;
    return copy;
  }

  public final void copyOnWrite() {
    if (this.instance.n()) {
      return;
    }
    MessageType message = (MessageType) this.defaultInstance.u();
    MessageType current = this.instance;
    SchemaRegistry.INSTANCE.schemaFor(message.getClass()).mergeFrom(message, current);
    this.instance = message;
  }

  public final MessageType build() {
    MessageType message = this.instance;
    if (message.n()) {
      message.getClass();
      SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
      message.o();
      message = this.instance;
    }
    message.getClass();
    // build throws zziee when ud.A rejects the message, instead of returning it.
    if (com.google.android.gms.internal.ads.ud.A(message, true)) {
      return message;
    }
    throw new zziee();
  }

  public final BuilderType mergeFrom(MessageType other) {
    // Merging the default instance is skipped without any copying, so the builder is left
    // untouched.
    if (this.defaultInstance.equals(other)) {
      return (BuilderType) this;
    }
    copyOnWrite();
    MessageType current = this.instance;
    SchemaRegistry.INSTANCE.schemaFor(current.getClass()).mergeFrom(current, other);
    return (BuilderType) this;
  }
}
