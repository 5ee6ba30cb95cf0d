/*
 * Implements JCSJornal by fetching the headline and the highlights array from a BdJornal owned by
 * this instance, passing it the pool name.
 */
package renvovex.geral.portal.jcs;

import com.bea.control.ControlSource;

import renvovex.geral.portal.intranet.JornalVO;
import renvovex.geral.portal.jcx.BdJornal;

public class JCSJornalImpl implements JCSJornal, ControlSource {
	
	static final long serialVersionUID = 1L;

	private BdJornal bdJornal = new BdJornal();

    public JornalVO obterManchete(String site, String dsPool) throws Exception {
    	return this.bdJornal.obterManchete(dsPool);
    }

    public JornalVO[] obterDestaques(String site, String dsPool) throws Exception {
    	return this.bdJornal.obterDestaques(dsPool);
    }

}
