package renvovex.geral.portal.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.geral.portal.aplicacao.SiteVO;

import javax.sql.RowSet;

/**
 * Database control for sites. Unlike obterListaSite, obterListaSiteVO and obterSiteVOPorNome take
 * neither a pool name nor a language.
 */
public interface DBSite extends DatabaseControl, ControlExtension{

    static final long serialVersionUID = 1L;

    /**
     * Obtem em um RowSet a lista de todas as instâncias de Site.
     * 
     * @param filtro
     * @param dsPool
     * @param language
     * @return
     */
    public RowSet obterListaSite(DatabaseFilter filtro, String dsPool, String language); 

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
     * @param nome
     * @return
     */
    public SiteVO obterSiteVOPorNome(String nome);
    
}
