/*
 * Another Function1 whose branch kind selects. Kinds 0 and 1 forward an event to a task on the
 * target's executor, and kind 2 builds a migrating preferences data store for the given Context.
 * Kind 3 runs the scope it receives against the target, and the default formats an enum entry as
 * text. Target is cast separately in each branch, so a mismatched kind and target fails only when
 * invoke runs.
 */
package app.callbacks.pending;

import app.tasks.ProtoTask;

import exceptions.ErrorEvent;
import exceptions.ResultEvent;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import datastore.MigrationDataStore;
import datastore.MigrationDefaults;

import migrations.MigrationHandler;
import migrations.MigrationPredicate;
import migrations.MigrationKeys;

import prefs.DataStoreHolder;

import com.google.firebase.firestore.h0_2;

import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

import scopes.DataStoreScope;

import descriptors.EnumHelper;

import v4.ResultWrapper;

import app.camera.TaskRunner;

import passwordflow.ExecutorSource;

public final class SwitchedFunction implements Function1 {

    public final int kind;
    public final Object target;

    public SwitchedFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Unlike kind 1, this branch gets the executor through a getter with no null
                // check.
                Intrinsics.checkNotNullParameter((ResultEvent) obj, "e");
                ((SignInSession) this.target).getExecutor().execute(new ProtoTask(11, (SignInSession) this.target, (ResultEvent) obj));
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((ErrorEvent) obj, "e");
                Executor executor = ((ExecutorSource) this.target).executor;
                if (executor != null) {
                    executor.execute(new TaskRunner(16, (ExecutorSource) this.target, (ErrorEvent) obj));
                    return Unit.INSTANCE;
                }
                // This is reached only when the executor field is null; it throws, so throw null
                // never runs.
                Intrinsics.throwUninitializedPropertyAccessException("executor");
                throw null;
            case 2:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                // The store name comes from the target, while the keys and defaults come from
                // shared static sets; a new predicate, handler and store are built on every call.
                String name = ((DataStoreHolder) this.target).name;
                LinkedHashSet linkedHashSet = MigrationKeys.KEYS_TO_MIGRATE;
                Intrinsics.checkNotNullParameter(name, "sharedPreferencesName");
                Intrinsics.checkNotNullParameter(linkedHashSet, "keysToMigrate");
                MigrationPredicate migrationPredicate = new MigrationPredicate(linkedHashSet, null);
                MigrationHandler migrationHandler = new MigrationHandler(3, null);
                LinkedHashSet linkedHashSet2 = MigrationDefaults.DEFAULTS;
                return ResultWrapper.wrap(new MigrationDataStore<>(context, name, linkedHashSet2, migrationPredicate, migrationHandler));
            case 3:
                Intrinsics.checkNotNullParameter((DataStoreScope) obj, "it");
                return ((DataStoreScope) obj).runWith((h0_2) this.target);
            default:
                EnumHelper enumHelper = (EnumHelper) this.target;
                // A null argument fails on unboxing, and an index outside names throws
                // ArrayIndexOutOfBoundsException; for index 2 the result is names[2], then ": ",
                // then the label of entryAt(2).
                int index = (Integer) obj;
                return enumHelper.names[index] + ": " + enumHelper.entryAt(index).label();
        }
    }
}
