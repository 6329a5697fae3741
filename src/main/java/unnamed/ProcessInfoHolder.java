/*
 * Holds CACHE, a static HashMap that starts empty when the class is initialized. The initializer
 * also reads the process uid and pid.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class ProcessInfoHolder {
	public static final HashMap CACHE;

	static {
		new HashSet(Arrays.asList("native", "unity"));
		CACHE = new HashMap();

		int uid = android.os.Process.myUid();
		int pid = android.os.Process.myPid();

		StringUtils2.joinIds(uid, pid, "UID: [", "]  PID: [", "] ").concat("PlayCoreVersion");
	}
}
