package renvovex.geral.portal.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.geral.portal.aplicacao.SistemaVO;

import javax.sql.RowSet;

/**
 * Database control for systems, offered both as a filterable RowSet and as a SistemaVO array. Both
 * methods take the pool name and language.
 */
public interface DBSistema extends DatabaseControl, ControlExtension{

    static final long serialVersionUID = 1L;
    
    /**
     * Obtem em um RowSet a lista de todas as instâncias de Sistemas.
     * 
     * @param filtro
     * @param dsPool
     * @param language
     * @return
     */
    public RowSet obterListaSistema(DatabaseFilter filtro, String dsPool, String language); 

    /**
     * Lê no banco todas as instâncias de Sistemas
     * e os retorna em um vetor de SistemaVO.
     * 
     * @param dsPool
     * @param language
     * @return
     */
    public SistemaVO[] obterListaSistemaVO(String dsPool, String language); 
    
}
