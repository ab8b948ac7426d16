// Stand-in for the Tencent QQ SDK (com.tencent.tauth): result of a QQ operation.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
