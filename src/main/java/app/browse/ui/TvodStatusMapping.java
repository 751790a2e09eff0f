/*
 * Maps each TvodStatus constant's ordinal to a fixed case number, 1 for FOR_RENT through 5 for
 * VIEWING, so a switch can branch on stable numbers instead of on ordinals that shift if the enum
 * is reordered. The array is sized to the enum's constant count at runtime, and slots never
 * assigned stay 0. Each assignment has its own try, so a constant missing at runtime
 * (NoSuchFieldError) leaves only its own slot at 0.
 */
package app.browse.ui;

import com.tellemex.odeon.commons.model.OdeonVideoDetailsTvod;

/** Ordinal lookup table for switches over {@link OdeonVideoDetailsTvod.TvodStatus}. */
public abstract class TvodStatusMapping {
    public static final int[] $SwitchMap$com$tellemex$odeon$commons$model$OdeonVideoDetailsTvod$TvodStatus = new int[OdeonVideoDetailsTvod.TvodStatus.values().length];

    static {
        try {
            $SwitchMap$com$tellemex$odeon$commons$model$OdeonVideoDetailsTvod$TvodStatus[OdeonVideoDetailsTvod.TvodStatus.FOR_RENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tellemex$odeon$commons$model$OdeonVideoDetailsTvod$TvodStatus[OdeonVideoDetailsTvod.TvodStatus.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tellemex$odeon$commons$model$OdeonVideoDetailsTvod$TvodStatus[OdeonVideoDetailsTvod.TvodStatus.FOR_RENT_FREE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tellemex$odeon$commons$model$OdeonVideoDetailsTvod$TvodStatus[OdeonVideoDetailsTvod.TvodStatus.RENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tellemex$odeon$commons$model$OdeonVideoDetailsTvod$TvodStatus[OdeonVideoDetailsTvod.TvodStatus.VIEWING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
