/*
 * Shared stateless Mapper2 that casts each input to String and hands a TimeoutBundleWriter built
 * from it to ab.C.
 */
package unnamed;

public final class StringToTaskMapper implements Mapper2 {
    public static final StringToTaskMapper INSTANCE = new StringToTaskMapper();

    @Override // unnamed.Mapper2
    public final TaskFuture toTask(Object obj) {
        String indexValue = (String) obj;
        return com.google.android.gms.internal.ads.ab.C(new TimeoutBundleWriter(indexValue));
    }
}
