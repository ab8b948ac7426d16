package com.lb.recordIdentify.app.main;

import com.lb.recordIdentify.event.AudioEvent;
import com.lb.recordIdentify.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Outcome of the data repair started from the main screen: hides the loading dialog, tells the
 * user, and on success asks the file list to reload.
 */
public class RepairDataObserver implements Observer<Boolean> {
    private final MainActivity activity;

    public RepairDataObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Boolean success) {
        activity.dismissLoading();
        if (Boolean.TRUE.equals(success)) {
            ToastUtils.showShortToast("数据修复完成");
            EventBus.getDefault().post(new AudioEvent(10));
        } else {
            ToastUtils.showShortToast("数据修复失败");
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.dismissLoading();
        ToastUtils.showShortToast("数据修复失败");
    }

    @Override
    public void onComplete() {
    }
}
