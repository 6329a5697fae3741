/*
 * Deferred action whose invoke runs one of four tasks chosen by kind, casting its three untyped
 * slots to the types that task needs. Kind 0 hands the ClipboardManager to a CopyToClipboardAction
 * built from a parameter override, a context and a dev setting. Kind 1 calls a two-string
 * callback, and kind 2 sends a folder Close before reporting a recipe id. Any other kind records
 * WorkManager progress for a work id through the worker's database.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

import androidx.work.Data;
import androidx.work.WorkInfo$State;
import androidx.work.impl.WorkDatabase;

import com.peltador.android.statsig.devsettings.DevSettingLocalOverride;
import com.peltador.cooking.organize.data.mvi.FolderAction;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TaskRunner6 implements Function0 {

    /**
     * Selects the branch in invoke; every value other than 0, 1 and 2 falls through to the
     * progress update.
     */
    public final int kind;
    /**
     * The meaning of each slot depends on kind; if the slot types do not match the kind, invoke
     * fails with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunner6(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;

        switch (kind) {
            case 0: {
                ParameterOverride paramOverride = (ParameterOverride) first;
                Context context = (Context) second;
                DevSettingLocalOverride devSetting = (DevSettingLocalOverride) third;

                CopyToClipboardAction copyAction;
                // Nothing happens when the override is null or the context has no ClipboardManager
                // service; the action is built only for a non-null override.
                if (paramOverride != null) {
                    copyAction = new CopyToClipboardAction(devSetting, paramOverride, context, 0);
                    ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
                    if (clipboard != null) {
                        copyAction.invoke(clipboard);
                    }
                }

                return Unit.INSTANCE;
            }
            case 1: {
                ((Function2) first).invoke((String) second, (String) third);
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 onClose = (Function1) first;
                Function1 onRecipeClick = (Function1) second;
                OrganizeRecipeState recipeState = (OrganizeRecipeState) third;

                // Close is sent before the recipe click, so the folder handler receives the close
                // first.
                onClose.invoke(FolderAction.Close.INSTANCE);
                onRecipeClick.invoke(recipeState.recipeId);
                return Unit.INSTANCE;
            }
            default: {
                WorkProgressUpdater worker = (WorkProgressUpdater) first;
                UUID id = (UUID) second;
                Data progress = (Data) third;

                String idStr = id.toString();
                WorkManagerLogger logger = WorkManagerLogger.getInstance();
                String tag = WorkProgressUpdater.TAG;
                // The debug line is written before any database access, so it appears even when
                // the lookup later fails.
                logger.debug(tag, "Updating progress for " + id + " (" + progress + ")");

                WorkDatabase db = worker.workDatabase;
                db.d();
                try {
                    // A missing work spec for the id throws IllegalStateException, which the catch
                    // below logs and rethrows.
                    WorkSpecEntry workInfo = db.M().getWorkSpec(idStr);
                    if (workInfo == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is stored only while the work is RUNNING; any other state just logs
                    // a warning and still reaches the db.F() call after the branch.
                    if (workInfo.state == WorkInfo$State.RUNNING) {
                        WorkProgressEntry progressInfo = new WorkProgressEntry(idStr, progress);
                        db.L().insert(progressInfo);
                    } else {
                        WorkManagerLogger.getInstance().warn(tag,
                                "Ignoring setProgressAsync(...). WorkSpec (" + idStr + ") is not in a RUNNING state.");
                    }

                    db.F();
                } catch (Throwable tr) {
                    try {
                        WorkManagerLogger.getInstance().errorWithThrowable(tr, tag, "Error updating Worker progress");
                        throw tr;
                    } finally {
                        db.z();
                    }
                }
                // On success db.z() is called here, matching the call the failure path makes in
                // its finally block.
                db.z();
                // This branch returns null, while the other three return Unit.
                return null;
            }
        }
    }
}
