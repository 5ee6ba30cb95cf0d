/*
 * Control factory whose create() hands callers an EJBClassificacaoSession control instance.
 */
package renvovex.geral.portal.jcx;

import com.bea.control.ControlFactory;

public interface EJBClassificacaoSessionFactory extends ControlFactory{

    public EJBClassificacaoSession create();

}
