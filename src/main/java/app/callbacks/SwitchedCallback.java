/*
 * Adapts many unrelated one-argument callbacks to a single Function1 class: the kind given at
 * construction picks one branch of invoke, and target holds the object that branch casts to. Most
 * branches check the argument and hand the work to an executor owned by the target or to a Handler
 * on the main looper, then return Unit. Kinds 4 and 5 instead return a value taken from the
 * target. The cast depends on kind, so a kind paired with a target of the wrong type fails with
 * ClassCastException only when invoke runs.
 */
package app.callbacks;

import app.camera.ResultHolder;
import app.camera.TaskRunner;

import android.os.Handler;
import android.os.Looper;

import app.inapp.TaskRunnable2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

import platform.ResultMapper;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.credentials.ExecutorHolder;
import service.ServiceOwner;
import restoreflow.ExecutorOwner;
import exceptions.ErrorEvent;
import exceptions.ResultEvent;
import kotlin.jvm.functions.Function0;
import models.ItemModel;
import platform.ErrorHandler;
import platform.ErrorSink;
import runnables.ErrorPoster;
import W9.k;
import v9.c_2;

public final class SwitchedCallback implements Function1 {

    /**
     * Values 0 to 7 each select their own branch, and any other value, negative included, falls to
     * the default branch.
     */
    public final int kind;
    public final Object target;

    public SwitchedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // The kind chosen at construction selects which callback body runs.
    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // The stored value becomes mapper(obj), not obj itself.
                MappedValue content = (MappedValue) this.target;
                content.update(content.mapper.apply(obj));
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((ErrorEvent) obj, "e");
                Executor executor = ((ExecutorHolder) this.target).executor;
                // A null executor means the property was never set, so
                // throwUninitializedPropertyAccessException throws and the following throw null is
                // never reached.
                if (executor != null) {
                    executor.execute(new TaskRunner(18, (ExecutorHolder) this.target, (ErrorEvent) obj));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("executor");
                throw null;
            case 2:
                ResultEvent resultEvent = (ResultEvent) obj;
                Intrinsics.checkNotNullParameter(resultEvent, "e");
                ((ServiceOwner) this.target).getExecutor().execute(new TaskRunner(17, (ServiceOwner) this.target, resultEvent));
                return Unit.INSTANCE;
            case 3:
                ErrorEvent errorEvent = (ErrorEvent) obj;
                Intrinsics.checkNotNullParameter(errorEvent, "e");
                Executor executor2 = ((ExecutorOwner) this.target).executor;
                if (executor2 != null) {
                    executor2.execute(new TaskRunner(21, (ExecutorOwner) this.target, errorEvent));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("executor");
                throw null;
            case 4:
                // The argument is ignored, and the caller gets whatever result the holder stores
                // at call time.
                return ((ResultHolder) this.target).result;
            case 5:
                Intrinsics.checkNotNullParameter(obj, "it");
                return ((Function0) this.target).invoke();
            case 6:
                Iterable<ItemModel> iterable = (List<ItemModel>) obj;
                Intrinsics.checkNotNull(iterable);
                // collectionSizeOrDefault presizes the list to the iterable's size when it is a
                // Collection and to 10 otherwise; a null element fails checkNotNull before the
                // list is handed to the target.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (ItemModel itemModel : iterable) {
                    Intrinsics.checkNotNull(itemModel);
                    arrayList.add(ResultMapper.map(itemModel));
                }
                ((Function1) this.target).invoke(arrayList);
                return Unit.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter((String) obj, "error");
                // Posting to the main looper makes the error reach the sink on the main thread
                // whatever thread calls invoke, and invoke returns before that delivery happens.
                Handler handler = new Handler(Looper.getMainLooper());
                ErrorSink errorSink = ((ErrorHandler) this.target).errorSink;
                handler.post(new ErrorPoster(16, errorSink, (String) obj));
                return Unit.INSTANCE;
            default:
                k viewHolder = (k) this.target;
                Intrinsics.checkNotNullParameter((c_2) obj, "it");
                new Handler(Looper.getMainLooper()).post(new TaskRunnable2(9, viewHolder, (c_2) obj));
                return Unit.INSTANCE;
        }
    }
}
