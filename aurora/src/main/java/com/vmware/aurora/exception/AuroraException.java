package com.vmware.aurora.exception;

/**
 * Unchecked base of the shared errors. The message is the error id ("SECTION.NAME"), followed by
 * the values that the error names.
 */
public class AuroraException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    protected AuroraException(Throwable cause, String section, String name, Object... values) {
        super(section + "." + name + (values.length == 0 ? "" : " " + java.util.Arrays.toString(values)),
                cause);
    }

    public static AuroraException INTERNAL() {
        return new AuroraException(null, "AURORA", "INTERNAL");
    }
}
