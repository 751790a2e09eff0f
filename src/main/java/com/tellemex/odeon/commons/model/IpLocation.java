package com.tellemex.odeon.commons.model;

import com.google.gson.annotations.SerializedName;

/**
 * Representa la clase encargada de almacenar la localización basada en su ip
 * tal cual viene desde el servidor
 *
 */
@SuppressWarnings("unused")
public final class IpLocation extends OdeonData {

    /**
     * Gson fills these fields from the server keys "ip", "paisNombre" and "paisISO"; each stays
     * null when its key is absent.
     */
    @SerializedName(value = "ip")
    private String mIp = null;

    @SerializedName(value = "paisNombre")
    private String mNombre = null;

    @SerializedName(value = "paisISO")
    private String mIso = null;

    public String getCountryIso() {
        return mIso;
    }

    public String getCountryName() {
        return mNombre;
    }

    public String getIp() {
        return mIp;
    }

    public void setCountryIso(String iso) {
        this.mIso = iso;
    }

    public void setCountryName(String nombre) {
        this.mNombre = nombre;
    }

    public void setIp(String ip) {
        this.mIp = ip;
    }

}
