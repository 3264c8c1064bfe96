/*
 * A Swing form for choosing a kind of colour-vision deficiency, which shows a sample image as that
 * kind would perceive it together with a text description. Four radio buttons choose the main
 * kind, and each of two sets of three check boxes chooses a subtype under one radio. Every control
 * reports to actionPerformed, which keeps the choices exclusive, switches the check boxes on or
 * off, and then calls refreshLabelPerceptionAndDescription to update the image and text. Three
 * optional buttons store an action code and hide the panel. The caller then reads getAction and
 * getDyschromatopsiaType to learn what was chosen.
 */
package org.solvelin.dyschromatopsia.swing.impl;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.solvelin.dyschromatopsia.DyschromatopsiaManager;
import org.solvelin.dyschromatopsia.swing.DyschromatopsiaSwingManager;
import org.solvelin.dyschromatopsia.swing.JDyschromatopsiaPanel;
import org.solvelin.tools.ToolsLocator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class 
DefaultJDyschromatopsiaPanel
extends 
JPanel
implements 
JDyschromatopsiaPanel, 
ActionListener{

	private final static Logger logger = LoggerFactory.getLogger(DefaultJDyschromatopsiaPanel.class);

	private static final long serialVersionUID = 2965442763236823977L;

	/**
	 * These radio buttons are not in a ButtonGroup, so only actionPerformed keeps them mutually
	 * exclusive. A click on a radio that is already selected clears it.
	 */
	private JRadioButton rbMonocromatico = null;
	private JRadioButton rbDicromatico = null;
	private JRadioButton rbTricromatico = null;
	private JRadioButton rbAcromatico = null;
	/**
	 * These check boxes form two sets of three: the -opia set belongs to the dichromatic radio and
	 * the -omalia set to the trichromatic radio. actionPerformed keeps exactly one box selected in
	 * each set.
	 */
	private JCheckBox jChkBoxProtanopia = null;
	private JCheckBox jChkBoxDeuteranopia = null;
	private JCheckBox jChkBoxTritanopia = null;
	private JCheckBox jChkBoxProtanomalia = null;
	private JCheckBox jChkBoxDeuteranomalia = null;
	private JCheckBox jChkBoxTritanomalia = null;
	
	/**
	 * Hidden by default. The field names do not match what the buttons do: read the label keys and
	 * actionPerformed to see the action each button sets.
	 */
	private JButton btnOk = null;
	private JButton btnCancel = null;
	private JButton btnGenerarSimulacion = null;
	private JButton btnTransformarALeyendasAccesibles = null;
	
	private JLabel labelDescripcion = null;
    private JTextArea textDescripcion = null;
	private JLabel labelOriginal = null;
	private JLabel labelPercepcion = null;

	private DyschromatopsiaSwingManager uimanager;
	private DyschromatopsiaManager manager;
	
	/* 0 = cancelar, 1 = aplicar a la actual, 2 = crear nueva */
	private int action = 0;

	/**
	 * initialize must run before setButtonsVisible, because it builds the controls and sets their
	 * starting state and image. The buttons are hidden afterwards, so the caller must show them
	 * before the user can pick an action.
	 */
	public 
	DefaultJDyschromatopsiaPanel(
			DefaultDyschromatopsiaSwingManager uiManager) {
		
		this.uimanager = uiManager;
		this.manager = uiManager.getManager();

		this.initialize();
		this.setButtonsVisible(false);
		this.setPreferredSize(new Dimension(550,550));
	}
	
	/**
	 * Returns this as  JComponent.
	 */
	public JComponent 
	asJComponent(){
		return this;
	}

	/**
	 * Returns the action chosen by the user.
	 */
	public int 
	getAction() {
		// Only the three buttons change this value. It stays 0, meaning cancel, until one of them
		// is clicked, and it stays 0 as long as the buttons are hidden.
		return this.action ;
	} 



	/**
	 * Lays out the left column of choices in grid columns 0 to 2, the image labels in column 4,
	 * the description in row 11 and the buttons at the bottom. It then sets the starting state and
	 * shows the normal case.
	 */
	private void 
	initialize() {
		this.setLayout(new GridBagLayout());
		this.setAlignmentX(LEFT_ALIGNMENT);
		this.setAlignmentY(TOP_ALIGNMENT);
		this.setBorder(BorderFactory.createEmptyBorder(10, 7, 10, 7));

		
		/* COLUMNA IZQUIERDA. Todos los grados de discromatismo. */
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // One constraints object is reused and changed between adds. This works because
        // GridBagLayout stores a copy of the constraints each time a component is added.
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(3, 3, 3, 3);

        /* 1ª Fila. Monocromatico */
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // A width of 3 spans columns 0 to 2, so each main radio sits above both the spacer column
        // and the check box column.
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridheight = 1;
        this.add(getRbMonocromatico(), gridBagConstraints);

        /* 2ª Fila. Dicromatico */
        gridBagConstraints.gridy = 1;
        this.add(getRbDicromatico(), gridBagConstraints);

        /* 3ª Fila. Subtipos de los dicromaticos */
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 3;
        // The blank label fills column 0 so that the subtype check boxes in column 1 appear
        // indented beneath their radio.
        JLabel hueco = new JLabel("     ");
        this.add(hueco, gridBagConstraints);
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        this.add(getJChkBoxProtanopia(), gridBagConstraints);
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        this.add(getJChkBoxDeuteranopia(), gridBagConstraints);
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        this.add(getJChkBoxTritanopia(), gridBagConstraints);

        /* 6ª Fila. Tricromatico */
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 3;
        this.add(getRbTricromatico(), gridBagConstraints);

        /* 7ª Fila. Subtipos de los tricromaticos */
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 3;
        this.add(hueco, gridBagConstraints);
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        this.add(getJChkBoxProtanomalia(), gridBagConstraints);
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        this.add(getJChkBoxDeuteranomalia(), gridBagConstraints);
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 9;
        this.add(getJChkBoxTritanomalia(), gridBagConstraints);

        /* 11ª Fila. Acromatico */
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 3;
        this.add(getRbAcromatico(), gridBagConstraints);

		/* FIN COLUMNA IZQUIERDA. Todos los grados de discromatismo. */
        
        
        /*==============================================================*/

        /* COLUMNA DERECHA. Etiquetas Original, Percepcion, Descripcion. */
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.insets = new Insets(3, 3, 3, 3);

        /* Columna 4, lado derecho. Original. */
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 0;
        // The original image spans rows 0 to 10 beside the whole left column. Its weights of 1.0
        // let it take up the extra space when the panel grows.
        gridBagConstraints1.gridheight = 11;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.anchor = GridBagConstraints.EAST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        this.add(getLabelOriginal(), gridBagConstraints1);

        /* Columna 0, lado izquierdo. Descripcion */
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.insets = new Insets(3, 3, 3, 3);
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 11;
        gridBagConstraints2.gridheight = 1;
        // The scroll pane spans columns 0 to 3 under the choices, fills its cell in both
        // directions and shares the spare space with the images through its weights.
        gridBagConstraints2.gridwidth = 4;
        gridBagConstraints2.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints2.fill = GridBagConstraints.BOTH;
        gridBagConstraints2.weightx = 1.0;
        gridBagConstraints2.weighty = 1.0;
        JScrollPane jsp = new JScrollPane(getTextDescription());
        jsp.setPreferredSize(new Dimension(450, 250));
        jsp.setBorder(BorderFactory.createTitledBorder(getTranslation("description")));
        this.add(jsp, gridBagConstraints2);

        /* Columna 4, lado derecho. Percepcion */
        gridBagConstraints1.gridy = 11;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.anchor = GridBagConstraints.LINE_END;
        this.add(getLabelPercepcion(), gridBagConstraints1);

		/* FIN COLUMNA DERECHA. Etiquetas Original, Percepcion, Descripcion. */
        
        /*==============================================================*/

        /* ULTIMA FILA. Botones Cancelar, Aplicar actual y Crear nueva. */
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.LAST_LINE_END;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.insets = new Insets(3, 3, 3, 3);
        gridBagConstraints.gridx = 3;
        // Rows 12 to 18 hold no components, so GridBagLayout gives them no height and the button
        // bar sits directly below row 11.
        gridBagConstraints.gridy = 19;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        JPanel p = new JPanel();
        // A horizontal gap of 7 pixels separates the three buttons.
        p.setLayout(new BorderLayout(7,0));
        p.add(getBtnCancel(), BorderLayout.WEST);
        p.add(getBtnTransformarALeyendasAccesibles(), BorderLayout.CENTER);
        p.add(getBtnGenerarSimulacion(), BorderLayout.EAST);
        this.add(p, gridBagConstraints);

		/* FIN ULTIMA FILA. Botones Cancelar, Aplicar actual y Crear nueva. */

        getRbMonocromatico().setSelected(false);
        getRbDicromatico().setSelected(false);
        getJChkBoxProtanopia().setEnabled(false);
        getJChkBoxProtanopia().setSelected(true);
        getJChkBoxDeuteranopia().setEnabled(false);
        getJChkBoxTritanopia().setEnabled(false);
        getRbTricromatico().setSelected(false);
        getJChkBoxProtanomalia().setEnabled(false);
        getJChkBoxProtanomalia().setSelected(true);
        getJChkBoxDeuteranomalia().setEnabled(false);
        getJChkBoxTritanomalia().setEnabled(false);
        getRbAcromatico().setSelected(false);
        // Fills the perception image and the description for the starting state, which is the
        // normal case.
        this.refreshLabelPerceptionAndDescription();

	}

	/**
	 * Each getter creates its control on the first call and returns that same instance afterwards.
	 * actionPerformed relies on this, because it tells the event source apart by comparing object
	 * identity.
	 */
	private JRadioButton 
	getRbMonocromatico(){
		if (this.rbMonocromatico == null){
			this.rbMonocromatico = new JRadioButton();
			this.rbMonocromatico.setText(getTranslation("monocromatico"));
			this.rbMonocromatico.addActionListener(this);
		}
		return this.rbMonocromatico;
	}
	private JRadioButton 
	getRbDicromatico(){
		if (this.rbDicromatico == null){
			this.rbDicromatico = new JRadioButton();
			this.rbDicromatico.setText(getTranslation("dicromatico"));
			this.rbDicromatico.addActionListener(this);
		}
		return this.rbDicromatico;
	}
	private JRadioButton 
	getRbTricromatico(){
		if (this.rbTricromatico == null){
			this.rbTricromatico = new JRadioButton();
			this.rbTricromatico.setText(getTranslation("tricromatico"));
			this.rbTricromatico.addActionListener(this);
		}
		return this.rbTricromatico;
	}
	private JRadioButton 
	getRbAcromatico(){
		if (this.rbAcromatico == null){
			this.rbAcromatico = new JRadioButton();
			this.rbAcromatico.setText(getTranslation("acromatico"));
			this.rbAcromatico.addActionListener(this);
		}
		return this.rbAcromatico;
	}


	private JCheckBox 
	getJChkBoxProtanopia(){
		if (this.jChkBoxProtanopia == null){
			this.jChkBoxProtanopia = new JCheckBox();
			this.jChkBoxProtanopia.setText(getTranslation("protanopia"));
			this.jChkBoxProtanopia.addActionListener(this);
		}
		return this.jChkBoxProtanopia;
	}
	private JCheckBox 
	getJChkBoxDeuteranopia(){
		if (this.jChkBoxDeuteranopia == null){
				this.jChkBoxDeuteranopia = new JCheckBox();
				this.jChkBoxDeuteranopia.setText(getTranslation("deuteranopia"));
				this.jChkBoxDeuteranopia.addActionListener(this);
		}
		return this.jChkBoxDeuteranopia;
	}
	private JCheckBox 
	getJChkBoxTritanopia(){
		if (this.jChkBoxTritanopia == null){
			this.jChkBoxTritanopia = new JCheckBox();
			this.jChkBoxTritanopia.setText(getTranslation("tritanopia"));
			this.jChkBoxTritanopia.addActionListener(this);
		}
		return this.jChkBoxTritanopia;
	}
	
	private JCheckBox 
	getJChkBoxProtanomalia(){
		if (this.jChkBoxProtanomalia == null){
			this.jChkBoxProtanomalia = new JCheckBox();
			this.jChkBoxProtanomalia.setText(getTranslation("protanomalia"));
			this.jChkBoxProtanomalia.addActionListener(this);
		}
		return this.jChkBoxProtanomalia;
	}
	private JCheckBox 
	getJChkBoxDeuteranomalia(){
		if (this.jChkBoxDeuteranomalia == null){
			this.jChkBoxDeuteranomalia = new JCheckBox();
			this.jChkBoxDeuteranomalia.setText(getTranslation("deuteranomalia"));
			this.jChkBoxDeuteranomalia.addActionListener(this);
		}
		return this.jChkBoxDeuteranomalia;
	}
	private JCheckBox 
	getJChkBoxTritanomalia(){
		if (this.jChkBoxTritanomalia == null){
			this.jChkBoxTritanomalia = new JCheckBox();
			this.jChkBoxTritanomalia.setText(getTranslation("tritanomalia"));
			this.jChkBoxTritanomalia.addActionListener(this);
		}
		return this.jChkBoxTritanomalia;
	}

    /**
     * Each button registers this panel as its listener. What a button does is decided only in
     * actionPerformed.
     */
    private JButton getBtnCancel() {
        if (btnCancel == null) {
        	btnCancel = new JButton();
        	btnCancel.setText(getTranslation("cancelar"));
        	btnCancel.addActionListener(this);
        }
        return btnCancel;
    }

    /**
     * This button shows the "Crear_nueva" label and sets action 2.
     */
    private JButton getBtnGenerarSimulacion() {
        if (btnGenerarSimulacion == null) {
        	btnGenerarSimulacion = new JButton();
        	btnGenerarSimulacion.setText(getTranslation("Crear_nueva"));
        	btnGenerarSimulacion.addActionListener(this);
        }
        return btnGenerarSimulacion;
    }

    /**
     * This button shows the "Aplicar_actual" label and sets action 1.
     */
    private JButton getBtnTransformarALeyendasAccesibles() {
        if (btnTransformarALeyendasAccesibles == null) {
        	btnTransformarALeyendasAccesibles = new JButton();
        	btnTransformarALeyendasAccesibles.setText(getTranslation("Aplicar_actual"));
        	btnTransformarALeyendasAccesibles.addActionListener(this);
        }
        return btnTransformarALeyendasAccesibles;
    }

    /**
     * Turns all three buttons on or off together. With them hidden, the panel works only as a
     * selector, and the caller reads the choice through getDyschromatopsiaType.
     */
    public void setButtonsVisible(boolean b) {
        getBtnTransformarALeyendasAccesibles().setVisible(b);
        getBtnGenerarSimulacion().setVisible(b);
        getBtnCancel().setVisible(b);
    }

    /**
     * The description is read-only and wraps at word boundaries, so long translated texts fit the
     * 450-pixel-wide scroll pane.
     */
    private JTextArea getTextDescription() {
        if (textDescripcion == null) {
            textDescripcion = new JTextArea();
            textDescripcion.setLineWrap(true);
            textDescripcion.setWrapStyleWord(true);
            textDescripcion.setEditable(false);
        }
        return textDescripcion;
    }
    private void putDescription(String s){
    	this.getTextDescription().setText(s);
    }

    private JLabel getLabelOriginal() {
        if (labelOriginal == null) {
            labelOriginal = new JLabel();
            labelOriginal.setPreferredSize(new Dimension(350, 250));
            // The image is loaded through the class loader, so the path is taken from the
            // classpath root rather than from this package.
            labelOriginal.setIcon(new ImageIcon(getClass().getClassLoader().getResource("images/original.jpg")));
            labelOriginal.setBorder(BorderFactory.createTitledBorder(
            		BorderFactory.createEmptyBorder(), getTranslation("original")));
        }
        return this.labelOriginal;
    }
    private JLabel getLabelPercepcion() {
        if (labelPercepcion == null) {
            labelPercepcion = new JLabel();
            labelPercepcion.setPreferredSize(new Dimension(350, 250));
            // The perception label starts with the original image, and
            // refreshLabelPerceptionAndDescription then replaces it.
            labelPercepcion.setIcon(new ImageIcon(getClass().getClassLoader().getResource("images/original.jpg")));
            labelPercepcion.setBorder(BorderFactory.createTitledBorder(
            		BorderFactory.createEmptyBorder(), getTranslation("percepcion")));
        }
        return this.labelPercepcion;
    }
    /**
     * Chooses one image and one translated text, with the monochromatic radio checked first, then
     * the dichromatic and the trichromatic radios with their subtypes, then the achromatic radio,
     * and finally the normal case. For example, with the trichromatic radio and deuteranomalia
     * ticked, it shows deuteranomalia.jpg and its description. These branches match
     * getDyschromatopsiaType and must be kept in step with it.
     */
    private void refreshLabelPerceptionAndDescription(){
    	// The empty icon would remain only if a set's radio were selected with none of its boxes
    	// ticked, and the one-box-per-set rule prevents that.
    	ImageIcon icon = new ImageIcon();
    	String description = "";
        if(this.getRbMonocromatico().isSelected()){
        	icon = new ImageIcon(getClass().getClassLoader().getResource("images/monocromatico.jpg"));
        	description = getTranslation("descripcion_de_monocromatico");
        }
        else{
            if (this.getRbDicromatico().isSelected()){
            	// The text for the whole kind is set first and is then replaced by the text of the
            	// ticked subtype.
            	description = getTranslation("descripcion_de_dicromatico");
                if(this.getJChkBoxProtanopia().isSelected()){
                	icon = new ImageIcon(getClass().getClassLoader().getResource("images/protanopia.jpg"));
                	description = getTranslation("descripcion_de_protanopia");
                }
                else if(this.getJChkBoxDeuteranopia().isSelected()){
                	icon = new ImageIcon(getClass().getClassLoader().getResource("images/deuteranopia.jpg"));
                	description = getTranslation("descripcion_de_deuteranopia");
                }
                else if(this.getJChkBoxTritanopia().isSelected()){
                	icon = new ImageIcon(getClass().getClassLoader().getResource("images/tritanopia.jpg"));
                	description = getTranslation("descripcion_de_tritanopia");
                }
            }
            else if (this.getRbTricromatico().isSelected()){
            	description = getTranslation("descripcion_de_tricromatico");
                if(this.getJChkBoxProtanomalia().isSelected()){
                	icon = new ImageIcon(getClass().getClassLoader().getResource("images/protanomalia.jpg"));
                	description = getTranslation("descripcion_de_protanomalia");
                }
                else if(this.getJChkBoxDeuteranomalia().isSelected()){
                	icon = new ImageIcon(getClass().getClassLoader().getResource("images/deuteranomalia.jpg"));
                	description = getTranslation("descripcion_de_deuteranomalia");
                }
                else if(this.getJChkBoxTritanomalia().isSelected()){
                	icon = new ImageIcon(getClass().getClassLoader().getResource("images/tritanomalia.jpg"));
                	description = getTranslation("descripcion_de_tritanomalia");
                }
            }
            else if (this.getRbAcromatico().isSelected()){
            	icon = new ImageIcon(getClass().getClassLoader().getResource("images/acromatico.jpg"));
            	description = getTranslation("descripcion_de_acromatico");
            }
            else{
            	// With no radio selected, for example after the selected radio is clicked again,
            	// the normal image and text are shown.
            	icon = new ImageIcon(getClass().getClassLoader().getResource("images/original.jpg"));
            	description = getTranslation("descripcion_de_normal");
            }
        }
        // Both the image and the description are replaced on every call, so no earlier choice
        // stays on screen.
        this.getLabelPercepcion().setIcon(icon);
        this.getTextDescription().setText(description);
    }

	@Override
	public void actionPerformed(ActionEvent e) {
		// The source is compared with the getters' instances by identity, and the first branch
		// that matches handles the event.
		Object source = e.getSource();
		// A radio click clears the other radios and enables only the subtype boxes of the
		// dichromatic or trichromatic radio. Disabled boxes keep their ticks, so choosing a kind
		// again brings back its last subtype.
		if (source == getRbMonocromatico()) {
        	getRbDicromatico().setSelected(false);
        	getJChkBoxProtanopia().setEnabled(false);
            getJChkBoxDeuteranopia().setEnabled(false);
            getJChkBoxTritanopia().setEnabled(false);
            getRbTricromatico().setSelected(false);
            getJChkBoxProtanomalia().setEnabled(false);
            getJChkBoxDeuteranomalia().setEnabled(false);
            getJChkBoxTritanomalia().setEnabled(false);
        	getRbAcromatico().setSelected(false);
            this.refreshLabelPerceptionAndDescription();
        }else if (source == getRbDicromatico()) {
        	getRbMonocromatico().setSelected(false);
        	getJChkBoxProtanopia().setEnabled(true);
            getJChkBoxDeuteranopia().setEnabled(true);
            getJChkBoxTritanopia().setEnabled(true);
            getRbTricromatico().setSelected(false);
            getJChkBoxProtanomalia().setEnabled(false);
            getJChkBoxDeuteranomalia().setEnabled(false);
            getJChkBoxTritanomalia().setEnabled(false);
        	getRbAcromatico().setSelected(false);
            this.refreshLabelPerceptionAndDescription();
        }else if (source == getRbTricromatico()) {
        	getRbMonocromatico().setSelected(false);
        	getRbDicromatico().setSelected(false);
        	getJChkBoxProtanopia().setEnabled(false);
            getJChkBoxDeuteranopia().setEnabled(false);
            getJChkBoxTritanopia().setEnabled(false);
            getJChkBoxProtanomalia().setEnabled(true);
            getJChkBoxDeuteranomalia().setEnabled(true);
            getJChkBoxTritanomalia().setEnabled(true);
        	getRbAcromatico().setSelected(false);
            this.refreshLabelPerceptionAndDescription();
        }else if (source == getRbAcromatico()) {
        	getRbMonocromatico().setSelected(false);
        	getRbDicromatico().setSelected(false);
        	getJChkBoxProtanopia().setEnabled(false);
            getJChkBoxDeuteranopia().setEnabled(false);
            getJChkBoxTritanopia().setEnabled(false);
            getRbTricromatico().setSelected(false);
            getJChkBoxProtanomalia().setEnabled(false);
            getJChkBoxDeuteranomalia().setEnabled(false);
            getJChkBoxTritanomalia().setEnabled(false);
            this.refreshLabelPerceptionAndDescription();
        }else if (source == getJChkBoxProtanopia()) {
            getJChkBoxDeuteranopia().setSelected(false);
            getJChkBoxTritanopia().setSelected(false);
            if(!((JCheckBox)source).isSelected())
				((JCheckBox)source).setSelected(true);
            this.refreshLabelPerceptionAndDescription();
        }else if (source == getJChkBoxDeuteranopia()) {
        	getJChkBoxProtanopia().setSelected(false);
            getJChkBoxTritanopia().setSelected(false);
            if(!((JCheckBox)source).isSelected())
				((JCheckBox)source).setSelected(true);
            this.refreshLabelPerceptionAndDescription();
        }else if (source == getJChkBoxTritanopia()) {
        	getJChkBoxProtanopia().setSelected(false);
            getJChkBoxDeuteranopia().setSelected(false);
            if(!((JCheckBox)source).isSelected())
				((JCheckBox)source).setSelected(true);
            this.refreshLabelPerceptionAndDescription();
        }else if (source == getJChkBoxProtanomalia()) {
            getJChkBoxDeuteranomalia().setSelected(false);
            getJChkBoxTritanomalia().setSelected(false);
            if(!((JCheckBox)source).isSelected())
				((JCheckBox)source).setSelected(true);
            this.refreshLabelPerceptionAndDescription();
        }else if (source == getJChkBoxDeuteranomalia()) {
        	getJChkBoxProtanomalia().setSelected(false);
            getJChkBoxTritanomalia().setSelected(false);
            if(!((JCheckBox)source).isSelected())
				((JCheckBox)source).setSelected(true);
            this.refreshLabelPerceptionAndDescription();
        }else if (source == getJChkBoxTritanomalia()) {
        	getJChkBoxProtanomalia().setSelected(false);
            getJChkBoxDeuteranomalia().setSelected(false);
            if(!((JCheckBox)source).isSelected())
				((JCheckBox)source).setSelected(true);
            this.refreshLabelPerceptionAndDescription();
        }else if (source == getBtnGenerarSimulacion()) {
        	this.action = 2;
            this.setVisible(false);
        }else if (source == getBtnTransformarALeyendasAccesibles()) {
            this.action = 1;
            this.setVisible(false);
        }else if (source == getBtnCancel()) {
        	this.action = 0;
            this.setVisible(false);
        }
	}

	/**
	 * Returns the same key that refreshLabelPerceptionAndDescription would pick, using the same
	 * order of checks, and returns "normal" when no radio is selected. For example, with the
	 * dichromatic radio and tritanopia ticked, it returns "tritanopia".
	 */
	public String getDyschromatopsiaType() {
        if(this.getRbMonocromatico().isSelected()){
        	return "monocromatico";
        }
        else{
            if (this.getRbDicromatico().isSelected()){
                if(this.getJChkBoxProtanopia().isSelected()){
                	return "protanopia";
                }
                else if(this.getJChkBoxDeuteranopia().isSelected()){
                	return "deuteranopia";
                }
                else if(this.getJChkBoxTritanopia().isSelected()){
                	return "tritanopia";
                }
            }
            else if (this.getRbTricromatico().isSelected()){
                if(this.getJChkBoxProtanomalia().isSelected()){
                	return "protanomalia";
                }
                else if(this.getJChkBoxDeuteranomalia().isSelected()){
                	return "deuteranomalia";
                }
                else if(this.getJChkBoxTritanomalia().isSelected()){
                	return "tritanomalia";
                }
            }
            else if (this.getRbAcromatico().isSelected()){
            	return "acromatico";
            }
        }
        return "normal";
	}
	
	/**
	 * The I18nManager is looked up again through ToolsLocator on every call, and a translation is
	 * needed for each label, description and title.
	 */
	private String getTranslation(String key) {
		return ToolsLocator.getI18nManager().getTranslation(key);
	}
}
