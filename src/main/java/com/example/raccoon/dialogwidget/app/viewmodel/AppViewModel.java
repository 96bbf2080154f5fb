/*
 * Runs the version check off the main thread, passing itself as the Emitter, and turns the results
 * into live data: a version goes to newVersion and a failure's message goes to error.
 */
package com.example.raccoon.dialogwidget.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.raccoon.comm.widget.global.app.bean.VersionMeta;

import java.io.IOException;

import unnamed.AppExecutors;
import unnamed.Emitter;
import unnamed.MultiActionHandler;

// Receives the version check's result.
public final class AppViewModel implements Emitter {
    /**
     * Static, so every instance and onSubscribe share the last version seen.
     */
    private static VersionMeta lastVersion;
    public final MutableLiveData<VersionMeta> newVersion = new MutableLiveData<>();
    public final MutableLiveData<String> error = new MutableLiveData<>();

    public void checkNewVersion() {
        AppExecutors.instance.executor.execute(() -> {
            try {
                new MultiActionHandler(1).fetchLatestVersion(this);
            } catch (IOException e) {
                onError(e);
            }
        });
    }

    @Override
    public void onNext(Object value) {
        lastVersion = (VersionMeta) value;
        // Uses postValue rather than setValue, since this can run on the executor thread.
        newVersion.postValue(lastVersion);
    }

    @Override
    public void onError(Throwable error) {
        // A throwable without a message posts null.
        this.error.postValue(error.getMessage());
    }

    @Override
    public void onComplete() {
    }

    // Emits the last version this app was told of, then completes.
    public static void onSubscribe(Emitter emitter) {
        if (lastVersion != null) emitter.onNext(lastVersion);
        emitter.onComplete();
    }
}
