/*
 * Declares one custom permission name as a string constant.
 */
package dorrovik.sizepluswomen.womensizeplus;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "sportswear.sportbrand4.wear4.permission.C2D_MESSAGE";
    }
}
