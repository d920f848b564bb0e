/*
 * Models a province with an integer codi that stays at -1 until set, a list of its comarques and a
 * geometry. Its IAmbit scope walks the municipis of every comarca and keeps those whose province
 * is this very object. For example, Selva lies in both Girona and Barcelona, so Fogars de la
 * Selva, whose province is Barcelona, is left out of Girona's five municipis.
 */
package ValriRex;

import MSIPANGeneral.ObjecteSIPANAmbNom;

import cat.creaf.sipan.MGeometriaWrapper.GeometriaWrapper;

import java.util.ArrayList;

public class Provincia extends ObjecteSIPANAmbNom implements IAmbit {

    private int codi = -1;
    private ArrayList<Comarca> comarques = new ArrayList<Comarca>();
    private GeometriaWrapper cartografia;

    public Provincia(String id) {
        super(id);
    }

    public Provincia(String id, int codi, String nom) {
        super(id);
        this.codi = codi;
        setNom(nom);
    }

    public void setCodi(int codi) {
        this.codi = codi;
    }

    public ArrayList<Comarca> getComarques() {
        return comarques;
    }

    @Override
    public ArrayList<Municipi> getMunicipisAmbit() {
        // Una comarca pot estar en diverses províncies: només compten els seus municipis d'aquesta
        ArrayList<Municipi> retVal = new ArrayList<Municipi>();
        for (int i = 0; i < comarques.size(); i++) {
            ArrayList<Municipi> municipis = comarques.get(i).getMunicipis();
            for (int j = 0; j < municipis.size(); j++) {
                // The comparison uses == rather than equals, so a municipi counts only when it
                // points to this same Provincia instance. A separate object with the same id does
                // not match.
                if (municipis.get(j).getProvincia() == this) {
                    retVal.add(municipis.get(j));
                }
            }
        }
        return retVal;
    }

    public GeometriaWrapper getCartografia() {
        return cartografia;
    }

    public void setCartografia(GeometriaWrapper geometriaWrapper) {
        this.cartografia = geometriaWrapper;
    }
}
