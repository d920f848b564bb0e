package MSIPANBasicLog;

import java.util.logging.Logger;

/**
 * Stand-in de l'aplicació amfitriona: el registre de missatges.
 */
public class GestorLog {

    private static GestorLog instance;

    private Logger logger = Logger.getLogger("SIPAN");

    public static synchronized GestorLog getInstance() {
        if (instance == null) {
            instance = new GestorLog();
        }
        return instance;
    }

    public Logger getLogger() {
        return logger;
    }
}
