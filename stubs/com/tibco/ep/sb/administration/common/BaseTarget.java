// Stands in for the administration library's base target, writing what a command reports as lines.
package com.tibco.ep.sb.administration.common;

import com.kabira.platform.management.ColumnInfo;
import com.kabira.platform.management.Target;

import java.util.List;

public abstract class BaseTarget
  extends Target
{
  protected void setColumns(List<ColumnInfo> columns)
  {
    addRow(columns.stream().map(ColumnInfo::name).toArray(String[]::new));
  }

  protected void addRow(String[] values)
  {
    output.add(String.join("\t", values));
  }

  protected void commandFailed(String message)
  {
    output.add("failed: " + message);
  }

  protected void commandComplete()
  {
    output.add("complete");
  }
}
