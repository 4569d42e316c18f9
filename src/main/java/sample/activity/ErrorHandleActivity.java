/*
 * Activity step that logs the context's ServiceName and its own configured name, then returns the
 * fixed outcome "success" without changing the context.
 */
package sample.activity;

import com.poscoict.glueframework.biz.activity.GlueActivity;
import com.poscoict.glueframework.context.GlueContext;

public class ErrorHandleActivity extends GlueActivity<GlueContext> {

	@Override
	public String runActivity(GlueContext ctx) {
		System.out.println("ServiceName : " + ctx.get("ServiceName"));
		System.out.println("This is '"+this.getName()+"' activity");
		System.out.println("Handle Exception");
		return "success";
	}

}
