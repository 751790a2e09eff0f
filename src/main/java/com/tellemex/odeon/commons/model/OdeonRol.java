/*
 * Value object for a role with a key, a description and a sort order, set only through its
 * constructor. equals compares keys alone, so two roles with the same key but a different
 * description or order are equal. hashCode returns the same constant for every instance, which
 * keeps it consistent with equals.
 */
package com.tellemex.odeon.commons.model;

public class OdeonRol {
    
    private static final int HASH_CODE = 142857333;
    
    private String mDesc = null;
    private String mKey = null;
    private Integer mOrder = null;
    
    public OdeonRol(String key, String desc, Integer order) {
        mKey = key;
        mDesc = desc;
        mOrder = order;
    }

    /**
     * Needs a non-null key on this instance, because a null mKey throws NullPointerException when
     * compared with another OdeonRol. The exact class check means an instance of a subclass never
     * equals a plain OdeonRol.
     */
    @Override
    public boolean equals(Object obj) {
        boolean areEquals = false;
        if (this == obj) {
            areEquals = true;
        }
        else if (obj != null && getClass() == obj.getClass()) {
            OdeonRol rol = (OdeonRol) obj;
            areEquals = mKey.equals(rol.getKey());
        }
        
        return areEquals;
    }
    
    public String getDesc() {
        return mDesc;
    }
    
    public String getKey() {
        return mKey;
    }
    
    public Integer getOrder() {
        return mOrder;
    }
    
    @Override
    public int hashCode() {
        return HASH_CODE;
    }
}
