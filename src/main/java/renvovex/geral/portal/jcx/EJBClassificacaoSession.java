/*
 * Session EJB control that merges the ClassificacaoSession home and remote interfaces. Callers
 * reach both the bean's home methods and its business methods through this single control type.
 */
package renvovex.geral.portal.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.SessionEJBControl;

import renvovex.geral.portal.aplicacao.ejb.manager.ClassificacaoSessionHome;
import renvovex.geral.portal.aplicacao.ejb.manager.ClassificacaoSessionRemote;

public interface EJBClassificacaoSession extends ClassificacaoSessionHome, ClassificacaoSessionRemote,
                                                    SessionEJBControl,  ControlExtension{
    
    static final long serialVersionUID = 1L;
    
}
