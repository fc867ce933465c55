/*
 * Wraps Retrofit's RxJava 3 call adapter so that every failure of a call reaches subscribers as a
 * RetrofitException. get asks the synchronous RxJava 3 factory for its adapter. It then returns an
 * adapter that keeps the same response type and adds an onErrorResumeNext step, which converts the
 * error through asRetrofitException.
 */
package com.lantevo.in_telligent.openapi.data.network.error;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * RxJava 3 calls that run where they are subscribed (subscribeOn picks the thread), and whose
 * errors arrive as {@link RetrofitException}.
 */
public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

    private final RxJava3CallAdapterFactory original = RxJava3CallAdapterFactory.createSynchronous();

    @SuppressWarnings("unchecked")
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter<Object, Object> wrapped =
                (CallAdapter<Object, Object>) original.get(returnType, annotations, retrofit);
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return wrapped.responseType();
            }

            @Override
            public Object adapt(Call<Object> call) {
                // Precondition: every API method that uses this factory must return an Observable,
                // because the adapted value is cast to one. Any other RxJava type would fail that
                // cast when the call is adapted.
                return ((Observable<?>) wrapped.adapt(call))
                        .onErrorResumeNext(throwable -> Observable.error(asRetrofitException(throwable)));
            }
        };
    }

    private static RetrofitException asRetrofitException(Throwable throwable) {
        // An HttpException carries the non-2xx Response, so the Response is kept for callers. For
        // example, a 404 answer gives kind HTTP, and getResponse().code() returns 404.
        if (throwable instanceof HttpException) {
            return new RetrofitException(throwable, ((HttpException) throwable).response(),
                    RetrofitException.Kind.HTTP);
        } else if (throwable instanceof IOException) {
            // Timeouts and lost connections surface as IOExceptions and carry no Response, so
            // response is null.
            return new RetrofitException(throwable, null, RetrofitException.Kind.NETWORK);
        }
        // Everything else, such as a Gson parse error thrown as a runtime exception, also gets a
        // null response.
        return new RetrofitException(throwable, null, RetrofitException.Kind.UNEXPECTED);
    }
}
