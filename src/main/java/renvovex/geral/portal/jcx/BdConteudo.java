package renvovex.geral.portal.jcx;

import renvovex.geral.portal.conteudo.ConteudoVO;
import renvovex.geral.portal.formulario.FormVO;
import renvovex.infra.geral.portal.exception.PortalException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.naming.NamingException;

/**
 * Classe responsável por pesquisar conteudos do portal
 * 
 * @see renvovex.geral.portal.conteudo.ConteudoVO
 */
public class BdConteudo extends BdBase {

	/**
	 * Inseri os dados dos conteus encontrados em uma determinada lista
	 * 
	 * @param rs
	 *            resultado da consulta
	 * @param listaConteudo
	 *            itens para preencher o ConteudoVO
	 * @throws SQLException
	 * @see java.sql.SQLException
	 * @see renvovex.geral.portal.conteudo.ConteudoVO
	 */
	private void populaConteudo(final ResultSet rs, final List listaConteudo) throws SQLException {
		// Columns are read by position: 1 nid, 2 title, 3 body, 5 timestamp. Column 4 is not read.
		while (rs.next()) {
			ConteudoVO conteudoVO = new ConteudoVO();
			conteudoVO.setNid(new Integer(rs.getInt(1)));
			conteudoVO.setTitle(rs.getString(2));
			conteudoVO.setBody(new StringBuffer(rs.getString(3)));

			// Remove as tags HTML do corpo para montar o resumo
			StringBuffer temp = new StringBuffer(rs.getString(3));
			int posicao = -1;
			int contador = 0;
			// Each pass removes one tag, from '<' to the next '>' after it. After 5000 removals, or
			// at a '<' with no '>' after it, the remaining text is kept as it is.
			while ((posicao = temp.indexOf("<")) >= 0 && temp.indexOf(">", posicao) >= 0) {
				temp.delete(posicao, temp.indexOf(">", posicao) + 1);
				contador++;
				if (contador > 5000) {
					System.out.println("Erro no Loop do Conteudo titulo:=" + conteudoVO.getTitle() + " - node:=" + conteudoVO.getNid());
					break;
				}

			}
			conteudoVO.setTeaser(temp);
			// The column holds seconds since the epoch. It is widened to long before the
			// multiplication so the product cannot overflow int, e.g. 1300000000 s gives
			// 1300000000000 ms.
			long milisegundos = rs.getInt(5);
			conteudoVO.setTimestamp(new Date(milisegundos * 1000));
			listaConteudo.add(conteudoVO);

		}
	}

	/**
	 * Obtém um conteúdo, dando preferência à sua tradução no idioma informado
	 * 
	 * @param nid
	 *            Id do conteúdo
	 * @param language
	 *            atributo language
	 * @param dsPool
	 *            Atributo dsPool
	 * @return conteudo
	 * @throws PortalException
	 * @throws SQLException
	 * @see renvovex.geral.portal.conteudo.ConteudoVO
	 */
	public ConteudoVO obterConteudo(final Integer nid, final String language, final String dsPool) throws SQLException, PortalException {
		try {
			ConteudoVO conteudoVO = new ConteudoVO();
			StringBuffer sql = new StringBuffer();
			List<String> parametros = new ArrayList<>();
			// Looks for the node in the requested language that shares nid's translation set
			// (trid). Nodes with trid 0 are excluded, so an untranslated nid yields no row here.
			sql.append("SELECT n.nid, n.title, n.body, n.teaser, filepath ").append("FROM node_revisions n ")
					.append("LEFT JOIN upload up ON up.vid = n.vid ").append("LEFT JOIN files f ON f.fid = up.fid ").append("WHERE n.nid IN (")
					.append("SELECT nid ").append("FROM i18n_node ").append("WHERE language = ?").append(" AND trid IN (")
					.append("SELECT trid ").append("FROM i18n_node ").append("WHERE trid <> 0 AND nid = ").append(nid).append("))");
			parametros.add(language);
			rs = super.executarConsulta(sql, parametros, dsPool);
			boolean retornouTraducao = false;
			// When a translation exists, rs.next() has already moved onto its row. fechar runs
			// before the fallback query because rs is shared.
			if (!(retornouTraducao = rs.next())) {
				super.fechar();
				sql = new StringBuffer();
				sql.append("SELECT nr.nid, nr.title, nr.body, nr.teaser, filepath ").append("FROM node_revisions nr ")
						.append("LEFT JOIN upload up ON up.vid = nr.vid ").append("LEFT JOIN files f ON f.fid = up.fid ")
						.append("WHERE nr.nid = ").append(nid);
				// Fallback is the node itself, whatever its language.
				rs = super.executarConsulta(sql, dsPool);
			}
			// Short-circuit order matters here. When a translation was found, the cursor is
			// already on its row and must not be advanced again. Only the first row is ever used.
			if (retornouTraducao || rs.next()) {
				conteudoVO.setBody(new StringBuffer(rs.getString(3)));
				conteudoVO.setNid(new Integer(rs.getInt(1)));
				conteudoVO.setTitle(rs.getString(2));
				conteudoVO.setFilePath(rs.getString(5));

				// Remove as tags HTML do corpo para montar o resumo
				StringBuffer temp = new StringBuffer(rs.getString(3));
				int posicao = -1;
				int contador = 0;
				while ((posicao = temp.indexOf("<")) >= 0 && temp.indexOf(">", posicao) >= 0) {
					temp.delete(posicao, temp.indexOf(">", posicao) + 1);
					contador++;
					if (contador > 5000) {
						System.out.println("Erro no Loop do Conteudo do Pool:=" + dsPool + " - node:=" + nid);
						break;
					}

				}

				conteudoVO.setTeaser(temp);

				// Verifica se existe alguma pergunta relacionada a este
				// conteudo
				FormVO formVO = new BdForm().obterFormulario(dsPool, conteudoVO.getNid());

				// A form is attached only when one exists for this node.
				if (formVO.getNid() != null) {
					conteudoVO.setFormVO(formVO);
				}

			} else {
				// Null when neither a translation nor the node itself was found.
				conteudoVO = null;
			}
			return conteudoVO;
		} catch (SQLException erroSql) {
			throw new PortalException("PRL0014 - BdConteudo: Erro ao consultar conteúdo.", erroSql);
		} catch (NamingException erroNaming) {
			throw new PortalException("PRL0014 - BdConteudo: Erro ao consultar conteúdo.", erroNaming);
		} finally {
			super.fechar();
		}
	}

