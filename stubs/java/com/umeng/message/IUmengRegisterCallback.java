// Stand-in for the Umeng push SDK's registration callback (not served).
package com.umeng.message;

public interface IUmengRegisterCallback {

    /** Registered; deviceToken names this install to the push service. */
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
