package MSIPANBasicObj;

import java.util.ArrayList;

/**
 * Stand-in de l'aplicació amfitriona: objecte base identificat per un id de text.
 */
public abstract class ObjecteSIPAN {

    private String idString;

    public String getIdString() {
        return idString;
    }

    public void setIdString(String idString) {
        this.idString = idString;
    }

    public abstract void save(Object o);

    public abstract String missatgeError();

    public abstract ArrayList getDadesBasiquesPerTaula();

    public abstract String[] getTitolsPerTaula();
}
