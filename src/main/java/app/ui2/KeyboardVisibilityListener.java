package app.ui2;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import app.mobile.R;

import com.tellemex.odeon.mobile.activity.LoginActivity;

import java.lang.reflect.Field;

// Listener que oculta la vista inferior cuando el teclado está visible
// o cuando el dispositivo es una tablet de 768dp o más

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LoginActivity activity;
    public final View rootView;
    public final View bottomView;

    public KeyboardVisibilityListener(LoginActivity activity, View rootView, View bottomView) {
        this.activity = activity;
        this.rootView = rootView;
        this.bottomView = bottomView;
    }

    @Override
    public void onGlobalLayout() {
        LoginActivity loginActivity = activity;
        
        View rootView = this.rootView;
        View bottomView = this.bottomView;

        // Obtener altura de la navegación usando reflexión
        int navigationHeight = 0;
        try {
            Class<?> sysclass = Class.forName("com.android.internal.R$dimen");
            Object sysobj = sysclass.newInstance();
            Field field = sysclass.getField("navigation_bar_height");
            int heightId = (Integer) field.get(sysobj);
            navigationHeight = loginActivity.getResources().getDimensionPixelSize(heightId);
        } catch (Exception e) {
            Log.e("LoginActivity", "Error al obtener navigation_bar_height", e);
        }

        // Obtener altura de la barra de estado usando reflexión
        int statusBarHeight = 0;
        try {
            Class<?> sysclass = Class.forName("com.android.internal.R$dimen");
            Object sysobj = sysclass.getDeclaredConstructor().newInstance();
            Field field = sysclass.getField("status_bar_height");
            int heightId = (Integer) field.get(sysobj);
            statusBarHeight = loginActivity.getResources().getDimensionPixelSize(heightId);
        } catch (Exception e) {
            Log.e("LoginActivity", "Error al obtener status_bar_height", e);
        }

        // Verificar si el teclado está visible calculando la diferencia de alturas
        Rect r = new Rect();
        Window window = loginActivity.getWindow();
        View decorView = window.getDecorView();
        decorView.getWindowVisibleDisplayFrame(r);
        int heightDiff = rootView.getRootView().getHeight() - (r.height() + statusBarHeight + navigationHeight);
        
        // La vista inferior se oculta con el teclado visible o en tablets de 768dp o más
        boolean loginTablet = loginActivity.getResources().getBoolean(R.bool.cinearTablet);
        boolean tamano_sw768dp = loginActivity.getResources().getBoolean(R.bool.tamano_sw768dp);
        if (heightDiff > 0 || (loginTablet && tamano_sw768dp)) {
            bottomView.setVisibility(View.GONE);
        } else {
            bottomView.setVisibility(View.VISIBLE);
        }
    }
}
