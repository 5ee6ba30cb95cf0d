/*
 * Control factory whose create() hands callers a JCXMail control instance.
 */
package renvovex.geral.portal.jcx;

import com.bea.control.ControlFactory;

public interface JCXMailFactory extends ControlFactory{

    public JCXMail create();

}
