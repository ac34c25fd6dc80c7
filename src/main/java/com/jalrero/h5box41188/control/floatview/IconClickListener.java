/*
 * Toggles the floating menu when the icon is tapped, but only for presses whose
 * ControllerView.touchDuration is 200 or less.
 */
package com.jalrero.h5box41188.control.floatview;

import android.view.View;

import com.jalrero.h5box41188.framwork.Loger;

class IconClickListener implements View.OnClickListener {

    final ControllerViewImpl owner;

    IconClickListener(ControllerViewImpl owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        Loger.info("浮标被点击了..");
        // For example, a value of 150 toggles the menu, while 250 leaves it as it is.
        if(ControllerView.touchDuration <= 200){
            if ( !owner.view.isShow() ) {
                Loger.info("浮标处于显示状态");
                owner.showMenu();
            } else {
                owner.hideMenu();
                Loger.info("浮标处于隐藏状态");
            }
        }
    }

}
