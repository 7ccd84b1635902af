/*
 * SI prefixes from largest to smallest, with one as the unscaled factor; ordinal and values()
 * follow this declaration order, so inserting or moving a constant shifts both.
 */
package si.dortefen;

/**
 * Si前缀(实体字符排列顺序大到小)
 */
public enum SiPrefix {
    /**
     * 10^24
     */
    yotta,
    zetta,
    exa,
    peta,
    tera,
    giga,
    mega,
    kilo,
    /**
     * 10^2
     */
    hecto,
    /**
     * 10^1
     */
    deca,
    /**
     * 10^0 = 1
     */
    one,
    /**
     * 10^-1
     */
    deci,
    /**
     * 10^-2
     */
    centi,
    milli,
    micro,
    nano,
    pico,
    femto,
    atto,
    zepto,
    yocto,
    ;

    /**
     * Builds a new array on every call, in the same order as the declarations, so a caller may
     * change its copy without affecting other callers.
     */
    public static SiPrefix[] allPrefixes() {
        return new SiPrefix[]{
                yotta,
                zetta,
                exa,
                peta,
                tera,
                giga,
                mega,
                kilo,
                hecto,
                deca,
                one,
                deci,
                centi,
                milli,
                micro,
                nano,
                pico,
                femto,
                atto,
                zepto,
                yocto,
        };
    }
}
