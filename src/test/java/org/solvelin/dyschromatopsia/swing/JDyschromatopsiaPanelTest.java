/*
 * Checks the default Swing panel through its component tree only. Controls are found by their
 * translated text, the description by being a text area, and the image labels by their border
 * titles. The libraries start once for the class, in the same two passes a host uses. The tests
 * cover the single manager the locators hand out, the radio and box rules for picking a type, that
 * no raw translation key reaches the screen, where the image column ends, and the action codes the
 * buttons record.
 */
package org.solvelin.dyschromatopsia.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.solvelin.dyschromatopsia.DyschromatopsiaLocator;
import org.solvelin.dyschromatopsia.impl.DyschromatopsiaDefaultImplLibrary;
import org.solvelin.dyschromatopsia.swing.impl.DyschromatopsiaSwingDefaultImplLibrary;
import org.solvelin.tools.ToolsLocator;
import org.solvelin.tools.library.AbstractLibrary;

class JDyschromatopsiaPanelTest {

	/**
	 * Every key the panel translates. A visible text equal to one of these means the lookup fell
	 * back to returning the key itself.
	 */
	private static final List<String> KEYS = List.of("Aplicar_actual", "Crear_nueva", "acromatico",
			"cancelar", "description", "deuteranomalia", "deuteranopia", "dicromatico", "monocromatico",
			"original", "percepcion", "protanomalia", "protanopia", "tricromatico", "tritanomalia",
			"tritanopia");

	/**
	 * Set by newPanel so a test can compare it with what the locators hand out.
	 */
	private DyschromatopsiaSwingManager manager;

	/**
	 * Runs once per class. Because the locators cache their managers, every test here shares the
	 * same managers.
	 */
	@BeforeAll
	static void startLibraries() throws Exception {
		AbstractLibrary[] libraries = {
				new DyschromatopsiaDefaultImplLibrary(), new DyschromatopsiaSwingDefaultImplLibrary() };
		for (AbstractLibrary library : libraries) {
			library.initialize();
		}
		for (AbstractLibrary library : libraries) {
			library.postInitialize();
		}
	}

	private JDyschromatopsiaPanel newPanel() {
		this.manager = DyschromatopsiaSwingLocator.getSwingManager();
		return this.manager.createJDyschromatopsiaPanel();
	}

	/**
	 * Depth-first walk that lists every descendant, each parent before its children. The root
	 * container itself is not included.
	 */
	private static List<Component> components(Container container) {
		List<Component> all = new ArrayList<>();
		for (Component c : container.getComponents()) {
			all.add(c);
			if (c instanceof Container) {
				all.addAll(components((Container) c));
			}
		}
		return all;
	}

