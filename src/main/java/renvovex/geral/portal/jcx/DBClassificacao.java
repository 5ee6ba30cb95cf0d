package renvovex.geral.portal.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.geral.portal.aplicacao.ClassificacaoVO;

import javax.sql.RowSet;

/**
 * Database control for classification entries. The RowSet methods take a DatabaseFilter, while the
 * VO method returns a plain array; all take the WHERE and ORDER BY clauses.
 */
public interface DBClassificacao extends DatabaseControl, ControlExtension{

    static final long serialVersionUID = 1L;
    
    /**
     * Obtem em um RowSet a lista de todas as instâncias de Classificação.
     * 
     * @param filtro
     * @param where
     * @param orderBy
     * @return
     */
    public RowSet obterListaClassificacao(DatabaseFilter filtro, String where, String orderBy); 

    /**
     * Lê no banco todas as instâncias de Classificação
     * e os retorna em um vetor de ClassificacaoVO.
     * 
     * @param where
     * @param orderBy
     * @return
     */
    public ClassificacaoVO[] obterListaClassificacaoVO(String where, String orderBy); 
    
    /**
     * Metodo que obtem a lista filtrando as classificacoes por sistema
     * 
     * @param filter
     * @param where
     * @param orderBy
     * @return
     */
    public RowSet obterListaClassificacaoPorSistema(DatabaseFilter filter, String where, String orderBy);
    
}
