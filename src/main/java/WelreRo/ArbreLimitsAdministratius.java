package WelreRo;

import PridaNia.ComparadorComarcaNom;
import PridaNia.ComparadorMunicipiNom;
import PridaNia.ComparadorProvinciaNom;

import ValriRex.Comarca;
import ValriRex.ComunitatAutonoma;
import ValriRex.Municipi;
import ValriRex.Provincia;

import MSIPANBasicLog.GestorLog;

import MSIPANGeneral.SessioSIPAN;

import java.util.ArrayList;
import java.util.Collections;
import java.util.logging.Level;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class ArbreLimitsAdministratius extends ArbreAmbits
{
    @Override
    protected void initArbre()
    {
        // The other three lists must be non-null, since they are sorted and iterated without checks.
        ArrayList<Municipi> municipis = SessioSIPAN.getInstance().getModulSIPAN().getObjectesTesaure("MUNICIPIS");
        ArrayList<Comarca> comarques = SessioSIPAN.getInstance().getModulSIPAN().getObjectesTesaure("COMARQUES");
        ArrayList<Provincia> provincies = SessioSIPAN.getInstance().getModulSIPAN().getObjectesTesaure("PROVINCIES");
        ArrayList<ComunitatAutonoma> comunitats = SessioSIPAN.getInstance().getModulSIPAN().getObjectesTesaure("COMUNITATSAUTONOMES");
        
        // Nodes are always appended at the end, so sorting first makes each level of the tree show
        // alphabetically by name.
        Collections.sort( municipis, new ComparadorMunicipiNom() );
        Collections.sort( comarques, new ComparadorComarcaNom() );
        Collections.sort( provincies, new ComparadorProvinciaNom() );

        if ( comunitats == null || comunitats.size() == 0 )
        {
            GestorLog.getInstance().getLogger().log( Level.SEVERE, "No s'han carregat les comunitats autònomes." );
            // Sense comunitats l'arbre queda buit.
            arrel = new DefaultMutableTreeNode();
            setModel( new DefaultTreeModel( arrel ) );
            return;
        }

        // Only the first comunitat becomes the root, and every província hangs directly from it.
        arrel = new DefaultMutableTreeNode( comunitats.get( 0 ) );

        // per defecte queden penjades totes les provincies en el nivell inferior
        // de la comunitat
        for( int i = 0; i < provincies.size(); i++ )
        {
            arrel.insert( new DefaultMutableTreeNode( provincies.get( i ) ), arrel.getChildCount() );
        }

        // 2 - ara a totes les províncies pengen les comarques

        for( int i = 0; i < comarques.size(); i++ )
        {
            // A comarca can belong to several províncies, so it gets one node under each.
            // provinciaConteComarca keeps a province from holding the same comarca twice.
            Comarca c = comarques.get( i );
            ArrayList<DefaultMutableTreeNode> provinciesDeLaComarca = getProvinciesDeComarca( c );

            // si no existeixen les insereix a totes les províncies on està
            // involucrada la comarca
            for( int j = 0; j < provinciesDeLaComarca.size(); j++ )
            {
                DefaultMutableTreeNode provinciaN = provinciesDeLaComarca.get( j );

                // si no existeix dins de la província la inseríex
                if ( !provinciaConteComarca( provinciaN, c ) )
                {
                    provinciaN.insert( new DefaultMutableTreeNode( c ), provinciaN.getChildCount() );
                }
            }
        }

        // 3 - ara a cada comarca li pengem els municipis

        for( int i = 0; i < municipis.size(); i++ )
        {
            // Each municipi goes under the comarca found inside its own província's subtree. This
            // way a comarca present in several províncies receives the municipi in the right copy.
            DefaultMutableTreeNode comarcaDelMunicipi = getComarcaDeMunicipi( municipis.get( i ) );

            // s'inclouen tots els municipis

            comarcaDelMunicipi.insert( new DefaultMutableTreeNode( municipis.get( i ) ), comarcaDelMunicipi.getChildCount() );
        }

        // Tots els nodes estan creats. Es passen a dins de l'arbre
        setModel( new DefaultTreeModel( arrel ) );

        // es notifica que la selecció ha de comprovar que no es pujin a dalt i a
        // baix
        // dels nodes escollits.
        this.setSelectionModel( new ModelSeleccioNoPermetNodesFills() );
    }

    /**
     * Matches by comarca code, ignoring case, among direct children only.
     */
    private boolean provinciaConteComarca( DefaultMutableTreeNode provincia, Comarca c )
    {
        for( int i = 0; i < provincia.getChildCount(); i++ )
        {
            DefaultMutableTreeNode nodeComarca = ( DefaultMutableTreeNode ) provincia.getChildAt( i );
            if ( (( Comarca ) nodeComarca.getUserObject()).getCodiComarca().equalsIgnoreCase( c.getCodiComarca() ) )
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Both lookups go by getIdString. Restricting the comarca search to the province subtree picks
     * the copy under that province and not the first one in the whole tree.
     */
    private DefaultMutableTreeNode getComarcaDeMunicipi( Municipi m )
    {
        // cerca el node provincia
        DefaultMutableTreeNode provinciaClau = new DefaultMutableTreeNode( m.getProvincia() );
        DefaultMutableTreeNode provincia = donamNodeDeArbre( arrel, provinciaClau );

        DefaultMutableTreeNode comarcaClau = new DefaultMutableTreeNode( m.getComarca() );
        DefaultMutableTreeNode comarca = donamNodeDeArbre( provincia, comarcaClau );

        return comarca;
    }

    /**
     * Províncies absent from the tree are skipped. Repeated ones are dropped, so the comarca is
     * inserted once per province.
     */
    private ArrayList<DefaultMutableTreeNode> getProvinciesDeComarca( Comarca c )
    {
        ArrayList<Provincia> provincies = c.getProvincia();
        ArrayList<DefaultMutableTreeNode> retVal = new ArrayList<>();
        // puc trobar-me amb una o mes provincies
        for( int i = 0; i < provincies.size(); i++ )
        {
            // dels nodes que hi ha a sota del root nomes s'han d'afegir els
            // que
            // concideixen amb les provincies
            DefaultMutableTreeNode cerca = donamNodeDeArbre( arrel, new DefaultMutableTreeNode( provincies.get( i ) ) );
            if ( cerca != null && !retVal.contains( cerca ) )
            {
                retVal.add( cerca );
            }
        }
        return retVal;
    }
}
