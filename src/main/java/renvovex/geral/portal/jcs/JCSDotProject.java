package renvovex.geral.portal.jcs;

import com.bea.control.Control;

import renvovex.geral.portal.conteudo.ProjetosSiVO;

public abstract interface JCSDotProject extends Control
{
  public abstract ProjetosSiVO[] obterListaProjetosSi()
    throws Exception;
}
