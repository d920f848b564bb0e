/*
 * Acts as an attribute panel with no fields: getDades returns whatever object setDades last stored
 * (null before any call), the display hooks do nothing and valida always accepts.
 */
package WelreRo;

import MSIPANGUI.PanellRepresentant;

/**
 * Panell que representa els atributs addicionals del gestor sense tenir-ne cap.
 */
public class PanellDadesAddicionalsDefault extends PanellRepresentant {
    
    private Object dades;

    @Override
    public Object getDades() {
       
       return dades;
    }

    protected void showDades() {

    }

    protected void removeDades() {

    }

    public void posaFonsControlsAspecteNormal() {

    }

    @Override
    public boolean valida() {
       // With no fields to check, there is nothing to reject.
       return true;
    }

    protected void setDades(Object dades) {
        this.dades=dades;
    }
}
