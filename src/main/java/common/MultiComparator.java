package common;

import com.tellemex.odeon.commons.model.OdeonRol;

import java.util.Comparator;

/**
 * Orders the roles of the credits (director, cast...) by their order number (kind 3).
 */
public final class MultiComparator implements Comparator<OdeonRol> {
    public final int kind;

    public MultiComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(OdeonRol first, OdeonRol second) {
        return first.getOrder().compareTo(second.getOrder());
    }
}
