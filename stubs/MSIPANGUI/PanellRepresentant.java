package MSIPANGUI;

import javax.swing.JPanel;

/**
 * Stand-in de l'aplicació amfitriona: panell que mostra un objecte.
 */
public abstract class PanellRepresentant extends JPanel {

    private boolean escrivible = true;

    public abstract Object getDades();

    public abstract boolean valida();

    public abstract void posaFonsControlsAspecteNormal();

    protected abstract void setDades(Object o);

    protected abstract void showDades();

    protected abstract void removeDades();

    /**
     * Mostra l'objecte, o buida el panell si és null.
     */
    public void putDades(Object o) {
        if (o == null) {
            removeDades();
        } else {
            setDades(o);
            showDades();
        }
    }

    public boolean isEscrivible() {
        return escrivible;
    }

    public void setEscrivible(boolean b) {
        this.escrivible = b;
    }
}
