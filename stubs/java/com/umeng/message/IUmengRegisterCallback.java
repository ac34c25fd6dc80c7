// Stand-in for the Umeng push SDK: the callback told the registration id of this device.
package com.umeng.message;

public interface IUmengRegisterCallback {

    void onRegistered(String registrationId);
}
