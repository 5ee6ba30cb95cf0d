// Stand-in for the WebLogic Workshop host's control type of the same name: a marker only.
package com.bea.control;

public interface Control {
}
