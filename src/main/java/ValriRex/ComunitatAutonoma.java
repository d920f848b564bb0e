/*
 * Holds a region made up of Provincia objects, with an optional name, code and GeometriaWrapper,
 * and serves it as an IAmbit. Its municipality list is not stored: getMunicipisAmbit builds it on
 * each call by joining the municipalities of each province in list order.
 */
package ValriRex;

import MSIPANBasicObj.ObjecteSIPAN;

import cat.creaf.sipan.MGeometriaWrapper.GeometriaWrapper;

import java.util.ArrayList;

public class ComunitatAutonoma extends ObjecteSIPAN implements IAmbit{
    
    /**
     * Starts empty in both constructors; getProvincies hands out this same list and setProvincies
     * swaps the reference, so edits made through either show up in getMunicipisAmbit.
     */
    private ArrayList<Provincia> provincies;
    private String nom = null;
    private String codi = null;
    /**
     * No constructor sets this, so it stays null until setCartografia is called.
     */
    private GeometriaWrapper cartografia;
    
    /**
     * nom and codi stay null here, so toString returns null until setNom is called.
     */
    public ComunitatAutonoma(String id) {
        setIdString(id);
        provincies = new ArrayList<Provincia>();
    }
    
    public ComunitatAutonoma(String id, String nom, String codi){
        setIdString(id);
        provincies = new ArrayList<Provincia>();
        this.nom = nom;
        this.codi = codi;
    }

    @Override
    public void save(Object o) {
    }

    @Override
    public String missatgeError() {
        return null;
    }
    
    @Override
    public String toString(){
        return this.nom;
    }

    @Override
    public Object clone() {
        return null;
    }
    
    @Override
    public ArrayList getDadesBasiquesPerTaula() {
        // The table row is the object itself, so the list always holds exactly one element.
        ArrayList dades = new ArrayList();
        dades.add(this);
        return dades;
    }

    @Override
    public String[] getTitolsPerTaula() {
        return null;
    }

    /**
     * @return the nom
     */
    public String getNom() {
        return nom;
    }

    /**
     * @param nom the nom to set
     */
    public void setNom(String nom) {
        this.nom = nom;
    }

    /**
     * @return the codi
     */
    public String getCodi() {
        return codi;
    }

    /**
     * @param codi the codi to set
     */
    public void setCodi(String codi) {
        this.codi = codi;
    }

    /**
     * @return the provincies
     */
    public ArrayList<Provincia> getProvincies() {
        return provincies;
    }

    /**
     * @param provincies the provincies to set
     */
    public void setProvincies(ArrayList<Provincia> provincies) {
        this.provincies = provincies;
    }

    @Override
    public ArrayList<Municipi> getMunicipisAmbit() {
        // Duplicates are kept and an empty province list gives an empty result; for example,
        // provinces with 3 and then 2 municipalities give 5 entries, the first province's three
        // first.
        ArrayList<Municipi> retVal = new ArrayList<Municipi>();
        for(int i = 0; i< provincies.size(); i++){
            Provincia p = provincies.get(i);
            retVal.addAll(p.getMunicipisAmbit());            
        }
        return retVal;
    }

    /**
     * @return the cartografia
     */
    public GeometriaWrapper getCartografia() {
        return cartografia;
    }

    /**
     * @param geometriaWrapper the cartografia to set
     */
    public void setCartografia(GeometriaWrapper geometriaWrapper) {
        this.cartografia = geometriaWrapper;
    }
    
    
    
}
