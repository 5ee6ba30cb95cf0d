/*
 * Declares the factory whose create method yields a JCSConteudo control.
 */
package renvovex.geral.portal.jcs;

import com.bea.control.ControlFactory;

public interface JCSConteudoFactory extends ControlFactory {
	public JCSConteudo create();
}
