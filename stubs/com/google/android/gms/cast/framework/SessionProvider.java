// Stand-in for the Cast framework's SessionProvider (type only; the app adds none)
package com.google.android.gms.cast.framework;

public abstract class SessionProvider {
}
