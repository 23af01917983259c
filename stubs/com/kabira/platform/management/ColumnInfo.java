// Stands in for the host's description of an output column.
package com.kabira.platform.management;

import com.tibco.ep.dtm.management.ColumnType;

public record ColumnInfo(String name)
{
  public static class Builder
  {
    private String name;

    public Builder withName(String name)
    {
      this.name = name;
      return this;
    }

    public Builder withType(ColumnType type)
    {
      return this;
    }

    public Builder withUniqueIdentifierParameter(String parameter)
    {
      return this;
    }

    public ColumnInfo build()
    {
      return new ColumnInfo(name);
    }

    public void reset()
    {
      name = null;
    }
  }
}
