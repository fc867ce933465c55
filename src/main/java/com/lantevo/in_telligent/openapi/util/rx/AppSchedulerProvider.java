package com.lantevo.in_telligent.openapi.util.rx;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The schedulers of a running app: RxJava's own, and Android's main thread for the UI.
 */
public class AppSchedulerProvider implements SchedulerProvider {

    @Override
    public Scheduler computation() {
        return Schedulers.computation();
    }

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public Scheduler ui() {
        // Tests replace this through RxAndroidPlugins, so UI work runs on the calling thread.
        return AndroidSchedulers.mainThread();
    }
}
