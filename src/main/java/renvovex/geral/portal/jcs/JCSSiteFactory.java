/*
 * Factory contract whose create method yields a JCSSite control.
 */
package renvovex.geral.portal.jcs;

import com.bea.control.ControlFactory;

public interface JCSSiteFactory extends ControlFactory {
    JCSSite create();
}
