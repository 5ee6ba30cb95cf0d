/*
 * Loads menu entries from a content database by joining menu links to published nodes. Each public
 * method builds its SELECT, runs it through the inherited executarConsulta, which leaves the
 * result in the shared rs field, and passes that result to montarMenu to turn rows into MenuVO
 * objects. String arguments are spliced into the SQL text after escapar doubles quotes and
 * backslashes. obterMenu and obterMenuConteudoPorTipo rethrow failures as PortalException, while
 * obterMenuPorGrupo returns null. All three call fechar in finally.
 */
package renvovex.geral.portal.jcx;

import renvovex.geral.portal.menu.MenuVO;
import renvovex.infra.geral.portal.exception.PortalException;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.naming.NamingException;

public class BdMenu extends BdBase {

    public BdMenu() {
    }

    /**
     * Escapa um valor para uso dentro de um literal SQL entre aspas simples.
     */
    private static String escapar(String valor) {
        // A null argument stays null, and StringBuffer.append then writes the four letters null
        // between the quotes of the literal.
        if (valor == null) {
            return null;
        }
        // Each backslash is doubled, then each single quote is doubled, so the input a'b\c becomes
        // a''b\\c inside the quoted literal.
        return valor.replace("\\", "\\\\").replace("'", "''");
    }

    /**
     * Método que executa a consulta da lista de menus.
     * @param dsPool
     * @param language
     * @return
     * @throws PortalException
     * @throws SQLException
     */
    public List obterMenu(String dsPool, String language)
        throws PortalException, SQLException {

        List listMenu = null;
        StringBuffer sql = new StringBuffer();

        try {
            // A link_path such as node/17 loses its first five characters, node/, through
            // SUBSTRING FROM 6, leaving 17. TO_CHAR with FM renders nid 17 as 17 without padding,
            // so the two sides compare equal as text.
            sql.append("SELECT DISTINCT ")
               .append("n.nid, m.mlid, m.plid, m.link_title, m.weight,n.tnid, n.language ")
               .append("FROM ")
               .append("menu_links m ")
               .append("INNER JOIN ")
               .append("node n ON TO_CHAR(n.nid, 'FM999999MI') = SUBSTRING(m.link_path FROM 6) ")               
               .append("WHERE ")
               .append("m.router_path = 'node/%' AND m.module = 'menu' AND m.menu_name = 'navigation' AND m.hidden = 0 ")
               .append("AND n.status = 1 AND (n.language = '")
               .append(escapar(language))
               .append("' OR n.tnid = 0) ")
               .append("ORDER BY m.plid, m.weight, m.link_title");

            // The query result is left in the shared rs field, and montarMenu reads it from there.
            rs = executarConsulta(sql, dsPool);

            // montarMenu must run inside the try, before fechar in finally, because it reads rs
            // row by row.
            listMenu = montarMenu(language);

        } catch (SQLException sqle) {
            throw new PortalException("PRL0006 - BdMenu: Erro ao consultar menu.", sqle);
        } catch (NamingException nam) {
            throw new PortalException("PRL0006 - BdMenu: Erro ao consultar menu.", nam);
        } finally {
            super.fechar();
        }
        return listMenu;
    }
    
