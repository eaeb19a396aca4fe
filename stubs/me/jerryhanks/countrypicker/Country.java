// Stand-in for countrypicker's Country: name, ISO code and dial code ("+86").
package me.jerryhanks.countrypicker;

import java.util.Objects;

/**
 * Holds a country's name, code and dial code; equality and hashing compare all three fields.
 */
public final class Country {
    private final String name, code, dialCode;

    public Country(String name, String code, String dialCode) {
        this.name = name; this.code = code; this.dialCode = dialCode;
    }

    public String getName() { return name; }
    public String getCode() { return code; }
    public String getDialCode() { return dialCode; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Country)) return false;
        Country c = (Country) o;
        return Objects.equals(name, c.name) && Objects.equals(code, c.code) && Objects.equals(dialCode, c.dialCode);
    }

    @Override
    public int hashCode() { return Objects.hash(name, code, dialCode); }

    @Override
    public String toString() { return "Country(name=" + name + ", code=" + code + ", dialCode=" + dialCode + ")"; }
}
