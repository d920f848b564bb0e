package MSIPANGeneral;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Stand-in de l'aplicació amfitriona: els tesaures del mòdul per nom.
 */
public class ModulSIPAN {

    private Hashtable<String, ArrayList> tesaures = new Hashtable<String, ArrayList>();
    private boolean modificat = false;

    /**
     * @return la llista viva del tesaure, que es crea buida el primer cop
     */
    public ArrayList getTesaure(String nom) {
        ArrayList tesaure = tesaures.get(nom);
        if (tesaure == null) {
            tesaure = new ArrayList();
            tesaures.put(nom, tesaure);
        }
        return tesaure;
    }

    public ArrayList getObjectesTesaure(String nom) {
        return getTesaure(nom);
    }

    public void setModificat(boolean modificat) {
        this.modificat = modificat;
    }
}
