// Stand-in for the WebLogic host's e-mail control behind JCXMail: sends the message through the
// SMTP server that the settings name (mail.smtp.host, mail.smtp.port in portal.properties).
package renvovex.geral.portal.jcx;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import renvovex.infra.geral.portal.util.Configuracao;

public class JCXMailImpl implements JCXMail {

	/**
	 * Sends corpo as HTML; anexo, when given, is the path of a file attached to the message, and
	 * logo the path of an image that corpo shows with src="cid:logo".
	 */
	public void sendEmail(String destinatario, String remetente, String assunto, String corpo, String anexo, String logo) {
		Properties servidor = new Properties();
		servidor.put("mail.smtp.host", Configuracao.obter("mail.smtp.host"));
		servidor.put("mail.smtp.port", Configuracao.obter("mail.smtp.port"));
		try {
			MimeMessage mensagem = new MimeMessage(Session.getInstance(servidor));
			mensagem.setFrom(new InternetAddress(remetente));
			mensagem.setRecipients(MimeMessage.RecipientType.TO, InternetAddress.parse(destinatario));
			mensagem.setSubject(assunto, "UTF-8");
			MimeMultipart partes = new MimeMultipart("related");
			MimeBodyPart texto = new MimeBodyPart();
			texto.setText(corpo, "UTF-8", "html");
			partes.addBodyPart(texto);
			if (logo != null && !logo.isEmpty()) {
				MimeBodyPart imagem = new MimeBodyPart();
				imagem.attachFile(new File(logo));
				imagem.setContentID("<logo>");
				imagem.setDisposition(MimeBodyPart.INLINE);
				partes.addBodyPart(imagem);
			}
			if (anexo != null && !anexo.isEmpty()) {
				MimeBodyPart arquivo = new MimeBodyPart();
				arquivo.attachFile(new File(anexo));
				partes.addBodyPart(arquivo);
			}
			mensagem.setContent(partes);
			Transport.send(mensagem);
		} catch (MessagingException | IOException erro) {
			throw new IllegalStateException("E-mail para " + destinatario + " não enviado", erro);
		}
	}
}
