/*
 * Subscribes a request so its network work runs on RxJava's io pool and its callbacks come back on
 * the Android main looper.
 */
package app.base.net.core;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request off the main thread and delivers its answer on the main thread.
 */
public class BaseRepository {

    /**
     * observeOn comes after subscribeOn, so onNext, onError and onComplete run on the main thread,
     * which TestServer.Result checks for.
     */
    public static <T> void request(Observable<T> observable, Observer<? super T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
