package com.pelmeto.issue.common.helper;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs a request off the main thread and delivers its result on it.
 */
public class HttpHelper {

    /**
     * Returns the Subscription so that the screen can cancel the request.
     */
    public static <T> Subscription subscribe(Observable<T> observable, Subscriber<T> subscriber) {
        // The request and its parsing run on the IO pool. The subscriber's callbacks come on the
        // main thread, so they may touch views. Unsubscribing stops delivery.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
