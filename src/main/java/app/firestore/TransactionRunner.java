/*
 * Runs a Firestore transaction when a stream listener starts and holds results handed back through
 * a(). i() checks the attempt limit, builds a background callback around the stream's event sink,
 * and queues the transaction on the client's async queue; completion goes to a CompositeCallback
 * holding this runner and the sink. a() and j() both release the done semaphore.
 */
package app.firestore;

import D.h0_2;

import app.bridge.CallbackDispatcher;

import Q5.j_2;
import Q5.w_2;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.g0_2;
import com.google.firebase.firestore.x_2;

import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadPoolExecutor;

import m7.O_2;

/**
 * Runs a Firestore transaction for a stream listener; results handed back from Flutter are
 * passed across threads through a semaphore.
 */
public final class TransactionRunner implements TransactionResultListener, W9.d_2.c_2 {
  public io.flutter.plugins.firebase.firestore.g_2.t_2 callbackResult;
  public List<io.flutter.plugins.firebase.firestore.g_2.s_2> details;

  /**
   * Starts with no permits; each call to a() or j() adds one.
   */
  public final Semaphore done = new Semaphore(0);

  public final Handler mainHandler = new Handler(Looper.getMainLooper());

  public final h0_2 options;
  public final FirebaseFirestore firestore;
  public final Long retryDelay;
  public final Long maxAttempts;

  public TransactionRunner(h0_2 options, FirebaseFirestore firestore, Long retryDelay, Long maxAttempts) {
    this.options = options;
    this.firestore = firestore;
    this.retryDelay = retryDelay;
    this.maxAttempts = maxAttempts;
  }

  @Override
  public final void a(io.flutter.plugins.firebase.firestore.g_2.t_2 callbackResult,
      List<io.flutter.plugins.firebase.firestore.g_2.s_2> details) {
    // Both results are stored before release, so a thread that acquires done sees them.
    this.callbackResult = callbackResult;
    this.details = details;
    done.release();
  }

  @Override
  public final void i(Object arguments, W9.d_2.b_2.a_2 events) {
    FirebaseFirestore firestore = this.firestore;
    // A null maxAttempts throws while unboxing; values below 1 are rejected before anything is
    // queued.
    int attempts = maxAttempts.intValue();
    if (attempts < 1) {
      throw new IllegalArgumentException("Max attempts must be at least 1");
    }
    g0_2 transactionOptions = new g0_2(attempts);
    C1.d_2 onComplete = new C1.d_2(11, this, events);
    firestore.getClass();
    ThreadPoolExecutor executor = O_2.g;
    firestore.k_2.a();
    CallbackDispatcher backgroundCallback = new CallbackDispatcher(firestore, executor, onComplete, 7);

    x_2 clientProvider = firestore.k_2;
    w_2 task;
    // Client setup and the enqueue happen under clientProvider's lock; only the resulting task is
    // used after it.
    synchronized (clientProvider) {
      clientProvider.a();
      m7.s_2 client = clientProvider.b;
      client.verifyOpen();
      u7.a_2 queue = client.d;
      m7.p_2 transaction = new m7.p_2(client, transactionOptions, backgroundCallback);
      j_2 taskCompletionSource = new j_2<>();
      queue.enqueue(new G3.f_2(transaction, queue, taskCompletionSource, 19));
      task = taskCompletionSource.a;
    }
    task.b(new app.tasks2.CompositeCallback(7, this, events));
  }

  @Override
  public final void j(Object arguments) {
    // Releases done without setting callbackResult or details, so they keep earlier values, or
    // null if a() was never called.
    done.release();
  }
}
