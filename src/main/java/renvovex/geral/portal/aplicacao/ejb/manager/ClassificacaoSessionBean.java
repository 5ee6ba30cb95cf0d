/*
 * Saves, reads and deletes classification rows through the helpers inherited from BdBase. Each
 * method takes the code from the given ClassificacaoVO. A save returns the same object with the
 * code that the database assigned or kept. A read builds a new object with LEITOR_CLASSIFICACAO.
 */
package renvovex.geral.portal.aplicacao.ejb.manager;

import renvovex.geral.portal.aplicacao.ClassificacaoVO;
import renvovex.geral.portal.jcx.BdBase;
import renvovex.geral.portal.jcx.DBClassificacaoImpl;

import javax.ejb.ObjectNotFoundException;

/**
 * Session bean do cadastro de classificações, sobre a tabela classificacao do datasource
 * configurado (portal.dsPool).
 */
public class ClassificacaoSessionBean extends BdBase {

	static final long serialVersionUID = 1L;

	/**
	 * Insere a classificação no site dela, com o próximo código quando cdClassificacao é 0, ou
	 * atualiza a classificação de mesmo código
	 */
	public ClassificacaoVO atualizarClassificacao(ClassificacaoVO classificacaoVO) {
		// NULLIF turns a code of 0 into NULL, so COALESCE takes nextval. For example, code 0
		// inserts with the next sequence value, and code 7 inserts 7 or, if row 7 exists, updates
		// its site and names. RETURNING gives one row, which get(0) reads.
		classificacaoVO.setCdClassificacao(consultar("INSERT INTO classificacao (cd_classificacao, cd_site, nm_classificacao_p, "
				+ "nm_classificacao_e) VALUES (COALESCE(NULLIF(?, 0), nextval('classificacao_cd_classificacao_seq')), ?, ?, ?) "
				+ "ON CONFLICT (cd_classificacao) DO UPDATE SET cd_site = EXCLUDED.cd_site, nm_classificacao_p = "
				+ "EXCLUDED.nm_classificacao_p, nm_classificacao_e = EXCLUDED.nm_classificacao_e RETURNING cd_classificacao",
				linha -> linha.getLong(1), classificacaoVO.getCdClassificacao(), classificacaoVO.getSite().getCdSite(),
				classificacaoVO.getNmClassificacaoP(), classificacaoVO.getNmClassificacaoE()).get(0));
		// Returns the object passed in, not a copy, now holding the stored code.
		return classificacaoVO;
	}

	public ClassificacaoVO obterClassificacao(ClassificacaoVO classificacaoVO) throws ObjectNotFoundException {
		// The label built from the code is passed to obterPrimeiro together with the rows read,
		// which hold at most one match on the code.
		return obterPrimeiro(consultar(DBClassificacaoImpl.SELECT_CLASSIFICACAO + " WHERE cd_classificacao = ?",
				DBClassificacaoImpl.LEITOR_CLASSIFICACAO, classificacaoVO.getCdClassificacao()),
				"Classificação " + classificacaoVO.getCdClassificacao());
	}

	public void eliminarClassificacao(ClassificacaoVO classificacaoVO) {
		// Only cdClassificacao is read; the other fields of the argument are ignored.
		atualizar("DELETE FROM classificacao WHERE cd_classificacao = ?", classificacaoVO.getCdClassificacao());
	}
}
