/*
 * Models a comarca in the administrative hierarchy, identified by the string id passed to
 * ObjecteSIPANAmbNom and by a separate codiComarca. It also holds a name, a geometry and two
 * mutable lists: its provinces and its municipis. The getters hand out these live lists, so
 * callers fill and change them in place. As an IAmbit, its scope is exactly its own list of
 * municipis.
 */
package ValriRex;

import MSIPANGeneral.ObjecteSIPANAmbNom;

import cat.creaf.sipan.MGeometriaWrapper.GeometriaWrapper;

import java.util.ArrayList;

public class Comarca extends ObjecteSIPANAmbNom implements IAmbit {

    private String codiComarca = null;
    /**
     * Una comarca pot estar en més d'una província.
     */
    private ArrayList<Provincia> provincies = new ArrayList<Provincia>();
    private ArrayList<Municipi> municipis = new ArrayList<Municipi>();
    private GeometriaWrapper cartografia;

    public Comarca(String id) {
        super(id);
    }

    public Comarca(String id, String nom, String codiComarca) {
        super(id);
        setNom(nom);
        this.codiComarca = codiComarca;
    }

    public String getCodiComarca() {
        return codiComarca;
    }

    public void setCodiComarca(String codiComarca) {
        this.codiComarca = codiComarca;
    }

    /**
     * @return les províncies on està la comarca
     */
    public ArrayList<Provincia> getProvincia() {
        return provincies;
    }

    public ArrayList<Municipi> getMunicipis() {
        return municipis;
    }

    @Override
    public ArrayList<Municipi> getMunicipisAmbit() {
        // Returns the same list object as getMunicipis, not a new one, so changing the result
        // changes the comarca.
        return municipis;
    }

    public GeometriaWrapper getCartografia() {
        return cartografia;
    }

    public void setCartografia(GeometriaWrapper geometriaWrapper) {
        this.cartografia = geometriaWrapper;
    }
}
