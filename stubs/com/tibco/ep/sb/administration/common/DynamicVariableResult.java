// Stands in for the administration library's dynamic variable found on an engine.
package com.tibco.ep.sb.administration.common;

public class DynamicVariableResult
  extends Result
{
  public final String engineName;
  public final String containerName;
  public final String entityName;
  public String currentValue;
  public final ValueType valueType;

  public DynamicVariableResult(String engineName, String containerName, String entityName,
                               String currentValue, String type)
  {
    this.engineName = engineName;
    this.containerName = containerName;
    this.entityName = entityName;
    this.currentValue = currentValue;
    this.valueType = new ValueType(type);
  }

  public record ValueType(String type)
  {
    public String getType()
    {
      return type;
    }
  }
}
