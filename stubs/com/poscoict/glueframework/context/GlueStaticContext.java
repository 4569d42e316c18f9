// Stand-in for the imported framework (see README): its bean factory hands on to Spring.
package com.poscoict.glueframework.context;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class GlueStaticContext {

	private static GlueBeanFactory beanFactory;

	public static synchronized GlueBeanFactory getBeanFactory() {
		if (beanFactory == null) {
			beanFactory = new GlueBeanFactory();
		}
		return beanFactory;
	}

	public static class GlueBeanFactory {

		private final ApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");

		public Object getBeanObject(String name, Class<?> type) {
			return context.getBean(name, type);
		}

	}

}
