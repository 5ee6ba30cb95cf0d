package renvovex.geral.portal.jcx;

import renvovex.geral.portal.formulario.FieldVO;
import renvovex.geral.portal.formulario.FormVO;
import renvovex.infra.geral.portal.exception.PortalException;

import java.sql.SQLException;
import java.util.ArrayList;

import javax.naming.NamingException;

/**
 * Classe resposável por consultas e atualização de dados a respeito do formulário de contato.
 */
public class BdForm extends BdBase {
	/**
	 * Serial UID.
	 */
	static final long serialVersionUID = 1L;
	
	/**
	 * Método responsável por consultar o formulário.
	 * 
	 * @param dsPool a fonte de dados do banco de dados do Drupal.
	 * @param nid o código do formulário.
	 * @return FormVO o formulário encontrado.
 	 * @throws PortalException em caso de erros de negócio.
 	 * @throws SQLException em caso de erros de banco de dados.
	 */
	public FormVO obterFormulario(final String dsPool, final Integer nid) throws PortalException, SQLException {
		//PRL0009 -> Erro ao consultar o Formulário.
		StringBuffer sql = null;
		try {
			sql = new StringBuffer();
			// nid is written straight into the text as an int. There is one row per component,
			// ordered by weight; a form with no components yields no rows, and a FormVO with unset
			// header fields and an empty field array is returned.
			sql.append("SELECT ").append("w.nid, w.confirmation, w.email, w.email_from_name, w.email_subject, ")
				.append("cid, pid, name, type, value, extra, mandatory, weight ").append("FROM webform w, webform_component wc ")
				.append("WHERE w.nid = ").append(nid.intValue()).append(" ").append("AND w.nid = wc.nid ")
				.append("ORDER BY weight");
			rs = super.executarConsulta(sql, dsPool);
			boolean primeiroRegistro = true;
			final FormVO formVO = new FormVO();
			final ArrayList fields = new ArrayList();
			while (rs.next()) {
				if (primeiroRegistro) {
					formVO.setNid(new Integer(rs.getInt(1)));
					formVO.setConfirmation(rs.getString(2));
					formVO.setEmail(rs.getString(3));
					formVO.setEmail_from(rs.getString(4));
					formVO.setEmail_subject(rs.getString(5));
					primeiroRegistro = false;
				}
				final FieldVO fieldVO = new FieldVO();
				fieldVO.setCid(new Integer(rs.getInt(6)));
				fieldVO.setPid(new Integer(rs.getInt(7)));
				fieldVO.setName(rs.getString(8));
				fieldVO.setType(rs.getString(9));
				fieldVO.setValue(rs.getString(10));
				fieldVO.setMandatory(new Integer(rs.getInt(12)));
				fieldVO.setWeight(new Integer(rs.getInt(13)));
				// Fazendo o parse do campo extra.
				String temp = rs.getString(11);
				// Worked example: x s:4:"rows";s:1:"5";s:4:"cols";i:40; splits on each s:<word>: and
				// on each i:, b: or d: that opens a number or a boolean into "x ", "rows"; with its
				// quotes, "5"; with its quotes, "cols"; with its quotes, and 40;. Index 0 is skipped,
				// and from index 1 the pieces alternate between name and value.
				temp = temp.replaceAll("}", "");
				final String[] array = temp.split("s:\\w+:|(?<=[;{])[ibd]:");
				// Op. 1 -> A string do array é composta por aspas e ";, ou só por ;.
				// Op. 2 -> Tira a aspa do início e a aspa e o ; do fim.
				for (int i = 1; i < array.length; i += 2) {
					// Dropping the opening quote and the closing quote and semicolon turns the quoted
					// "rows"; piece into rows, and 40; into 40.
					final String campo = array[i].replaceAll("^\"|\"?;$", "");
					final String valor = array[i + 1].replaceAll("^\"|\"?;$", "");
					if (campo.equals("description")) {
						fieldVO.setDescription(valor);
					}
					// Empty settings are skipped; a non-numeric value throws
					// NumberFormatException, which neither catch below wraps.
					if (campo.equals("maxlength") && !valor.equals("")) {
						fieldVO.setMaxLength(new Integer(valor));
					}
					if (campo.equals("width") && !valor.equals("")) {
						fieldVO.setWidth(new Integer(valor));
					}
					if (campo.equals("cols") && !valor.equals("")) {
						fieldVO.setCols(new Integer(valor));
					}
					if (campo.equals("rows") && !valor.equals("")) {
						fieldVO.setRows(new Integer(valor));
					}
					if (campo.equals("multiple") && !valor.equals("")) {
						fieldVO.setMultiple(valor.charAt(0));
					}
					if (campo.equals("items")) {
						fieldVO.setSelectValues(valor.split(";"));
					}
				}
				fields.add(fieldVO);
			}
			formVO.setFields((FieldVO[]) (fields.toArray(new FieldVO[fields.size()])));
			return formVO;
		} catch (SQLException sqlException) {
			throw new PortalException("PRL0009 - BdForm: Erro ao consultar o Formulário.", sqlException);
		} catch (NamingException namingException) {
			throw new PortalException("PRL0009 - BdForm: Erro ao consultar o Formulário.", namingException);
		} finally {
			super.fechar();
		}
	}

