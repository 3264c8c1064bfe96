/*
 * The caller reads back the chosen type and an action code after the panel hides itself. The
 * confirm and cancel buttons start hidden until setButtonsVisible(true).
 */
package org.solvelin.dyschromatopsia.swing;

import javax.swing.JComponent;

/**
 * Panel on which the user chooses a colour vision type and confirms or cancels.
 */
public interface 
JDyschromatopsiaPanel {

	public JComponent asJComponent();

	/**
	 * 0 = cancelar, 1 = aplicar a la actual, 2 = crear nueva.
	 */
	public int getAction();

	public void setButtonsVisible(boolean b);

	/**
	 * monocromatico, protanopia, deuteranopia, tritanopia, protanomalia, deuteranomalia,
	 * tritanomalia, acromatico or normal.
	 */
	public String getDyschromatopsiaType();
}
