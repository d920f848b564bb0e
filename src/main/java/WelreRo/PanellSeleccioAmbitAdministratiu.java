/*
 * Builds a Swing panel of three linked combo boxes for provinces, comarques and municipalities.
 * Each combo starts with a placeholder at index 0 (an "all" label or an empty string, per
 * poderSeleccionarTotsElsElements), followed by objects from the lists passed in. The constructors
 * store the lists, build the widgets and layout, hide the levels not requested, fill the combos
 * and only then attach listeners. Choosing a province refills the comarca combo and, when visible,
 * the municipality combo; choosing a comarca refills the municipalities; choosing a municipality
 * just records it. The three selected fields hold the current choice, with null meaning the
 * placeholder, and are read through the getters.
 */
package WelreRo;

import GarmeVo.Comarca;
import GarmeVo.ComarcaF;
import GarmeVo.Municipi;
import GarmeVo.MunicipiF;
import GarmeVo.Provincia;
import GarmeVo.ProvinciaF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Properties;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;

/** Panell que permet seleccionar l'ambit administratiu: totes les provincies o una provincia,
 * les comarques de la provincia o una comarca, i els municipis de la comarca o un municipi en si.
 */
public class PanellSeleccioAmbitAdministratiu extends JPanel {
	/**
	 * Raw lists of Provincia, Comarca and Municipi objects; the init methods and reompleMunicipis
	 * cast their elements to those types, so any other element type fails with ClassCastException.
	 */
	private ArrayList provincies = null;
    private ArrayList comarques = null;
    private ArrayList municipis = null;
    
   
    
    
    private JLabel jlProvincies   = null;
    private JPanel jpProvincies   = null;
    private JLabel jlComarques    = null;
    private JPanel jpComarques    = null;
    private JLabel jlMunicipis    = null;
    private JPanel jpMunicipis    = null;
    private JComboBox jcbProvincies   = null;
    private JComboBox jcbComarques   = null;
    private JComboBox jcbMunicipis   = null;
    /**
     * Only added to the panel in the horizontal layout; callers reach it through getBotoAnar to
     * attach their own action, and bloquejaPanell enables or disables it.
     */
    private JButton botoAnar;
    
    
   /**
    * Current choice at each level; null means the placeholder at index 0 is selected or nothing
    * has been chosen yet.
    */
   private Comarca   comarcaSeleccionada = null;
   private Municipi  municipiSeleccionat = null;
   private Provincia provinciaSeleccionada = null;

   /**
    * Either way the placeholder occupies index 0, which every handler treats as no specific
    * choice.
    */
   private boolean poderSeleccionarTotsElsElements = true;
   
   /**
    * Must be non-null, since construeixPanell calls equalsIgnoreCase on it.
    */
   private String orientacio = null; //V (vertical); qualsevol altre valor es horitzontal
    
    /** Crea el panell amb provincies, comarques i municipis */
    public PanellSeleccioAmbitAdministratiu(ArrayList provincies,ArrayList comarques,ArrayList municipis,boolean poderSeleccionarTotsElsElements,String orientacio) {
        // The order matters: orientacio and the flag are set before configuraPanel and the
        // inicialitza methods read them, configuraPanel creates the combos the inicialitza methods
        // fill, and listeners are attached last so the first-item selection made while filling
        // does not reach the refill handlers.
        this.orientacio = orientacio;
        this.setPoderSeleccionarTotsElsElements(poderSeleccionarTotsElsElements);
        setProvincies(provincies);
        setComarques(comarques);
        setMunicipis(municipis);
        configuraPanel("municipi");
        inicialitzaProvincies();
        inicialitzaComarques();
        inicialitzaMunicipis();
        afegeixListenerProvincies();
        afegeixListenerComarques();
        afegeixListenerMunicipis();
    }
    
