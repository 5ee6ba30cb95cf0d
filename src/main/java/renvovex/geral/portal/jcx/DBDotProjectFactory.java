/*
 * Control factory whose create() hands callers a DBDotProject control instance.
 */
package renvovex.geral.portal.jcx;

import com.bea.control.ControlFactory;

public interface DBDotProjectFactory extends ControlFactory{

    public DBDotProject create();

}
