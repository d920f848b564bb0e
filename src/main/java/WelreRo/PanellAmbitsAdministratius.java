package WelreRo;

import PridaNia.ComparadorComarcaNom;
import PridaNia.ComparadorMunicipiNom;

import ValriRex.Comarca;
import ValriRex.Municipi;
import ValriRex.Provincia;

import MSIPANComparadors.ComparadorToString;

import Utilitats.Llistes;

import cat.creaf.sipan.MGeometriaWrapper.GeometriaWrapper;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * Panell que permet seleccionar un ambit administratiu.
 */
public class PanellAmbitsAdministratius extends JPanel {
    
    private java.util.ArrayList provincies=null;
    private java.util.ArrayList comarques=null;
    private java.util.ArrayList municipis=null;
    
    private ActionListener listenerProvincies;
    private ActionListener listenerComarques;
    private ActionListener listenerMunicipis;
    
    private ResourceBundle bundle;

    //<editor-fold defaultstate="collapsed" desc="Definició de Components">
    private JComboBox jcbComarques;
    private JComboBox jcbMunicipis;
    private JComboBox jcbProvincies;
    private JPanel jpPanell;

    //</editor-fold>

    /** Crea el panell amb els combos buits. */
    public PanellAmbitsAdministratius() {
        
        initComponents();
        
        bundle = ResourceBundle.getBundle("Literals/GLimitsAdministratius");
        
        provincies= new java.util.ArrayList();
        comarques= new java.util.ArrayList();
        municipis= new java.util.ArrayList();
        
        // Runs last because setListeners needs the combos from initComponents, and the handlers
        // read bundle and the lists.
        initListenersCombos();
    }
    
