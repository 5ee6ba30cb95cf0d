// Stand-in for the WebLogic Workshop host's DatabaseFilter: the WHERE and ORDER BY text that a
// page sets on a database control's query. Both are empty until the page appends to them.
package com.bea.control;

public class DatabaseFilter {

	private final StringBuffer whereClause = new StringBuffer();

	private final StringBuffer orderByClause = new StringBuffer();

	public StringBuffer getWhereClause() {
		return whereClause;
	}

	public StringBuffer getOrderByClause() {
		return orderByClause;
	}
}
