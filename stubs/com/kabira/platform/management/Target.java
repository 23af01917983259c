// Stands in for the host's management framework: registers targets and runs their commands.
package com.kabira.platform.management;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Target
{
  private static final Map<String, Class<?>> targets = new HashMap<>();

  protected final List<String> output = new ArrayList<>();

  public static void register(Class<?> type)
  {
    targets.put(type.getAnnotation(ManagementTarget.class).name(), type);
  }

  public static void unregister(String name)
  {
    targets.remove(name);
  }

  public static List<String> run(String line) throws Exception
  {
    String[] words = line.trim().split("\\s+");
    Class<?> type = targets.get(words[0]);
    if (type == null)
      return List.of("unknown target: " + words[0]);
    String name = words.length > 1 ? words[1] : "";
    Map<String, String> given = new HashMap<>();
    for (int i = 2; i < words.length; i++)
      {
      String[] pair = words[i].split("=", 2);
      given.put(pair[0], pair.length > 1 ? pair[1] : "");
      }
    for (Method method : type.getMethods())
      {
      if (!method.getName().equals(name) || !method.isAnnotationPresent(Command.class))
        continue;
      List<Object> arguments = new ArrayList<>();
      for (java.lang.reflect.Parameter parameter : method.getParameters())
        {
        Parameter annotation = parameter.getAnnotation(Parameter.class);
        String value = given.get(annotation.name());
        if (value == null && annotation.required())
          return List.of("missing required parameter: " + annotation.name());
        arguments.add(value == null ? annotation.defaultValue().value() : value);
        }
      Target target = (Target) type.getDeclaredConstructor().newInstance();
      method.invoke(target, arguments.toArray());
      return target.output;
      }
    return List.of("unknown command: " + name);
  }
}