    /** Crea el panell amb provincies i comarques */
    public PanellSeleccioAmbitAdministratiu(ArrayList provincies,ArrayList comarques,boolean poderSeleccionarTotsElsElements,String orientacio) {
        // Same order as the full constructor, but the municipi list is never set or shown,
        // configuraPanel hides the municipality row and no municipality listener is attached.
        this.orientacio = orientacio;
        this.setPoderSeleccionarTotsElsElements(poderSeleccionarTotsElsElements);
        setProvincies(provincies);
        setComarques(comarques);
        configuraPanel("comarca");
        inicialitzaProvincies();
        inicialitzaComarques();
        afegeixListenerProvincies();
        afegeixListenerComarques();
    }
    
    
/** Crea el panell nomes amb provincies */
    public PanellSeleccioAmbitAdministratiu(ArrayList provincies,boolean poderSeleccionarTotsElsElements,String orientacio) {
        // Only the province combo is filled. The empty lists let its listener refill the hidden
        // comarca combo while it keeps provinciaSeleccionada.
        this.orientacio = orientacio;
        this.setPoderSeleccionarTotsElsElements(poderSeleccionarTotsElsElements);
        setProvincies(provincies);
        setComarques(new ArrayList());
        setMunicipis(new ArrayList());
        configuraPanel("provincia");
        inicialitzaProvincies();
        afegeixListenerProvincies();
    }

	/**
	 * Label and combo are toggled together. Since reompleComarques and reompleMunicipis only
	 * refill municipalities while jcbMunicipis is visible, setVisibleMunicipis also decides
	 * whether that combo keeps tracking the other two.
	 */
	public void setVisibleProvincies(boolean v){
    			this.jlProvincies.setVisible(v);
    			this.jcbProvincies.setVisible(v);
    	}
    	
    	public void setVisibleComarques(boolean v){
			this.jlComarques.setVisible(v);
			this.jcbComarques.setVisible(v);
    	}
    	
    	public void setVisibleMunicipis(boolean v){
			this.jlMunicipis.setVisible(v);
			this.jcbMunicipis.setVisible(v);
    	}

	/**
	 * Adds the placeholder, then every Municipi in list order, so with three municipalities the
	 * combo holds four items and index 1 is the first municipality. Called once from the
	 * constructor on an empty combo; later rebuilds happen in the refill methods.
	 */
	private void inicialitzaMunicipis() {
		if (this.poderSeleccionarTotsElsElements){
			this.jcbMunicipis.addItem("TOTS ELS MUNICIPIS");
		}else{
			this.jcbMunicipis.addItem("");
		}
        //Inicialitzem el jcbMunicipis
        for (int i = 0; i < getMunicipis().size();i++) {
            Municipi muni = (Municipi)getMunicipis().get(i);
            this.jcbMunicipis.addItem(muni);
        }
}


	    /**
	     * Same pattern as the municipality init: placeholder first, then every Comarca in list
	     * order.
	     */
	    private void inicialitzaComarques() {
    	if (this.poderSeleccionarTotsElsElements){
    		this.jcbComarques.addItem("TOTES LES COMARQUES");
        }else{
    		this.jcbComarques.addItem("");
    	}
    	//Inicialitzem el jcbComarques
        for (int i = 0; i < getComarques().size();i++) {
            Comarca com = (Comarca)getComarques().get(i);
            this.jcbComarques.addItem(com);
        }
	}

	/**
	 * With poderSeleccionarTotsElsElements false and two provinces the items are "", the first
	 * province, the second province.
	 */
	private void inicialitzaProvincies() {
    	if (this.poderSeleccionarTotsElsElements){
    		this.jcbProvincies.addItem("TOTES LES PROVÍNCIES");
    	}else{
    		this.jcbProvincies.addItem("");
    	}
    	
        for (int i = 0; i < getProvincies().size();i++) {
            Provincia prov = (Provincia)getProvincies().get(i);
            this.jcbProvincies.addItem(prov);
        }
		
	} 
    	
	public ArrayList getComarques() {
		return comarques;
	}

	/**
	 * Replaces the list only; the combos are not refilled until the next selection event reads it
	 * again.
	 */
	public void setComarques(ArrayList comarques) {
		this.comarques = comarques;
	}

	public ArrayList getMunicipis() {
		return municipis;
	}

	public void setMunicipis(ArrayList municipis) {
		this.municipis = municipis;
	}
	
