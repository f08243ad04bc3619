package ers.babygest_clientes;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    /**
     * Custom permission name built on the app package as its prefix.
     */
    public static final class permission {
        public static final String C2D_MESSAGE="ers.babygest_clientes.permission.C2D_MESSAGE";
    }
}
