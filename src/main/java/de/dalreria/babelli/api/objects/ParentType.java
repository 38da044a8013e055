/*
 * Maps the two parent roles to German display labels and back, and fromString falls back to Other
 * for any label it does not match.
 */
package de.dalreria.babelli.api.objects;

public enum ParentType {
    Mother, Other;

    @Override
    public String toString() {
        switch (this) {
            case Other:
                return "Anderer Elternteil";
            case Mother:
                return "Mutter";
        }
        return "";
    }

    /**
     * A null argument throws NullPointerException, because switching on a String dereferences it.
     */
    public static ParentType fromString(String string) {
        switch (string) {
            case "Mutter":
                return Mother;
            case "Anderer Elternteil":
                return Other;
            default:
                return Other;
        }
    }

}
