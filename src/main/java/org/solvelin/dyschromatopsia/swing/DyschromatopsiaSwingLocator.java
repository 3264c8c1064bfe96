/*
 * Keeps one Swing manager, built by reflection from the registered class on the first request and
 * reused by every later call, so all panels come from the same manager. The registered class needs
 * a no-argument constructor that can be called from here, or getSwingManager throws
 * IllegalStateException.
 */
package org.solvelin.dyschromatopsia.swing;

/**
 * Hands out the swing manager. A library registers the manager class; the manager is created on
 * the first call to getSwingManager and the same one is handed out after that.
 */
public class 
DyschromatopsiaSwingLocator {

	private static Class<? extends DyschromatopsiaSwingManager> swingManagerClass = null;
	private static DyschromatopsiaSwingManager swingManager = null;

	public static synchronized void 
	registerSwingManager(Class<? extends DyschromatopsiaSwingManager> clazz) {
		swingManagerClass = clazz;
		// Dropping the cached manager lets a new registration take effect on the next request.
		swingManager = null;
	}

	public static synchronized DyschromatopsiaSwingManager 
	getSwingManager() {
		if (swingManager == null) {
			try {
				swingManager = swingManagerClass.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Can't create " + swingManagerClass.getName(), e);
			}
		}
		return swingManager;
	}
}
