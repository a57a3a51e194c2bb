package com.talvevan.gaspress;

/**
 * A convenience class to access adapter binding variables from the Java side.
 * <p>
 * <p>This class should only be used if you need to access binding variables
 * from the Java side. It is preferred to use constants from your XML layout
 * if possible.</p>
 * <p>Given your data object has a <code>firstName</code> variable, you will
 * find the following fields in BR for direct access:
 * <ul>
 * <li>BR.firstName will return the adapter variable with id <code>firstName</code>.
 * This is useful through reflection access to the binding variable
 * from within adapters.</li>
 * </ul>
 * </p>
 */
public class BR {
    /**
     * The adapter variable with id <code>_all</code>. This ID is guaranteed
     * to be unique for any adapter variable in this application. This
     * value is useful to use when calling {@link androidx.databinding.Observable#notifyChange(int)} if all adapter
     * variables in the object have changed.
     */
    public static final int _all = 0;
}
