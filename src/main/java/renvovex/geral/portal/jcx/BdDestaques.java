package renvovex.geral.portal.jcx;

import renvovex.geral.portal.intranet.ConteudoDestaquesVO;
import renvovex.infra.geral.portal.exception.PortalException;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.naming.NamingException;

/**
 * Classe responsável buscar em conteúdo os destaques da Intranet
 * 
 * @see renvovex.geral.portal.intranet.ConteudoDestaquesVO
 */
public class BdDestaques extends BdBase {

	/**
	 * Resgata os conteudos destaques cadastrados
	 * 
	 * @param tipoConteudo
	 *            tipo do conteúdo a buscar
	 * @param dsPool
	 *            atributo dsPool
	 * @return List
	 * @throws PortalException
	 * @throws SQLException
	 * @throws Exception
	 */
	public List obterDestaques(final String tipoConteudo, final String dsPool) throws SQLException, PortalException, Exception {
		try {
			StringBuffer sql = new StringBuffer();
			List<String> parametros = new ArrayList<>();
			// Returns the three newest nodes of the given type, each once with its first uploaded
			// file. The left join keeps nodes that have no uploaded file.
			sql.append("SELECT nr.nid, nr.title, nr.body, nr.teaser, n.changed, f.filepath ").append("FROM node_revisions nr ")
					.append("INNER JOIN node n ON n.vid = nr.vid ")
					.append("LEFT JOIN files f ON f.fid = (SELECT min(u.fid) FROM upload u WHERE u.nid = n.nid) ").append("WHERE n.type = ?").append(" ")
					.append("ORDER BY n.changed DESC LIMIT 3");
			parametros.add(tipoConteudo);
			rs = super.executarConsulta(sql, parametros, dsPool);
			List listaConteudoDestaque = new ArrayList();
			while (rs.next()) {
				ConteudoDestaquesVO conteudoDestaquesVO = new ConteudoDestaquesVO();
				conteudoDestaquesVO.setBody(new StringBuffer(rs.getString(3)));
				conteudoDestaquesVO.setFilePath(rs.getString(6) == null ? null : "http://portal-interno.example/" + rs.getString(6));
				conteudoDestaquesVO.setNid(new Integer(rs.getInt(1)));
				// Remove as tags HTML do corpo para montar o resumo
				StringBuffer temp = new StringBuffer(rs.getString(3));

				int posicao = -1;
				int contador = 0;
				// Tag removal stops after 5000 tags or at a '<' with no '>' after it, and anything
				// left stays in the teaser.
				while ((posicao = temp.indexOf("<")) >= 0 && temp.indexOf(">", posicao) >= 0) {
					temp.delete(posicao, temp.indexOf(">", posicao) + 1);
					contador++;
					if (contador == 5000) {
						break;
					}

				}
				// Resumo limitado a 200 caracteres, cortado no último espaço
				if (temp.length() < 200) {
					conteudoDestaquesVO.setTeaser(new StringBuffer(temp.substring(0, temp.length())));
				} else {
					// Longer text is cut at the last space within the first 200 characters,
					// dropping that space, e.g. a space at index 187 gives a 187-character teaser;
					// with no space there it is cut at 200.
					int posbranco = temp.substring(0, 200).lastIndexOf(" ");
					conteudoDestaquesVO.setTeaser(new StringBuffer(temp.substring(0, posbranco < 0 ? 200 : posbranco)));
				}

				// The stored value is seconds since the epoch, converted to milliseconds for Date.
				long milisegundos = rs.getLong(5);
				conteudoDestaquesVO.setTimestamp(new Date(milisegundos * 1000));
				conteudoDestaquesVO.setTitle(rs.getString(2));
				listaConteudoDestaque.add(conteudoDestaquesVO);
			}
			return listaConteudoDestaque;
		} catch (SQLException erroSql) {
			throw new PortalException("PRL0014 - BdConteudo: Erro ao consultar conteúdo.", erroSql);
		} catch (NamingException erroNaming) {
			throw new PortalException("PRL0014 - BdConteudo: Erro ao consultar conteúdo.", erroNaming);
		} finally {
			super.fechar();
		}
	}

}
