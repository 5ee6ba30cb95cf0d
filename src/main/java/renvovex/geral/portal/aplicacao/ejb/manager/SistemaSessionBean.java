package renvovex.geral.portal.aplicacao.ejb.manager;

import renvovex.geral.portal.aplicacao.ClassificacaoVO;
import renvovex.geral.portal.aplicacao.SistemaVO;
import renvovex.geral.portal.jcx.BdBase;
import renvovex.geral.portal.jcx.DBClassificacaoImpl;
import renvovex.geral.portal.jcx.DBSistemaImpl;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.ObjectNotFoundException;

/**
 * Session bean do cadastro de sistemas e das classificações em que aparecem, sobre as tabelas
 * sistema e classificacao_sistema do datasource configurado (portal.dsPool).
 */
public class SistemaSessionBean extends BdBase {

	static final long serialVersionUID = 1L;

	/**
	 * Insere o sistema, com o próximo código quando cdSistema é 0, ou atualiza o sistema de mesmo
	 * código; as classificações do sistema passam a ser as do sistemaVO
	 */
	public SistemaVO atualizarSistema(SistemaVO sistemaVO) {
		sistemaVO.setCdSistema(consultar("INSERT INTO sistema (cd_sistema, nm_sistema_p, nm_sistema_e) "
				+ "VALUES (COALESCE(NULLIF(?, 0), nextval('sistema_cd_sistema_seq')), ?, ?) ON CONFLICT (cd_sistema) DO UPDATE "
				+ "SET nm_sistema_p = EXCLUDED.nm_sistema_p, nm_sistema_e = EXCLUDED.nm_sistema_e RETURNING cd_sistema",
				linha -> linha.getLong(1), sistemaVO.getCdSistema(), sistemaVO.getNmSistemaP(), sistemaVO.getNmSistemaE()).get(0));
		atualizar("DELETE FROM classificacao_sistema WHERE cd_sistema = ?", sistemaVO.getCdSistema());
		if (sistemaVO.getClassificacao() != null) {
			for (ClassificacaoVO classificacaoVO : sistemaVO.getClassificacao()) {
				atualizar("INSERT INTO classificacao_sistema (cd_classificacao, cd_sistema) VALUES (?, ?)",
						classificacaoVO.getCdClassificacao(), sistemaVO.getCdSistema());
			}
		}
		return sistemaVO;
	}

	public SistemaVO obterSistema(SistemaVO sistemaVO) throws ObjectNotFoundException {
		final List<ClassificacaoVO> classificacoes = new ArrayList<ClassificacaoVO>();
		SistemaVO lido = obterPrimeiro(consultar(DBSistemaImpl.SELECT_SISTEMA + " WHERE sistema.cd_sistema = ?", linha -> {
			// Um sistema sem classificação vem numa linha só, com a classificação nula.
			if (linha.getLong("cd_classificacao") > 0) {
				classificacoes.add(DBClassificacaoImpl.LEITOR_CLASSIFICACAO.ler(linha));
			}
			return DBSistemaImpl.LEITOR_SISTEMA.ler(linha);
		}, sistemaVO.getCdSistema()), "Sistema " + sistemaVO.getCdSistema());
		lido.setClassificacao(classificacoes.toArray(new ClassificacaoVO[classificacoes.size()]));
		return lido;
	}

	public void eliminarSistema(SistemaVO sistemaVO) {
		atualizar("DELETE FROM sistema WHERE cd_sistema = ?", sistemaVO.getCdSistema());
	}
}
