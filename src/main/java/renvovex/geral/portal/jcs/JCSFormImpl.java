/*
 * Implements JCSForm over a BdForm owned by this instance; the lookup boxes the node id into an
 * Integer and puts the pool name first, matching BdForm's obterFormulario, and updates pass
 * straight through.
 */
package renvovex.geral.portal.jcs;

import com.bea.control.ControlSource;

import renvovex.geral.portal.formulario.FormVO;
import renvovex.geral.portal.jcx.BdForm;

public class JCSFormImpl implements JCSForm, ControlSource {
	
	static final long serialVersionUID = 1L;

	private BdForm bdForm = new BdForm();

	public FormVO obterFormularioPorNode(int nid, String dsPool) throws Exception {
		return this.bdForm.obterFormulario(dsPool, new Integer(nid));
	}

	public boolean atualizarFormulario(FormVO formularioVO, String nome, String email, String dsPool) throws java.lang.Exception {
		return this.bdForm.atualizarFormulario(formularioVO, nome, email, dsPool);
	}

}
