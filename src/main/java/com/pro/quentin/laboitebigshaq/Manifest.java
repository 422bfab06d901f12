/*
 * Holds the app-specific permission name C2D_MESSAGE as a string constant.
 */
package com.pro.quentin.laboitebigshaq;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.pro.quentin.laboitebigshaq.permission.C2D_MESSAGE";
    }
}
