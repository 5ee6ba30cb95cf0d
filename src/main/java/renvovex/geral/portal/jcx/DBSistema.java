package renvovex.geral.portal.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.geral.portal.aplicacao.SistemaVO;

import javax.sql.RowSet;

/**
 * Database control for systems, offered both as a filterable RowSet and as a SistemaVO array. Both
 * methods take the WHERE and ORDER BY clauses.
 */
public interface DBSistema extends DatabaseControl, ControlExtension{

    static final long serialVersionUID = 1L;
    
    /**
     * Obtem em um RowSet a lista de todas as instâncias de Sistemas.
     * 
     * @param filtro
     * @param where
     * @param orderBy
     * @return
     */
    public RowSet obterListaSistema(DatabaseFilter filtro, String where, String orderBy); 

    /**
     * Lê no banco todas as instâncias de Sistemas
     * e os retorna em um vetor de SistemaVO.
     * 
     * @param where
     * @param orderBy
     * @return
     */
    public SistemaVO[] obterListaSistemaVO(String where, String orderBy); 
    
}
