package MSIPANBD;

import MSIPANBasicObj.ObjecteSIPAN;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Stand-in de l'aplicació amfitriona: construcció d'un mòdul a partir de la petició executada.
 */
public class ConstrueixModul {

    private Peticio peticio;

    public ConstrueixModul(Peticio peticio) {
        this.peticio = peticio;
    }

    public Peticio getPeticio() {
        return peticio;
    }

    /**
     * @return cada objecte de la llista pel seu id
     */
    public static Hashtable omplirObjectesEliminats(ArrayList objectes) {
        Hashtable eliminats = new Hashtable();
        for (int i = 0; i < objectes.size(); i++) {
            ObjecteSIPAN objecte = (ObjecteSIPAN) objectes.get(i);
            eliminats.put(objecte.getIdString(), objecte);
        }
        return eliminats;
    }

    /**
     * Treu de la llista els objectes que encara són a la taula.
     */
    public static void esborrarObjectesEliminats(ArrayList objectes, Hashtable eliminats) {
        objectes.removeAll(eliminats.values());
    }
}
