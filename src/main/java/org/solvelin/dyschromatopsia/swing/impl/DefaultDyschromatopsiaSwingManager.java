/*
 * Supplies the default Swing front end for the dyschromatopsia feature: it takes the core manager
 * from its locator once, at construction, and creates panels that read that manager back through
 * getManager.
 */
package org.solvelin.dyschromatopsia.swing.impl;

import org.solvelin.dyschromatopsia.DyschromatopsiaLocator;
import org.solvelin.dyschromatopsia.DyschromatopsiaManager;
import org.solvelin.dyschromatopsia.swing.DyschromatopsiaSwingManager;
import org.solvelin.dyschromatopsia.swing.JDyschromatopsiaPanel;
import org.solvelin.tools.ToolsLocator;
import org.solvelin.tools.i18n.I18nManager;

/**
 * 
 * Default implementation for the dyschromatopsia swing API.
 *
 */
public class 
DefaultDyschromatopsiaSwingManager 
implements 
DyschromatopsiaSwingManager {
	
	private DyschromatopsiaManager manager;
	private I18nManager i18nmanager = null;

	/**
	 * Both locators are queried here, so they must be able to return their managers before this
	 * class is instantiated.
	 */
	public DefaultDyschromatopsiaSwingManager() {
		this.manager = DyschromatopsiaLocator.getManager();
		this.i18nmanager = ToolsLocator.getI18nManager();
	}
	
	/**
	 * Each call builds a new, independent panel that is bound to this manager.
	 */
	public JDyschromatopsiaPanel createJDyschromatopsiaPanel() {
		return new DefaultJDyschromatopsiaPanel(this);
	}
	
	public DyschromatopsiaManager getManager() {
		return this.manager;
	}
	

}
