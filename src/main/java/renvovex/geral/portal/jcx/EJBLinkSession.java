/*
 * Session EJB control that joins the LinkSession home and remote interfaces, so one control type
 * exposes both.
 */
package renvovex.geral.portal.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.SessionEJBControl;

import renvovex.geral.portal.favoritos.ejb.manager.LinkSessionHome;
import renvovex.geral.portal.favoritos.ejb.manager.LinkSessionRemote;

public interface EJBLinkSession extends LinkSessionHome, LinkSessionRemote, SessionEJBControl, 
    ControlExtension {

    static final long serialVersionUID = 1L;
    
}
