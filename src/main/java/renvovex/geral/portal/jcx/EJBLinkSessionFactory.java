/*
 * Control factory whose create() hands callers an EJBLinkSession control instance.
 */
package renvovex.geral.portal.jcx;

import com.bea.control.ControlFactory;

public interface EJBLinkSessionFactory extends ControlFactory{

    public EJBLinkSession create();

}
