/*
 * Exposes a custom permission name as a compile-time string constant.
 */
package com.albelio.creative.bookshelves.ideas.designs;

public final class Manifest {
    public static final class permission {
        /**
         * Prefixed with this package's name, then the permission segment.
         */
        public static final String C2D_MESSAGE = "com.albelio.creative.bookshelves.ideas.designs.permission.C2D_MESSAGE";
    }
}
