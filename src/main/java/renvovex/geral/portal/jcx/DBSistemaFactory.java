/*
 * Control factory whose create() hands callers a DBSistema control instance.
 */
package renvovex.geral.portal.jcx;

import com.bea.control.ControlFactory;

public interface DBSistemaFactory extends ControlFactory{

    public DBSistema create();

}
