// Stand-in for the imported framework (see README).
package com.poscoict.glueframework.biz.activity;

import com.poscoict.glueframework.context.GlueContext;

public abstract class GlueActivity<T extends GlueContext> {

	private String name;

	/** Returns the name of the transition to follow. */
	public abstract String runActivity(T ctx);

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
