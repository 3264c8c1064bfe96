/*
 * Starts both libraries, then shows the Swing panel in a window and prints the user's choice once
 * the panel hides itself. Every library is initialized before any is post-initialized, so all
 * manager classes are registered before a manager is first requested. The panel is built and shown
 * on the event dispatch thread. Its hidden event carries the action code and the type to standard
 * output and disposes the frame, after which no window of this program is left open.
 */
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.solvelin.dyschromatopsia.impl.DyschromatopsiaDefaultImplLibrary;
import org.solvelin.dyschromatopsia.swing.DyschromatopsiaSwingLocator;
import org.solvelin.dyschromatopsia.swing.JDyschromatopsiaPanel;
import org.solvelin.dyschromatopsia.swing.impl.DyschromatopsiaSwingDefaultImplLibrary;
import org.solvelin.tools.library.AbstractLibrary;

/**
 * Example host: starts the library, shows the panel with its buttons in a window and, when a
 * button hides the panel, prints the action and the chosen type and ends.
 */
public class 
DyschromatopsiaExample {

	public static void 
	main(String[] args) throws Exception {
		AbstractLibrary[] libraries = {
				new DyschromatopsiaDefaultImplLibrary(),
				new DyschromatopsiaSwingDefaultImplLibrary() };
		// First pass registers each library's manager class; the second pass runs only once every
		// class is registered.
		for (AbstractLibrary library : libraries) {
			library.initialize();
		}
		for (AbstractLibrary library : libraries) {
			library.postInitialize();
		}
		SwingUtilities.invokeLater(() -> {
			JDyschromatopsiaPanel panel =
					DyschromatopsiaSwingLocator.getSwingManager().createJDyschromatopsiaPanel();
			panel.setButtonsVisible(true);
			JFrame frame = new JFrame("Dyschromatopsia");
			frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			// The panel hides itself when one of its buttons is pressed, so componentHidden marks
			// a finished choice; closing the window instead disposes it without printing anything.
			panel.asJComponent().addComponentListener(new ComponentAdapter() {
				@Override
				public void componentHidden(ComponentEvent e) {
					System.out.println("action: " + panel.getAction());
					System.out.println("type: " + panel.getDyschromatopsiaType());
					frame.dispose();
				}
			});
			frame.add(panel.asJComponent());
			// The panel asks for 550x550, which clips its controls; give it room.
			frame.setSize(760, 620);
			frame.setVisible(true);
		});
	}
}
