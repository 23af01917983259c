// Stands in for the host node: loads the engines, starts the notifier and runs commands from standard input.
package com.kabira.platform.component;

import com.kabira.platform.management.Target;
import com.tibco.ep.sb.administration.common.Engine;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.nio.file.Path;

public class Node
{
  public static void main(String[] args) throws Exception
  {
    Engine.load(Path.of(args[1]));
    Constructor<?> constructor = Class.forName(args[0]).getDeclaredConstructor();
    constructor.setAccessible(true);
    Notifier notifier = (Notifier) constructor.newInstance();
    notifier.preConfigurationInitialize();
    BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
    for (String line = input.readLine(); line != null; line = input.readLine())
      if (!line.isBlank())
        Target.run(line).forEach(System.out::println);
    notifier.postConfigurationTerminate();
  }
}
