package MSIPANGeneral;

import MSIPANBasicObj.ObjecteSIPAN;

import java.util.ArrayList;

/**
 * Stand-in de l'aplicació amfitriona: ObjecteSIPAN amb nom, que es mostra com a text.
 */
public class ObjecteSIPANAmbNom extends ObjecteSIPAN {

    private String nom = null;

    public ObjecteSIPANAmbNom(String id) {
        setIdString(id);
    }

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    @Override
    public String toString() {
        return nom;
    }

    /**
     * L'amfitrió desa l'objecte a la seva base de dades; aquí no hi ha on desar-lo.
     */
    @Override
    public void save(Object o) {
    }

    @Override
    public String missatgeError() {
        return null;
    }

    @Override
    public ArrayList getDadesBasiquesPerTaula() {
        ArrayList dades = new ArrayList();
        dades.add(nom);
        return dades;
    }

    @Override
    public String[] getTitolsPerTaula() {
        return new String[] { "Nom" };
    }
}