    /**
     * Inicialitza el listeners dels combos.
     */
    public void initListenersCombos() {
        listenerProvincies = new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent evt) {
                jcbProvinciesCanviSeleccio();
            }
        };        
        listenerComarques = new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent evt) {
                jcbComarquesCanviSeleccio();
            }
        };   
        listenerMunicipis = new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent evt) {
                jcbMunicipisCanviSeleccio();
            }
        }; 
        // Listeners start attached, so any selection made by code after construction runs the
        // filtering handlers.
        setListeners(true);
    }
    
    /**
     * Engega o atura el listener dels combos depenent del paràmetre.
     * 
     * @param b Engega o atura els listeners
     */
    protected void setListeners(boolean b) {
        if (b) {
            jcbProvincies.addActionListener(listenerProvincies);
            jcbComarques.addActionListener(listenerComarques);
            jcbMunicipis.addActionListener(listenerMunicipis);            
        } else {
            jcbProvincies.removeActionListener(listenerProvincies);
            jcbComarques.removeActionListener(listenerComarques); 
            jcbMunicipis.removeActionListener(listenerMunicipis);            
        }
    }

    private void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;

        jpPanell = new JPanel();
        jcbProvincies = new JComboBox();
        jcbComarques = new JComboBox();
        jcbMunicipis = new JComboBox();

        setLayout(new java.awt.BorderLayout());

        jpPanell.setLayout(new java.awt.GridBagLayout());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        jpPanell.add(jcbProvincies, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        jpPanell.add(jcbComarques, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        jpPanell.add(jcbMunicipis, gridBagConstraints);

        add(jpPanell, java.awt.BorderLayout.CENTER);
    }
    
    protected void jcbMunicipisCanviSeleccio() {
        // Listeners are detached first because JComboBox.setSelectedItem fires an action event. If
        // they were attached, the comarca and province handlers would run, refill the municipality
        // combo and lose this selection.
        setListeners(false);
        
        Municipi municipi=null;
        // Index 0 holds the placeholder text, so only indices above 0 are real items. An empty
        // combo gives -1, which also yields null.
        if (jcbMunicipis.getSelectedIndex()>0) {
            // Items past the placeholder must be Municipi instances, or this cast throws
            // ClassCastException. The same holds for the comarca and province combos.
            municipi = (Municipi)jcbMunicipis.getSelectedItem();
        }
        
        if (municipi!=null) {
            
            // Only the selection of the other two combos follows the municipality, and their lists
            // are not refiltered. An item missing from a combo's current list leaves that combo
            // unchanged.
            Comarca comarca = municipi.getComarca();
            Provincia provincia = municipi.getProvincia();

            // (després de protegir tots els listeners)
            jcbComarques.setSelectedItem(comarca);
            jcbProvincies.setSelectedItem(provincia);
        }
        
        setListeners(true);
    }
    
    /**
     * S'ha seleccionat una comarca.
     */
    protected void jcbComarquesCanviSeleccio() {
        
        setListeners(false);
        
        Comarca comarca=null;
        if (jcbComarques.getSelectedIndex()>0) {
            comarca = (Comarca)jcbComarques.getSelectedItem();
        }
        
        if (comarca!=null) {
                        
            // Walking backwards keeps the indices still to visit valid after each removal. The
            // comparison uses Comarca.equals.
            ArrayList municipisFiltrats = Llistes.copiaContenidorArrayList(municipis);
            
            // els filtram.
            for (int i=municipisFiltrats.size()-1; i>=0; i--) {
                Municipi municipi = (Municipi)municipisFiltrats.get(i);
                if (!comarca.equals(municipi.getComarca())) {
                    municipisFiltrats.remove(municipi);
                }
            }
            
            // el reomplim.
            Collections.sort(municipisFiltrats, new ComparadorMunicipiNom());
            omplirCombo(jcbMunicipis, municipisFiltrats,"- "+bundle.getString("municipis")+" -");
                        
        } else {
            
            // el tornem a omplir amb tots els de la província seleccionada, o amb tots si no n'hi ha cap.
            Provincia provincia = getProvincia();
            ArrayList municipisFiltrats = Llistes.copiaContenidorArrayList(municipis);
            for (int i=municipisFiltrats.size()-1; i>=0; i--) {
                if (provincia!=null && !provincia.equals(((Municipi)municipisFiltrats.get(i)).getProvincia())) {
                    municipisFiltrats.remove(i);
                }
            }
            omplirCombo(jcbMunicipis, municipisFiltrats,"- "+bundle.getString("municipis")+" -");
        }
        
        // Any comarca change drops the municipality choice, while the province combo keeps its
        // selection.
        jcbMunicipis.setSelectedIndex(0);
        
        setListeners(true);
    }
    
    /**
     * S'ha seleccionat una província.
     */
    protected void jcbProvinciesCanviSeleccio() {
        
        setListeners(false);
        
        Provincia provincia=null;
        if (jcbProvincies.getSelectedIndex()>0) {
            provincia = (Provincia)jcbProvincies.getSelectedItem();
        }
        
        if (provincia!=null) {
                        
            ArrayList municipisFiltrats = Llistes.copiaContenidorArrayList(municipis);
            // Distinct comarques of the matching municipalities, found with equals. A province
            // with no municipalities in municipis leaves the comarca combo with only its
            // placeholder, even if comarques lists some.
            ArrayList comarquesFiltrades = new ArrayList();
            
            // els filtram.
            for (int i=municipisFiltrats.size()-1; i>=0; i--) {
                Municipi municipi = (Municipi)municipisFiltrats.get(i);
                if (!provincia.equals(municipi.getProvincia())) {
                    // omitim el municipi
                    municipisFiltrats.remove(municipi);
                } else {
                    // l'afegim a la llista
                    if (!comarquesFiltrades.contains(municipi.getComarca())) {
                        comarquesFiltrades.add(municipi.getComarca());
                    }
                }
            }
            
            // i reomplim el combo de municipis
            Collections.sort(municipisFiltrats, new ComparadorMunicipiNom());
            // omplirCombo sorts again by toString, so that sort sets the order finally shown.
            omplirCombo(jcbMunicipis, municipisFiltrats,"- "+bundle.getString("municipis")+" -");
            
            // el reomplim.
            Collections.sort(comarquesFiltrades, new ComparadorComarcaNom());
            omplirCombo(jcbComarques, comarquesFiltrades,"- "+bundle.getString("comarques")+" -");
            
        } else {
            
            // el tornem a omplir amb tots els que tenim guardats ordenats igual.
            omplirCombo(jcbMunicipis, municipis,"- "+bundle.getString("municipis")+" -");
            omplirCombo(jcbComarques, comarques,"- "+bundle.getString("comarques")+" -");            
        }
        
        // A province change resets both lower levels. Listeners are still detached, so these
        // resets do not re-enter the handlers.
        jcbMunicipis.setSelectedIndex(0);
        jcbComarques.setSelectedIndex(0);
        
        setListeners(true);
    }
    
    /**
     * Obté la província seleccionada en el moment de la crida o null si no n'hi ha seleccionada.
     * @return Província seleccionada.
     */
    public Provincia getProvincia() {        
        if (jcbProvincies.getSelectedIndex()>0) {
            return (Provincia)jcbProvincies.getSelectedItem();
        } else {
            return null;
        }
    }

    /**
     * Posa les provincies al combo.
     * @param provincies Provincies que posar-hi.
     */
    public void setProvincies(ArrayList provincies) {
        // Keeps the caller's list itself and sorts it through omplirCombo. The comarca and
        // municipality combos are not refiltered.
        this.provincies=provincies;
        omplirCombo(jcbProvincies, provincies,"- "+bundle.getString("provincies")+" -");
    }
    
    /**
     * Obté la comarca seleccionada en el moment de la crida o null si no n'hi ha seleccionada.
     * @return Comarca seleccionada.
     */
    public Comarca getComarca() {
        if (jcbComarques.getSelectedIndex()>0) {
            return (Comarca)jcbComarques.getSelectedItem();
        } else {
            return null;
        }
    }

    /**
     * Posa les comarques al combo.
     * @param comarques Comarques que posar.
     */
    public void setComarques(ArrayList comarques) {
        this.comarques=comarques;
        omplirCombo(jcbComarques, comarques,"- "+bundle.getString("comarques")+" -");
    }
    
    /**
     * Obté el municipi seleccionat en el moment de la crida o null si no n'hi ha seleccionat cap.
     * @return Municipi seleccionat.
     */
    public Municipi getMunicipi() {
        if (jcbMunicipis.getSelectedIndex()>0) {
            return (Municipi)jcbMunicipis.getSelectedItem();
        } else {
            return null;
        }
    }

    /**
     * Posa els municipis al combo.
     * @param municipis Municipis que posar-hi.
     */
    public void setMunicipis(ArrayList municipis) {
        // Every filter starts from this list and the unfiltered branches refill from it. It should
        // hold all municipalities, each answering getComarca and getProvincia.
        this.municipis=municipis;
        omplirCombo(jcbMunicipis, municipis,"- "+bundle.getString("municipis")+" -");
    }
    
    /**
     * Obté l'envolupant de la selecció més concreta (municipi, comarca o província).
     * 
     * @return Array de dimensió 4 amb minX, maxX, minY i maxY, en aquest ordre.
     */
    public Double[] getEnvolupantDeSeleccio() {
        // The most specific selection wins: municipality, then comarca, then province. With
        // nothing selected the result is {null, null, null, null}. Both X bounds come before both
        // Y bounds.
        Double[] envolupant = new Double[4];
        Double minX=null;
        Double minY=null;
        Double maxX=null;
        Double maxY=null;
        
        GeometriaWrapper geometria=null;
        
        Municipi municipi = getMunicipi();
        if (municipi!=null) {
            geometria = municipi.getCartografia();
        } else {
            
            Comarca comarca = getComarca();
            if (comarca!=null) {
                geometria = comarca.getCartografia();
            } else {
            
                Provincia provincia = getProvincia();
                if (provincia!=null) {
                    geometria = provincia.getCartografia();
                }
            }
        }
        if (geometria!=null) {
            minX = geometria.getMinX();
            maxX = geometria.getMaxX();
            
            minY = geometria.getMinY();
            maxY = geometria.getMaxY();
        }

        envolupant[0] = minX;
        envolupant[1] = maxX;
        envolupant[2] = minY;
        envolupant[3] = maxY;
        
        return envolupant;
    }

    /**
     * Posa el disseny a vertical
     */
    public void setVertical(boolean vertical) {
        if (vertical) {
            dissenyVertical();
        } else {   
            dissenyHoritzontal();
        }
    }
    
    /**
     * Disseny horitzontal (per defecte)
     */
    public void dissenyHoritzontal() {     
        
        jpPanell.removeAll();
        
        jpPanell.setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints gridBagConstraints;

        // No gridx or gridy is set, so GridBagConstraints.RELATIVE places each combo right after
        // the previous one in the same row.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        jpPanell.add(jcbProvincies, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();            
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        jpPanell.add(jcbComarques, gridBagConstraints);

        
        gridBagConstraints = new java.awt.GridBagConstraints();            
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        jpPanell.add(jcbMunicipis, gridBagConstraints);

        // jpPanell is already the CENTER child, and adding it again puts it back in the same
        // place.
        add(jpPanell, java.awt.BorderLayout.CENTER);
        revalidate();
        repaint();
    }
    
    /**
     * Disseny vertical.
     */
    public void dissenyVertical() {
     
        jpPanell.removeAll();
        
        jpPanell.setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints gridBagConstraints;

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        jpPanell.add(jcbProvincies, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Rows 1 and 2 of column 0 stack the combos under the province combo, which takes cell
        // (0,0) from the RELATIVE defaults.
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        jpPanell.add(jcbComarques, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        jpPanell.add(jcbMunicipis, gridBagConstraints);

        add(jpPanell, java.awt.BorderLayout.CENTER);
        revalidate();
        repaint();
    }
    
    /**
     * Deselecciona tots els camps.
     */
    public void deseleccionarTots() {
        // Municipality first, province last. With listeners attached each call runs its handler,
        // and the province handler ends by refilling comarques and municipis with the full lists.
        // Every combo needs at least its placeholder, or setSelectedIndex(0) throws
        // IllegalArgumentException.
        jcbMunicipis.setSelectedIndex(0);
        jcbComarques.setSelectedIndex(0);
        jcbProvincies.setSelectedIndex(0);
    }
    
    /**
     * Selecciona el municipi donat de la llista
     * 
     * @param municipi el municipi a seleccionar
     */
    public void setSelected(Municipi municipi) {
        
        // With listeners attached, this runs the municipality handler, which also selects its
        // comarca and province. Select a province or comarca before a municipality, because their
        // handlers reset the municipality to the placeholder.
        if (municipi!=null) {
            jcbMunicipis.setSelectedItem(municipi);
        } else {
            jcbMunicipis.setSelectedIndex(0);
        }
    }
    
    /**
     * Selecciona la comarca donada de la llista
     * 
     * @param comarca la comarca a seleccionar
     */
    public void setSelected(Comarca comarca) {
        
        if (comarca!=null) {
            jcbComarques.setSelectedItem(comarca);
        } else {
            jcbComarques.setSelectedIndex(0);
        }
    }
    
    /**
     * Selecciona la província donada de la llista
     * 
     * @param provincia la provincia a seleccionar
     */
    public void setSelected(Provincia provincia) {
        
        // Selecting a province refills the comarca and municipality combos and resets both to the
        // placeholder.
        if (provincia!=null) {
            jcbProvincies.setSelectedItem(provincia);
        } else {
            jcbProvincies.setSelectedIndex(0);
        }
    }
    
    /**
     * Activa o desactiva els components del panell.
     * @param b Boolean que indica si s'activen o es desactiven els components.
     */
    @Override
    public void setEnabled(boolean b) {
        // JPanel.setEnabled does not reach child components, so each combo is set as well.
        super.setEnabled(b);
        jcbMunicipis.setEnabled(b);
        jcbComarques.setEnabled(b);
        jcbProvincies.setEnabled(b);
    }
    
    /**
     * Omple un JComboBox d'una llista ordenada amb una primera posició.
     * @param jcb Combo que s'omple.
     * @param llista Elements que s'hi posen, ordenats pel seu text.
     * @param primerElement Text de la primera posició.
     */
    protected void omplirCombo(JComboBox jcb, ArrayList llista, String primerElement) {
        // Sorts the caller's list in place, so the lists kept in provincies, comarques and
        // municipis are reordered by toString each time a combo is filled. The placeholder goes in
        // first and is never sorted with them.
        Collections.sort(llista, new ComparadorToString());
        
        DefaultComboBoxModel dcbm = new DefaultComboBoxModel();
        
        dcbm.addElement(primerElement);
        
        for (int i=0; i<llista.size(); i++) {
            dcbm.addElement(llista.get(i));
        }
        jcb.setModel(dcbm);
    }

    protected JPanel getJpPanell() {
        return jpPanell;
    }

    protected JComboBox getJcbMunicipis() {
        return jcbMunicipis;
    }

    protected JComboBox getJcbProvincies() {
        return jcbProvincies;
    }

    protected JComboBox getJcbComarques() {
        return jcbComarques;
    }
    
    
}
