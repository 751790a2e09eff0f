// Stand-in for AndroidX's Fragment: lifecycle hooks under the short names the app calls, run by FragmentManager.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import menu.HostActivity;

public class Fragment {
    public Bundle B;
    public FragmentManager N;
    public boolean Z;
    public View b0;
    public String tag;
    public int containerId;
    public ViewGroup container;
    public boolean created;
    public boolean hasMenu;

    public static Fragment instantiate(Context context, String className) {
        try {
            return (Fragment) Class.forName(className).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // This stub throws IllegalStateException here, while AndroidX throws
            // Fragment.InstantiationException.
            throw new IllegalStateException("Unable to instantiate fragment " + className, e);
        }
    }

    // onCreate
    public void y(Bundle savedInstanceState) {
        Z = true;
    }

    // onCreateView
    public View A(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    // onViewCreated
    public void K(View view) {
    }

    // onActivityCreated
    public void v(Bundle savedInstanceState) {
        Z = true;
    }

    // onStart
    public void I() {
        Z = true;
    }

    // onResume
    public void G() {
        Z = true;
    }

    // onStop
    public void J() {
        Z = true;
    }

    // onSaveInstanceState
    public void H(Bundle outState) {
    }

    // onCreateOptionsMenu
    public void z(Menu menu, MenuInflater inflater) {
    }

    public void onConfigurationChanged(Configuration configuration) {
        Z = true;
    }

    // setHasOptionsMenu(true)
    public final void R() {
        if (!hasMenu) {
            hasMenu = true;
            // Invalidates whenever a manager is set, while AndroidX does so only while the
            // fragment is added and not hidden.
            if (N != null) {
                N.host.invalidateOptionsMenu();
            }
        }
    }

    // setArguments
    public void Q(Bundle args) {
        B = args;
    }

    // getActivity
    public final HostActivity i() {
        return N == null ? null : N.host;
    }

    // getContext
    public final Context k() {
        return i();
    }

    // requireContext
    public final Context N() {
        HostActivity activity = i();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return activity;
    }

    // getResources
    public final Resources n() {
        return N().getResources();
    }

    // getString
    public final String o(int resId) {
        return n().getString(resId);
    }

    // startActivity
    public final void U(Intent intent) {
        N().startActivity(intent);
    }

    public final View getView() {
        return b0;
    }
}
