/*
 * Calls ExceptionMaker, which always throws, and lets the context's case key pick how the failure
 * leaves the activity; only a caught failure lets input be rewritten.
 */
package sample.activity;

import com.poscoict.glueframework.GlueException;
import com.poscoict.glueframework.biz.activity.GlueActivity;
import com.poscoict.glueframework.context.GlueContext;
import com.poscoict.glueframework.context.GlueStaticContext;

import sample.component.ExceptionMaker;

public class ExceptionTest extends GlueActivity<GlueContext> {

	@Override
	public String runActivity(GlueContext ctx) {
		System.out.println("ServiceName : " + ctx.get("ServiceName"));
		System.out.println("This is '"+this.getName()+"' activity");
		// Looked up before any branch, so it happens even when no case key is present.
		ExceptionMaker component = (ExceptionMaker)GlueStaticContext.getBeanFactory().getBeanObject("biz-component",ExceptionMaker.class);
		
		// Only the first present key runs; here the exception escapes and the put is skipped.
		if(ctx.containsKey("case1")){
			System.out.println("Exception \u00f3\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd.");
			component.doSomething();
			ctx.put("input", "GlueException");
		}else if(ctx.containsKey("case2")){
			try {
				component.doSomething();
			} catch (Throwable e) {
				System.out.println("Exception \u00f3\ufffd\ufffd\ufffd\u03f7\ufffd.");
			}
			ctx.put("input", "GlueException");			
		}else if(ctx.containsKey("case3")){
			try {
				component.doSomething();
			} catch (Throwable e) {
				System.out.println("Exception \u00f3\ufffd\ufffd\ufffd\u03f7\ufffd.");
				// Rethrown wrapped with the same message, so the put below is never reached.
				throw new GlueException(e.getMessage(),e);
			}
			ctx.put("input", "GlueException");			
		}
		
		
		
		return "success";
	}

}
