package renvovex.geral.portal.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.geral.portal.aplicacao.ClassificacaoVO;

import javax.sql.RowSet;

/**
 * Database control for classification entries. The RowSet methods take a DatabaseFilter, while the
 * VO method returns a plain array for the given pool and language.
 */
public interface DBClassificacao extends DatabaseControl, ControlExtension{

    static final long serialVersionUID = 1L;
    
    /**
     * Obtem em um RowSet a lista de todas as instâncias de Classificação.
     * 
     * @param filtro
     * @param dsPool
     * @param language
     * @return
     */
    public RowSet obterListaClassificacao(DatabaseFilter filtro, String dsPool, String language); 

    /**
     * Lê no banco todas as instâncias de Classificação
     * e os retorna em um vetor de ClassificacaoVO.
     * 
     * @param dsPool
     * @param language
     * @return
     */
    public ClassificacaoVO[] obterListaClassificacaoVO(String dsPool, String language); 
    
    /**
     * Metodo que obtem a lista filtrando as classificacoes por sistema
     * 
     * @param filter
     * @param dsPool
     * @param language
     * @return
     */
    public RowSet obterListaClassificacaoPorSistema(DatabaseFilter filter, String dsPool, String language);
    
}
