/*
 * Holds the custom C2D_MESSAGE permission name as a string constant.
 */
package com.example.appsbit.appsbit;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.iTouch.ilm_o_fun.refregration.air_conditioner.washing_mechine.permission.C2D_MESSAGE";
    }
}
