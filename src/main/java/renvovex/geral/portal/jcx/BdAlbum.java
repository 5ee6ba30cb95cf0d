package renvovex.geral.portal.jcx;

import renvovex.geral.portal.conteudo.AlbumVO;
import renvovex.geral.portal.conteudo.GaleriaVO;
import renvovex.geral.portal.conteudo.ImagemVO;
import renvovex.infra.geral.portal.exception.PortalException;
import renvovex.infra.geral.portal.util.Formatador;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.naming.NamingException;

/**
 * Classe responsável por buscar informações e armazena-las em album
 *
 * @see renvovex.geral.portal.conteudo.AlbumVO
 * @see renvovex.geral.portal.conteudo.ImagemVO
 * @see renvovex.geral.portal.conteudo.GaleriaVO
 * @see renvovex.infra.geral.portal.util.Formatador
 */
public class BdAlbum extends BdBase {

	/**
	 * atributo serialVersionUID
	 */
	static final long serialVersionUID = 1L;

	/**
	 * Obtém o álbum de imagens com todas as galerias e suas imagens
	 *
	 * @param nomeSiteDrupal
	 *            atributo nomeSiteDrupal
	 * @param dsPool
	 *            Atributo dsPool
	 * @return AlbumVO album
	 * @throws PortalException
	 * @see renvovex.geral.portal.conteudo.AlbumVO
	 */
	public AlbumVO obterAlbum(final String nomeSiteDrupal, final String dsPool) throws PortalException, SQLException {
		// The whole album is built with one query for the gallery list plus one query per gallery,
		// so N galleries cost N + 1 queries.
		try {
			AlbumVO album = new AlbumVO();
			List galeriasCompletas = new ArrayList();
			// The gallery list is fully read and its result closed before any gallery is filled.
			// Every query here shares the single rs field, so a later query would replace an
			// unread result.
			List galerias = obterListaGaleria(dsPool);
			if (galerias != null && galerias.size() > 0) {
				Iterator it = galerias.iterator();
				while (it.hasNext()) {
					GaleriaVO galeria = (GaleriaVO) it.next();
					galeriasCompletas.add(popularGaleria(galeria, dsPool, nomeSiteDrupal));
				}
			}
			// With no galleries the album gets an empty array, not null.
			album.setListaGaleria((GaleriaVO[]) galeriasCompletas.toArray(new GaleriaVO[galeriasCompletas.size()]));
			return album;
		} finally {
			// Closes any result still held in rs. After the nested methods it is normally already
			// null.
			super.fechar();
		}
	}

	/**
	 * Obtém a lista de galerias no banco de dados Drupal
	 *
	 * @param dsPool
	 *            Atributo dsPool
	 * @return List
	 * @throws PortalException
	 */
	private List obterListaGaleria(final String dsPool) throws PortalException {
		try {
			// Cria a query que será executada
			StringBuffer query = new StringBuffer(
					"SELECT a.tid, a.parent, b.name, b.description FROM term_hierarchy a, term_data b WHERE a.tid = b.tid");

			// Realiza a consulta no banco de dados e adiciona a uma list as
			// informações de cada galeria encontrada
			rs = super.executarConsulta(query, dsPool);
			// Every hierarchy row becomes a gallery, nested ones included. The parent id is
			// stored, but the galleries stay a flat list.
			List galerias = new ArrayList();
			while (rs.next()) {
				GaleriaVO galeria = new GaleriaVO();
				galeria.setTid(new Integer(rs.getInt(1)));
				galeria.setParent(new Integer(rs.getInt(2)));
				galeria.setName(rs.getString(3));
				galeria.setDescription(rs.getString(4));
				galerias.add(galeria);
			}
			return galerias;
		} catch (SQLException erroSql) {
			throw new PortalException("PRL0002 - BdAlbum: Erro ao buscar lista de galerias.", erroSql);
		} catch (NamingException erroNaming) {
			throw new PortalException("PRL0002 - BdAlbum: Erro ao buscar lista de galerias.", erroNaming);
		} finally {
			super.fechar();
		}
	}

	/**
	 * Método para popular a lista de imagens
	 *
	 * @param galeria
	 *            atributo galeria
	 * @param dsPool
	 *            Atributo dsPool
	 * @param siteDrupal
	 *            atributo siteDrupal
	 * @return GaleriaVO galeria
	 * @throws PortalException
	 * @see renvovex.infra.geral.portal.util.Formatador
	 */
	private GaleriaVO popularGaleria(final GaleriaVO galeria, final String dsPool, final String siteDrupal) throws PortalException {
		try {
			StringBuffer query = new StringBuffer();
			// Takes image nodes tagged with this gallery's tid, each with its current revision and
			// only its file row named 'thumbnail', newest revision timestamp first.
			query.append("SELECT DISTINCT ").append("f.fid, r.nid, r.title, r.body, f.filepath, r.timestamp ").append("FROM ").append("node n ")
					.append("INNER JOIN ").append("term_node t ON t.nid = n.nid ").append("INNER JOIN ").append("node_revisions r ON r.vid = n.vid ")
					.append("INNER JOIN ").append("image i ON i.nid = n.nid ").append("INNER JOIN ").append("files f ON f.fid = i.fid ")
					.append("WHERE ").append("n.type = 'image' AND f.filename = 'thumbnail' AND t.tid = ").append(galeria.getTid()).append(" ORDER BY ")
					.append("r.timestamp ").append("DESC");
			rs = super.executarConsulta(query, dsPool);
			List imagens = new ArrayList();
			while (rs.next()) {
				ImagemVO imagem = new ImagemVO();
				imagem.setFid(new Integer(rs.getInt("fid")));
				imagem.setNid(new Integer(rs.getInt("nid")));
				imagem.setTitle(rs.getString("title"));
				imagem.setBody(new StringBuffer(rs.getString("body")));
				// The full-size path is the thumbnail path without '.thumbnail', e.g.
				// 'images/foto.thumbnail.jpg' becomes 'images/foto.jpg'. replaceAll takes a
				// regular expression, so the dot matches any character.
				String caminho = rs.getString("filepath").replaceAll(".thumbnail", "");
				caminho = Formatador.formataImagem(siteDrupal, caminho);
				imagem.setPath(caminho);
				imagem.setThumbnail(Formatador.formataImagem(siteDrupal, rs.getString("filepath")));
				imagens.add(imagem);
			}
			// A gallery with no images gets an empty array.
			galeria.setListaImagem((ImagemVO[]) imagens.toArray(new ImagemVO[imagens.size()]));
			return galeria;
		} catch (SQLException erroSql) {
			throw new PortalException("PRL0003 - BdAlbum: Erro ao popular galerias.", erroSql);
		} catch (NamingException erroNaming) {
			throw new PortalException("PRL0003 - BdAlbum: Erro ao popular galerias.", erroNaming);
		} finally {
			super.fechar();
		}
	}

}
