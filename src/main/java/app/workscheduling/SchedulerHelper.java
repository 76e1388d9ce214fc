/*
 * Picks the oldest matching work specs, up to a configured limit, and stamps each with the current
 * time inside one database transaction. Only after that transaction ends does it pass the same id
 * array to every scheduler, in list order.
 */
package app.workscheduling;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

import room.SqlQuery;

/** Hands the enqueued work specs not yet given to a scheduler to every scheduler, up to the configured limit. */
public final class SchedulerHelper {
    private SchedulerHelper() {
    }

    public static void schedule(androidx.work.a_2 configuration, WorkDatabase database, List<WorkScheduler> schedulers) {
        // With no schedulers the database is left untouched, so no spec is stamped without a
        // scheduler to receive it.
        if (schedulers == null || schedulers.isEmpty()) {
            return;
        }
        List<String> ids = new ArrayList<>();
        database.beginTransaction();
        try {
            // Only rows still holding -1 in schedule_requested_at are picked. The stamp written
            // below replaces that -1, so a later call does not pick the same spec again.
            SqlQuery query = SqlQuery.acquire(1, "SELECT id FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT ?");
            // With a maxSchedulerLimit of 20 and 50 matching rows, the 20 with the earliest
            // last_enqueue_time are taken.
            query.bindString(1, String.valueOf(configuration.maxSchedulerLimit));
            try (Cursor cursor = database.query(query)) {
                while (cursor.moveToNext()) {
                    ids.add(cursor.getString(0));
                }
            } finally {
                query.release();
            }
            SQLiteStatement mark = database.compileStatement("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
            for (String id : ids) {
                mark.bindLong(1, System.currentTimeMillis());
                mark.bindString(2, id);
                mark.executeUpdateDelete();
            }
            // If reading or stamping throws before this point, endTransaction rolls back and no
            // stamp is kept.
            database.markSuccessful();
        } finally {
            database.endTransaction();
        }
        if (ids.isEmpty()) {
            return;
        }
        String[] specIds = ids.toArray(new String[0]);
        // Schedulers run outside the transaction and only when at least one id was picked.
        for (WorkScheduler scheduler : schedulers) {
            scheduler.schedule(specIds);
        }
    }
}
