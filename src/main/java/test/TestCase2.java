/*
 * Same driver as the case1 run but with case2, where ExceptionTest swallows the failure, so that
 * activity itself does not throw.
 */
package test;

import com.poscoict.glueframework.GlueException;
import com.poscoict.glueframework.biz.control.GlueBizController;
import com.poscoict.glueframework.biz.control.GlueBizProvider;
import com.poscoict.glueframework.context.GlueContext;
import com.poscoict.glueframework.context.GlueDefaultContext;

public class TestCase2 {

	public static void main(String[] args) {
		GlueContext ctx = new GlueDefaultContext();
		ctx.put("ServiceName", "hello-exception-service");
		ctx.put("input", "Glue");
		// Only this key differs between the three drivers; it selects the branch in ExceptionTest.
		ctx.put("case2", "1");

		try {
			GlueBizController controller = GlueBizProvider.getController();
			controller.doAction(ctx);
		} catch(GlueException e) {
			System.out.println("controller layer :"+e.getMessage());
		}

		System.out.println(ctx.get("input"));
	}

}
