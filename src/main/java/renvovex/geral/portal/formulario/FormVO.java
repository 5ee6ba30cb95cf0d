/*
 * Serializable value for one form: the nid of the content it belongs to, the confirmation text,
 * the mail settings and its fields.
 */
package renvovex.geral.portal.formulario;

import java.io.Serializable;

/**
 * Formulário (webform) de um conteúdo e os seus campos.
 */
public class FormVO implements Serializable {

	static final long serialVersionUID = 1L;

	/**
	 * Matches ConteudoVO.getNid of the content that holds this form.
	 */
	private Integer nid;
	private String confirmation;
	private String email;
	/**
	 * The underscore carries into the accessors, so the bean property names are email_from and
	 * email_subject.
	 */
	private String email_from;
	private String email_subject;
	/**
	 * FieldVO entries, each able to carry a submitted value.
	 */
	private FieldVO[] fields;

	public Integer getNid() {
		return nid;
	}

	public void setNid(Integer nid) {
		this.nid = nid;
	}

	public String getConfirmation() {
		return confirmation;
	}

	public void setConfirmation(String confirmation) {
		this.confirmation = confirmation;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmail_from() {
		return email_from;
	}

	public void setEmail_from(String email_from) {
		this.email_from = email_from;
	}

	public String getEmail_subject() {
		return email_subject;
	}

	public void setEmail_subject(String email_subject) {
		this.email_subject = email_subject;
	}

	public FieldVO[] getFields() {
		return fields;
	}

	public void setFields(FieldVO[] fields) {
		this.fields = fields;
	}
}
