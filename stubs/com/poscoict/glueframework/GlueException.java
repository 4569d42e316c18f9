// Stand-in for the imported framework (see README): only the members that this project calls.
package com.poscoict.glueframework;

public class GlueException extends RuntimeException {

	public GlueException(String message) {
		super(message);
	}

	public GlueException(String message, Throwable cause) {
		super(message, cause);
	}

}
