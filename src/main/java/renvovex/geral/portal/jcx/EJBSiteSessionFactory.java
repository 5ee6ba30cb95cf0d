/*
 * Control factory whose create() hands callers an EJBSiteSession control instance.
 */
package renvovex.geral.portal.jcx;

import com.bea.control.ControlFactory;

public interface EJBSiteSessionFactory extends ControlFactory{

    public EJBSiteSession create();

}
