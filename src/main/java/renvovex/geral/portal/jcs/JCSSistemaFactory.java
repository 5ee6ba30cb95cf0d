/*
 * Factory contract whose create method yields a JCSSistema control.
 */
package renvovex.geral.portal.jcs;

import com.bea.control.ControlFactory;

public interface JCSSistemaFactory extends ControlFactory {
    JCSSistema create();
}
