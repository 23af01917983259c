// Stands in for the host's enum of column types.
package com.tibco.ep.dtm.management;

public enum ColumnType
{
  STRING
}
