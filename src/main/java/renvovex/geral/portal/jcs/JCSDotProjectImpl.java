/*
 * Lists projects from DBDotProject under an always-true WHERE and no ordering, then repairs the
 * character encoding of each project name in place before returning the array.
 */
package renvovex.geral.portal.jcs;

import com.bea.control.ControlSource;

import renvovex.geral.portal.conteudo.ProjetosSiVO;
import renvovex.geral.portal.jcx.DBDotProject;
import renvovex.geral.portal.jcx.DBDotProjectImpl;

public class JCSDotProjectImpl
    implements JCSDotProject, ControlSource
{
    private DBDotProject dBDotProject = new DBDotProjectImpl();
	static final long serialVersionUID = 1L;

    public JCSDotProjectImpl()
    {
    }

    public ProjetosSiVO[] obterListaProjetosSi()
        throws Exception
    {
        String whereClause = "WHERE 1 = 1";
        String orderByClause = "";
        ProjetosSiVO[] projetosSiVO = dBDotProject.obterListaProjetosSiVO(whereClause, orderByClause);
        for(int posicao = 0; posicao < projetosSiVO.length; posicao++)
        	projetosSiVO[posicao].setNmProjeto(new String(projetosSiVO[posicao].getNmProjeto().getBytes("ISO-8859-1"), "UTF-8"));
        return projetosSiVO;
    }
}
