package com.galdador.ehealth.api.subscriber;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import java.io.IOException;

import rx.Subscriber;

/**
 * Shows a loading dialog from the call's start to its end, and toasts its error. Callers only
 * handle onNext.
 */
public abstract class LoadingSubscriber<T> extends Subscriber<T> {

    private final Context context;
    private ProgressDialog dialog;

    public LoadingSubscriber(Context context) {
        this.context = context;
    }

    @Override
    public void onStart() {
        dialog = ProgressDialog.show(context, null, "加载中...");
    }

    @Override
    public void onCompleted() {
        dialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        dialog.dismiss();
        Toast.makeText(context, e instanceof IOException ? "请检查网络连接是否正常!" : e.getMessage(),
                Toast.LENGTH_SHORT).show();
    }
}
