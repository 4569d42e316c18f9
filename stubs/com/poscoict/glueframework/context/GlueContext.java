// Stand-in for the imported framework (see README): what callers and activities share.
package com.poscoict.glueframework.context;

import java.util.Map;

public interface GlueContext extends Map<String, Object> {
}
