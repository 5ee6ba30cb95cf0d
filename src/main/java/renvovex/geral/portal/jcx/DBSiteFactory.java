/*
 * Control factory whose create() hands callers a DBSite control instance.
 */
package renvovex.geral.portal.jcx;

import com.bea.control.ControlFactory;

public interface DBSiteFactory extends ControlFactory{

    public DBSite create();

}
