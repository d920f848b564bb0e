/*
 * Holds a list of Comarca objects; the constructor passes "-1" to its superclass, and the list
 * stays null until setComarques.
 */
package ValriRex;

import MSIPANGeneral.ObjecteSIPANAmbNom;

import java.util.List;

public class Vegueria extends ObjecteSIPANAmbNom{

    private List<Comarca> comarques;

    public Vegueria() {
        super("-1");
    }

    public List<Comarca> getComarques() {
        return comarques;
    }

    public void setComarques(List<Comarca> comarques) {
        this.comarques = comarques;
    }
}
