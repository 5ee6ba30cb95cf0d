package renvovex.geral.portal.jcs;

import com.bea.control.Control;
import com.bea.control.DatabaseFilter;

import renvovex.geral.portal.aplicacao.ClassificacaoVO;

import javax.sql.RowSet;

public abstract interface JCSClassificacao extends Control
{
  public abstract RowSet obterListaClassificacao(long codigo, String nome, String nomeSite, boolean portugues, DatabaseFilter filter)
    throws Exception;

  public abstract ClassificacaoVO atualizarClassificacao(ClassificacaoVO classificacaoVO)
    throws Exception;

  public abstract ClassificacaoVO obterClassificacao(ClassificacaoVO classificacaoVO)
    throws Exception;

  public abstract void removerClassificacao(ClassificacaoVO classificacaoVO)
    throws Exception;

  public abstract ClassificacaoVO[] obterListaClassificacaoVO(boolean orderByPortugues)
    throws Exception;

  public abstract ClassificacaoVO[] obterListaClassificacaoVOPorSite(long cdSite, boolean orderByPortugues)
    throws Exception;
}
