// Stands in for the administration library's failure of a management command.
package com.tibco.ep.sb.administration.common;

public class TargetException
  extends Exception
{
  public TargetException(String message)
  {
    super(message);
  }
}
