/*
 * Runs a staged asynchronous camera setup as an AsyncCallable. Either constructor fills four
 * untyped fields: a repository, an input future, a function object and an executor. call() casts
 * the fields back to the first constructor's types and links three FutureUtils.chainAsync stages.
 * The input future feeds a stage built on the repository. That stage feeds the stored function
 * object, run on the stored executor. A combiner over both results then drives the last stage.
 */
package app.camera

import app.bridge2.CameraRepository
import app.bridge2.UseCaseConfigFactory
import app.options.CameraOptions
import app.streams.StreamSpecsCalculator
import com.google.android.gms.internal.measurement.La_2
import com.google.android.gms.internal.measurement.gb_2
import com.google.android.gms.internal.measurement.ib_2
import com.google.android.gms.internal.measurement.la_2
import com.google.android.gms.internal.measurement.ma_2
import com.google.android.gms.internal.measurement.oa_2
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.AsyncCallable
import app.futures2.FutureUtils
import executors.InlineExecutor
import java.util.concurrent.Executor

class CameraSetupTask : AsyncCallable<Any?> {
    @JvmField
    val cameraRepository: Any?

    @JvmField
    val future: Any?

    @JvmField
    val useCaseConfigFactory: Any?

    @JvmField
    val streamSpecsCalculator: Any?

    constructor(
        cameraRepository: oa_2?,
        future: ListenableFuture<*>?,
        useCaseConfigFactory: gb_2?,
        streamSpecsCalculator: Executor?
    ) {
        this.cameraRepository = cameraRepository
        this.future = future
        this.useCaseConfigFactory = useCaseConfigFactory
        this.streamSpecsCalculator = streamSpecsCalculator
    }

    constructor(
        cameraRepository: CameraRepository,
        options: CameraOptions?,
        useCaseConfigFactory: UseCaseConfigFactory,
        streamSpecsCalculator: StreamSpecsCalculator
    ) {
        // This constructor takes options directly instead of a future, so call() starts from an
        // input that is already complete.
        this.cameraRepository = cameraRepository
        // The options value goes into the future slot as a done future.
        this.future = com.google.common.util.concurrent.Futures.immediateFuture(options)
        this.useCaseConfigFactory = useCaseConfigFactory
        this.streamSpecsCalculator = streamSpecsCalculator
    }

    override fun call(): ListenableFuture<Any?> {
        val repository = cameraRepository as oa_2?
        val sameThread = InlineExecutor.INSTANCE
        // The first and last stages pass the same InlineExecutor instance; only the middle stage
        // uses the executor held in streamSpecsCalculator.
        val initialized = FutureUtils.chainAsync(
            future as ListenableFuture<*>?,
            la_2(0, repository),
            sameThread
        )
        val configured = FutureUtils.chainAsync(
            initialized,
            useCaseConfigFactory as gb_2?,
            streamSpecsCalculator as Executor?
        )
        // The combiner is handed the repository and both earlier futures, so it is built only
        // after both stages exist.
        val combiner = ma_2(repository, initialized, configured, 0)
        // Static read that forces ib_2 to be initialized
        ib_2.a
        val scope = La_2.a()
        // The returned future is this last stage, chained from the configured stage.
        return FutureUtils.chainAsync(configured, gb_2(scope, combiner), sameThread)
    }
}
