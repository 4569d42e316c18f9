// Stand-in for the imported framework (see README).
package com.poscoict.glueframework.context;

import java.util.HashMap;

public class GlueDefaultContext extends HashMap<String, Object> implements GlueContext {
}
