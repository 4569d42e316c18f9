// Stand-in for the imported framework (see README): runs the service that the classpath resource
// service/<ServiceName>.properties defines: initial=<activity>, <activity>.class=<class> and
// <activity>.<transition>=<next activity, or end>. An activity's exception reaches the caller unchanged.
package com.poscoict.glueframework.biz.control;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import com.poscoict.glueframework.GlueException;
import com.poscoict.glueframework.biz.activity.GlueActivity;
import com.poscoict.glueframework.context.GlueContext;

public class GlueBizController {

	@SuppressWarnings("unchecked")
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
		GlueActivity<GlueContext> activity;
		while (!"end".equals(name)) {
			try {
				activity = (GlueActivity<GlueContext>) Class.forName(flow.getProperty(name + ".class")).getDeclaredConstructor().newInstance();
			} catch (Exception e) {
				throw new GlueException("No activity: " + name, e);
			}
			activity.setName(name);
			name = flow.getProperty(name + "." + activity.runActivity(ctx));
		}
	}

}