	/**
	 * Méotodo responsável por atualizar o formulário com uma submissão.
	 * 
	 * @param formVO o formulário contendo os dados submetidos pelo usuário.
	 * @param user o usuário logado.
	 * @param address o endereço remoto do usuário.
	 * @param dsPool a fonte de dados do Drupal.
	 * @return boolean caso a operação tenha sido concluída com sucesso, se não, falso.
	 * @throws PortalException em caso de erros de negócio.
	 * @throws SQLException em caso de erros de banco de dados.
	 */
	public boolean atualizarFormulario(final FormVO formVO, final String user, final String address, final String dsPool)
			throws PortalException, SQLException {
		// PRL0010 -> Erro ao atualizar o Formulário.
		StringBuffer sql = null;
		try {
			// BEGIN and COMMIT are sent as ordinary statements, and all inserts of one submission
			// sit between them.
			super.executarUpdate(new StringBuffer("BEGIN"), dsPool);
			String timeSubmitted = "" + System.currentTimeMillis();
			// Takes the first 10 of the 13 digits of currentTimeMillis, giving whole seconds, so
			// 1234567890123 becomes 1234567890. This holds only while the millisecond value has 13
			// digits.
			timeSubmitted = timeSubmitted.substring(0, 10);
			sql = new StringBuffer("insert into webform_submissions (nid, submitted, uid, remote_addr) values( ");
			sql.append(formVO.getNid() + ", ").append(timeSubmitted + ", ").append("1, ").append("'" + escaparTexto(address) + "') ");
			// The insert returns the new sid, so another submission in the same second is not
			// taken for this one.
			sql.append("returning sid");
			rs = super.executarConsulta(sql, dsPool);
			rs.next();
			final int sid = rs.getInt("sid");
			for (int i = 0; i < formVO.getFields().length; i++) {
				// Multi-select fields store one row per selected value, with its position in
				// column no; other fields store a single row from getValue.
				if (formVO.getFields()[i].getMultiple() == 'Y') {
					for (int j = 0; j < formVO.getFields()[i].getSelectedValues().length; j++) {
						sql = new StringBuffer("insert into webform_submitted_data (nid, sid, cid, data, no) values ( ");
						sql.append(formVO.getNid() + ", ").append(sid + ", ").append(formVO.getFields()[i].getCid() + ", ")
								.append("'" + escaparTexto(formVO.getFields()[i].getSelectedValues()[j]) + "', ").append(j + ")");
						super.executarUpdate(sql, dsPool);
					}
				} else {
					sql = new StringBuffer("insert into webform_submitted_data (nid, sid, cid, data) values ( ");
					sql.append(formVO.getNid() + ", ").append(sid + ", ").append(formVO.getFields()[i].getCid() + ", ")
							.append("'" + escaparTexto(formVO.getFields()[i].getValue()) + "')");
					super.executarUpdate(sql, dsPool);
				}
			}
			super.executarUpdate(new StringBuffer("COMMIT"), dsPool);
			return true;
		} catch (SQLException sqlException) {
			throw new PortalException("PRL0010 - BdForm: Erro ao atualizar o Formulário.", sqlException);
		} catch (NamingException namingException) {
			throw new PortalException("PRL0010 - BdForm: Erro ao atualizar o Formulário.", namingException);
		} finally {
			super.fechar();
		}
	}

	/**
	 * Escapa barras invertidas e aspas simples de um texto usado dentro de um literal SQL.
	 * 
	 * @param texto o texto a escapar, podendo ser nulo.
	 * @return o texto escapado, ou nulo se o texto for nulo.
	 */
	private static String escaparTexto(final String texto) {
		if (texto == null) {
			return null;
		}
		// Example: O'Brien\ becomes O''Brien\\. A null text stays null, and string concatenation
		// then puts the quoted text 'null' into the statement.
		return texto.replace("\\", "\\\\").replace("'", "''");
	}
}
