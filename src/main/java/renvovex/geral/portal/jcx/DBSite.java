package renvovex.geral.portal.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.geral.portal.aplicacao.SiteVO;

import javax.sql.RowSet;

/**
 * Database control for sites. obterListaSite takes a DatabaseFilter and the default WHERE and
 * ORDER BY clauses, and obterSiteVOPorNome the WHERE clause that names the site.
 */
public interface DBSite extends DatabaseControl, ControlExtension{

    static final long serialVersionUID = 1L;

    /**
     * Obtem em um RowSet a lista de todas as instâncias de Site.
     * 
     * @param filtro
     * @param where
     * @param orderBy
     * @return
     */
    public RowSet obterListaSite(DatabaseFilter filtro, String where, String orderBy); 

    /**
     * Lê no banco todas as instâncias de Site
     * e os retorna em um vetor de SiteVO.
     * 
     * @return
     */
    public SiteVO[] obterListaSiteVO(); 
    
    /**
     * Método para buscar o Site VO através do nome do site
     * 
     * @param where
     * @return
     */
    public SiteVO obterSiteVOPorNome(String where);
    
}
