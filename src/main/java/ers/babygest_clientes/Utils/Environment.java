/*
 * Shared compile-time constants; PARSE_APP_ID and PARSE_CLIENT_KEY are passed to Parse.initialize
 * by ParseApplication when the process starts.
 */
package ers.babygest_clientes.Utils;

public class Environment {
    public final static String PARSE_APP_ID = "YOUR_PARSE_APP_ID";
    public final static String PARSE_CLIENT_KEY = "YOUR_PARSE_CLIENT_KEY";
    public final static int GRUPO_NINYOS_ID = 1;
    public final static String GRUPO_NINYOS_NOMBRE = " ";

    public final static int IMAGE_SIZE = 420;
    public final static int DIAS_HISTORIAL_DIARIO = 5;
    public final static int CACHE_BANNER = 3;
}
