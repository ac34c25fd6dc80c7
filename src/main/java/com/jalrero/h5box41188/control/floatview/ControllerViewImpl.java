/*
 * Builds and drives a floating button with a pop-out menu, kept as one shared instance. The
 * constructor inflates float_menu into a ControllerView. Tapping the icon goes through
 * IconClickListener to showMenu or hideMenu. Tapping any of the four menu items goes through
 * onClick to the listener set from outside and then closes the menu. show attaches the view at a
 * position saved in preferences, hide only makes it GONE, and dismiss detaches it and clears the
 * shared instance.
 */
package com.jalrero.h5box41188.control.floatview;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.jalrero.h5box41188.R;

import java.util.HashMap;
import java.util.Map;

public class ControllerViewImpl implements View.OnClickListener {

    ControllerView view;
    private static ControllerViewImpl instance = null;
    private Context context;

    private View.OnClickListener clickListener;

    private Map<String, Bitmap> bitmapCache = new HashMap<String, Bitmap>();
    private boolean shown = false;
    private int state = 0;
    private Handler handler = new Handler();
    private final Runnable showMenuRunnable = new ShowMenuRunnable(this);
    private ImageView iconView;
    private View.OnClickListener iconClickListener = new IconClickListener(this);
    private View menuView;

    /**
     * Receives every menu-item click before the menu closes; with no listener set, a tap on a menu
     * item only closes the menu.
     */
    public void setClickListener(View.OnClickListener listener){
        this.clickListener = listener;

    }

    /**
     * Keeps the icon image, the view's show flag and the menu's visibility in step with each
     * other. IconClickListener reads that flag to choose between this method and showMenu.
     */
    final void hideMenu() {
        iconView.setImageResource(R.mipmap.ic_float);
        view.setShow(false);
        menuView.setVisibility(View.GONE);
    }

    final void showMenu() {
        iconView.setImageResource(R.mipmap.ic_float_click);
        view.setShow(true);
        menuView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {

        if (clickListener != null) {
            clickListener.onClick(v);
        }

        hideMenu();
    }


    /**
     * Only the first call's context is used. Later calls ignore their argument and return the
     * existing instance until release clears it.
     */
    public static synchronized ControllerViewImpl getInstance(Context context) {
        if ( instance == null ) {
            instance = new ControllerViewImpl(context);
        }
        return instance;
    }

    private ControllerViewImpl(Context context) {
        // The application context is kept so that the long-lived singleton does not hold on to an
        // activity.
        init(context.getApplicationContext());
    }

    protected void init(Context context) {

        this.context = context;
        view = new ControllerView(this.context);
        View root = LayoutInflater.from(this.context).inflate(R.layout.float_menu, null );
        view.addView(root);
        iconView = root.findViewById(R.id.iv_icon);
        iconView.setOnClickListener(iconClickListener);
        menuView = root.findViewById(R.id.ll_menu);
        root.findViewById(R.id.tv_exit).setOnClickListener(this);
        root.findViewById(R.id.tv_refresh).setOnClickListener(this);
        root.findViewById(R.id.tv_me).setOnClickListener(this);
        root.findViewById(R.id.tv_charge).setOnClickListener(this);
        // The menu starts collapsed, so only the icon shows until it is tapped.
        menuView.setVisibility(View.GONE);

    }

    protected void setViewVisibility(int visibility) {
        view.setVisibility(visibility);
    }

    protected void release() {

        // Detaching and clearing the singleton happen only if show was called; an instance that
        // was never shown stays the shared one.
        if ( shown ) {
            view.removeFromWindow();
            shown = false;
            instance = null;
        }
        if ( view.isShow() ) {
            handler.removeCallbacks(showMenuRunnable);
            view.setShow(false);
        }
    }

    /**
     * The position comes from cxt's savaXY preferences, falling back to the given defaults, and is
     * applied only on the first show. Later calls just make the view visible again and call
     * attach.
     */
    protected void show(Context cxt, int defaultX, int defaultY) {

        final SharedPreferences sharedPreferences = cxt.getSharedPreferences("savaXY", Context.MODE_PRIVATE);
        int x = sharedPreferences.getInt("x", defaultX);
        int y = sharedPreferences.getInt("y", defaultY);
        if ( !shown ) {
            shown = true;
            onShow(cxt, defaultX, defaultY);
            view.initPosition(x, y);
        }
        view.setVisibility(View.VISIBLE);
        view.attach(cxt);

    }

    public void onShow(Context context, int x, int y){



    }

    public void showAtDefault(int defaultX, int defaultY){
        show(context,defaultX,defaultY);
    }

    /**
     * The view stays attached, so showAtDefault brings it back without applying the position
     * again.
     */
    public void hide(){
        setViewVisibility(View.GONE);
    }

    public void dismiss(){

        release();
    }

}
