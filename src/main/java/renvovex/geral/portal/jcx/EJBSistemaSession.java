/*
 * Session EJB control that merges the SistemaSession home and remote interfaces, so callers use
 * one control type for both.
 */
package renvovex.geral.portal.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.SessionEJBControl;

import renvovex.geral.portal.aplicacao.ejb.manager.SistemaSessionHome;
import renvovex.geral.portal.aplicacao.ejb.manager.SistemaSessionRemote;

public interface EJBSistemaSession extends SistemaSessionHome, SistemaSessionRemote,
                                                    SessionEJBControl,  ControlExtension{
    
    static final long serialVersionUID = 1L;
    
}
