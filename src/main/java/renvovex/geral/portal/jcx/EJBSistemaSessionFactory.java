/*
 * Control factory whose create() hands callers an EJBSistemaSession control instance.
 */
package renvovex.geral.portal.jcx;

import com.bea.control.ControlFactory;

public interface EJBSistemaSessionFactory extends ControlFactory{

    public EJBSistemaSession create();

}