    /**
     * Método que executa a consulta da lista de menus por grupo.
     * Retorna null em caso de erro.
     * @param dsPool
     * @param language
     * @param grupo
     * @return
     * @throws PortalException
     * @throws SQLException
     */
    public List obterMenuPorGrupo(String dsPool, String language, String grupo)
        throws PortalException, SQLException {

        List listMenu = null;
        StringBuffer sql = new StringBuffer();

        try {
            // This restricts obterMenu's query through node_access. A node qualifies when
            // grant_view is 1 and its gid is either 0 or one of the rid values that ldaproles_role
            // maps from the ldaprole entry named grupo. Unlike obterMenu, there is no menu_name
            // filter.
            sql.append("SELECT DISTINCT ")
               .append("n.nid, m.mlid, m.plid, m.link_title, m.weight ")
               .append("FROM ")
               .append("menu_links m ")
               .append("INNER JOIN ")
               .append("node n ON TO_CHAR(n.nid, 'FM999999MI') = SUBSTRING(m.link_path FROM 6) ")
               .append("INNER JOIN ")
               .append("node_access a ON a.nid = n.nid ")
               .append("WHERE ")
               .append("m.router_path = 'node/%' AND m.module = 'menu' AND n.status = 1 AND m.hidden = 0 ")
               .append("AND a.grant_view = 1 AND (n.language = '")
               .append(escapar(language))
               .append("' OR n.tnid = 0) AND ")
               .append("(a.gid = 0 OR a.gid IN (SELECT r.rid FROM ldaprole l INNER JOIN ldaproles_role r ON r.lrid = l.lrid WHERE l.name = '")
               .append(escapar(grupo))
               .append("')) ")
               .append("ORDER BY ")
               .append("m.plid, m.weight, m.link_title");

            rs = executarConsulta(sql, dsPool);

            listMenu = montarMenu(language);

        } catch (SQLException sqle) {
            // Any exception caught here becomes a null return instead of a PortalException.
            // Callers must therefore check for null as well as for an empty list.
            return null;
        } catch (Exception nam) {
            return null;
        } finally {
            super.fechar();
        }
        return listMenu;
    }

    /**
     * Método que monta a lista com as informações do menu
     * @return
     * @throws PortalException
     * @throws SQLException
     */
    private List montarMenu(String language) throws PortalException, SQLException {
        List listMenu = new ArrayList();
        MenuVO menuVO = null;

        // An empty result produces an empty list, not null. An SQLException thrown by rs.next()
        // itself is not caught here and reaches the calling method's catch.
        while (rs.next()) {
            try {
                menuVO = new MenuVO();
                // Columns are read by name, so they must stay in the SELECT lists above. nid goes
                // to path, mlid to mid and plid to pid.
                menuVO.setPath(new Integer(rs.getInt("nid")));
                menuVO.setMid(new Integer(rs.getInt("mlid")));
                menuVO.setPid(new Integer(rs.getInt("plid")));
                menuVO.setTitle(rs.getString("link_title"));
                // Both title and description are filled from link_title.
                menuVO.setDescription(rs.getString("link_title"));

                // Entries keep the query's order: grouped by plid, then by weight, then by
                // link_title.
                listMenu.add(menuVO);
            } catch (SQLException sqle) {
                throw new PortalException("PRL0007 - BdMenu: Erro ao obter dados do conteudo.", sqle);
            }
        }
        return listMenu;
    }
    
    /**
     * Método que executa a consulta da lista de menus por tipo de conteúdo.
     * @param dsPool
     * @param language
     * @param type
     * @return
     * @throws PortalException
     * @throws SQLException
     */
    public List obterMenuConteudoPorTipo(String dsPool, String language, String type)
        throws PortalException, SQLException {

        List listMenu = null;
        StringBuffer sql = new StringBuffer();

        try {
            // Same join and language filter as obterMenu, plus an exact match on n.type. No
            // menu_name filter is applied.
            sql.append("SELECT DISTINCT ")
               .append("n.nid, m.mlid, m.plid, m.link_title, m.weight ")
               .append("FROM ")
               .append("menu_links m ")
               .append("INNER JOIN ")
               .append("node n ON TO_CHAR(n.nid, 'FM999999MI') = SUBSTRING(m.link_path FROM 6) ")               
               .append("WHERE ")
               .append("m.router_path = 'node/%' AND m.module = 'menu' AND m.hidden = 0 ")
               .append("AND n.status = 1 AND (n.language = '")
               .append(escapar(language))
               .append("' OR n.tnid = 0) ")
               .append(" AND n.type = '")
               .append(escapar(type))
               .append("' ")
               .append(" ORDER BY ")
               .append("m.plid, m.weight, m.link_title");

            rs = executarConsulta(sql, dsPool);

            listMenu = montarMenu(language);

        } catch (SQLException sqle) {
            throw new PortalException("PRL0006 - BdMenu: Erro ao consultar menu.", sqle);
        } catch (NamingException nam) {
            throw new PortalException("PRL0006 - BdMenu: Erro ao consultar menu.", nam);
        } finally {
            super.fechar();
        }
        return listMenu;
    }


}
