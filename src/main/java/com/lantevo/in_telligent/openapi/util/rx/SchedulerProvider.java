package com.lantevo.in_telligent.openapi.util.rx;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Interface for a scheduler provider.
 */
public interface SchedulerProvider {

    /**
     * Gives the schedulers for computation, I/O and UI work, so tests can replace them.
     */
    Scheduler computation();

    Scheduler io();

    Scheduler ui();
}
