package MSIPANGeneral;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in de l'aplicació amfitriona: la sessió, amb el mòdul que s'està carregant i les
 * sentències SQL de cada mòdul (SentenciesSQL/modul.properties).
 */
public class SessioSIPAN {

    private static SessioSIPAN instance;

    private ModulSIPAN modulSIPAN = new ModulSIPAN();

    public static synchronized SessioSIPAN getInstance() {
        if (instance == null) {
            instance = new SessioSIPAN();
        }
        return instance;
    }

    public ModulSIPAN getModulSIPAN() {
        return modulSIPAN;
    }

    /**
     * @return la sentència desada amb aquesta clau, o null si el mòdul no en té
     */
    public String getSentenciaSQL(String modul, String clau) {
        Properties sentencies = new Properties();
        try (InputStream in = SessioSIPAN.class.getResourceAsStream("/SentenciesSQL/" + modul + ".properties")) {
            if (in != null) {
                sentencies.load(in);
            }
        } catch (IOException e) {
            System.out.println(e.toString());
        }
        return sentencies.getProperty(clau);
    }
}