	/**
	 * Resgata os últimos conteúdos cadastrados tipo pagina
	 * 
	 * @param dsPool
	 *            Atributo dsPool
	 * @param language
	 *            atributo language
	 * @param limite
	 *            quantidade máxima de documentos para retornar
	 * @param tipoConteudo
	 *            tipos de conteúdo; se vazia, page e story
	 * @return List
	 * @throws PortalException
	 * @throws SQLException
	 */
	public List obterUltimosConteudos(final String dsPool, final String language, int limite, final List tipoConteudo) throws PortalException, SQLException {
		try {
			// An empty list is filled in place, so the caller's list still holds 'page' and
			// 'story' afterwards.
			if (tipoConteudo.isEmpty()) {
				tipoConteudo.add("page");
				tipoConteudo.add("story");
			}
			StringBuffer sql = new StringBuffer();
			List<String> parametros = new ArrayList<>();
			sql.append("SELECT nr.nid, nr.title, nr.body, nr.teaser, n.changed ").append("FROM node_revisions nr ")
					.append("INNER JOIN node n ON n.vid = nr.vid AND (");
			// Adds one '?' per type, with parameters added in placeholder order and language last.
			for (int i = 0; i < tipoConteudo.size(); i++) {
				if (i != 0) {
					sql.append(" OR ");
				}
				sql.append("n.type = ?");
				parametros.add(tipoConteudo.get(i).toString());
			}

			sql.append(") AND n.language = ? ").append("ORDER BY n.changed DESC LIMIT ").append(limite);
			parametros.add(language);
			rs = super.executarConsulta(sql, parametros, dsPool);
			List listaConteudo = new ArrayList();

			this.populaConteudo(rs, listaConteudo);
			// Counts the slots left to fill, e.g. limite 10 with 7 found leaves 3 for the second
			// query.
			limite = limite - listaConteudo.size();
			if (limite > 0) {
				super.fechar();
				sql = new StringBuffer();
				parametros = new ArrayList<>();
				sql.append("SELECT nr.nid, nr.title, nr.body, nr.teaser, n.changed ").append("FROM node_revisions nr ")
						.append("INNER JOIN node n ON n.vid = nr.vid AND (");
				for (int i = 0; i < tipoConteudo.size(); i++) {
					if (i != 0) {
						sql.append(" OR ");
					}
					sql.append("n.type = ?");
					parametros.add(tipoConteudo.get(i).toString());
				}

				// Takes nodes with tnid 0 of the same types whose nid is not among those types in
				// the requested language, so rows already returned are not repeated. Parameters
				// are the types twice, then language: 2k + 1 values for k types.
				sql.append(") WHERE n.tnid = 0 and n.nid NOT IN (").append("SELECT n2.nid ").append("FROM node_revisions nr2 ")
						.append("INNER JOIN node n2 ON n2.vid = nr2.vid AND (");
				for (int i = 0; i < tipoConteudo.size(); i++) {
					if (i != 0) {
						sql.append(" OR ");
					}
					sql.append("n2.type = ?");
					parametros.add(tipoConteudo.get(i).toString());
				}
				sql.append(") AND n2.language = ? )").append(" ORDER BY n.changed DESC LIMIT ").append(limite);
				parametros.add(language);
				rs = super.executarConsulta(sql, parametros, dsPool);
				this.populaConteudo(rs, listaConteudo);
			}
			return listaConteudo;
		} catch (SQLException erroSql) {
			throw new PortalException("PRL0015 - BdConteudo: Erro ao consultar Últimos conteúdos.", erroSql);
		} catch (NamingException erroNaming) {
			throw new PortalException("PRL0015 - BdConteudo: Erro ao consultar Últimos conteúdos.", erroNaming);
		} finally {
			super.fechar();
		}
	}

}
