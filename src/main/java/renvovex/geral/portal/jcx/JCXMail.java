/*
 * Email control with one send operation that takes recipient, sender, subject, body, attachment
 * and logo as strings.
 */
package renvovex.geral.portal.jcx;

import com.bea.control.ControlExtension;
import com.bea.control.EmailControl;

public interface JCXMail extends EmailControl, ControlExtension{

    void sendEmail(java.lang.String destinatario,java.lang.String remetente ,
                   java.lang.String assunto, java.lang.String corpo, 
                   java.lang.String anexo, java.lang.String logo);

}