	/**
	 * Each listener just delegates to a private handler; they are attached separately so the
	 * shorter constructors can attach only the ones they need.
	 */
	private void afegeixListenerProvincies() {
        //Listener del combo de provincies
        this.jcbProvincies.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent evt) {
               jcbProvinciesActionPerformed(evt);
            }
       });
    }
    
    private void afegeixListenerComarques() {
        //Listener del combo de comarques
        this.jcbComarques.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent evt) {
               jcbComarquesActionPerformed(evt);
            }
       });
    }
 
    
    private void afegeixListenerMunicipis() {
        //Listener del combo de municipis
        this.jcbMunicipis.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent evt) {
               jcbMunicipisActionPerformed(evt);
            }
       });
    }
    
    /**
     * All widgets and the layout are built first, then rows are hidden: "provincia" hides
     * comarques and municipalities, "comarca" hides municipalities, and any other value (the full
     * constructor passes "municipi") leaves all three rows visible. The comparison ignores case.
     */
    private void configuraPanel(String ambit) {
    	construeixPanell();
        if (ambit.equalsIgnoreCase("provincia")){
    		this.jlComarques.setVisible(false);
    		this.jcbComarques.setVisible(false);
    		this.jlMunicipis.setVisible(false);
    		this.jcbMunicipis.setVisible(false);
    	}else if (ambit.equalsIgnoreCase("comarca")){
    		this.jlMunicipis.setVisible(false);
    		this.jcbMunicipis.setVisible(false);
    	}
        
    }
    
    /**
     * Every widget is created here, including those that end up hidden, so later code can use them
     * without null checks.
     */
    private void construeixPanell() {
        jlProvincies = new javax.swing.JLabel();
        jcbProvincies = new javax.swing.JComboBox();
        jlComarques = new javax.swing.JLabel();
        jcbComarques = new javax.swing.JComboBox();
        jlMunicipis = new javax.swing.JLabel();
        jcbMunicipis = new javax.swing.JComboBox();
        botoAnar = new JButton();
        botoAnar.setText("Anar");
        
        jlProvincies.setText("Províncies");
        
        jcbProvincies.setModel(new javax.swing.DefaultComboBoxModel());
        jlComarques.setText("Comarques");
        
        jcbComarques.setModel(new javax.swing.DefaultComboBoxModel());
        jlMunicipis.setText("Municipis");
        
        jcbMunicipis.setModel(new javax.swing.DefaultComboBoxModel());
        // Orientation "V" in any case gives a GroupLayout grid with labels in one column and
        // combos in another.
        if (this.orientacio.equalsIgnoreCase("V")){
	        GroupLayout layout = new GroupLayout(this);
	        setLayout(layout);
	        // Labels are right-aligned in their column; each combo has minimum 0, preferred 381
	        // and no upper limit, so the combos share one width and stretch with the panel.
	        layout.setHorizontalGroup(
	            layout.createParallelGroup(GroupLayout.LEADING)
	            .add(layout.createSequentialGroup()
	                .addContainerGap()
	                .add(layout.createParallelGroup(GroupLayout.LEADING)
	                    .add(org.jdesktop.layout.GroupLayout.TRAILING, jlMunicipis)
	                    .add(org.jdesktop.layout.GroupLayout.TRAILING, jlComarques)
	                    .add(org.jdesktop.layout.GroupLayout.TRAILING, jlProvincies))
	                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
	                .add(layout.createParallelGroup(GroupLayout.LEADING)
	                    .add(jcbMunicipis, 0, 381, Short.MAX_VALUE)
	                    .add(jcbComarques, 0, 381, Short.MAX_VALUE)
	                    .add(jcbProvincies, 0, 381, Short.MAX_VALUE))
	                .addContainerGap())
	        );
	        
	        // Rows run top to bottom province, comarca, municipality, each label baseline-aligned
	        // with its combo held at preferred height.
	        layout.setVerticalGroup(
	            layout.createParallelGroup(GroupLayout.LEADING)
	            .add(layout.createSequentialGroup()
	                .add(layout.createParallelGroup(GroupLayout.BASELINE)
	                    .add(jcbProvincies, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	                    .add(jlProvincies))
	                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
	                .add(layout.createParallelGroup(GroupLayout.BASELINE)
	                    .add(jlComarques)
	                    .add(jcbComarques, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
	                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
	                .add(layout.createParallelGroup(GroupLayout.BASELINE)
	                    .add(jcbMunicipis, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	                    .add(jlMunicipis)))
	        );
        }else {
        	// Otherwise everything sits in one row in add order, with the button last; only this
        	// branch adds botoAnar to the panel.
        	this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        	this.add(jlProvincies);
        	this.add(jcbProvincies);
        	this.add(jlComarques);
        	this.add(jcbComarques);
        	this.add(jlMunicipis);
        	this.add(jcbMunicipis);
        	this.add(botoAnar);
        }
    }
    
    /** Funcio que es capac de bloquejar el panell per impedir que l'usuari el modifiqui sense voler. 
     * @param siONo cert si l'hem de bloquejar, i fals si el volem deixar operatiu*/
    public void bloquejaPanell(boolean siONo){
       	 // The flag is inverted because setEnabled takes the enabled state; the labels are left as
       	 // they are.
       	 jcbProvincies.setEnabled(!siONo);
       	 jcbMunicipis.setEnabled(!siONo);
       	 jcbComarques.setEnabled(!siONo);
       	 botoAnar.setEnabled(!siONo);
       }

    private void jcbProvinciesActionPerformed(ActionEvent evt) {                                              
       reompleComarques();
    }

	
	
	/**
	 * The comarca combo is always rebuilt starting from the placeholder, so index 0 keeps its
	 * meaning.
	 */
	private void reompleComarques() {
    	//Si el combo de provincies te seleccionat el primer element, el jcbComarques s'omple amb totes les comarques
    	jcbComarques.removeAllItems();
    	if (this.poderSeleccionarTotsElsElements){
    		jcbComarques.addItem("TOTES LES COMARQUES");
        } else { //si no esta permes seleccionar "totes les comarques"
        	this.jcbComarques.addItem("");
        }
    	
    	// Placeholder chosen: the province is cleared and every comarca in the list is offered.
    	if (jcbProvincies.getSelectedIndex()==0){
    		provinciaSeleccionada = null;
    		for (int i = 0; i < getComarques().size();i++) {
                jcbComarques.addItem(getComarques().get(i));
            }
    	}
    	else {
    		//treiem les comarques de la provincia que s'hagi escollit. 
    		provinciaSeleccionada = (Provincia)this.jcbProvincies.getSelectedItem();
    		// Both full lists go to the selected province, and the combo is filled with the list
    		// it returns, in that order.
    		ArrayList comarquesProvincia = this.provinciaSeleccionada.getComarques(this.getMunicipis(),this.getComarques());
    		Comarca com = null;
    		for (int i = 0; i < comarquesProvincia.size();i++){
    			com = (Comarca)comarquesProvincia.get(i);
    			jcbComarques.addItem(com);
    		}
    		//ara s'ha de refrescar el municipis del panell perque tambe se sapiga quins municipis hi ha a la provincia
    		if (this.jcbMunicipis.isVisible()) {
	    		this.jcbMunicipis.removeAllItems();
	    		if (this.poderSeleccionarTotsElsElements){
	    			this.jcbMunicipis.addItem("TOTS ELS MUNICIPIS");
	    		}else{
	    			this.jcbMunicipis.addItem("");
	    		}
	    		
	    		ArrayList munis = this.provinciaSeleccionada.getMunicipis(getMunicipis());
	    		for (int i=0;i<munis.size();i++){
	    			this.jcbMunicipis.addItem(munis.get(i));
	    		}
    		}
    	}
	}


		/**
		 * Runs when the comarca combo fires. Records the chosen comarca (null for the placeholder)
		 * and rebuilds the municipality combo with the placeholder plus a filtered pass over the
		 * full list; the early return leaves all state untouched when the municipality combo is
		 * hidden.
		 */
		private void reompleMunicipis() {
			// es la accio que es disparara si canvieu una comarca. 
			if (!this.jcbMunicipis.isVisible()) return;
			if (this.jcbComarques.getSelectedIndex()==0) 
		    	{
				 comarcaSeleccionada=null;
		    	}
		    else 
		    	{
				 // The combo holds the Comarca objects themselves, so the selected item can be
				 // cast directly.
				 comarcaSeleccionada=(Comarca) jcbComarques.getSelectedItem();    	
		    	}
			
			this.jcbMunicipis.removeAllItems();
			if (this.poderSeleccionarTotsElsElements){
				this.jcbMunicipis.addItem("TOTS ELS MUNICIPIS");
			}else {
				this.jcbMunicipis.addItem("");
			}
	        //Inicialitzem el jcbMunicipis
	        for (int i = 0; i < getMunicipis().size();i++) {
	            Municipi muni = (Municipi)getMunicipis().get(i);
	            // With the placeholder selected, every municipality of the chosen province is added, or
	            // every one in the list when no province is chosen. Otherwise only those whose
	            // getIdComarca matches the chosen comarca are added.
	            if (comarcaSeleccionada == null) {
	            	// getSelectedIndex()<1 covers both the placeholder and an empty combo (-1),
	            	// and the short-circuit keeps the placeholder string from being cast to
	            	// Provincia. Example: with province 8 chosen, a municipality whose
	            	// getIdProvincia is 8 is added and one with 17 is skipped.
	            	if (this.jcbProvincies.getSelectedIndex()<1 || muni.getIdProvincia()==((Provincia)this.jcbProvincies.getSelectedItem()).getIdProvincia())
	            		this.jcbMunicipis.addItem(muni);
	            }
		        else if (muni.getIdComarca()==comarcaSeleccionada.getIdComarca())
		        	this.jcbMunicipis.addItem(muni);
	        }
	        // Leaves the placeholder selected whenever no comarca is chosen.
	        if (comarcaSeleccionada == null) {
	        	this.jcbMunicipis.setSelectedIndex(0);
	        }
		}

    private void jcbComarquesActionPerformed(java.awt.event.ActionEvent evt) {
        reompleMunicipis();
    }
    
    private void jcbMunicipisActionPerformed(ActionEvent evt) {
    	// Index 0 stores null and any other index stores the selected Municipi. While the combo is
    	// being emptied the index is -1 and getSelectedItem is null, so the else branch also
    	// stores null.
    	if (this.jcbMunicipis.getSelectedIndex()==0){
    		//s'ha seleccionat el primer element, que no es cap municipi
    		this.municipiSeleccionat = null;//amb aquesta dada no sabem si estaria per comarques sencers o tot a tot 
    	}
    	else {
    		//tenim seleccionat com a municipi el municipiSeleccionat
    		this.municipiSeleccionat = (Municipi)this.jcbMunicipis.getSelectedItem();
    	}
    }

	/**
	 * The getters return the last recorded choice, null for the placeholder; none of them reads
	 * the combos directly.
	 */
	public Municipi getMunicipiSeleccionat() {
		return municipiSeleccionat;
	}

	public Comarca getComarcaSeleccionada() {
		return comarcaSeleccionada;
	}
	
	public Provincia getProvinciaSeleccionada() {
		return provinciaSeleccionada;
	}


	/**
	 * Demo entry point: the connection string comes from the system property of the same name,
	 * with a built-in default, and each loader's generate method runs before its getter supplies a
	 * list to a vertical panel without the "all" entries.
	 */
	public static void main(String[] args){
    	Properties prop = new Properties();
    	prop.setProperty("MLimitsAdministratius.CadenaConnexio",System.getProperty("MLimitsAdministratius.CadenaConnexio","jdbc:odbc:DRIVER={Microsoft Access Driver (*.mdb)};DBQ=c:\\temp\\DGBB.mdb"));
    	ComarcaF cf = new ComarcaF(prop);
    	cf.generacomarques();
    	MunicipiF mf = new MunicipiF(prop);
    	mf.generaMunicipis();
    	ProvinciaF pf = new ProvinciaF(prop);
    	pf.generaProvincies();
    	PanellSeleccioAmbitAdministratiu jsm = new PanellSeleccioAmbitAdministratiu(pf.getProvincies(),cf.getcomarques(),mf.getMunicipis(),false,"V");
    	JFrame jf = new JFrame();
    	jf.add(jsm);
    	jf.pack();
    	jf.setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
    	jf.setVisible(true);
    }

	/**
	 * @return Returns the provincies.
	 */
	public ArrayList getProvincies() {
		return provincies;
	}

	/**
	 * @param provincies The provincies to set.
	 */
	public void setProvincies(ArrayList provincies) {
		this.provincies = provincies;
	}

	/**
	 * @return Returns the possibilitat de poder seleccionar tots els elements.
	 */
	public boolean isPoderSeleccionarTotsElsElements() {
		return poderSeleccionarTotsElsElements;
	}

	/**
	 * @param poderSeleccionarTotsElsElements The poderSeleccionarTotsElsElements to set.
	 */
	public void setPoderSeleccionarTotsElsElements(
			boolean poderSeleccionarTotsElsElements) {
		// Changing the flag after construction only affects placeholders added by later refills;
		// items already in the combos keep their old text.
		this.poderSeleccionarTotsElsElements = poderSeleccionarTotsElsElements;
	}

	/**
	 * @return the botoAnar
	 */
	public JButton getBotoAnar() {
		return botoAnar;
	}

}