	/** The panel's button, radio or box showing the translation of key. */
	private static AbstractButton control(JDyschromatopsiaPanel panel, String key) {
		// Matches on the same translated text the panel shows, so the lookup holds in any
		// language. The first match in tree order wins, and orElseThrow fails the test when none
		// exists.
		String text = ToolsLocator.getI18nManager().getTranslation(key);
		return (AbstractButton) components(panel.asJComponent()).stream()
				.filter(c -> c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()))
				.findFirst().orElseThrow();
	}

	/** The title of the component's titled border, or null. */
	private static String title(Component c) {
		if (c instanceof JComponent && ((JComponent) c).getBorder() instanceof TitledBorder) {
			return ((TitledBorder) ((JComponent) c).getBorder()).getTitle();
		}
		return null;
	}

	private static void assertType(JDyschromatopsiaPanel panel, String type) {
		assertEquals(type, panel.getDyschromatopsiaType());
		// The first text area in the tree is taken as the description.
		JTextArea description = (JTextArea) components(panel.asJComponent()).stream()
				.filter(c -> c instanceof JTextArea).findFirst().orElseThrow();
		// The description key is descripcion_de_ followed by the type, for example
		// descripcion_de_protanopia.
		assertEquals(ToolsLocator.getI18nManager().getTranslation("descripcion_de_" + type),
				description.getText());
		// A missing translation would show the key itself, which this guards against.
		assertFalse(description.getText().startsWith("descripcion_de_"), description.getText());
	}

	@Test
	void locatorHandsOneManagerThatCreatesIndependentPanels() {
		JDyschromatopsiaPanel first = newPanel();
		assertSame(this.manager, DyschromatopsiaSwingLocator.getSwingManager());
		// The swing manager's core manager must be the very instance the core locator hands out.
		assertSame(DyschromatopsiaLocator.getManager(), this.manager.getManager());
		JDyschromatopsiaPanel second = this.manager.createJDyschromatopsiaPanel();
		assertNotSame(first, second);
		// Changing one panel leaves the other at its default, normal.
		control(first, "acromatico").doClick();
		assertEquals("acromatico", first.getDyschromatopsiaType());
		assertEquals("normal", second.getDyschromatopsiaType());
	}

	@Test
	void choosingTypesGivesTheirTypeAndDescription() {
		JDyschromatopsiaPanel panel = newPanel();
		assertType(panel, "normal");
		assertFalse(control(panel, "deuteranopia").isEnabled());

		// Choosing dicromatico enables its subtypes and picks protanopia first, while the
		// tricromatico subtypes stay disabled.
		control(panel, "dicromatico").doClick();
		assertType(panel, "protanopia");
		assertTrue(control(panel, "deuteranopia").isEnabled());
		assertFalse(control(panel, "deuteranomalia").isEnabled());
		for (String subtype : new String[] { "deuteranopia", "tritanopia", "protanopia" }) {
			control(panel, subtype).doClick();
			assertType(panel, subtype);
		}
		// Clicking the selected box keeps it; its siblings stay cleared.
		control(panel, "protanopia").doClick();
		assertType(panel, "protanopia");
		assertFalse(control(panel, "deuteranopia").isSelected());

		// Switching group clears the dicromatico radio, disables its subtypes and starts at
		// protanomalia.
		control(panel, "tricromatico").doClick();
		assertFalse(control(panel, "dicromatico").isSelected());
		assertFalse(control(panel, "deuteranopia").isEnabled());
		assertType(panel, "protanomalia");
		for (String subtype : new String[] { "deuteranomalia", "tritanomalia" }) {
			control(panel, subtype).doClick();
			assertType(panel, subtype);
		}

		// monocromatico clears tricromatico and is itself the resulting type.
		control(panel, "monocromatico").doClick();
		assertFalse(control(panel, "tricromatico").isSelected());
		assertType(panel, "monocromatico");
		control(panel, "acromatico").doClick();
		assertType(panel, "acromatico");
		// Clicking the selected radio clears it: normal vision.
		control(panel, "acromatico").doClick();
		assertType(panel, "normal");
		// A subtype chosen before survives switching away and back.
		control(panel, "tricromatico").doClick();
		// tritanomalia was the last subtype picked in this group before leaving it.
		assertType(panel, "tritanomalia");
	}

	@Test
	void noRawKeyShowsOnThePanel() {
		// Both button texts and border titles are checked, since either could show an untranslated
		// key.
		for (Component c : components(newPanel().asJComponent())) {
			if (c instanceof AbstractButton) {
				assertFalse(KEYS.contains(((AbstractButton) c).getText()), ((AbstractButton) c).getText());
			}
			String title = title(c);
			if (title != null) {
				assertFalse(KEYS.contains(title), title);
			}
		}
	}

	@Test
	void imagesSitAtTheEndOfTheirColumn() {
		JComponent panel = newPanel().asJComponent();
		// A fixed size and an explicit doLayout give the GridBagLayout real bounds without showing
		// a window.
		panel.setSize(1200, 800);
		panel.doLayout();
		GridBagLayout layout = (GridBagLayout) panel.getLayout();
		// Right edge of the grid is the origin x plus the summed column widths. For example,
		// origin 10 and columns of 300, 400 and 300 give 1010.
		int gridEnd = layout.getLayoutOrigin().x + IntStream.of(layout.getLayoutDimensions()[0]).sum();
		for (String key : new String[] { "original", "percepcion" }) {
			String title = ToolsLocator.getI18nManager().getTranslation(key);
			Component label = components(panel).stream().filter(c -> title.equals(title(c)))
					.findFirst().orElseThrow();
			// Each image label must end exactly 3 pixels left of the grid edge; with gridEnd 1010
			// its x plus width must be 1007.
			assertEquals(gridEnd - 3, label.getX() + label.getWidth(), key);
		}
	}

	@Test
	void buttonsRecordTheActionAndHideThePanel() {
		JDyschromatopsiaPanel panel = newPanel();
		// Before any click the buttons are hidden and the action is 0.
		assertFalse(control(panel, "Crear_nueva").isVisible());
		assertEquals(0, panel.getAction());

		panel.setButtonsVisible(true);
		String[] buttons = { "Crear_nueva", "cancelar", "Aplicar_actual" };
		// Codes in the same order as buttons. cancelar comes after Crear_nueva, so a leftover 2
		// would fail; this proves cancelling writes 0.
		int[] actions = { 2, 0, 1 };
		for (int i = 0; i < buttons.length; i++) {
			// Each click hides the panel, so it is shown again for the next hide to be observable.
			panel.asJComponent().setVisible(true);
			AbstractButton button = control(panel, buttons[i]);
			assertTrue(button.isVisible());
			button.doClick();
			assertEquals(actions[i], panel.getAction(), buttons[i]);
			assertFalse(panel.asJComponent().isVisible());
		}
	}
}
