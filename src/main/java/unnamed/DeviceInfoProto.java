/*
 * Holds device and session details as a message class. Each static setter writes one field and ORs
 * that field's bit into bitField0_, which records which fields have been set. Several setters take
 * no value: they read android.os.Build directly or store a fixed constant. New instances and
 * builders come from newBuilder or dynamicMethod. All of them depend on DEFAULT_INSTANCE, which
 * the static block creates and registers with BaseMessage.
 */
package unnamed;

import android.os.Build;

public final class DeviceInfoProto extends BaseMessage implements ProtoMessageView {
    private static final DeviceInfoProto DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 sessionId, 2 appVersion, 4 deviceId, 8 processorCount, 0x10 start time,
     * 0x20 end time, 0x40 isDebuggable, 0x80 apiLevel, 0x100 screenHeight, 0x200 schemaVersion,
     * 0x400 brand, 0x800 model, 0x1000 manufacturer, 0x2000 fingerprint, 0x4000 screenWidth. Bits
     * are only ever ORed in and never cleared.
     */
    private int bitField0_;
    /**
     * String fields start non-null, so an unset field reads as an empty string rather than null.
     */
    private String sessionId_ = "";
    private String appVersion_ = "";
    private String deviceId_ = "";
    private String brand_ = "";
    private String model_ = "";
    private String manufacturer_ = "";
    private String fingerprint_ = "";
    private int processorCount_;
    private boolean isDebuggable_;
    private long startTimeMillis_;
    private long endTimeMillis_;
    private int apiLevel_;
    private int screenHeight_;
    private int screenWidth_;
    private long schemaVersion_;

    public static void setAppVersion(DeviceInfoProto message, String value) {
        message.bitField0_ |= 2;
        message.appVersion_ = value;
    }

    public static DeviceInfoBuilder newBuilder() {
        // The builder is created from DEFAULT_INSTANCE, so this relies on the static block having
        // run.
        return (DeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setApiLevel(DeviceInfoProto message, int value) {
        message.bitField0_ |= 0x80;
        message.apiLevel_ = value;
    }

    public static void setScreenHeight(DeviceInfoProto message, int value) {
        message.bitField0_ |= 0x100;
        message.screenHeight_ = value;
    }

    public static void setProcessorCount(DeviceInfoProto message, int value) {
        message.bitField0_ |= 8;
        message.processorCount_ = value;
    }

    public static void setStartTimeMillis(DeviceInfoProto message, long value) {
        message.bitField0_ |= 0x10;
        message.startTimeMillis_ = value;
    }

    public static void setEndTimeMillis(DeviceInfoProto message, long value) {
        message.bitField0_ |= 0x20;
        message.endTimeMillis_ = value;
    }

    /**
     * There is no parameter; schemaVersion is always set to 926300087L.
     */
    public static void setSchemaVersion(DeviceInfoProto message) {
        message.bitField0_ |= 0x200;
        message.schemaVersion_ = 926300087L;
    }

    public static void setDeviceId(DeviceInfoProto message, String value) {
        // A null value fails getClass before the bit is set, so the message is left unchanged.
        value.getClass();
        message.bitField0_ |= 4;
        message.deviceId_ = value;
    }

    public static void setBrand(DeviceInfoProto message) {
        // Brand, model, manufacturer and fingerprint come straight from android.os.Build. A null
        // Build value fails getClass before its bit is set.
        String value = Build.BRAND;
        value.getClass();
        message.bitField0_ |= 0x400;
        message.brand_ = value;
    }

    public static void setFingerprint(DeviceInfoProto message) {
        String value = Build.FINGERPRINT;
        value.getClass();
        message.bitField0_ |= 0x2000;
        message.fingerprint_ = value;
    }

    public static void setManufacturer(DeviceInfoProto message) {
        String value = Build.MANUFACTURER;
        value.getClass();
        message.bitField0_ |= 0x1000;
        message.manufacturer_ = value;
    }

    public static void setModel(DeviceInfoProto message) {
        String value = Build.MODEL;
        value.getClass();
        message.bitField0_ |= 0x800;
        message.model_ = value;
    }

    public static void setScreenWidth(DeviceInfoProto message, int value) {
        message.bitField0_ |= 0x4000;
        message.screenWidth_ = value;
    }

    /**
     * Only false can be stored, but bit 0x40 is still set, so the field counts as present.
     */
    public static void setNotDebuggable(DeviceInfoProto message) {
        message.bitField0_ |= 0x40;
        message.isDebuggable_ = false;
    }

    /**
     * Writes an empty sessionId and still sets bit 1, so the field is marked present with an empty
     * value.
     */
    public static void clearSessionId(DeviceInfoProto message) {
        message.bitField0_ |= 1;
        message.sessionId_ = "";
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Dispatches on i - 1. Code 1 returns byte 1, 3 returns schema info over DEFAULT_INSTANCE,
        // 4 a new empty message, 5 a new builder and 6 the default instance. Code 2 and any other
        // code throw NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DeviceInfoProto();
            case 4:
                return new DeviceInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned before registration, so every use above shares this one
        // object.
        DeviceInfoProto messageLite = new DeviceInfoProto();
        DEFAULT_INSTANCE = messageLite;
        BaseMessage.registerDefaultInstance(DeviceInfoProto.class, messageLite);
    }
}
