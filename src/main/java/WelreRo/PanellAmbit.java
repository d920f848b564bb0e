/*
 * Shows a tree of IAmbit choices next to an additional-data subpanel, and moves one ambit between
 * them. setDades stores the current ambit. showDades collapses the tree, passes that ambit to
 * EinesJTree for the tree, and hands it to the subpanel. getDades returns the selected node's
 * object, and valida checks the selection and then the subpanel. The no-argument constructor
 * builds no tree, so setTotalAmbits and inicialitzaArbre must run before showDades, getDades,
 * isEscrivible or valida, which use arbre without a null check.
 */
package WelreRo;

import ValriRex.IAmbit;

import GUI.ArbreUnaSolaClasse;
import GUI.EinesJTree;

import MSIPANGUI.PanellRepresentant;

import MSIPANGeneral.ComparadorClauString;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Comparator;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;

public class PanellAmbit extends PanellRepresentant
{
    /**
     * Null until inicialitzaArbre runs.
     */
    private ArbreUnaSolaClasse arbre;

    /**
     * Last IAmbit given to setDades; showDades puts it into the tree and the subpanel.
     */
    private IAmbit ambitActual;

    private ArrayList<IAmbit> totalAmbits;

    /**
     * Starts as a PanellDadesAddicionalsDefault; the subpanel receives putDades, validation and
     * writability calls.
     */
    private PanellRepresentant dadesAddicionals;

    private JScrollPane jScrollPane1;

    private JPanel pnlArbre;

    private JPanel pnlDadesAddicionals;

    public PanellAmbit()
    {
        this.initComponents();
        
        dadesAddicionals = new PanellDadesAddicionalsDefault();
        pnlDadesAddicionals.add( dadesAddicionals, BorderLayout.CENTER );
    }

    public PanellAmbit( ArrayList totalAmbits )
    {
        this.initComponents();
        
        this.totalAmbits = totalAmbits;

        // totalAmbits is assigned first because inicialitzaArbre builds the tree from it.
        inicialitzaArbre();

        dadesAddicionals = new PanellDadesAddicionalsDefault();
        pnlDadesAddicionals.add( dadesAddicionals, BorderLayout.CENTER );
    }

    public void inicialitzaArbre()
    {
        // Builds from totalAmbits as it is at this moment; later setTotalAmbits calls have no
        // effect until this runs again.
        arbre = new ArbreUnaSolaClasse( totalAmbits, "Desplegar", null);
        pnlArbre.add( arbre.getArbre(), BorderLayout.CENTER );

        // The renderer goes on the inner JTree returned by getArbre, which is what the panel
        // displays.
        arbre.getArbre().setCellRenderer( new RendererArbre() );
    }

    /**
     * Only stores the list; the tree is not rebuilt here.
     */
    public void setTotalAmbits( ArrayList<IAmbit> totalAmbits )
    {
        this.totalAmbits = totalAmbits;
    }

    /**
     * One renderer instance serves every cell and returns itself once configured.
     */
    class RendererArbre extends DefaultTreeCellRenderer
    {
        public RendererArbre()
        {
        }

        // Posa el nom de l'àmbit com a tooltip de la cel·la.
        @Override
        public Component getTreeCellRendererComponent( JTree tree, Object value, // value
                                               // to
                                               // display
                                               boolean sel, // is the cell selected
                                               boolean expanded,
                                               boolean leaf, // is a leaf node
                                               int row, // row index
                                               boolean hasFocus ) // has the focus
        {
            // Only nodes holding an IAmbit change the tooltip. The tooltip is set before super
            // fills in the label.
            if ( (( DefaultMutableTreeNode ) value).getUserObject() instanceof IAmbit )
            {
                setToolTipText( (( IAmbit ) (( DefaultMutableTreeNode ) value).getUserObject()).getNom() );
            }

            // The value must be a DefaultMutableTreeNode, since it is cast unchecked above; super
            // sets the label, icon and colours.
            super.getTreeCellRendererComponent( tree, value, sel, expanded, leaf, row, hasFocus );
            return this;
        }

        @Override
        public String getToolTipText( MouseEvent event )
        {
            // JTree prepares the renderer for the row under the mouse before asking for its
            // tooltip, so the text set during that rendering is returned and the event is not
            // needed.
            return getToolTipText();
        }
    }

    
    /**
     * Places the tree's scroll pane in column 0 and the data panel in column 1; both have weight
     * 1.0, so they share extra space equally.
     */
    private void initComponents()
    {
        pnlDadesAddicionals = new JPanel();



        jScrollPane1 = new JScrollPane();
        pnlArbre = new JPanel();

        this.setLayout( new GridBagLayout() );

        pnlDadesAddicionals.setLayout( new BorderLayout() );

        GridBagConstraints gridBagConstraints;
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add( pnlDadesAddicionals, gridBagConstraints );

        pnlArbre.setLayout( new BorderLayout() );

        // The scroll pane wraps pnlArbre, the panel that later holds the tree.
        jScrollPane1.setViewportView( pnlArbre );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add( jScrollPane1, gridBagConstraints );
    }


