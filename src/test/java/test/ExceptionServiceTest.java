/*
 * Runs the sample programs and the hello-exception-service flow, checking what they print and
 * which exception reaches the caller. Each flow test builds a fresh context whose case keys choose
 * the path, and printed swaps System.out for a buffer and restores it afterwards.
 */
package test;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.poscoict.glueframework.GlueException;
import com.poscoict.glueframework.biz.control.GlueBizProvider;
import com.poscoict.glueframework.context.GlueContext;
import com.poscoict.glueframework.context.GlueDefaultContext;

public class ExceptionServiceTest {

	/**
	 * The finally restores System.out even when program throws, so later tests print normally;
	 * split("\\R") breaks on any line ending, and trailing empty lines are dropped.
	 */
	private static List<String> printed(Runnable program) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try {
			program.run();
		} finally {
			System.setOut(out);
		}
		return Arrays.asList(bytes.toString().split("\\R"));
	}

	/**
	 * Expects exactly one of a "controller layer :" line or a "Handle Exception" line, and
	 * compares the last printed line.
	 */
	private static void assertPrinted(List<String> lines, boolean controllerLayer, String last) {
		assertEquals(controllerLayer, lines.stream().anyMatch(line -> line.startsWith("controller layer :")));
		assertEquals(!controllerLayer, lines.contains("Handle Exception"));
		assertEquals(last, lines.get(lines.size() - 1));
	}

	@Test
	public void testCase1LetsTheExceptionEscape() {
		assertPrinted(printed(() -> TestCase1.main(null)), true, "Glue");
	}

	@Test
	public void testCase2SwallowsTheException() {
		assertPrinted(printed(() -> TestCase2.main(null)), false, "GlueException");
	}

	@Test
	public void testCase3RethrowsTheException() {
		assertPrinted(printed(() -> TestCase3.main(null)), true, "Glue");
	}

	private static GlueContext context(String... caseKeys) {
		GlueContext ctx = new GlueDefaultContext();
		ctx.put("ServiceName", "hello-exception-service");
		ctx.put("input", "Glue");
		for (String key : caseKeys) {
			ctx.put(key, "1");
		}
		return ctx;
	}

	/**
	 * Returns the GlueException the flow throws, after checking that input is still "Glue"; a flow
	 * that ends normally fails the test.
	 */
	private static Throwable failure(GlueContext ctx) {
		try {
			GlueBizProvider.getController().doAction(ctx);
		} catch (GlueException e) {
			assertEquals("Glue", ctx.get("input"));
			return e;
		}
		throw new AssertionError("no GlueException reached the caller");
	}

	private static String thrower(Throwable e) {
		// Frame 0 is where the exception was created, so this names the throwing class.
		return e.getStackTrace()[0].getClassName();
	}

	@Test
	public void onlyCase3WrapsTheComponentException() {
		assertEquals("sample.component.ExceptionMaker", thrower(failure(context("case1"))));
		Throwable wrapped = failure(context("case3"));
		assertEquals("sample.activity.ExceptionTest", thrower(wrapped));
		assertEquals("sample.component.ExceptionMaker", thrower(wrapped.getCause()));
		// The wrapper carries its cause's message unchanged.
		assertEquals(wrapped.getCause().getMessage(), wrapped.getMessage());
	}

	@Test
	public void withNoCaseKeyNothingIsCalled() {
		GlueContext ctx = context();
		assertTrue(printed(() -> GlueBizProvider.getController().doAction(ctx)).contains("Handle Exception"));
		assertEquals("Glue", ctx.get("input"));
	}

	@Test
	public void onlyTheFirstCaseKeyRuns() {
		// Passes only if a GlueException reaches the caller.
		failure(context("case1", "case2"));
	}

}
