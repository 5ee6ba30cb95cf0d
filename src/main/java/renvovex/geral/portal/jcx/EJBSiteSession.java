/*
 * Session EJB control that merges the SiteSession home and remote interfaces, so callers use one
 * control type for both.
 */
package renvovex.geral.portal.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.SessionEJBControl;

import renvovex.geral.portal.aplicacao.ejb.manager.SiteSessionHome;
import renvovex.geral.portal.aplicacao.ejb.manager.SiteSessionRemote;

public interface EJBSiteSession extends SiteSessionHome, SiteSessionRemote,
                                                    SessionEJBControl,  ControlExtension{
    
    static final long serialVersionUID = 1L;
    
}