    @Override
    public Object getDades()
    {
        // retorna null o el node seleccionat (ObjecteSIPAN)
        // Returns the selected node's user object, or null when nothing is selected. arbre must
        // already exist.
        TreePath t = arbre.getArbre().getSelectionPath();
        if ( t != null )
        {
            DefaultMutableTreeNode dmtn = ( DefaultMutableTreeNode ) t.getLastPathComponent();
            return dmtn.getUserObject();
        }

        // With no selection the subpanel's getDades still runs, its result unused, and null is
        // returned.
        dadesAddicionals.getDades();
        return null;
    }

    protected void showDades()
    {
        // Collapsing first clears any earlier expansion; a null ambit leaves the tree collapsed
        // and the subpanel unchanged.
        EinesJTree.colapsaArbre(arbre.getArbre());

        if ( ambitActual == null )
        {
            return;
        }

        EinesJTree.estiraISeleccionaPath( arbre.getArbre(), ambitActual, new ComparadorIgualtatAmbits() );

        // The subpanel receives the same ambit after the tree has been handled.
        dadesAddicionals.putDades( ambitActual );
    }

    /**
     * Delegates to ComparadorClauString only when both objects are IAmbit; any other pair gives
     * -1, never 0, so such objects never count as equal.
     */
    class ComparadorIgualtatAmbits implements Comparator
    {

        public int compare( Object o1, Object o2 )
        {
            if ( (o1 instanceof IAmbit) && (o2 instanceof IAmbit) )
            {
                Comparator comp = new ComparadorClauString();
                return comp.compare( o1, o2 );
            }
            else
            {
                return -1;
            }
        }
    }

    protected void removeDades()
    {
        // arbre is still null if inicialitzaArbre has not run.
        if ( arbre != null )
        {
            EinesJTree.colapsaArbre(arbre.getArbre());
        }

        // Passing null empties the subpanel.
        dadesAddicionals.putDades( null );
    }

    protected void setDades( Object o )
    {
        // Null or non-IAmbit input is ignored and ambitActual keeps its previous value.
        if ( o instanceof IAmbit )
        {
            ambitActual = ( IAmbit ) o;
        }
    }

    @Override
    public boolean isEscrivible()
    {
        // Requires arbre to exist, unlike setEscrivible.
        return arbre.getArbre().isEnabled() && dadesAddicionals.isEscrivible();
    }

    @Override
    public void setEscrivible( boolean b )
    {
        if ( arbre != null )
        {
            // Disabling the tree blocks selection changes while the panel is read-only.
            arbre.getArbre().setEnabled( b );
        }

        dadesAddicionals.setEscrivible( b );
    }

    /**
     * Comprova que hi hagi un element seleccionat a l'arbre i que sigui un àmbit.
     */
    private boolean validaArbre()
    {
        TreePath t = null;
        // The assignment inside the test keeps the selected path for the check below.
        if ( (t = arbre.getArbre().getSelectionPath()) == null )
        {
            JOptionPane.showMessageDialog( this, "Cal seleccionar algun element de l'arbre.", "Atenció!", JOptionPane.ERROR_MESSAGE );
            return false;
        }

        DefaultMutableTreeNode dmtn = ( DefaultMutableTreeNode ) t.getLastPathComponent();

        // A selected node whose user object is not an IAmbit fails with its own message.
        if ( dmtn.getUserObject() instanceof IAmbit )
        {
            return true;
        }
        else
        {
            JOptionPane.showMessageDialog( this, "L'element que has triat no és vàlid.", "Atenció:", JOptionPane.ERROR_MESSAGE );
            return false;
        }
    }

    @Override
    public boolean valida()
    {
        // Short-circuit: the subpanel is validated only after the tree passes, so the user sees at
        // most one tree error first.
        return validaArbre() && dadesAddicionals.valida();
    }

    public void posaFonsControlsAspecteNormal()
    {
    }

    public PanellRepresentant getDadesAddicionals()
    {
        return dadesAddicionals;
    }

    public void setDadesAddicionals( PanellRepresentant dadesAddicionals )
    {
        // Replaces only the reference used by the other methods; the component already placed in
        // pnlDadesAddicionals is not changed here.
        this.dadesAddicionals = dadesAddicionals;
    }
}
