/*
 * Keeps one lazily built core manager for the registered class. Both methods are synchronized on
 * the class, so concurrent first calls to getManager build a single instance.
 */
package org.solvelin.dyschromatopsia;

/**
 * Hands out the core manager. A library registers the manager class; the manager is created on
 * the first call to getManager and the same one is handed out after that.
 */
public class 
DyschromatopsiaLocator {

	private static Class<? extends DyschromatopsiaManager> managerClass = null;
	private static DyschromatopsiaManager manager = null;

	public static synchronized void 
	registerManager(Class<? extends DyschromatopsiaManager> clazz) {
		managerClass = clazz;
		// Clearing the cached instance makes the next getManager build one of the newly registered
		// class.
		manager = null;
	}

	public static synchronized DyschromatopsiaManager 
	getManager() {
		// registerManager must run first; until then managerClass is null here.
		if (manager == null) {
			try {
				manager = managerClass.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Can't create " + managerClass.getName(), e);
			}
		}
		return manager;
	}
}
