// Stands in for the host's engines: keeps the dynamic variables loaded from an engines file.
package com.tibco.ep.sb.administration.common;

import com.streambase.sb.EntityType;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class Engine
{
  private static final List<DynamicVariableResult> variables = new ArrayList<>();

  public static void load(Path file) throws IOException
  {
    variables.clear();
    for (String line : Files.readAllLines(file))
      {
      String[] words = line.split("\\s+", 4);
      String[] path = words[1].split("\\.", 2);
      variables.add(new DynamicVariableResult(words[0], path[0], path[1], words[3], words[2]));
      }
  }

  public static List<Result> findTargets(String engine, String path, EntityType type) throws TargetException
  {
    if (!engine.isEmpty() && variables.stream().noneMatch(variable -> variable.engineName.equals(engine)))
      throw new TargetException("unknown engine: " + engine);
    List<Result> results = new ArrayList<>();
    for (DynamicVariableResult variable : variables)
      if ((engine.isEmpty() || engine.equals(variable.engineName)) && (path.isEmpty() || path.equals(pathOf(variable))))
        results.add(new DynamicVariableResult(variable.engineName, variable.containerName, variable.entityName,
                                              variable.currentValue, variable.valueType.getType()));
    return results;
  }

  public static void setDynamicVariable(String engine, Result result)
  {
    DynamicVariableResult changed = (DynamicVariableResult) result;
    for (DynamicVariableResult variable : variables)
      if (variable.engineName.equals(changed.engineName) && pathOf(variable).equals(pathOf(changed)))
        variable.currentValue = changed.currentValue;
  }

  private static String pathOf(DynamicVariableResult variable)
  {
    return variable.containerName + "." + variable.entityName;
  }
}
