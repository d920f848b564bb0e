package MSIPANGUI;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * Stand-in de l'aplicació amfitriona: taula per triar elements.
 */
public class PanellTriarDeTaula extends JPanel {

    public PanellTriarDeTaula(String[] capcaleres) {
        super(new BorderLayout());
        add(new JScrollPane(new JTable(new DefaultTableModel(capcaleres, 0))), BorderLayout.CENTER);
    }
}
