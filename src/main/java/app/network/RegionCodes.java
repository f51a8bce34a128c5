/*
 * Holds a shared, mutable list of two "+"-prefixed code strings, filled by an instance
 * initializer.
 */
package app.network;

import java.util.ArrayList;

public final class RegionCodes {
    public static final ArrayList<String> countryCodes = new ArrayList<String>() {
        {
            add("+970");
            add("+972");
        }
    };
}
