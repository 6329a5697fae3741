/*
 * Declares one call taking an id, an optional limit and a flag, returning a reporter-replies
 * query.
 */
package unnamed;

public interface ReporterRepliesApi {
   com.peltador.android.comments.data.remote.getreporterreplies.GetReporterRepliesQuery fetchReporterReplies(String id, Integer limit, boolean flag);
}
