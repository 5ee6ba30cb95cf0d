/*
 * Control factory whose create() hands callers a DBClassificacao control instance.
 */
package renvovex.geral.portal.jcx;

import com.bea.control.ControlFactory;

public interface DBClassificacaoFactory extends ControlFactory{

    public DBClassificacao create();

}
