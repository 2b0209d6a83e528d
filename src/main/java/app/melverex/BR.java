/*
 * Declares the single binding-variable id, _all, equal to 0.
 */
package app.melverex;

public class BR {
    public static final int _all = 0;
}
