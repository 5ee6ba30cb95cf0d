package renvovex.geral.portal.jcx;

import com.bea.control.DatabaseFilter;

import renvovex.geral.portal.favoritos.LinkVO;

import java.util.List;

import javax.sql.RowSet;

/**
 * Consultas de links favoritos na tabela link do datasource configurado (portal.dsPool).
 */
public class BdLinkImpl extends BdBase implements BdLink {

	static final long serialVersionUID = 1L;

	public static final String SELECT_LINK = "SELECT cd_link, nm_link, nm_sistema, lg_unico FROM link";

	/**
	 * Lê uma linha de SELECT_LINK
	 */
	public static final Leitor<LinkVO> LEITOR_LINK = linha -> {
		LinkVO linkVO = new LinkVO();
		linkVO.setCdLink(linha.getLong("cd_link"));
		linkVO.setNmLink(linha.getString("nm_link"));
		linkVO.setNmSistema(linha.getString("nm_sistema"));
		linkVO.setLgUnico(linha.getString("lg_unico"));
		return linkVO;
	};

	public RowSet getListaLink(DatabaseFilter filtro, String where, String orderBy) {
		return consultarRowSet(SELECT_LINK, filtro, where, orderBy);
	}

	/**
	 * @return o link de código idLink, ou null se não existe
	 */
	public LinkVO getLink(String idLink) {
		List<LinkVO> links = consultar(SELECT_LINK + " WHERE cd_link = ?", LEITOR_LINK, Long.valueOf(idLink));
		return links.isEmpty() ? null : links.get(0);
	}
}
