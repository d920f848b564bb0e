/*
 * Sets out an ambit editor, a one-column selection table and a vertical button bar side by side
 * and hands all three to the inherited initPanells. The editor is created without a tree, so
 * callers must pass the ambit list through setTotalAmbits and then call inicialitzaArbre. Both
 * calls are forwarded to the inner PanellAmbit.
 */
package WelreRo;

import ValriRex.IAmbit;

import MSIPANGUI.BotoneraVertical5Funcions;
import MSIPANGUI.PanellElements;
import MSIPANGUI.PanellTriarDeTaula;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;

import javax.swing.JPanel;

public class PanellAmbits extends PanellElements
{
    private PanellAmbit pAmbit;

    private JPanel pnlBotonera;

    private JPanel pnlDadesAddicionals;

    private JPanel pnlRepresentant;

    private JPanel pnlTaula;

    public PanellAmbits()
    {
        super();

        // The container panels must exist before the children below are added to them.
        this.initComponents();

        pAmbit = new PanellAmbit();

        // A single empty header gives the table one untitled column.
        String[] capcaleres =
            { "" };
        PanellTriarDeTaula pTriarAux = new PanellTriarDeTaula( capcaleres );
        BotoneraVertical5Funcions botoneraAux = new BotoneraVertical5Funcions();

        pnlRepresentant.add( pAmbit, BorderLayout.CENTER );
        pnlTaula.add( pTriarAux, BorderLayout.CENTER );
        pnlBotonera.add( botoneraAux, BorderLayout.CENTER );

        // Runs after the three children are placed in their containers.
        initPanells( pAmbit, pTriarAux, botoneraAux );
    }

    public void setTotalAmbits( ArrayList<IAmbit> totalAmbits )
    {
        // Only stores the list in the editor; inicialitzaArbre must follow to build the tree.
        pAmbit.setTotalAmbits( totalAmbits );
    }

    public void inicialitzaArbre()
    {
        pAmbit.inicialitzaArbre();
    }

   
    /**
     * Columns run left to right as editor (0), additional data (1), table (2) and buttons (3).
     * Extra width is shared by weightx: 0.5, 0.5 and 1.0 out of 2.0, so the editor gets 25%, the
     * data column 25% and the table 50%.
     */
    private void initComponents()
    {
        pnlDadesAddicionals = new JPanel();

        pnlRepresentant = new JPanel();

        pnlTaula = new JPanel();

        pnlBotonera = new JPanel();


        this.setLayout( new GridBagLayout() );

        pnlDadesAddicionals.setLayout( new BorderLayout() );

        GridBagConstraints gridBagConstraints;
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        add( pnlDadesAddicionals, gridBagConstraints );

        pnlRepresentant.setLayout( new BorderLayout() );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        add( pnlRepresentant, gridBagConstraints );

        pnlTaula.setLayout( new BorderLayout() );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add( pnlTaula, gridBagConstraints );

        pnlBotonera.setLayout( new BorderLayout() );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        // No weights, so the button column keeps its preferred width and gets none of the extra
        // space.
        add( pnlBotonera, gridBagConstraints );

    }
}
