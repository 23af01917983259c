/*
 * Drives the dynvar management target through the stub framework: before each test the engines
 * file is loaded and the notifier started, which registers the target, and after each test the
 * notifier is terminated. Each command line goes through Target.run, which returns the target's
 * output lines: a tab-separated header, one row per matching variable, then either a complete line
 * or a failed line.
 */
package com.tibco.ep.sb.administration.dynamicvariable;

import static org.junit.Assert.assertEquals;

import com.kabira.platform.management.Target;
import com.tibco.ep.sb.administration.common.Engine;

import java.nio.file.Path;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DynamicVariableTest
{
  private static final String HEADER = "Engine\tPath\tCurrent value\tValue type";

  private final DynamicVariableNotifier notifier = new DynamicVariableNotifier();

  @Before
  public void configure() throws Exception
  {
    // Loading clears the static variable list first, so values changed by the set test do not
    // carry into later tests.
    Engine.load(Path.of("stubs/engines.txt"));
    notifier.preConfigurationInitialize();
  }

  @After
  public void unconfigure()
  {
    notifier.postConfigurationTerminate();
  }

  @Test
  public void notifierRegistersAndUnregistersTarget() throws Exception
  {
    assertEquals(HEADER, Target.run("dynvar get").get(0));
    notifier.postConfigurationTerminate();
    assertEquals(List.of("unknown target: dynvar"), Target.run("dynvar get"));
  }

  @Test
  public void getListsMatchingVariables() throws Exception
  {
    // Seven lines are the header, five variable rows and the complete line.
    assertEquals(7, Target.run("dynvar get").size());
    assertEquals(List.of("B\tdefault.counter\t7\tint", "B\tother.rate\t0.5\tdouble", "complete"),
                 Target.run("dynvar get engine=B").subList(1, 4));
    assertEquals(List.of("A\tdefault.counter\t0\tint", "B\tdefault.counter\t7\tint", "complete"),
                 Target.run("dynvar get path=default.counter").subList(1, 4));
    // The header row is written before the unknown engine makes the lookup fail, so the failed
    // line follows it and no complete line comes.
    assertEquals(List.of(HEADER, "failed: unknown engine: NOPE"), Target.run("dynvar get engine=NOPE"));
  }

  @Test
  public void setChangesVariableOnSelectedEngines() throws Exception
  {
    // Only engine B is named, so engine A keeps its counter at 0.
    Target.run("dynvar set engine=B path=default.counter value=zz");
    assertEquals(List.of("A\tdefault.counter\t0\tint", "B\tdefault.counter\tzz\tint", "complete"),
                 Target.run("dynvar get path=default.counter").subList(1, 4));
    // With no engine given, the variable is set on every engine that has it, here both A and B.
    Target.run("dynvar set path=default.counter value=42");
    assertEquals(List.of("A\tdefault.counter\t42\tint", "B\tdefault.counter\t42\tint", "complete"),
                 Target.run("dynvar get path=default.counter").subList(1, 4));
  }
}
