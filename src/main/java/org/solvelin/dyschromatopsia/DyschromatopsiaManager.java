package org.solvelin.dyschromatopsia;

/**
 * Core manager of the dyschromatopsia library, handed out by DyschromatopsiaLocator.
 */
public interface 
DyschromatopsiaManager {

}
