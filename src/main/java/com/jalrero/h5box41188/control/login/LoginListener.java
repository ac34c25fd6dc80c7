/*
 * LoginProxy calls this with the current login mode when a listener is added and on every mode
 * change.
 */
package com.jalrero.h5box41188.control.login;

public interface LoginListener {


    public void onLoginModeChanged(int mode);

}
