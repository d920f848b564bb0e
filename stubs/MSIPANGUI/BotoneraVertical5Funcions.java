package MSIPANGUI;

import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Stand-in de l'aplicació amfitriona: cinc botons en columna.
 */
public class BotoneraVertical5Funcions extends JPanel {

    public BotoneraVertical5Funcions() {
        super(new GridLayout(5, 1));
        String[] textos = { "Nou", "Modificar", "Esborrar", "Acceptar", "Cancel·lar" };
        for (int i = 0; i < textos.length; i++) {
            add(new JButton(textos[i]));
        }
    }
}
