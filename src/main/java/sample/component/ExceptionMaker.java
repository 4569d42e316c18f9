/*
 * Component whose only method always throws an unchecked GlueException, giving activities a
 * guaranteed failure to handle.
 */
package sample.component;

import com.poscoict.glueframework.GlueException;

public class ExceptionMaker {
	
	public void doSomething(){
		throw new GlueException("\u00f3\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\u03f4\ufffd.");
	}

}
