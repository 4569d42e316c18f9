// Stand-in for the imported framework (see README).
package com.poscoict.glueframework.biz.control;

public class GlueBizProvider {

	public static GlueBizController getController() {
		return new GlueBizController();
	}

}
