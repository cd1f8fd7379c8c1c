/*
 * Maps the RxJava Observer callbacks to two outcomes: onNext splits on the envelope's code,
 * onError covers transport failures, and subscription and completion are ignored.
 */
package app.base.net.core;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands a successful response to onSuccess, and any other code or a failed request to onFailure
 * with its message.
 */
public abstract class ResponseObserver<T extends BaseResponse> implements Observer<T> {

    public abstract void onSuccess(T response);

    public abstract void onFailure(String message);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T response) {
        if (response.isSuccess()) {
            onSuccess(response);
        } else {
            // A non-200 answer's msg is passed on as it came, null included.
            onFailure(response.msg);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only the throwable's message reaches the subclass; the unreachable-port test expects it
        // to name the host and port.
        onFailure(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
