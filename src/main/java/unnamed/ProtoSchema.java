/*
 * Declares the operations a message schema provides: creating an instance, checking
 * initialization, hashing and equality, freezing, writing and sizing, and merging from a byte
 * range (which may throw zzhb) or from another object.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzhb;

public interface ProtoSchema {
  ProtoMessage newInstance();
  boolean isInitialized(Object message);
  int hashFor(LiteMessage message);
  boolean areMessagesEqual(ProtoMessage first, ProtoMessage second);
  void makeImmutable(Object message);
  void writeTo(Object message, MessageWriter writer);
  int getSerializedSize(ProtoMessage message);
  void mergeFromBytes(Object message, byte[] data, int offset, int length, DecodeRegisters registers) throws zzhb;
  void mergeObjects(Object first, Object second);
}
