/*
 * Holds one version requirement and renders it as text such as "since V ERROR error 42: msg". The
 * error part is dropped when errorCode is null, and the colon part is dropped when message is
 * null.
 */
package unnamed;

import kotlin.DeprecationLevel;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirement;

public final class VersionRequirementInfo {

    public final RequiredVersion version;
    public final ProtoBuf$VersionRequirement.VersionKind versionKind;
    public final DeprecationLevel level;
    public final Integer errorCode;
    public final String message;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("since ");
        sb.append(version);
        sb.append(' ');
        sb.append(level);
        Integer num = errorCode;
        // versionKind is not included in the string; only the version, level, code and message
        // appear.
        sb.append(num != null ? " error " + num.intValue() : "");
        String str = message;
        sb.append(str != null ? ": ".concat(str) : "");
        return sb.toString();
    }

    public VersionRequirementInfo(RequiredVersion version, ProtoBuf$VersionRequirement.VersionKind versionKind, DeprecationLevel level, Integer errorCode, String message) {
        this.version = version;
        this.versionKind = versionKind;
        this.level = level;
        this.errorCode = errorCode;
        this.message = message;
    }
}
