/*
 * Database control with one query returning ProjetosSiVO records as an array, filtered and ordered
 * by caller-supplied WHERE and ORDER BY clauses.
 */
package renvovex.geral.portal.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;

import renvovex.geral.portal.conteudo.ProjetosSiVO;

public interface DBDotProject extends DatabaseControl, ControlExtension{

    static final long serialVersionUID = 1L;
    
    public ProjetosSiVO[] obterListaProjetosSiVO(String where, String orderBy);
    
}
