package com.privotix.krajiske;

public final class Manifest {
    public static final class permission {
        /**
         * Full permission name, prefixed with the app package com.privotix.krajiske.
         */
        public static final String C2D_MESSAGE = "com.privotix.krajiske.permission.C2D_MESSAGE";
    }
}
