package MSIPANGUI;

import javax.swing.JPanel;

/**
 * Stand-in de l'aplicació amfitriona: l'editor d'elements, amb el panell que en mostra un, la
 * taula per triar-los i la botonera.
 */
public class PanellElements extends JPanel {

    private PanellRepresentant panellRepresentant;
    private PanellTriarDeTaula panellTaula;
    private BotoneraVertical5Funcions botonera;

    public void initPanells(PanellRepresentant panellRepresentant, PanellTriarDeTaula panellTaula,
            BotoneraVertical5Funcions botonera) {
        this.panellRepresentant = panellRepresentant;
        this.panellTaula = panellTaula;
        this.botonera = botonera;
    }
}
