/*
 * Reads news items for a portal page from a content database and copies each row into a JornalVO.
 * obterManchete returns the newest published item of category 2 or 3, and obterDestaques returns
 * the newest priority-3 highlight of category 2 and of category 3. Each method picks a site base
 * address from dsPool and runs its SQL through the inherited executarConsulta, which leaves the
 * result in the shared rs field. It then fills the VO with re-decoded text, a millisecond date, a
 * file path and a section link, and calls fechar in a finally block. SQL and naming failures are
 * rethrown as PortalException.
 */
package renvovex.geral.portal.jcx;

import renvovex.geral.portal.intranet.JornalVO;
import renvovex.infra.geral.portal.exception.PortalException;

import java.sql.SQLException;
import java.util.Date;

import javax.naming.NamingException;

public class BdJornal extends BdBase {

	
	/**
	 * Returns null when no row matches. Otherwise it returns one VO built from the single row that
	 * LIMIT 1 leaves.
	 */
	public JornalVO obterManchete(String dsPool) 
        throws SQLException, PortalException, Exception {
        JornalVO jornalVO = null;
        String link = "";
        // Only the exact pool name dsJie selects the first base address, and any other name gets
        // the second. dsPool must not be null, since equals is called on it.
        if(dsPool.equals("dsJie")){
            link = "http://jornal-a.example/";
        } else {
            link = "http://jornal-b.example/";        
        }
        StringBuffer sql = new StringBuffer();
        try {
            // Columns are read back by position: 1 filepath, 2 title, 3 chamada, 4 nid, 5
            // timestamp, 6 categoria, 7 body. Reordering this SELECT list therefore means changing
            // every index below. Because the timestamp is ordered first, priority only decides
            // between items with equal timestamps.
            sql.append("SELECT f.filepath, v.title, n.chamada, v.nid, v.timestamp, n.categoria, v.body ")
               .append("FROM node nd INNER JOIN node_revisions v ON nd.nid=v.nid ")
               .append("INNER JOIN noticias_renvovex n ON v.nid = n.nid ") 
               .append("LEFT JOIN prioridade_conteudo p ON v.nid = p.nid ")
               .append("LEFT JOIN files f ON v.nid=f.nid ")
               .append("INNER JOIN file_revisions r ON f.fid = r.fid ") 
               .append("WHERE n.subcategoria = 0 AND ( n.categoria = 2 OR n.categoria = 3 ) ") 
               .append("AND nd.status = 1 AND n.subcategoria = 0 ")
               .append("ORDER BY v.timestamp DESC, p.priority DESC LIMIT 1 OFFSET 0");
            // The result is stored in the inherited rs field rather than in a local variable.
            rs = super.executarConsulta(sql, dsPool);
            if (rs.next()) {
            	jornalVO = new JornalVO();
                jornalVO.setBody(new StringBuffer(rs.getString(7)));
                jornalVO.setCategoria(new Integer(rs.getInt(6)));
                // The string's characters are turned back into Latin-1 bytes and those bytes are
                // read as UTF-8. For example, a value arriving as the two characters Ã© comes out
                // as é.
                byte[] chamada = rs.getString(3).getBytes("ISO-8859-1");
                jornalVO.setChamada(new String(chamada, "UTF-8"));
                byte[] title = rs.getString(2).getBytes("ISO-8859-1");
                jornalVO.setTitle(new String(title, "UTF-8"));
                // The column holds seconds, and Date expects milliseconds, so a stored value of
                // 1500 becomes 1500000 ms.
                Date data = new Date(rs.getLong(5) * 1000);
                jornalVO.setData(data);
                // No separator is inserted, so a stored path files/a.jpg gives the base address
                // followed directly by files/a.jpg.
                jornalVO.setFilepath(new StringBuffer().append(link).append(rs.getString(1)).toString());
                jornalVO.setNid(new Integer(rs.getInt(4)));
            	// Category 2 links to the noticias_renvovex section and every other category to
            	// turbinadas. nid appears twice in the query string.
            	if (jornalVO.getCategoria().intValue() == 2) {
            		// For nid 42 this yields the base address followed by
            		// ?secao=noticias_renvovex&q=node/42&conteudo=42.
            		jornalVO.setLink(new StringBuffer().append(link).append("?secao=noticias_renvovex&q=node/").append(jornalVO.getNid()).append("&conteudo=").append(jornalVO.getNid()).toString());
            	} else {
            		jornalVO.setLink(new StringBuffer().append(link).append("?secao=turbinadas&q=node/").append(jornalVO.getNid()).append("&conteudo=").append(jornalVO.getNid()).toString());
            	}
            }
        } catch (SQLException sqle) {
            // Both SQL and naming failures map to the same PRL0014 message, with the cause
            // attached.
            throw new PortalException("PRL0014 - BdConteudo: Erro ao consultar conteúdo.", sqle);
        } catch (NamingException nam) {
            throw new PortalException("PRL0014 - BdConteudo: Erro ao consultar conteúdo.", nam);
        } finally {
            // Runs on success and on failure, after the row has already been copied into the VO.
            super.fechar();
        }
        return jornalVO;
    }
	

	
	/**
	 * Returns a two-slot array that is never null. Slot 0 holds the category 2 highlight and slot
	 * 1 the category 3 one, and each slot is null when its query finds no row.
	 */
	public JornalVO[] obterDestaques(String dsPool) 
        throws SQLException, PortalException, Exception {

        JornalVO[] listaJornalVO = new JornalVO[2];
        JornalVO jornalVO = null;
        String link = "";
        if(dsPool.equals("dsJie")){
            link = "http://jornal-a.example/";
        } else {
            link = "http://jornal-b.example/";        
        }
        StringBuffer sql = new StringBuffer();
        try {
            
            /* Destaque mais recente da categoria 2 */
            sql.append("SELECT r.description, v.title, n.chamada, v.nid, v.timestamp, n.categoria, v.body ")
               .append("FROM node nd INNER JOIN node_revisions v ON nd.nid=v.nid ")
               .append("INNER JOIN noticias_renvovex n ON v.nid = n.nid ") 
               .append("LEFT JOIN prioridade_conteudo p ON v.nid = p.nid ")
               .append("LEFT JOIN files f ON v.nid=f.nid ")
               .append("LEFT JOIN file_revisions r ON f.fid = r.fid ") 
               .append("WHERE n.subcategoria = 1 AND n.categoria = 2 ")
               .append("AND nd.status = 1 AND p.priority = 3 ")
               .append("ORDER BY v.timestamp DESC, p.priority DESC LIMIT 1 OFFSET 0");
            // Column 1 here is r.description, not a file path, and both file tables are LEFT
            // JOINed. The p.priority = 3 condition in WHERE admits only items that have a priority
            // row with value 3.
            rs = super.executarConsulta(sql, dsPool);
            
            // The VO is created before the row check and replaced by null when nothing matches, so
            // a slot never holds an empty VO.
            jornalVO = new JornalVO();            
            if (rs.next()) {
            	jornalVO.setBody(new StringBuffer(rs.getString(7)));
            	jornalVO.setCategoria(new Integer(rs.getInt(6)));
            	byte[] chamada = rs.getString(3).getBytes("ISO-8859-1");
            	jornalVO.setChamada(new String(chamada, "UTF-8"));
            	byte[] title = rs.getString(2).getBytes("ISO-8859-1");
            	jornalVO.setTitle(new String(title, "UTF-8"));
            	Date data = new Date(rs.getLong(5) * 1000);
            	jornalVO.setData(data);
            	// Inserts files/files2009/ before the stored description, so a description x.jpg
            	// becomes the base address plus files/files2009/x.jpg.
            	jornalVO.setFilepath(new StringBuffer().append(link).append("files/files2009/").append(rs.getString(1)).toString());
            	jornalVO.setNid(new Integer(rs.getInt(4)));
            	// The section is fixed per query rather than read from the row: noticias_renvovex
            	// here, turbinadas in the category 3 query.
            	jornalVO.setLink(new StringBuffer().append(link).append("?secao=noticias_renvovex&q=node/").append(jornalVO.getNid()).append("&conteudo=").append(jornalVO.getNid()).toString());
            } else {
            jornalVO = null;
            }
            listaJornalVO[0] = jornalVO;
            
            /* Destaque mais recente da categoria 3 */
            sql = new StringBuffer();
            // sql was given a fresh buffer just before this. Appending to the first buffer would
            // send both statements joined into one.
            sql.append("SELECT r.description, v.title, n.chamada, v.nid, v.timestamp, n.categoria, v.body ")
               .append("FROM node nd INNER JOIN node_revisions v ON nd.nid=v.nid ")
               .append("INNER JOIN noticias_renvovex n ON v.nid = n.nid ") 
               .append("LEFT JOIN prioridade_conteudo p ON v.nid = p.nid ")
               .append("LEFT JOIN files f ON v.nid=f.nid ")
               .append("LEFT JOIN file_revisions r ON f.fid = r.fid ") 
               .append("WHERE n.subcategoria = 1 AND n.categoria = 3 ")
               .append("AND nd.status = 1 AND p.priority = 3 ")
               .append("ORDER BY v.timestamp DESC, p.priority DESC LIMIT 1 OFFSET 0");
            // The second result replaces the first one in the shared rs field.
            rs = super.executarConsulta(sql, dsPool);
            
            jornalVO = new JornalVO();
            if (rs.next()) {
                jornalVO.setBody(new StringBuffer(rs.getString(7)));
                jornalVO.setCategoria(new Integer(rs.getInt(6)));
                byte[] chamada = rs.getString(3).getBytes("ISO-8859-1");
                jornalVO.setChamada(new String(chamada, "UTF-8"));
                byte[] title = rs.getString(2).getBytes("ISO-8859-1");
                jornalVO.setTitle(new String(title, "UTF-8"));
                Date data = new Date(rs.getLong(5) * 1000);
                jornalVO.setData(data);
                jornalVO.setFilepath(new StringBuffer().append(link).append("files/files2009/").append(rs.getString(1)).toString());
                jornalVO.setNid(new Integer(rs.getInt(4)));
                // The section is turbinadas for this slot whatever categoria the row carries.
                jornalVO.setLink(new StringBuffer().append(link).append("?secao=turbinadas&q=node/").append(jornalVO.getNid()).append("&conteudo=").append(jornalVO.getNid()).toString());
            } else {
            	jornalVO = null;
            }
            listaJornalVO[1] = jornalVO;
            
        } catch (SQLException sqle) {
            throw new PortalException("PRL0014 - BdConteudo: Erro ao consultar conteúdo.", sqle);
        } catch (NamingException nam) {
            throw new PortalException("PRL0014 - BdConteudo: Erro ao consultar conteúdo.", nam);
        } finally {
            // A single fechar call covers both queries, whether they succeed or throw.
            super.fechar();
        }
        return listaJornalVO;
    }
	
	
	

}
