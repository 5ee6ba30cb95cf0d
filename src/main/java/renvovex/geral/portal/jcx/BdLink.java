/*
 * Declares a database control for links. It offers a filterable RowSet listing built from
 * caller-supplied WHERE and ORDER BY clauses, and a single LinkVO lookup by idLink.
 */
package renvovex.geral.portal.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.DatabaseControl;
import com.bea.control.DatabaseFilter;

import renvovex.geral.portal.favoritos.LinkVO;

import javax.sql.RowSet;

public interface BdLink extends DatabaseControl, ControlExtension{

    static final long serialVersionUID = 1L;

    
    /**
     * Metodo getListaLink()
     * 
     * @param filtro, where, orderBy
     */
    
    public RowSet getListaLink(DatabaseFilter filtro, String where, String orderBy);
    
    
    /**
     * Método getLink(String idLink)
     * 
     * @param idLink
     */
    
    public LinkVO getLink(String idLink);
    
}
