/*
 * Holds a permission name as a string constant.
 */
package com.galrinia.minecraftskinrender;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.SuperheroSkinsMod.Superhero.permission.C2D_MESSAGE";
    }
}
