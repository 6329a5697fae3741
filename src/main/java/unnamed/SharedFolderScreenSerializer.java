/*
 * kotlinx.serialization serializer for SharedFolderScreen over five elements: destinationId and
 * parentDestinationId as ints, collectionId and token as strings, and referringSource through the
 * class's own child serializer. The shared descriptor lists them in index order and marks
 * parentDestinationId and referringSource optional. deserialize accepts elements in whatever order
 * the decoder reports them and records each index it sees as a bit, then hands that mask to the
 * SharedFolderScreen constructor. serialize leaves the field writes to write$Self$app. The
 * descriptor, childSerializers and deserialize must agree on the same five indices.
 */
package unnamed;

import com.peltador.cooking.common.models.ReferringSource;
import com.peltador.cooking.navigation.SharedFolderScreen;

import kotlinx.serialization.UnknownFieldException;

public final class SharedFolderScreenSerializer implements GeneratedSerializer {
    private static final Option descriptor;
    public static final SharedFolderScreenSerializer INSTANCE;


    static {
        SharedFolderScreenSerializer obj0 = new SharedFolderScreenSerializer();
        INSTANCE = obj0;
        // The 5 is the element count and must match the five addElement calls, whose order fixes
        // indices 0 to 4.
        GeneratedDescriptor obj1 = new GeneratedDescriptor("com.peltador.cooking.navigation.SharedFolderScreen", obj0, 5);
        obj1.addElement("destinationId", false);
        obj1.addElement("parentDestinationId", true);
        obj1.addElement("collectionId", false);
        obj1.addElement("token", false);
        obj1.addElement("referringSource", true);
        descriptor = (Option)obj1;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Slot 4 is read from SharedFolderScreen's own array through getValue; slots 1 and 4 also
        // go through wrapIfNeeded.
        InternedStrings[] childSerializers = SharedFolderScreen.$childSerializers;
        return new KSerializer[]{IntSerializer.INSTANCE, AppUtils6.wrapIfNeeded(IntSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, AppUtils6.wrapIfNeeded((KSerializer)childSerializers[4].getValue())};
    }

    @Override
    public Object deserialize(InputDecoder decoder) {
        Option descriptor = SharedFolderScreenSerializer.descriptor;
        Decoder beginStructure = decoder.beginStructure(descriptor);
        InternedStrings[] childSerializers = SharedFolderScreen.$childSerializers;
        Object obj0 = null;
        Object obj1 = null;
        Object obj4 = null;
        Object obj5 = null;
        // Bit n is set once element n has been read; input holding only destinationId,
        // collectionId and token gives 0b1101, which is 13.
        int v1 = 0;
        boolean z = true;
        int v0 = 0;

        // Loops until decodeElementIndex returns -1; any index outside 0 to 4 reaches the throw as
        // an UnknownFieldException.
        while (z) {
            int index = beginStructure.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    z = false;
                    continue;
                case 0: {
                    v0 = beginStructure.decodeIntElement(descriptor, 0);
                    v1 |= 0b1;
                    continue;
                }
                case 1: {
                    // The previous value is passed back in, so a repeated element is decoded with
                    // the earlier result available.
                    obj0 = beginStructure.decodeSerializableElement(descriptor, 1, IntSerializer.INSTANCE, obj0);
                    v1 |= 0b10;
                    continue;
                }
                case 2: {
                    obj1 = beginStructure.decodeStringElement(descriptor, 2);
                    v1 |= 0b100;
                    continue;
                }
                case 3: {
                    obj4 = beginStructure.decodeStringElement(descriptor, 3);
                    v1 |= 0b1000;
                    continue;
                }
                case 4: {
                    obj5 = beginStructure.decodeSerializableElement(descriptor, 4, (KSerializer)childSerializers[4].getValue(), obj5);
                    v1 |= 0b10000;
                    continue;
                }
            }
            throw new UnknownFieldException(index);
        }

        beginStructure.endStructure(descriptor);
        // Elements never seen stay null, or 0 for destinationId, and the mask goes along so the
        // constructor can tell which ones were present.
        return new SharedFolderScreen(v1, v0, ((Integer)obj0), ((String)obj1), ((String)obj4), ((ReferringSource)obj5), null);
    }

    @Override
    public Option getDescriptor() {
        return SharedFolderScreenSerializer.descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        SharedFolderScreen self = (SharedFolderScreen)value;
        Option descriptor = SharedFolderScreenSerializer.descriptor;
        Encoder beginStructure = encoder.encoderFor(descriptor);
        // Field writing is left to write$Self$app; endStructure follows it on the same encoder.
        SharedFolderScreen.write$Self$app(self, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }
}
