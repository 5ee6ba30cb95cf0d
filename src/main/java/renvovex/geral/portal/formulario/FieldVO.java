/*
 * Serializable value for one form field: identifiers, its type and display sizes, whether it is
 * required, its options, and the values a user submitted. A single-value field uses value, and a
 * select field uses selectValues for its options and selectedValues for the user's choices.
 */
package renvovex.geral.portal.formulario;

import java.io.Serializable;

/**
 * Campo de um formulário; value e selectedValues levam o que o usuário submeteu.
 */
public class FieldVO implements Serializable {

	static final long serialVersionUID = 1L;

	/**
	 * Identifier of the field itself.
	 */
	private Integer cid;
	/**
	 * A second identifier, separate from cid.
	 */
	private Integer pid;
	private String name;
	private String type;
	/**
	 * Holds the submitted text for a single-value field; submitted choices go in selectedValues.
	 */
	private String value;
	/**
	 * An Integer flag rather than a boolean, so it may also be null.
	 */
	private Integer mandatory;
	/**
	 * Integer used for ordering among fields.
	 */
	private Integer weight;
	private String description;
	/**
	 * Null when the field has no limit.
	 */
	private Integer maxLength;
	private Integer width;
	/**
	 * cols and rows give the grid size for a multi-line field, apart from width.
	 */
	private Integer cols;
	private Integer rows;
	private char multiple;
	/**
	 * The options offered to the user.
	 */
	private String[] selectValues;
	/**
	 * The options the user picked, a subset of selectValues.
	 */
	private String[] selectedValues;

	public Integer getCid() {
		return cid;
	}

	public void setCid(Integer cid) {
		this.cid = cid;
	}

	public Integer getPid() {
		return pid;
	}

	public void setPid(Integer pid) {
		this.pid = pid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public Integer getMandatory() {
		return mandatory;
	}

	public void setMandatory(Integer mandatory) {
		this.mandatory = mandatory;
	}

	public Integer getWeight() {
		return weight;
	}

	public void setWeight(Integer weight) {
		this.weight = weight;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Integer getMaxLength() {
		return maxLength;
	}

	public void setMaxLength(Integer maxLength) {
		this.maxLength = maxLength;
	}

	public Integer getWidth() {
		return width;
	}

	public void setWidth(Integer width) {
		this.width = width;
	}

	public Integer getCols() {
		return cols;
	}

	public void setCols(Integer cols) {
		this.cols = cols;
	}

	public Integer getRows() {
		return rows;
	}

	public void setRows(Integer rows) {
		this.rows = rows;
	}

	public char getMultiple() {
		return multiple;
	}

	public void setMultiple(char multiple) {
		this.multiple = multiple;
	}

	public String[] getSelectValues() {
		return selectValues;
	}

	public void setSelectValues(String[] selectValues) {
		this.selectValues = selectValues;
	}

	public String[] getSelectedValues() {
		return selectedValues;
	}

	public void setSelectedValues(String[] selectedValues) {
		this.selectedValues = selectedValues;
	}
}
