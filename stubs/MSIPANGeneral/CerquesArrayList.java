package MSIPANGeneral;

import MSIPANBasicObj.ObjecteSIPAN;

import java.util.ArrayList;

/**
 * Stand-in de l'aplicació amfitriona: cerques en llistes d'ObjecteSIPAN.
 */
public class CerquesArrayList {

    /**
     * @return l'element amb aquest id, o null si no hi és
     */
    public static ObjecteSIPAN getObjecteSIPANPerId(ArrayList llista, String id) {
        for (int i = 0; i < llista.size(); i++) {
            ObjecteSIPAN objecte = (ObjecteSIPAN) llista.get(i);
            if (objecte.getIdString().equals(id)) {
                return objecte;
            }
        }
        return null;
    }
}
