/*
 * Marks the ControllerView as showing without changing the icon or the menu's visibility;
 * ControllerViewImpl.release removes it from its handler queue.
 */
package com.jalrero.h5box41188.control.floatview;

class ShowMenuRunnable implements Runnable {

    final ControllerViewImpl owner;

    ShowMenuRunnable(ControllerViewImpl owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.view.setShow(true);
    }

}
