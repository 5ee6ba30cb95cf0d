/*
 * Control factory whose create() hands callers a BdLink control instance.
 */
package renvovex.geral.portal.jcx;

import com.bea.control.ControlFactory;

public interface BdLinkFactory extends ControlFactory{
    
    public BdLink create();

}
