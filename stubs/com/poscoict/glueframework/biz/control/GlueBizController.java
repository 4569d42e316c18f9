// Stand-in for the imported framework (see README): runs the service that the classpath resource
// service/<ServiceName>.properties defines: initial=<activity>, <activity>.class=<class> and
// <activity>.<transition>=<next activity, or end>.
package com.poscoict.glueframework.biz.control;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import com.poscoict.glueframework.GlueException;
import com.poscoict.glueframework.biz.activity.GlueActivity;
import com.poscoict.glueframework.context.GlueContext;

public class GlueBizController {

	/** An exception thrown by an activity reaches the caller unchanged. */
	public void doAction(GlueContext ctx) {
		String service = "service/" + ctx.get("ServiceName") + ".properties";
		Properties flow = new Properties();
		try (InputStream in = getClass().getClassLoader().getResourceAsStream(service)) {
			if (in == null) {
				throw new GlueException("No service definition: " + service);
			}
			flow.load(in);
		} catch (IOException e) {
			throw new GlueException(e.getMessage(), e);
		}
		String name = flow.getProperty("initial");
		while (!"end".equals(name)) {
			GlueActivity<GlueContext> activity = createActivity(name, flow.getProperty(name + ".class"));
			name = flow.getProperty(name + "." + activity.runActivity(ctx));
		}
	}

	@SuppressWarnings("unchecked")
	private GlueActivity<GlueContext> createActivity(String name, String className) {
		if (className == null) {
			throw new GlueException("No activity class for: " + name);
		}
		try {
			GlueActivity<GlueContext> activity = (GlueActivity<GlueContext>) Class.forName(className).getDeclaredConstructor().newInstance();
			activity.setName(name);
			return activity;
		} catch (ReflectiveOperationException e) {
			throw new GlueException(e.getMessage(), e);
		}
	}

}
