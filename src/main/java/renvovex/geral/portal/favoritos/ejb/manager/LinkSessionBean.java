package renvovex.geral.portal.favoritos.ejb.manager;

import renvovex.geral.portal.favoritos.LinkVO;
import renvovex.geral.portal.jcx.BdBase;
import renvovex.geral.portal.jcx.BdLinkImpl;

import java.util.List;

import javax.ejb.ObjectNotFoundException;

/**
 * Session bean dos links favoritos, sobre a tabela link do datasource configurado (portal.dsPool).
 */
public class LinkSessionBean extends BdBase {

	static final long serialVersionUID = 1L;

	/**
	 * Insere o link, com o próximo código quando cdLink é 0, ou atualiza o link de mesmo código
	 */
	public LinkVO atualizarLink(LinkVO linkVO) {
		linkVO.setCdLink(consultar("INSERT INTO link (cd_link, nm_link, nm_sistema, lg_unico) "
				+ "VALUES (COALESCE(NULLIF(?, 0), nextval('link_cd_link_seq')), ?, ?, ?) ON CONFLICT (cd_link) DO UPDATE "
				+ "SET nm_link = EXCLUDED.nm_link, nm_sistema = EXCLUDED.nm_sistema, lg_unico = EXCLUDED.lg_unico RETURNING cd_link",
				linha -> linha.getLong(1), linkVO.getCdLink(), linkVO.getNmLink(), linkVO.getNmSistema(), linkVO.getLgUnico()).get(0));
		return linkVO;
	}

	public LinkVO obterLink(LinkVO linkVO) throws ObjectNotFoundException {
		return obterPrimeiro(consultar(BdLinkImpl.SELECT_LINK + " WHERE cd_link = ?", BdLinkImpl.LEITOR_LINK, linkVO.getCdLink()),
				"Link " + linkVO.getCdLink());
	}

	public void eliminarLink(LinkVO linkVO) {
		atualizar("DELETE FROM link WHERE cd_link = ?", linkVO.getCdLink());
	}

	/**
	 * Os links do usuário lgUnico no sistema nmSistema, por nome
	 */
	public LinkVO[] obterLinkPorUsuario(String lgUnico, String nmSistema) {
		List<LinkVO> links = consultar(BdLinkImpl.SELECT_LINK + " WHERE lg_unico = ? AND nm_sistema = ? ORDER BY nm_link",
				BdLinkImpl.LEITOR_LINK, lgUnico, nmSistema);
		return links.toArray(new LinkVO[links.size()]);
	}
}
